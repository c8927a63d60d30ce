package com.google.android.apps.youtube.app.adapter;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.honeycomb.phone.YouTubeActivity;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.apps.youtube.app.ui.Tracker;
import com.google.android.apps.youtube.app.ui.presenter.CardPresenterFactory;
import com.google.android.apps.youtube.app.ui.presenter.PresenterAdapter;
import com.google.android.apps.youtube.app.ui.presenter.ResponsePresenterFactory;
import com.google.android.apps.youtube.app.ui.presenter.ResponsiveItemPresenterFactory;
import com.google.android.apps.youtube.app.ui.presenter.VideoCardPresenterFactory;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.datalib.innertube.model.AdModel;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelModel;
import com.google.android.apps.youtube.datalib.innertube.model.ItemSectionModel;
import com.google.android.apps.youtube.datalib.innertube.model.PrimaryItemModel;
import com.google.android.apps.youtube.datalib.innertube.model.VideoCard;
import com.google.android.apps.youtube.datalib.request.RequestQueue;
import com.google.messages.Entry;
import com.google.messages.Response;

/**
 * The cards of item sections (browse pages, search results): each entry's response card, shown
 * by a response presenter; a tapped link of a card opens through the navigator. Video cards,
 * channel items (with the item menu of channel items) and ad cards (with the ad menu; their
 * tracking pings go out through a Tracker) are shown by their own presenters.
 */
public final class SectionAdapter {
  private final PresenterAdapter adapter = new PresenterAdapter();

  public SectionAdapter(YouTubeActivity activity, UriPingClient imageClient, Navigator navigator) {
    AppComponent component = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    adapter.registerFactory(Response.class,
        new ResponsePresenterFactory(activity, imageClient, navigator));
    adapter.registerFactory(VideoCard.class,
        new VideoCardPresenterFactory(activity, imageClient, navigator));
    adapter.registerFactory(ChannelModel.class, new ResponsiveItemPresenterFactory(activity,
        imageClient, navigator,
        MenuBuilders.createLiveMenu(activity, component.getLastWatchedPlaylist())));
    adapter.registerFactory(AdModel.class, new CardPresenterFactory(activity, imageClient,
        navigator, MenuBuilders.createRemoteMenu(activity, component.getLastWatchedPlaylist()),
        new Tracker(new RequestQueue(component.getHttpClient(), component.getExecutor()))));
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
          Entry card = (Entry) entry;
          if (card.hasItem50171885()) {
            adapter.addItem(card.getItem50171885());
          } else if (card.hasItem50794305()) {
            adapter.addItem(new VideoCard(card.getItem50794305()));
          } else if (card.hasItem50779196()) {
            adapter.addItem(new ChannelModel(card.getItem50779196()));
          } else if (card.hasItem59423391()) {
            adapter.addItem(new AdModel(card.getItem59423391()));
          }
        }
      }
    }
  }

  public int getCount() {
    return adapter.getCount();
  }
}
