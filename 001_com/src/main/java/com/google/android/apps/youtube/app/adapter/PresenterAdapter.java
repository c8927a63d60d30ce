/*
 * setPresenter stores the presenter and calls notifyDataSetChanged only when the reference
 * changes. The list then asks getView, which has presenterFactory build a new view for that
 * presenter.
 */
package com.google.android.apps.youtube.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;

import java.util.Collections;
import java.util.List;

/**
 * Shows at most one row, the current presenter, whose view the presenter given here builds.
 */
public final class PresenterAdapter extends BaseAdapter implements TypedListAdapter {

  private Presenter presenter;
  private Presenter presenterFactory;

  public PresenterAdapter(Presenter presenterFactory) {
    this.presenterFactory = (Presenter)
    com.google.android.youtube.player.internal.b.d.a(presenterFactory);
  }

  @Override
  public final int getCount() {
    return presenter == null ? 0 : 1;
  }

  @Override
  public final Object getItem(int i) {
    return presenter;
  }

  @Override
  public final int getItemViewType(int i) {
    // -1 is Android's ignore type, so the list never passes recycled views back.
    return -1;
  }

  @Override
  public final long getItemId(int i) {
    return 1L;
  }

  @Override
  public final View getView(int i, View view, ViewGroup viewGroup) {
    // convertView is ignored and null is passed, so every call creates a fresh view.
    return presenterFactory.createView(null, presenter);
  }

  @Override
  public final List getViewTypeClasses() {
    return Collections.emptyList();
  }

  @Override
  public final int getViewTypeCount() {
    return 1;
  }

  public final void setPresenter(Presenter presenter) {
    if (this.presenter != presenter) {
      this.presenter = presenter;
      notifyDataSetChanged();
    }
  }
}
