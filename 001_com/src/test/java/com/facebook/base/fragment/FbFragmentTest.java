/*
 * Checks that FbFragment passes its lifecycle to a listener added with addListener before the
 * fragment is attached. The RecordingOverrider receives the fragment in initialize, supplies the
 * fragment's view from onCreateView, and appends a label to steps for each later callback. The
 * test commits the fragment into a set-up activity, checks the view and host, then takes the
 * activity through pause, stop and destroy and compares the recorded labels in order.
 */
package com.facebook.base.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = com.facebook.katana.FbandroidApplication.class)
public class FbFragmentTest {

  /** Records each step it hears; supplies the fragment's view. */
  static class RecordingOverrider implements FbFragmentOverrider {
    /**
     * Labels are not all callback names: onAttach records "viewCreated" and onDetachFragment
     * records "destroyView", and the expected string uses these labels.
     */
    final List<String> steps = new ArrayList<>();
    Fragment initialized;
    View view;

    @Override public void initialize(Fragment fragment, FbFragmentSupers supers) {
      initialized = fragment;
    }
    @Override public Optional<View> getOverriddenView() { return null; }
    @Override public boolean onCreateOptionsMenu(Fragment fragment, Menu menu) { return false; }
    @Override public Optional<Boolean> onOptionsItemSelected(Fragment fragment, MenuItem item) {
      return Optional.absent();
    }
    @Override public MenuInflater getMenuInflater() { return null; }
    @Override public Optional<View> onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      // Kept so the test can check that the fragment shows exactly this view.
      view = new TextView(inflater.getContext());
      return Optional.of(view);
    }
    @Override public void onPreActivityCreated(Bundle savedInstanceState) { steps.add("pre"); }
    @Override public void onAttach(Fragment fragment) { steps.add("viewCreated"); }
    @Override public void onPostActivityCreated() { steps.add("post"); }
    @Override public void onVisibilityChanged() { steps.add("visibility"); }
    @Override public void onResume() { steps.add("resume"); }
    @Override public void onPause() { steps.add("pause"); }
    @Override public void onDetachFragment(Fragment fragment) { steps.add("destroyView"); }
    @Override public void onDestroy() { steps.add("destroy"); }
    @Override public void onDetach() { steps.add("detach"); }
  }

  @Test
  public void lifecycleReachesListenersAndOverriderSuppliesView() {
    ActivityController<FragmentActivity> controller =
        Robolectric.buildActivity(FragmentActivity.class).setup();
    FbFragment fragment = new FbFragment();
    RecordingOverrider overrider = new RecordingOverrider();
    fragment.addListener(overrider);
    // commitNow runs the transaction before returning, so the fragment is attached and its view
    // built when the assertions run.
    controller.get().getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();

    assertSame(fragment, overrider.initialized);
    assertSame(overrider.view, fragment.getView());
    assertTrue(fragment.isFragmentUsable());
    assertSame(controller.get(), fragment.getHostActivity());

    // Ends the fragment's life with its activity. The expected list has no "visibility" label, so
    // no visibility callback is expected during this run.
    controller.pause().stop().destroy();
    assertEquals("[viewCreated, pre, post, resume, pause, destroyView, destroy, detach]",
        overrider.steps.toString());
  }
}
