/*
 * Checks that HTTP flows keep the radio reported as up until RADIO_TAIL_MS after the response
 * finishes. First it confirms that the installer is among the initializers run after the first
 * screen loads, and it finds the network-activity observer among the injected HTTP flow observers.
 * It then installs a fresh installer whose single listener records every radio state it hears.
 * Finally it drives the observer's begin and finish hooks while advancing Robolectric's
 * main-looper clock, to see exactly when each change arrives.
 */
package com.facebook.powermanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.common.init.INeedInit;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.http.observer.FbHttpFlowObserver;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.powermanagement.listener.RadioPowerStateChange;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class RadioPowerManagerInstallerTest {
  @Test
  public void httpFlowsRaiseTheRadioUntilItsTailRunsOut() {
    FbInjector injector = ((FbandroidApplication) RuntimeEnvironment.getApplication()).getInjector();
    // The program installs it after the first screen has loaded.
    assertTrue(Iterables.any(
        injector.getAnnotatedInstances(INeedInit.class, NeedsAfterUILoadedInitOnBackgroundThread.class),
        init -> init instanceof RadioPowerManagerInstaller));
    // Iterables.find throws if no observer of this type is injected, so a missing observer fails
    // the test here.
    NetworkActivityFbHttpClientObserver observer = (NetworkActivityFbHttpClientObserver)
        Iterables.find(injector.getInstances(FbHttpFlowObserver.class),
            o -> o instanceof NetworkActivityFbHttpClientObserver);

    final List<Boolean> heard = new ArrayList<>();
    // Each reported state is appended in order, so the list shows both what was heard and when.
    RadioPowerStateChange listener = heard::add;
    // The installer gets the app's local broadcast manager and the one recording listener.
    // initialize() is called before the hooks fire, so the installer is in place when they are
    // raised.
    new RadioPowerManagerInstaller(
        injector.getAnnotatedInstance(FbBroadcastManager.class, LocalBroadcast.class),
        ImmutableSet.of(listener)).initialize();

    observer.onHttpResponseBeganHook(null, null);
    // Idling the main looper runs whatever the begin hook queued there. After that, exactly one up
    // state has been heard.
    ShadowLooper.idleMainLooper();
    assertEquals(List.of(true), heard);
    // The radio stays up while the response streams, however long.
    ShadowLooper.idleMainLooper(RadioPowerManagerInstaller.RADIO_TAIL_MS * 2, TimeUnit.MILLISECONDS);
    observer.onHttpResponseFinishedHook(null, null);
    // One millisecond short of the tail after the finish, nothing new has been heard. The next
    // millisecond brings the down state, so the tail is measured from the finish and not from the
    // begin.
    ShadowLooper.idleMainLooper(RadioPowerManagerInstaller.RADIO_TAIL_MS - 1, TimeUnit.MILLISECONDS);
    assertEquals(List.of(true), heard);
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(List.of(true, false), heard);
  }
}
