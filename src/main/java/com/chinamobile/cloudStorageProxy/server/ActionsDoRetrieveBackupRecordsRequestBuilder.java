/*
 * Builds a request for the retrieveBackupRecords action, whose response is read as a
 * BackupRecordArray. The caller sets userId through userIdParam and then builds the request
 * through the base class.
 */
package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class ActionsDoRetrieveBackupRecordsRequestBuilder extends ActionRequestBuilderBase<Void, BackupRecordArray, ActionsDoRetrieveBackupRecordsRequestBuilder>
{

  public ActionsDoRetrieveBackupRecordsRequestBuilder(String baseUriTemplate, Class<BackupRecordArray> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    // Fixing the action name here makes every request from this builder target
    // retrieveBackupRecords.
    super.name("retrieveBackupRecords");
  }

  public ActionsDoRetrieveBackupRecordsRequestBuilder userIdParam(String value)
  {
    // The lookup keys must match those in the spec passed to the constructor.
    super.setReqParam(_resourceSpec.getRequestMetadata("retrieveBackupRecords").getFieldDef("userId"), value);
    return this;
  }

}
