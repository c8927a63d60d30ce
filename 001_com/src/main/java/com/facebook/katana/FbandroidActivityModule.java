/*
 * Binds two annotated ComponentName keys to this app's concrete Activities. Code asking for the
 * MainTabActivity or FragmentChromeActivity name gets FbMainTabActivity or
 * FbFragmentChromeActivity respectively.
 */
package com.facebook.katana;

import android.content.ComponentName;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.fragmentfactory.FragmentFactoryModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.katana.activity.FbFragmentChromeActivity;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.katana.reflex.MainTabActivity;

/** Names this app's host Activities to the parts that open them. */
public class FbandroidActivityModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // FragmentFactoryModule is pulled in whenever this module is installed.
    require(FragmentFactoryModule.class);
    // The provider reads the Context only when asked, so the component's package is that of the
    // running app.
    bind(ComponentName.class).annotatedWith(MainTabActivity.class)
        .toProvider(new ActivityComponentProvider(FbMainTabActivity.class));
    bind(ComponentName.class).annotatedWith(FragmentChromeActivity.class)
        .toProvider(new ActivityComponentProvider(FbFragmentChromeActivity.class));
  }
}
