/*
 * Tests the app's start: its launcher entry, the post-upgrade and after-UI init sets, the main
 * tab's feed fragment, and the fragment chrome host. UpgradedApplication stores a previous version
 * code before super.onCreate and creates two latches; ProbeModule's init probes count them down
 * when their sets run. ProbeModule also registers TextFragments, which serves fragment type 7 as a
 * TextView holding the intent's "text". Both tests end with AfterUiInitWaiter.await, so background
 * init finishes within the test that started it.
 */
package com.facebook.katana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.fragmentfactory.FragmentConstants;
import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.common.init.INeedInit;
import com.facebook.common.init.NeedsPostUpgradeInitOnBackgroundThread;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.feed.ui.NewsFeedFragment;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.activity.FbFragmentChromeActivity;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidStartTest.UpgradedApplication.class)
public class FbandroidStartTest {
  /**
   * Static so the application can create them and the test can read them; onCreate replaces both
   * latches on every start.
   */
  static CountDownLatch postUpgrade;
  static CountDownLatch afterUiLoaded;

  /** The program's Application started after an upgrade from version code 0, with probes. */
  public static class UpgradedApplication extends FbandroidApplication {
    @Override
    public void onCreate() {
      postUpgrade = new CountDownLatch(1);
      afterUiLoaded = new CountDownLatch(1);
      // Written before super.onCreate so the start reads -2 as the last version code; the first
      // test then expects the post-upgrade set to run.
      getSharedPreferences(APP_VERSION_PREFS, MODE_PRIVATE).edit()
          .putInt(LAST_VERSION_CODE, -2).commit();
      super.onCreate();
    }

    @Override
    protected List<? extends Module> getModules() {
      // The probe and waiter modules go after the program's own modules.
      return ImmutableList.<Module>builder().addAll(super.getModules()).add(new ProbeModule())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  public static class ProbeModule extends AbstractLibraryModule {
    @Override
    protected void configure() {
      // Each probe joins exactly one init set, chosen by its qualifier annotation.
      bindMulti(INeedInit.class, NeedsPostUpgradeInitOnBackgroundThread.class)
          .add(PostUpgradeProbe.class);
      bindMulti(INeedInit.class, NeedsAfterUILoadedInitOnBackgroundThread.class)
          .add(AfterUiLoadedProbe.class);
      // TextFragments is both initializer and factory and returns itself as its only factory.
      bindMulti(IFragmentFactoryInitializer.class).add(TextFragments.class);
    }
  }

  public static class PostUpgradeProbe implements INeedInit {
    @Override
    public void initialize() {
      postUpgrade.countDown();
    }
  }

  public static class AfterUiLoadedProbe implements INeedInit {
    @Override
    public void initialize() {
      afterUiLoaded.countDown();
    }
  }

  /** Serves fragment type 7: a fragment showing the intent's "text". */
  public static class TextFragments implements IFragmentFactoryInitializer, IFragmentFactory {
    @Override
    public ImmutableList<IFragmentFactory> getFragmentFactories() {
      return ImmutableList.<IFragmentFactory>of(this);
    }

    @Override
    public int getFragmentType() {
      // Compared with the intent's TARGET_FRAGMENT extra; the second test's 8 has no factory here.
      return 7;
    }

    @Override
    public Fragment createFragment(Intent intent) {
      TextFragment fragment = new TextFragment();
      // getStringExtra returns null when "text" is absent; the value is set before the fragment
      // builds its view.
      fragment.text = intent.getStringExtra("text");
      return fragment;
    }
  }

  public static class TextFragment extends Fragment {
    String text;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
        android.view.ViewGroup container, android.os.Bundle state) {
      // The view is built in code, so no layout resource is needed.
      TextView view = new TextView(getContext());
      view.setText(text);
      return view;
    }
  }

  @Test
  public void launcherOpensTheMainTabsWithTheFeedThenRunsTheAfterUiSet() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Restricting the query to this package keeps other apps' launchers out of the list.
    List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(context.getPackageName()), 0);
    boolean listed = false;
    for (ResolveInfo info : launchers) {
      // |= keeps listed true once any entry matches.
      listed |= FbMainTabActivity.class.getName().equals(info.activityInfo.name);
    }
    assertTrue(listed);
    // The upgrade's set runs with the start; the after-UI set waits for the first screen.
    assertTrue(postUpgrade.await(30, TimeUnit.SECONDS));
    // A count of 1 means the after-UI set has not run yet, because no screen has loaded.
    assertEquals(1, afterUiLoaded.getCount());

    // The feed's calls go to an API server stand-in on this machine, which knows no answers.
    ApiServerStandIn api = new ApiServerStandIn().start();
    // Points the app's API calls at the local server before the main tab screen issues the feed's
    // calls.
    FbInjector.getInjector(context).getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, api.getAuthority()).commit();
    ActivityController<FbMainTabActivity> controller =
        Robolectric.buildActivity(FbMainTabActivity.class).setup();
    // Runs the posted main-thread tasks so the tab fragment is committed before the lookup by tag.
    ShadowLooper.idleMainLooper();
    assertTrue(controller.get().getTabFragmentManager().findFragmentByTag("news_feed")
        instanceof NewsFeedFragment);
    // The probe shows that the after-UI set ran; the waiter then waits for the set's completion
    // listeners.
    assertTrue(afterUiLoaded.await(30, TimeUnit.SECONDS));
    AfterUiInitWaiter.await();
    api.stop();
  }

  @Test
  public void fragmentChromeShowsTheFragmentItsIntentNamesAndFinishesOnAnUnknownOne()
      throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Other parts open the chrome through its bound name.
    ComponentName chromeName = FbInjector.getInjector(context)
        .getAnnotatedInstance(ComponentName.class, FragmentChromeActivity.class);
    // TARGET_FRAGMENT 7 selects TextFragments, and the "text" extra is what its view shows.
    Intent intent = new Intent().setComponent(chromeName)
        .putExtra(FragmentConstants.TARGET_FRAGMENT, 7).putExtra("text", "hosted");
    FbFragmentChromeActivity chrome =
        Robolectric.buildActivity(FbFragmentChromeActivity.class, intent).setup().get();
    // Idling the main looper commits the hosted fragment before its view is read.
    ShadowLooper.idleMainLooper();
    // The chrome is expected to host exactly this fragment, first in the manager's list.
    TextView shown = (TextView) chrome.getSupportFragmentManager().getFragments().get(0).getView();
    assertEquals("hosted", shown.getText().toString());
    assertFalse(chrome.isFinishing());

    // putExtra overwrites type 7 on the same intent object; with no factory for 8, the activity
    // finishes during setup.
    FbFragmentChromeActivity unknown = Robolectric.buildActivity(FbFragmentChromeActivity.class,
        intent.putExtra(FragmentConstants.TARGET_FRAGMENT, 8)).setup().get();
    assertTrue(unknown.isFinishing());
    // Waits for the after-UI set the chrome screens started.
    AfterUiInitWaiter.await();
  }
}
