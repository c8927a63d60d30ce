package com.google.android.apps.youtube.datalib.innertube;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.ConfigInfo;
import com.google.protobuf.micro.MessageMicro;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to an InnerTube service: a message sent to the service's path, with query params.
 * Subclasses check their values in validate() and build the message in buildMessage().
 */
public abstract class InnerTubeRequest {
  protected final RequestContext context;
  protected Map params;
  private byte[] body;

  protected InnerTubeRequest(RequestContext context) {
    this.context = Preconditions.checkNotNull(context);
  }

  public abstract MessageMicro buildMessage();

  public abstract String getPath();

  protected abstract void validate();

  /** Checks the request before its message is built. */
  protected void prepare() {
    validate();
  }

  protected ConfigInfo buildConfigInfo() {
    return context.build();
  }

  public Map getParams() {
    if (params == null) {
      params = new HashMap();
    }
    return params;
  }

  public void setBody(byte[] body) {
    this.body = body;
  }
}
