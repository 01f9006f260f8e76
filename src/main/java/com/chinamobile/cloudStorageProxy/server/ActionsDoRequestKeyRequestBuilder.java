/*
 * Builds a request for the requestKey action, whose response is read as an EncryptionKey. The
 * caller sets userId through userIdParam and then builds the request through the base class.
 */
package com.chinamobile.cloudStorageProxy.server;

import com.linkedin.restli.client.RestliRequestOptions;
import com.linkedin.restli.client.base.ActionRequestBuilderBase;
import com.linkedin.restli.common.ResourceSpec;

public class ActionsDoRequestKeyRequestBuilder extends ActionRequestBuilderBase<Void, EncryptionKey, ActionsDoRequestKeyRequestBuilder>
{

  public ActionsDoRequestKeyRequestBuilder(String baseUriTemplate, Class<EncryptionKey> returnClass, ResourceSpec resourceSpec, RestliRequestOptions requestOptions)
  {
    super(baseUriTemplate, returnClass, resourceSpec, requestOptions);
    // Fixing the action name here makes every request from this builder target requestKey.
    super.name("requestKey");
  }

  public ActionsDoRequestKeyRequestBuilder userIdParam(String value)
  {
    // The lookup keys must match those in the spec passed to the constructor.
    super.setReqParam(_resourceSpec.getRequestMetadata("requestKey").getFieldDef("userId"), value);
    return this;
  }

}
