/*
 * Maps a page URI to an Intent that names the page identity fragment and carries the page ID; any
 * other URI gets null.
 */
package com.facebook.pages.identity.intent.uri;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.fragmentfactory.FragmentConstants;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.katana.activity.FbFragmentChromeActivity;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragmentFactoryInitializer;

/** Opens fb://page/ID: the page's identity screen in the fragment-chrome Activity. */
public class PageIdentityUriIntentBuilder implements UriIntentBuilder {
  static final String PREFIX = "fb://page/";
  public static final String EXTRA_PAGE_ID = "page_id";

  @Override
  public Intent buildIntent(Context context, String uri) {
    if (uri == null || !uri.startsWith(PREFIX) || uri.length() == PREFIX.length()) {
      return null;
    }
    return new Intent(context, FbFragmentChromeActivity.class)
        .putExtra(FragmentConstants.TARGET_FRAGMENT,
            PageIdentityFragmentFactoryInitializer.PAGE_IDENTITY_FRAGMENT)
        .putExtra(EXTRA_PAGE_ID, uri.substring(PREFIX.length()));
  }
}
