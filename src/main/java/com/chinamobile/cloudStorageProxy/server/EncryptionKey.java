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
 * Represents a returned encryption key returned from server
 * 
 */
public class EncryptionKey
    extends RecordTemplate
{

    private final static EncryptionKey.Fields _fields = new EncryptionKey.Fields();
    /**
     * The schema is parsed once, when the class loads. All three fields are required here: none is
     * marked optional.
     */
    private final static RecordDataSchema SCHEMA = ((RecordDataSchema) DataTemplateUtil.parseSchema("{\"type\":\"record\",\"name\":\"EncryptionKey\",\"namespace\":\"com.chinamobile.cloudStorageProxy.server\",\"doc\":\"Represents a returned encryption key returned from server\",\"fields\":[{\"name\":\"userId\",\"type\":\"string\",\"doc\":\"The user's ID, supposed to be the mobile phone number of the user\"},{\"name\":\"timestamp\",\"type\":\"long\",\"doc\":\"The timestamp when the encryption key was performed\"},{\"name\":\"hash\",\"type\":\"string\",\"doc\":\"The encryption key that is hashed for security\"}]}"));
    /**
     * Static initializers run in textual order, so these lookups must stay below SCHEMA. Each name
     * must match the schema text exactly.
     */
    private final static RecordDataSchema.Field FIELD_UserId = SCHEMA.getField("userId");
    private final static RecordDataSchema.Field FIELD_Timestamp = SCHEMA.getField("timestamp");
    private final static RecordDataSchema.Field FIELD_Hash = SCHEMA.getField("hash");

    /**
     * Starts with an empty map, so userId, timestamp and hash must each be set before the record
     * is complete.
     */
    public EncryptionKey() {
        super(new DataMap(), SCHEMA);
    }

    /**
     * Wraps an existing map under this schema. The map is not checked against the schema here.
     */
    public EncryptionKey(DataMap data) {
        super(data, SCHEMA);
    }

    /**
     * Returns one shared instance that has no path prefix, so each accessor yields a top-level
     * path.
     */
    public static EncryptionKey.Fields fields() {
        return _fields;
    }

    /**
     * Existence checker for userId
     * 
     * @see EncryptionKey.Fields#userId
     */
    public boolean hasUserId() {
        return contains(FIELD_UserId);
    }

    /**
     * Remover for userId
     * 
     * @see EncryptionKey.Fields#userId
     */
    public void removeUserId() {
        remove(FIELD_UserId);
    }

    /**
     * Getter for userId
     * 
     * @see EncryptionKey.Fields#userId
     */
    public String getUserId(GetMode mode) {
        // With NULL, a missing field gives null. With STRICT, it fails, because userId is
        // required.
        return obtainDirect(FIELD_UserId, String.class, mode);
    }

    /**
     * Getter for userId
     * 
     * @see EncryptionKey.Fields#userId
     */
    public String getUserId() {
        // STRICT fails if userId was never set.
        return getUserId(GetMode.STRICT);
    }

    /**
     * Setter for userId
     * 
     * @see EncryptionKey.Fields#userId
     */
    public EncryptionKey setUserId(String value, SetMode mode) {
        // Callers choose how null is handled. The one-argument overload instead rejects null.
        putDirect(FIELD_UserId, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for userId
     * 
     * @see EncryptionKey.Fields#userId
     */
    public EncryptionKey setUserId(String value) {
        // A null value is rejected rather than stored.
        putDirect(FIELD_UserId, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for timestamp
     * 
     * @see EncryptionKey.Fields#timestamp
     */
    public boolean hasTimestamp() {
        return contains(FIELD_Timestamp);
    }

    /**
     * Remover for timestamp
     * 
     * @see EncryptionKey.Fields#timestamp
     */
    public void removeTimestamp() {
        remove(FIELD_Timestamp);
    }

    /**
     * Getter for timestamp
     * 
     * @see EncryptionKey.Fields#timestamp
     */
    public Long getTimestamp(GetMode mode) {
        return obtainDirect(FIELD_Timestamp, Long.class, mode);
    }

    /**
     * Getter for timestamp
     * 
     * @see EncryptionKey.Fields#timestamp
     */
    public Long getTimestamp() {
        // STRICT fails if timestamp was never set.
        return getTimestamp(GetMode.STRICT);
    }

    /**
     * Setter for timestamp
     * 
     * @see EncryptionKey.Fields#timestamp
     */
    public EncryptionKey setTimestamp(Long value, SetMode mode) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, mode);
        return this;
    }

    /**
     * Setter for timestamp
     * 
     * @see EncryptionKey.Fields#timestamp
     */
    public EncryptionKey setTimestamp(Long value) {
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Setter for timestamp
     * 
     * @see EncryptionKey.Fields#timestamp
     */
    public EncryptionKey setTimestamp(long value) {
        // The primitive is boxed before it is stored, so it can never be null.
        putDirect(FIELD_Timestamp, Long.class, Long.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    /**
     * Existence checker for hash
     * 
     * @see EncryptionKey.Fields#hash
     */
    public boolean hasHash() {
        return contains(FIELD_Hash);
    }

    /**
     * Remover for hash
     * 
     * @see EncryptionKey.Fields#hash
     */
    public void removeHash() {
        remove(FIELD_Hash);
    }

    /**
     * Getter for hash
     * 
     * @see EncryptionKey.Fields#hash
     */
    public String getHash(GetMode mode) {
        // The value is read back as the same string that was stored. Nothing in this class hashes
        // or checks it.
        return obtainDirect(FIELD_Hash, String.class, mode);
    }

    /**
     * Getter for hash
     * 
     * @see EncryptionKey.Fields#hash
     */
    public String getHash() {
        // STRICT fails if hash was never set.
        return getHash(GetMode.STRICT);
    }

    /**
     * Setter for hash
     * 
     * @see EncryptionKey.Fields#hash
     */
    public EncryptionKey setHash(String value, SetMode mode) {
        putDirect(FIELD_Hash, String.class, String.class, value, mode);
        return this;
    }

    /**
     * Setter for hash
     * 
     * @see EncryptionKey.Fields#hash
     */
    public EncryptionKey setHash(String value) {
        // A null value is rejected rather than stored.
        putDirect(FIELD_Hash, String.class, String.class, value, SetMode.DISALLOW_NULL);
        return this;
    }

    @Override
    public EncryptionKey clone()
        throws CloneNotSupportedException
    {
        // The cast is narrowed so callers get an EncryptionKey without casting again.
        return ((EncryptionKey) super.clone());
    }

    @Override
    public EncryptionKey copy()
        throws CloneNotSupportedException
    {
        // Unlike clone, copy comes from the underlying data template. The cast only narrows the
        // return type.
        return ((EncryptionKey) super.copy());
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
         * The user's ID, supposed to be the mobile phone number of the user
         * 
         */
        public com.linkedin.data.schema.PathSpec userId() {
            // For example, with the parent path ["k"] this yields the path k/userId.
            return new com.linkedin.data.schema.PathSpec(getPathComponents(), "userId");
        }

        /**
         * The timestamp when the encryption key was performed
         * 
         */
        public com.linkedin.data.schema.PathSpec timestamp() {
            return new com.linkedin.data.schema.PathSpec(getPathComponents(), "timestamp");
        }

        /**
         * The encryption key that is hashed for security
         * 
         */
        public com.linkedin.data.schema.PathSpec hash() {
            return new com.linkedin.data.schema.PathSpec(getPathComponents(), "hash");
        }

    }

}
