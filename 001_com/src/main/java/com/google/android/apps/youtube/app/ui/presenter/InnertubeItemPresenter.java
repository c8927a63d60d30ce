/*
 * Presents an InnertubeItem in a row that it inflates itself. The base class gets the Navigator,
 * and the whole row routes its clicks to this presenter. Binding fills the text views from the
 * item's VideoModel and hands the thumbnail URL to a ThumbnailLoader. It then wires the overlay
 * view to open the ActionMenuDialog for the item. The same inflated views are reused on every
 * bind.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeItem;
import com.google.android.apps.youtube.datalib.innertube.model.VideoModel;
import com.google.android.youtube.R;

public final class InnertubeItemPresenter extends BasePresenter<InnertubeItem>
{
  private final ActionMenuDialog listener;
  private final View overlayView;
  private final ThumbnailPresenter menuPresenter;
  private final View rootView;
  private final TextView subtitleView;
  private final TextView titleView;
  private final TextView durationView;
  private final TextView viewCountView;

  private final ThumbnailLoader thumbnailPresenter;

  /**
   * Each presenter inflates its own innertube_item layout, so instances never share views. Only
   * the menu dialog is null-checked here.
   */
  public InnertubeItemPresenter(Context paramContext, UriPingClient paramUriPingClient, Navigator paramNavigator, ActionMenuDialog paramActionMenuDialog)
  {
    super(paramNavigator);
    this.listener = Preconditions.checkNotNull(paramActionMenuDialog);
    this.rootView = View.inflate(paramContext, R.layout.innertube_item, null);
    this.titleView = ((TextView)this.rootView.findViewById(R.id.video_title));
    this.subtitleView = ((TextView)this.rootView.findViewById(R.id.title));
    this.durationView = ((TextView)this.rootView.findViewById(R.id.video_duration));
    this.viewCountView = ((TextView)this.rootView.findViewById(R.id.view_count));
    ImageView localImageView = (ImageView)this.rootView.findViewById(R.id.video_thumbnail);
    this.thumbnailPresenter = new ThumbnailLoader(paramUriPingClient, localImageView);
    this.overlayView = this.rootView.findViewById(R.id.overlay);
    // A second helper is built over the whole row and is given each bound item before the text
    // fields are set.
    this.menuPresenter = new ThumbnailPresenter(paramUriPingClient, this.rootView);
    this.rootView.setOnClickListener(this);
  }

  @Override
  public final View bindView(PresenterContext paramPresenterContext, InnertubeItem t)
  {
    // The base class handles the item before this class touches its own views.
    super.bindView(paramPresenterContext, t);
  
    this.menuPresenter.bindItem(t);
    // The item's video is dereferenced with no null check, so every bound item must carry a
    // VideoModel.
    VideoModel localVideoModel = t.getVideo();
    this.titleView.setText(localVideoModel.getTitle());
    this.subtitleView.setText(localVideoModel.getDescription());
    this.durationView.setText(localVideoModel.getSubtitle());
    this.thumbnailPresenter.setAd(localVideoModel.getThumbnail());
    
    this.viewCountView.setText(String.valueOf(localVideoModel.getDuration()));
    
    // The overlay is made visible on every bind, then tied to the menu dialog for this specific
    // item.
    this.overlayView.setVisibility(View.VISIBLE);
    MenuBuilders.bindToView(this.listener, this.overlayView, t);
    return this.rootView;
  }
}
