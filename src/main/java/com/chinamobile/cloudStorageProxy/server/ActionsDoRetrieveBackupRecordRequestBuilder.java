/*
 * Builds a request for the retrieveBackupRecord action, whose response is read as a BackupRecord.
 * The caller sets userId and timestamp through userIdParam and timestampParam, in either order,
 * before building through the base class.
 */
package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class ActionsDoRetrieveBackupRecordRequestBuilder extends ActionRequestBuilderBase<Void, BackupRecord, ActionsDoRetrieveBackupRecordRequestBuilder>
{

  public ActionsDoRetrieveBackupRecordRequestBuilder(String baseUriTemplate, Class<BackupRecord> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    // Fixing the action name here makes every request from this builder target
    // retrieveBackupRecord.
    super.name("retrieveBackupRecord");
  }

  public ActionsDoRetrieveBackupRecordRequestBuilder userIdParam(String value)
  {
    // Both setters look up their field under the retrieveBackupRecord entry, which lists userId
    // and timestamp.
    super.setReqParam(_resourceSpec.getRequestMetadata("retrieveBackupRecord").getFieldDef("userId"), value);
    return this;
  }

  public ActionsDoRetrieveBackupRecordRequestBuilder timestampParam(Long value)
  {
    super.setReqParam(_resourceSpec.getRequestMetadata("retrieveBackupRecord").getFieldDef("timestamp"), value);
    return this;
  }

}
