package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.data.DataMap;
import com.linkedin.data.schema.PathSpec;
import com.linkedin.data.schema.RecordDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.GetMode;
import com.linkedin.data.template.RecordTemplate;
import com.linkedin.data.template.SetMode;

import java.util.List;

/**
 * Represents a backup performed for a given user
 * 
 */
public class BackupRecord
    extends RecordTemplate
{

    private final static BackupRecord.Fields _fields = new BackupRecord.Fields();
    /**
     * The schema is parsed once, when the class loads. The field lookups below depend on it, so it
     * must stay declared above them. Each field name here must match the string passed to
     * getField, or that lookup finds no field.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"BackupRecord\",\"namespace\":\"com.chinamobile.cloudStorageProxy.server\",\"doc\":\"Represents a profile of a given employee\",\"fields\":[{\"name\":\"recordId\",\"type\":\"long\",\"doc\":\"system generated ID for this record\",\"optional\":true},{\"name\":\"userId\",\"type\":\"string\",\"doc\":\"The user's ID, supposed to be the mobile phone number of the user\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"The timestamp when the backup was performed\"},{\"name\":\"backupFileName\",\"type\":\"string\",\"doc\":\"The backup file name to be retrieved\"}]}"));
    /**
     * Static initializers run in textual order. Moving these lines above SCHEMA would make them
     * read a null SCHEMA during class initialization.
     */
    private final static RecordDataSchema.Field FIELD_RecordId = SCHEMA.getField("recordId");
    private final static RecordDataSchema.Field FIELD_UserId = SCHEMA.getField("userId");
    private final static RecordDataSchema.Field FIELD_Timestamp = SCHEMA.getField("timestamp");
    private final static RecordDataSchema.Field FIELD_BackupFileName = SCHEMA.getField("backupFileName");

    /**
     * Starts with an empty map, so no field is present until a setter fills it. Required fields
     * must be set before the record is complete.
     */
    public BackupRecord() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Wraps an existing map under this schema. The map is not checked against the schema here.
     */
    public BackupRecord(DataMap data) {
        super(data, SCHEMA);
    }

    /**
     * Returns one shared instance that has no path prefix, so each accessor yields a top-level
     * path such as recordId.
     */
    public static BackupRecord.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for recordId
     * 
     * @see BackupRecord.Fields#recordId
     */
    public boolean hasRecordId() {
        return contains(FIELD_RecordId);
    }

    /**
     * Remover for recordId
     * 
     * @see BackupRecord.Fields#recordId
     */
    public void removeRecordId() {
        remove(FIELD_RecordId);
    }

    /**
     * Getter for recordId
     * 
     * @see BackupRecord.Fields#recordId
     */
    public Long getRecordId(GetMode mode) {
        // The mode decides what happens when the field is absent. NULL returns null. STRICT fails
        // for a required field and returns null for an optional one. DEFAULT uses the schema
        // default, and these fields declare none.
        return obtainDirect(FIELD_RecordId, Long.class, mode);
    }

    /**
     * Getter for recordId
     * 
     * @see BackupRecord.Fields#recordId
     */
    public Long getRecordId() {
        // recordId is optional, so with STRICT a record that has no ID yet gives null rather than
        // an error.
        return getRecordId(GetMode.STRICT);
    }

    /**
     * Setter for recordId
     * 
     * @see BackupRecord.Fields#recordId
     */
    public BackupRecord setRecordId(Long value, SetMode mode) {
        // Callers can choose how null is handled, for example removing the field or ignoring the
        // call. The one-argument overloads instead fix the mode to reject null.
        putDirect(FIELD_RecordId, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for recordId
     * 
     * @see BackupRecord.Fields#recordId
     */
    public BackupRecord setRecordId(Long value) {
        // A null value is rejected rather than stored.
        putDirect(FIELD_RecordId, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for recordId
     * 
     * @see BackupRecord.Fields#recordId
     */
    public BackupRecord setRecordId(long value) {
        // The primitive is boxed to Long before it is stored, so it is always non-null.
        putDirect(FIELD_RecordId, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for userId
     * 
     * @see BackupRecord.Fields#userId
     */
    public boolean hasUserId() {
        return contains(FIELD_UserId);
    }

    /**
     * Remover for userId
     * 
     * @see BackupRecord.Fields#userId
     */
    public void removeUserId() {
        remove(FIELD_UserId);
    }

    /**
     * Getter for userId
     * 
     * @see BackupRecord.Fields#userId
     */
    public String getUserId(GetMode mode) {
        return obtainDirect(FIELD_UserId, String.class, mode);
    }

    /**
     * Getter for userId
     * 
     * @see BackupRecord.Fields#userId
     */
    public String getUserId() {
        // userId is required, so STRICT fails if it was never set.
        return getUserId(GetMode.STRICT);
    }

    /**
     * Setter for userId
     * 
     * @see BackupRecord.Fields#userId
     */
    public BackupRecord setUserId(String value, SetMode mode) {
        putDirect(FIELD_UserId, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for userId
     * 
     * @see BackupRecord.Fields#userId
     */
    public BackupRecord setUserId(String value) {
        putDirect(FIELD_UserId, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for timestamp
     * 
     * @see BackupRecord.Fields#timestamp
     */
    public boolean hasTimestamp() {
        return contains(FIELD_Timestamp);
    }

    /**
     * Remover for timestamp
     * 
     * @see BackupRecord.Fields#timestamp
     */
    public void removeTimestamp() {
        remove(FIELD_Timestamp);
    }

    /**
     * Getter for timestamp
     * 
     * @see BackupRecord.Fields#timestamp
     */
    public Long getTimestamp(GetMode mode) {
        return obtainDirect(FIELD_Timestamp, Long.class, mode);
    }

    /**
     * Getter for timestamp
     * 
     * @see BackupRecord.Fields#timestamp
     */
    public Long getTimestamp() {
        // timestamp is required, so STRICT fails if it was never set.
        return getTimestamp(GetMode.STRICT);
    }

    /**
     * Setter for timestamp
     * 
     * @see BackupRecord.Fields#timestamp
     */
    public BackupRecord setTimestamp(Long value, SetMode mode) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for timestamp
     * 
     * @see BackupRecord.Fields#timestamp
     */
    public BackupRecord setTimestamp(Long value) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for timestamp
     * 
     * @see BackupRecord.Fields#timestamp
     */
    public BackupRecord setTimestamp(long value) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for backupFileName
     * 
     * @see BackupRecord.Fields#backupFileName
     */
    public boolean hasBackupFileName() {
        return contains(FIELD_BackupFileName);
    }

    /**
     * Remover for backupFileName
     * 
     * @see BackupRecord.Fields#backupFileName
     */
    public void removeBackupFileName() {
        remove(FIELD_BackupFileName);
    }

    /**
     * Getter for backupFileName
     * 
     * @see BackupRecord.Fields#backupFileName
     */
    public String getBackupFileName(GetMode mode) {
        return obtainDirect(FIELD_BackupFileName, String.class, mode);
    }

    /**
     * Getter for backupFileName
     * 
     * @see BackupRecord.Fields#backupFileName
     */
    public String getBackupFileName() {
        // backupFileName is required, so STRICT fails if it was never set.
        return getBackupFileName(GetMode.STRICT);
    }

    /**
     * Setter for backupFileName
     * 
     * @see BackupRecord.Fields#backupFileName
     */
    public BackupRecord setBackupFileName(String value, SetMode mode) {
        putDirect(FIELD_BackupFileName, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for backupFileName
     * 
     * @see BackupRecord.Fields#backupFileName
     */
    public BackupRecord setBackupFileName(String value) {
        putDirect(FIELD_BackupFileName, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public BackupRecord clone()
        throws CloneNotSupportedException
    {
        // The cast is narrowed so callers get a BackupRecord without casting again.
        return ((BackupRecord) super.clone());
    }

    @Override
    public BackupRecord copy()
        throws CloneNotSupportedException
    {
        // Unlike clone, copy comes from the underlying data template. The cast only narrows the
        // return type.
        return ((BackupRecord) super.copy());
    }

    /**
     * Builds path specs for this record's fields, for use in projections and field references.
     */
    public static class Fields
        extends PathSpec
    {


        /**
         * The path names the components leading to this record when it is nested. Accessors append
         * a field name to that path.
         */
        public Fields(List<String> path, String name) {
            super(path, name);
        }

        public Fields() {
            super();
        }

        /**
         * system generated ID for this record
         * 
         */
        public com.linkedin.data.schema.PathSpec recordId() {
            // For example, with the parent path ["a"] this yields the path a/recordId.
            return new com.linkedin.data.schema.PathSpec(getPathComponents(), "recordId");
        }

        /**
         * The user's ID, supposed to be the mobile phone number of the user
         * 
         */
        public com.linkedin.data.schema.PathSpec userId() {
            return new com.linkedin.data.schema.PathSpec(getPathComponents(), "userId");
        }

        /**
         * The timestamp when the backup was performed
         * 
         */
        public com.linkedin.data.schema.PathSpec timestamp() {
            return new com.linkedin.data.schema.PathSpec(getPathComponents(), "timestamp");
        }

        /**
         * The backup file name to be retrieved
         * 
         */
        public com.linkedin.data.schema.PathSpec backupFileName() {
            return new com.linkedin.data.schema.PathSpec(getPathComponents(), "backupFileName");
        }

    }

}
