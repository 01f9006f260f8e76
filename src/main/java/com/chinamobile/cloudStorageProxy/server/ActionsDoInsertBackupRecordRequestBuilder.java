package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * This builder fixes the action name to insertBackupRecord, which takes one BackupRecord and
 * returns a Boolean. It uses the xParam setter naming.
 */
public class ActionsDoInsertBackupRecordRequestBuilder extends ActionRequestBuilderBase<Void, Boolean, ActionsDoInsertBackupRecordRequestBuilder>
{

  public ActionsDoInsertBackupRecordRequestBuilder(String baseUriTemplate, Class<Boolean> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    // Fixes the action name. It must equal the name given to @Action in ActionsResource.
    super.name("insertBackupRecord");
  }

  public ActionsDoInsertBackupRecordRequestBuilder backupRecordParam(BackupRecord value)
  {
    // The field is looked up under "backupRecord" in this action's metadata, so it has to match
    // the server's @ActionParam.
    super.setReqParam(_resourceSpec.getRequestMetadata("insertBackupRecord").getFieldDef("backupRecord"), value);
    return this;
  }

}
