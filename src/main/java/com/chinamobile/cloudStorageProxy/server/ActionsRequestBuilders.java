/*
 * Builds Rest.li client requests for the insertBackupRecord, requestKey, retrieveBackupRecord and
 * retrieveBackupRecords actions, handing out the builders whose setters end in Param. A static
 * block builds one ResourceSpec describing each action's parameters and its single return field,
 * and every builder created here shares it. Unlike ActionsBuilders, this class keeps neither the
 * URI template nor the options itself: it passes both to BuilderBase and reads them back through
 * the inherited getters when it creates each builder. Each action method returns a fresh builder,
 * so parameter values never leak between requests.
 */
package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.data.template.FieldDef;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.BuilderBase;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

public class ActionsRequestBuilders extends BuilderBase
{

  /**
   * Default base URI template, used by the constructors without a resource name and returned by
   * getPrimaryResource.
   */
  private final static String ORIGINAL_RESOURCE_PATH = "actions";
  /**
   * The per-action builders look up field definitions here by action name and parameter name, so
   * the strings they use must match the keys put in below.
   */
  private final static ResourceSpec _resourceSpec;
  static
  {

    // Keyed by action name; each entry lists that action's parameters with the name, Java class
    // and data schema of each. Only retrieveBackupRecord has two, userId and timestamp.
    HashMap<String, DynamicRecordMetadata> requestMetadataMap = new HashMap<String, DynamicRecordMetadata>();

    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<BackupRecord>("backupRecord", com.chinamobile.cloudStorageProxy.server.BackupRecord.class, DataTemplateUtil.getSchema(com.chinamobile.cloudStorageProxy.server.BackupRecord.class)));
      requestMetadataMap.put("insertBackupRecord",new DynamicRecordMetadata("insertBackupRecord", formalDefs));
    }

    
    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<String>("userId", String.class, DataTemplateUtil.getSchema(String.class)));
      requestMetadataMap.put("requestKey",new DynamicRecordMetadata("requestKey", formalDefs));
    }

    
    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<String>("userId", String.class, DataTemplateUtil.getSchema(String.class)));
      formalDefs.add(new FieldDef<Long>("timestamp", Long.class, DataTemplateUtil.getSchema(Long.class)));
      requestMetadataMap.put("retrieveBackupRecord",new DynamicRecordMetadata("retrieveBackupRecord", formalDefs));
    }

    
    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<String>("userId", String.class, DataTemplateUtil.getSchema(String.class)));
      requestMetadataMap.put("retrieveBackupRecords",new DynamicRecordMetadata("retrieveBackupRecords", formalDefs));
    }

    

    // Each action's return is one field named value, where Rest.li carries an action's result; its
    // class must match the return class the action methods below pass to their builders.
    HashMap<String, DynamicRecordMetadata> responseMetadataMap = new HashMap<String, DynamicRecordMetadata>();
    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<Boolean>("value", Boolean.class, DataTemplateUtil.getSchema(Boolean.class)));
      responseMetadataMap.put("insertBackupRecord",new DynamicRecordMetadata("insertBackupRecord", formalDefs));
    }
    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<EncryptionKey>("value", EncryptionKey.class, DataTemplateUtil.getSchema(EncryptionKey.class)));
      responseMetadataMap.put("requestKey",new DynamicRecordMetadata("requestKey", formalDefs));
    }
    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<BackupRecord>("value", BackupRecord.class, DataTemplateUtil.getSchema(BackupRecord.class)));
      responseMetadataMap.put("retrieveBackupRecord",new DynamicRecordMetadata("retrieveBackupRecord", formalDefs));
    }
    {
      List<FieldDef<?>> formalDefs = new ArrayList<FieldDef<?>>();
      formalDefs.add(new FieldDef<BackupRecordArray>("value", BackupRecordArray.class, DataTemplateUtil.getSchema(BackupRecordArray.class)));
      responseMetadataMap.put("retrieveBackupRecords",new DynamicRecordMetadata("retrieveBackupRecords", formalDefs));
    }

    // No resource methods are enabled, so the spec describes actions only; the key type is Void,
    // the other key and value slots are null, and there are no compound key parts.
    _resourceSpec = new ResourceSpecImpl(EnumSet.noneOf(ResourceMethod.class), requestMetadataMap, responseMetadataMap, Void.class, null, null, null, Collections.<String, CompoundKey.TypeInfo>emptyMap());
  }

  public ActionsRequestBuilders()
  {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActionsRequestBuilders(RestliRequestOptions requestOptions)
  {
    // Unlike ActionsBuilders, this class applies no null check of its own here; the options are
    // handed to BuilderBase as given.
    super(ActionsRequestBuilders.ORIGINAL_RESOURCE_PATH, requestOptions);
  }

  public ActionsRequestBuilders(String primaryResourceName)
  {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActionsRequestBuilders(String primaryResourceName, RestliRequestOptions requestOptions)
  {
    // Lets the caller target a different base template than actions; both values go to BuilderBase
    // unchanged.
    super(primaryResourceName, requestOptions);
  }

  public static String getPrimaryResource()
  {
    // Static, so it reports actions even for an instance built with another resource name.
    return ActionsRequestBuilders.ORIGINAL_RESOURCE_PATH;
  }

  /**
   * Creates a options request builder.
   * (This HTTP request is used for metadata queries.)
   * 
   * @return a builder that sends options requests and returns options responses
   */
  public OptionsRequestBuilder options()
  {
    return new OptionsRequestBuilder(getBaseUriTemplate(), getRequestOptions());
  }


  /**
   * The Boolean class tells the builder how to read the insertBackupRecord response.
   */
  public ActionsDoInsertBackupRecordRequestBuilder actionInsertBackupRecord()
  {
    return new ActionsDoInsertBackupRecordRequestBuilder(getBaseUriTemplate(), Boolean.class, _resourceSpec, getRequestOptions());
  }
  public ActionsDoRequestKeyRequestBuilder actionRequestKey()
  {
    // Reads an EncryptionKey back; the caller sets userId with userIdParam.
    return new ActionsDoRequestKeyRequestBuilder(getBaseUriTemplate(), EncryptionKey.class, _resourceSpec, getRequestOptions());
  }
  public ActionsDoRetrieveBackupRecordRequestBuilder actionRetrieveBackupRecord()
  {
    // Takes userId and timestamp and reads a BackupRecord back.
    return new ActionsDoRetrieveBackupRecordRequestBuilder(getBaseUriTemplate(), BackupRecord.class, _resourceSpec, getRequestOptions());
  }
  public ActionsDoRetrieveBackupRecordsRequestBuilder actionRetrieveBackupRecords()
  {
    // Takes only userId and reads a BackupRecordArray back.
    return new ActionsDoRetrieveBackupRecordsRequestBuilder(getBaseUriTemplate(), BackupRecordArray.class, _resourceSpec, getRequestOptions());
  }

}
