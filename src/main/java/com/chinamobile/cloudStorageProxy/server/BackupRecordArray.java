package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.data.DataList;
import com.linkedin.data.schema.ArrayDataSchema;
import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.WrappingArrayTemplate;

/**
 * An array of BackupRecord, the result of retrieveBackupRecords
 * 
 */
public class BackupRecordArray
    extends WrappingArrayTemplate<BackupRecord>
{

    /**
     * The item schema is BackupRecord's own, so the two cannot drift apart.
     */
    private final static ArrayDataSchema SCHEMA = new ArrayDataSchema(DataTemplateUtil.getSchema(BackupRecord.class));

    /**
     * Starts with an empty list.
     */
    public BackupRecordArray() {
        // Holds no items. retrieveBackupRecords adds to it.
        this(new DataList());
    }

    /**
     * Wraps an existing list under this schema. Rest.li uses this form to read a response.
     */
    public BackupRecordArray(DataList data) {
        // The item class and SCHEMA both come from BackupRecord, so stored items and schema agree.
        super(data, SCHEMA, BackupRecord.class);
    }

}
