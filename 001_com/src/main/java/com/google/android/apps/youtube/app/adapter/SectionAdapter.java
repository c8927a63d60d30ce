package com.google.android.apps.youtube.app.adapter;

import android.content.Context;

import com.google.android.apps.youtube.app.ui.presenter.PresenterAdapter;
import com.google.android.apps.youtube.app.ui.presenter.ResponsePresenterFactory;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.datalib.innertube.model.ItemSectionModel;
import com.google.android.apps.youtube.datalib.innertube.model.PrimaryItemModel;
import com.google.messages.Entry;
import com.google.messages.Response;

/**
 * The cards of item sections (browse pages, search results): each entry's response card, shown
 * by a response presenter; a tapped link of a card opens through the navigator.
 */
public final class SectionAdapter {
  private final PresenterAdapter adapter = new PresenterAdapter();

  public SectionAdapter(Context context, UriPingClient imageClient, Navigator navigator) {
    adapter.registerFactory(Response.class,
        new ResponsePresenterFactory(context, imageClient, navigator));
  }

  public PresenterAdapter getAdapter() {
    return adapter;
  }

  /** Shows the cards of the section instead of those shown. */
  public void setContent(ItemSectionModel section) {
    adapter.clearItems();
    addContent(section);
  }

  /** Adds the cards of the section (a further page) after those shown. */
  public void addContent(ItemSectionModel section) {
    if (section == null) {
      return;
    }
    for (Object item : section.getItems()) {
      if (item instanceof PrimaryItemModel) {
        for (Object entry : ((PrimaryItemModel) item).proto.getEntries()) {
          if (((Entry) entry).hasItem50171885()) {
            adapter.addItem(((Entry) entry).getItem50171885());
          }
        }
      }
    }
  }

  public int getCount() {
    return adapter.getCount();
  }
}
