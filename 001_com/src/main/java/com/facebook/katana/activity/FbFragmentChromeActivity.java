/*
 * Builds a bare FrameLayout with a fixed id and uses it as the content view. On a fresh start
 * only, it hands the launching intent to a FragmentFactoryMap made from every
 * IFragmentFactoryInitializer the injector supplies, then adds the returned fragment into that
 * frame. As a FragmentManagerHost it exposes its support fragment manager.
 */
package com.facebook.katana.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import com.facebook.R;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.common.fragmentfactory.FragmentFactoryMap;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.inject.FbInjector;

/**
 * Hosts the one fragment its intent names (FragmentConstants.TARGET_FRAGMENT), built by the
 * fragment factory of the part that serves that fragment type; finishes when none does.
 */
public class FbFragmentChromeActivity extends FragmentActivity implements FragmentManagerHost {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout content = new FrameLayout(this);
    // The id must be set before the transaction below, which places the fragment into the view
    // carrying this id.
    content.setId(R.id.fragment_chrome_content);
    setContentView(content);
    // When rebuilt from saved state, the fragment manager restores the fragment added earlier, so
    // making another here would put a second copy in the frame.
    if (savedInstanceState != null) {
      return;
    }
    Fragment fragment = new FragmentFactoryMap(
        FbInjector.getInjector(this).getSet(IFragmentFactoryInitializer.class))
        .createFragment(getIntent());
    // A null result leaves nothing to show, so the activity closes rather than stay open with an
    // empty frame.
    if (fragment == null) {
      finish();
      return;
    }
    getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_chrome_content, fragment)
        .commit();
  }

  @Override
  public void dispatchHostUpdate() {
  }

  @Override
  public FragmentManager getHostFragmentManager() {
    return getSupportFragmentManager();
  }
}
