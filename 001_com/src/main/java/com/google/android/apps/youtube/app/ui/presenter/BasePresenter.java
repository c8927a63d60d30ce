package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeItemBase;

/**
 * Base of the presenters of InnerTube items. It keeps the item last bound, and a click on the
 * presented view navigates to that item. Subclasses bind under the names bind or bindView,
 * and call this base first. With a PresenterView, the view it holds
 * is the presented one and takes the click.
 */
public abstract class BasePresenter<T extends InnertubeItemBase>
    implements Presenter, View.OnClickListener {

  protected final Navigator navigator;
  private final PresenterView presenterView;
  private T item;

  protected BasePresenter(Navigator navigator) {
    this(navigator, null);
  }

  protected BasePresenter(Navigator navigator, PresenterView presenterView) {
    this.navigator = Preconditions.checkNotNull(navigator);
    this.presenterView = presenterView;
  }

  /** Keeps the item; returns the PresenterView's view, or null without one. */
  public View bind(PresenterContext presenterContext, T item) {
    this.item = item;
    if (presenterView == null) {
      return null;
    }
    presenterView.setClickListener(this);
    return presenterView.createView(presenterContext);
  }

  public View bindView(PresenterContext presenterContext, T item) {
    return bind(presenterContext, item);
  }

  @SuppressWarnings("unchecked")
  @Override
  public View createView(PresenterContext presenterContext, Object item) {
    return bind(presenterContext, (T) item);
  }

  public T getItem() {
    return item;
  }

  @Override
  public void onClick(View view) {
    select();
  }

  /** Navigates to the item last bound. */
  public void select() {
    if (item != null) {
      navigator.navigate(item.getRenderer());
    }
  }

  public void onAttached() {}

  public void onDetached() {}
}
