/*
 * Builds a request for the retrieveBackupRecord action, whose response is read as a BackupRecord.
 * The caller sets userId and timestamp through paramUserId and paramTimestamp, in either order,
 * before building through the base class.
 */
package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

@Deprecated
public class ActionsDoRetrieveBackupRecordBuilder extends ActionRequestBuilderBase<Void, BackupRecord, ActionsDoRetrieveBackupRecordBuilder>
{

  public ActionsDoRetrieveBackupRecordBuilder(String baseUriTemplate, Class<BackupRecord> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    // Fixing the action name here makes every request from this builder target
    // retrieveBackupRecord.
    super.name("retrieveBackupRecord");
  }

  public ActionsDoRetrieveBackupRecordBuilder paramUserId(String value)
  {
    // Both setters look up their field under the retrieveBackupRecord entry, which lists userId
    // and timestamp.
    super.setReqParam(_resourceSpec.getRequestMetadata("retrieveBackupRecord").getFieldDef("userId"), value);
    return this;
  }

  public ActionsDoRetrieveBackupRecordBuilder paramTimestamp(Long value)
  {
    super.setReqParam(_resourceSpec.getRequestMetadata("retrieveBackupRecord").getFieldDef("timestamp"), value);
    return this;
  }

}
