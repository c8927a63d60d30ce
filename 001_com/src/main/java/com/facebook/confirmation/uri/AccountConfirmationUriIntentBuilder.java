package com.facebook.confirmation.uri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.confirmation.activity.AccountConfirmationActivity;

/**
 * The account-confirmation link (fb://confirmation, with the contact point and the code the
 * server sent to it) opens the confirmation screen.
 */
public class AccountConfirmationUriIntentBuilder implements UriIntentBuilder {
  public static final String CONFIRMATION_URI = "fb://confirmation";

  @Override
  public Intent buildIntent(Context context, String uri) {
    if (uri == null || !uri.startsWith(CONFIRMATION_URI)) {
      return null;
    }
    Uri parsed = Uri.parse(uri);
    return new Intent(context, AccountConfirmationActivity.class)
        .putExtra(AccountConfirmationActivity.CONTACT_POINT, parsed.getQueryParameter("contactpoint"))
        .putExtra(AccountConfirmationActivity.CODE, parsed.getQueryParameter("code"));
  }
}
