package com.facebook.katana;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;

import com.facebook.inject.AbstractProvider;

/** The ComponentName of one of this app's Activities, in the injected Context's package. */
class ActivityComponentProvider extends AbstractProvider<ComponentName> {
  private final Class<? extends Activity> activityClass;

  ActivityComponentProvider(Class<? extends Activity> activityClass) {
    this.activityClass = activityClass;
  }

  @Override
  public final ComponentName get() {
    return new ComponentName(getInstance(Context.class), activityClass);
  }
}
