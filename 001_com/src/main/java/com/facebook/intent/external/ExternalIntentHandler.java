package com.facebook.intent.external;

import android.content.Context;
import android.content.Intent;

import com.facebook.content.SecureContextHelper;

import javax.inject.Inject;

/** Opens intents that leave the app (a web page, another app's screen). */
public class ExternalIntentHandler {
  private final SecureContextHelper secureContextHelper;

  @Inject
  public ExternalIntentHandler(SecureContextHelper secureContextHelper) {
    this.secureContextHelper = secureContextHelper;
  }

  public void launch(Intent intent, Context context) {
    secureContextHelper.startNonFacebookActivity(intent, context);
  }
}
