package com.facebook.megaphone.ui;

import android.content.res.Resources;

import com.facebook.R;

/** How the screen shows megaphones: how many it has room for. */
public class MegaphoneScreenLayout {
  public static int getFetchCount(Resources resources) {
    return resources.getInteger(R.integer.megaphone_fetch_count);
  }
}
