/*
 * Base fragment that wraps most lifecycle callbacks in a Tracer span named after the concrete
 * class and forwards them to listeners through an FbFragmentListenerDispatcher. Listeners that act
 * as overriders can supply the view, the created view, the options menu, item selection and the
 * menu inflater before the default Fragment behavior runs. queryInterface resolves an interface by
 * checking this fragment, then its parent fragment, then its context.
 */
package com.facebook.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.identifiers.SafeUUIDGenerator;
import com.facebook.common.queryinterface.ProvidesInterface;
import com.facebook.common.util.ContextUtils;
import com.facebook.common.util.FindViewUtil;
import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.FbInjector;
import com.facebook.inject.HasContext;
import com.google.common.base.Optional;

/**
 * Base class for the app's fragments.
 *
 * Lifecycle events are traced and forwarded to the attached {@link FbFragmentListener}s.
 */
public class FbFragment extends Fragment
    implements FragmentManagerHost,
    ProvidesInterface,
    HasContext {

  /**
   * Generated once per instance at construction and returned unchanged by getFragmentId.
   */
  private final String fragmentId = SafeUUIDGenerator.randomUUID().toString();
  private FbFragmentListenerDispatcher listenerDispatcher;

  public FbFragment() {
    // The supers object lets overriders call Fragment's own onOptionsItemSelected, bypassing this
    // class's override, which would route the call back through the overriders.
    FbFragmentSupers supers = createSupers();
    this.listenerDispatcher = new FbFragmentListenerDispatcher(this, supers);
  }

  public final void addListener(FbFragmentListener listener) {
    listenerDispatcher.addListener(listener);
  }

  @SuppressWarnings("unchecked")
  protected static <T extends View> T findView(View v, int id) {
    // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException at
    // the caller's assignment.
    return (T) FindViewUtil.getViewOrThrow(v, id);
  }

  /**
   * Locates a view in the layout for this Fragment by its id.
   *
   * @param id the id of the view to locate.
   * @return the view with the given id.
   */
  @SuppressWarnings("unchecked")
  protected final <T extends View> T findViewById(int id) {
    // Searches the result of this class's getView, so an overrider's replacement view is searched
    // instead of the framework view when one is supplied.
    return (T) FindViewUtil.getViewOrThrow(getView(), id);
  }

  /**
   * Locates a view in the layout for this Fragment by its id if it is present.
   *
   * @param id the id of the view to locate.
   * @return an Optional that will hold the view if it was found. Else, absent.
   */
  @SuppressWarnings("unchecked")
  protected final <T extends View> Optional<T> findOptionalViewById(int id) {
    return (Optional<T>) FindViewUtil.getOptionalView(getView(), id);
  }

  @Deprecated
  public FbInjector getInjector() {
    return FbInjector.getInjector(getContext());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The span name uses getClass, so it names the concrete subclass, e.g. a subclass FeedFragment
    // traces as FeedFragment.onCreate.
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onCreate");
    super.onCreate(savedInstanceState);
    tracer.stop();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onCreateView");

    // The first overrider returning a present view wins; if none does, Fragment's default
    // onCreateView runs.
    Optional<View> result = listenerDispatcher.dispatchCreateView(inflater, container,
        savedInstanceState);
    View toReturn = result.isPresent()
        ? result.get()
        : super.onCreateView(inflater, container, savedInstanceState);

    tracer.stop();
    
    return toReturn;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onActivityCreated");

    // Listeners are notified before Fragment handles the event and again after it.
    this.listenerDispatcher.dispatchPreActivityCreated(savedInstanceState);
    super.onActivityCreated(savedInstanceState);
    this.listenerDispatcher.dispatchPostActivityCreated();

    tracer.stop();
  }

  @Override
  public void onStart() {
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onStart");
    super.onStart();
    tracer.stop();
  }

  @Override
  public void onResume() {
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onResume");
    super.onResume();
    // Resume and pause listeners run after the super call, so Fragment's own state has already
    // changed when they are told.
    listenerDispatcher.dispatchResume();
    tracer.stop();
  }

  @Override
  public void onPause() {
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onPause");
    super.onPause();
    listenerDispatcher.dispatchPause();
    tracer.stop();
  }

  @Override
  public void onStop() {
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onStop");
    super.onStop();
    tracer.stop();
  }

  @Override
  public void onDestroyView() {
    Tracer tracer =
        Tracer.start(getClass().getSimpleName() + ".onDestroyView");
    super.onDestroyView();
    listenerDispatcher.dispatchDestroyView();
    tracer.stop();
  }

  @Override
  public void onDestroy() {
    Tracer tracer = Tracer.start(getClass().getSimpleName() + ".onDestroy");
    super.onDestroy();
    listenerDispatcher.dispatchDestroy();
    tracer.stop();
  }

  @Override
  public void onDetach() {
    // Listeners are told before super.onDetach, while the fragment is still attached, the reverse
    // of the other lifecycle dispatches.
    this.listenerDispatcher.dispatchDetach();
    super.onDetach();
  }

  /**
   * {@inheritDoc}
   *
   * <p>Just after the super call, all the {@link FbFragmentListener}s are called with their
   * {@code onAttach()} method.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Listeners receive onAttach with this fragment, after the view has been created.
    this.listenerDispatcher.dispatchViewCreated();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    this.listenerDispatcher.dispatchVisibilityChanged();
  }

  @Override
  public View getView() {
    // A null from the dispatcher means no overrider claimed the view; an absent Optional lets an
    // overrider force getView to return null.
    Optional<View> overriddenView = listenerDispatcher.getOverriddenView();
    // Null equates to absent, but absent does not equate to null.
    return overriddenView != null ? overriddenView.orNull() : super.getView();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    // If any overrider reports the menu handled, Fragment's onCreateOptionsMenu is skipped
    // entirely.
    boolean handled = this.listenerDispatcher.dispatchPrepareOptionsMenu(menu);

    if (!handled) {
      super.onCreateOptionsMenu(menu, menuInflater);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Optional<Boolean> handled = this.listenerDispatcher.dispatchOptionsItemSelected(item);

    // A present answer from an overrider decides the result; absent falls back to Fragment's
    // handling.
    return handled.isPresent()
        ? handled.get()
        : super.onOptionsItemSelected(item);
  }

  protected final MenuInflater getMenuInflater() {
    MenuInflater menuInflater = this.listenerDispatcher.getMenuInflater();
    // Falls back to the host activity's inflater when no overrider supplies one.
    return menuInflater != null ? menuInflater : getActivity().getMenuInflater();
  }

  protected final String getFragmentId() {
    return fragmentId;
  }

  public boolean isFragmentUsable() {
    // True only when the fragment is added and resumed, and neither being removed nor detached.
    return !isRemoving() &&
           isAdded() &&
           !isDetached() &&
           isResumed();
  }

  /**
   * Returns the Activity found from this Fragment's context.
   */
  public final Activity getHostActivity() {
    return ContextUtils.findContextOfType(getContext(), Activity.class);
  }

  @Override
  public final <T> T queryInterface(Class<? extends T> interfaceClass) {
    // If this fragment implements the requested type it is returned directly. Otherwise a parent
    // fragment that provides interfaces answers, even with null, and the context is then never
    // consulted.
    T thisReturn = getOwnInterface(interfaceClass);
    if (thisReturn != null) {
      return thisReturn;
    }

    Fragment fragment = getParentFragment();
    if (fragment instanceof ProvidesInterface) {
      ProvidesInterface providesInterface = (ProvidesInterface) fragment;
      return providesInterface.queryInterface(interfaceClass);
    }

    Context context = getContext();
    if (context instanceof ProvidesInterface) {
      ProvidesInterface providesInterface = (ProvidesInterface) context;
      return providesInterface.queryInterface(interfaceClass);
    }

    return null;
  }

  private <T> T getOwnInterface(Class<? extends T> interfaceClass) {
    if (!interfaceClass.isInstance(this)) {
      return null;
    }

    @SuppressWarnings("unchecked")
    T thisReturn = (T) this;
    return thisReturn;
  }

  @Override
  public final void dispatchHostUpdate() {
    // Asks the activity to rebuild its options menu.
    getActivity().supportInvalidateOptionsMenu();
  }

  @Override
  public final FragmentManager getHostFragmentManager() {
    return getFragmentManager();
  }

  private FbFragmentSupers createSupers() {
    return new FbFragmentSupers() {

      @Override
      public final boolean superOnOptionsItemSelected(MenuItem item) {
        boolean superReturn = FbFragment.super.onOptionsItemSelected(item);
        return superReturn;
      }
    };
  }
}
