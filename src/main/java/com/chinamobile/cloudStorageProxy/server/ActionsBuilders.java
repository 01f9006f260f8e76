/*
 * Builds Rest.li client requests for four actions on the actions resource: insertBackupRecord,
 * requestKey, retrieveBackupRecord and retrieveBackupRecords. A static block describes each
 * action's parameters and return type once, in one ResourceSpec shared by every builder this class
 * hands out. Each action method passes that spec, the base URI template and the request options to
 * a new per-action builder, where the caller sets parameters by name and then builds the request.
 * Request options fall back to the defaults when null. ActionsRequestBuilders builds the same spec
 * again, key for key, for its own family of builders.
 */
package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.data.template.DataTemplateUtil;
import com.linkedin.data.template.DynamicRecordMetadata;
import com.linkedin.data.template.FieldDef;
import com.linkedin.restli.client.OptionsRequestBuilder;
import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.common.CompoundKey;
import com.linkedin.restli.common.ResourceMethod;
import com.linkedin.restli.common.ResourceSpec;
import com.linkedin.restli.common.ResourceSpecImpl;
import com.linkedin.restli.internal.common.URIParamUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class ActionsBuilders
{

  /**
   * Default base URI template, used by the constructors that take no resource name and returned by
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
    // and data schema of each.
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

    

    // Each action's return is described as one field named value, which is where Rest.li carries
    // an action's result; its class matches the return class each action method below passes to
    // its builder.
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

  /**
   * Either actions or the name given to a constructor, which stores it without a null check.
   */
  private final String _baseUriTemplate;
  /**
   * Every constructor routes its argument through assignRequestOptions, so this is not null after
   * construction.
   */
  private RestliRequestOptions _requestOptions;

  public ActionsBuilders()
  {
    this(RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActionsBuilders(RestliRequestOptions requestOptions)
  {
    _baseUriTemplate = ActionsBuilders.ORIGINAL_RESOURCE_PATH;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  public ActionsBuilders(String primaryResourceName)
  {
    this(primaryResourceName, RestliRequestOptions.DEFAULT_OPTIONS);
  }

  public ActionsBuilders(String primaryResourceName, RestliRequestOptions requestOptions)
  {
    _baseUriTemplate = primaryResourceName;
    _requestOptions = assignRequestOptions(requestOptions);
  }

  private String getBaseUriTemplate()
  {
    return _baseUriTemplate;
  }

  public RestliRequestOptions getRequestOptions()
  {
    return _requestOptions;
  }

  /**
   * Derived from the stored template each time through URIParamUtils, so it follows whatever name
   * was given at construction.
   */
  public String[] getPathComponents()
  {
    return URIParamUtils.extractPathComponentsFromUriTemplate(_baseUriTemplate);
  }

  /**
   * Maps null to DEFAULT_OPTIONS and returns any other value as given, so callers may pass null to
   * mean the defaults.
   */
  private static RestliRequestOptions assignRequestOptions(RestliRequestOptions requestOptions)
  {
    if (requestOptions == null)
    {
      return RestliRequestOptions.DEFAULT_OPTIONS;
    }
    else
    {
      return requestOptions;
    }
  }

  /**
   * Static, so it reports actions even for an instance built with another resource name.
   */
  public static String getPrimaryResource()
  {
    return ActionsBuilders.ORIGINAL_RESOURCE_PATH;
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
   * Each action method returns a new builder, so parameters set on one do not carry over to the
   * next; the class argument tells the builder how to read the response, here a Boolean.
   */
  public ActionsDoInsertBackupRecordBuilder actionInsertBackupRecord()
  {
    return new ActionsDoInsertBackupRecordBuilder(getBaseUriTemplate(), Boolean.class, _resourceSpec, getRequestOptions());
  }
  public ActionsDoRequestKeyBuilder actionRequestKey()
  {
    // Reads an EncryptionKey back; the caller sets userId with paramUserId.
    return new ActionsDoRequestKeyBuilder(getBaseUriTemplate(), EncryptionKey.class, _resourceSpec, getRequestOptions());
  }
  public ActionsDoRetrieveBackupRecordBuilder actionRetrieveBackupRecord()
  {
    // Takes userId and timestamp and reads a BackupRecord back.
    return new ActionsDoRetrieveBackupRecordBuilder(getBaseUriTemplate(), BackupRecord.class, _resourceSpec, getRequestOptions());
  }
  public ActionsDoRetrieveBackupRecordsBuilder actionRetrieveBackupRecords()
  {
    // Takes only userId and reads a BackupRecordArray back.
    return new ActionsDoRetrieveBackupRecordsBuilder(getBaseUriTemplate(), BackupRecordArray.class, _resourceSpec, getRequestOptions());
  }

}
