/*
 * Matches one URI only and, for it, names the people fragment type in an intent for the
 * fragment-chrome Activity.
 */
package com.facebook.people.intent;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.fragmentfactory.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.katana.activity.FbFragmentChromeActivity;

/** Opens fb://people: the people screen in the fragment-chrome Activity. */
public class PeopleUriIntentBuilder implements UriIntentBuilder {
  public static final String URI = "fb://people";

  @Override
  public Intent buildIntent(Context context, String uri) {
    if (!URI.equals(uri)) {
      return null;
    }
    return new Intent(context, FbFragmentChromeActivity.class).putExtra(
        FragmentConstants.TARGET_FRAGMENT, PeopleFragmentFactoryInitializer.PEOPLE_FRAGMENT);
  }
}
