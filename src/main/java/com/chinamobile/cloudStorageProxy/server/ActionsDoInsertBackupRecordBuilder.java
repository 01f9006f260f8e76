package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

/**
 * This builder fixes the action name to insertBackupRecord, which takes one BackupRecord and
 * returns a Boolean. It uses the older paramX naming for setters.
 */
@Deprecated
public class ActionsDoInsertBackupRecordBuilder extends ActionRequestBuilderBase<Void, Boolean, ActionsDoInsertBackupRecordBuilder>
{

  public ActionsDoInsertBackupRecordBuilder(String baseUriTemplate, Class<Boolean> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    // The action name has to equal the @Action name in ActionsResource, or the request reaches no
    // method.
    super.name("insertBackupRecord");
  }

  public ActionsDoInsertBackupRecordBuilder paramBackupRecord(BackupRecord value)
  {
    // "backupRecord" must match this action's request metadata and the @ActionParam name on the
    // server.
    super.setReqParam(_resourceSpec.getRequestMetadata("insertBackupRecord").getFieldDef("backupRecord"), value);
    return this;
  }

}
