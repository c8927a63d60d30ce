/*
 * Draws each row in one of two ways. Once setPresenterFactory has been called, it uses a presenter
 * from the factory; until then it fills the library_item layout directly. In presenter mode the
 * presenter is stored as a tag on the row view it returned. A recycled convertView therefore
 * brings its presenter back, and only a row without one gets a new presenter.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.ui.presenter.PresenterFactory2;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.UserAuthenticator;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/** Rows of the videos saved offline: each video's title and uploader. */
public final class OfflineVideoListAdapter extends ListAdapter {
  private final LayoutInflater inflater;
  private PresenterFactory2 presenters;

  public OfflineVideoListAdapter(Activity activity, ImageFetcher imageClient,
      AccountProvider accountProvider, UserAuthenticator authenticator, ConfigProvider errorHelper,
      ConfigProvider configProvider, EventBus eventBus) {
    // Of the constructor's arguments, only the activity is used, to get the inflater.
    this.inflater = LayoutInflater.from(activity);
  }

  /** Rows drawn by the factory's presenters from now on (a row keeps its presenter). */
  public void setPresenterFactory(PresenterFactory2 presenters) {
    this.presenters = presenters;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    if (presenters != null) {
      // A row from the fallback layout carries no presenter tag, so it gets a fresh presenter as
      // well.
      Presenter presenter = convertView == null ? null
          : (Presenter) convertView.getTag(R.id.row_presenter);
      if (presenter == null) {
        presenter = presenters.createPresenter();
      }
      PresenterContext presenterContext = new PresenterContext();
      // Position and count tell the presenter where the row sits in the list. For example, the
      // third of ten rows gets position 2 and count 10.
      presenterContext.setPosition(position);
      presenterContext.setCount(getCount());
      // The presenter returns the row view, which may differ from convertView, so the tag goes on
      // what it returns.
      View row = presenter.createView(presenterContext, getItem(position));
      row.setTag(R.id.row_presenter, presenter);
      return row;
    }
    View row = convertView != null
        ? convertView : inflater.inflate(R.layout.library_item, parent, false);
    // In this mode every item is cast to Video, so the adapter must hold only Video entries.
    Video video = (Video) getItem(position);
    ((TextView) row.findViewById(R.id.library_item_title)).setText(video.title);
    ((TextView) row.findViewById(R.id.library_item_subtitle)).setText(video.ownerDisplayName);
    // The row's menu button is always hidden in the fallback layout.
    row.findViewById(R.id.library_item_menu).setVisibility(View.GONE);
    return row;
  }
}
