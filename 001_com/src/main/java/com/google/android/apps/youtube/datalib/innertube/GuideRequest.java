/*
 * Builds the guide call's message, a ConfigSetting holding only the client context, for the path
 * "guide"; validate has no value to check, so it does nothing.
 */
package com.google.android.apps.youtube.datalib.innertube;

import com.google.messages.ConfigSetting;
import com.google.protobuf.micro.MessageMicro;

/** A request for the guide: the client context alone. */
public final class GuideRequest extends InnerTubeRequest {

  GuideRequest(RequestContext context) {
    super(context);
  }

  @Override
  public MessageMicro buildMessage() {
    prepare();
    return new ConfigSetting().setSettings(buildConfigInfo());
  }

  @Override
  public String getPath() {
    return "guide";
  }

  @Override
  protected void validate() {}
}
