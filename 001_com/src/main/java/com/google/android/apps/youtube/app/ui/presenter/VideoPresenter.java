/*
 * Binds a SummaryModel into one video row inflated in the constructor; createView and bind both
 * run BasePresenter's bind and then fill the row. A model with an icon switches the row to a
 * one-line style with a live icon and label, inflating their stubs the first time they are needed;
 * other models restore the two-line style. A click calls select through VideoClickListener, and
 * clearHighlight removes the thumbnail frame background that every bind sets again.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.ItemBinder;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeItemBase;
import com.google.android.apps.youtube.datalib.innertube.model.SummaryModel;
import com.google.android.youtube.R;

public final class VideoPresenter extends BasePresenter implements ItemBinder {

  private final Resources resources;
  private final View rootView;
  private final TextView subtitleView;
  private final TextView titleView;
  private final TextView statsView;
  private final TextView durationView;
  private final ImageView progressView;
  private final ThumbnailLoader thumbnailHelper;

  /**
   * These are null while the layout holds only the stubs, and they are filled the first time an
   * icon model is bound.
   */
  private TextView liveView;
  private ImageView liveIconView;
  private final View frameView;

  public VideoPresenter(
      Context context, UriPingClient uriPingClient, Navigator navigator) {
    super(navigator);
    resources = context.getResources();
    rootView = LayoutInflater.from(context).inflate(R.layout.video_presenter_group_item, null);
    subtitleView = (TextView) rootView.findViewById(R.id.subtitle);
    titleView = (TextView) rootView.findViewById(R.id.title);

    ImageView thumbnailView = (ImageView) rootView.findViewById(R.id.thumbnail);
    thumbnailHelper = new ThumbnailLoader(uriPingClient, thumbnailView);
    durationView = (TextView) rootView.findViewById(R.id.duration);
    progressView = (ImageView) rootView.findViewById(R.id.progress);
    statsView = (TextView) rootView.findViewById(R.id.stats);
    liveView = (TextView) rootView.findViewById(R.id.live_label);
    liveIconView = (ImageView) rootView.findViewById(R.id.live_icon);
    frameView = rootView.findViewById(R.id.thumbnail_frame);
    rootView.setOnClickListener(new VideoClickListener(this));
  }

  private View bindVideo(PresenterContext presenterContext, SummaryModel summaryModel) {
    // The base bind runs before any view is filled.
    super.bind(presenterContext, summaryModel);
    titleView.setText(summaryModel.getTitle());
    subtitleView.setText(summaryModel.getSubtitle());
    statsView.setText(summaryModel.getDescription());
    durationView.setText(summaryModel.getLabel());
    // This restores the frame background that clearHighlight removes.
    frameView.setBackgroundResource(R.drawable.thumb_background);

    if (summaryModel.hasIcon()) {
      Spanned text = summaryModel.getIconText();
      // A ViewStub leaves the hierarchy once inflated, so it may be looked up only while the field
      // is still null.
      if (liveIconView == null) {
        ViewStub liveStub = (ViewStub) rootView.findViewById(R.id.live_icon_stub);
        liveIconView = (ImageView) liveStub.inflate();
      }

      // Each property set in this branch is reset in the other, because the same row is reused for
      // different models.
      titleView.setMaxLines(1);
      statsView.setVisibility(View.GONE);
      titleView.setTextColor(resources.getColor(R.color.light_silver_text));
      subtitleView.setVisibility(View.GONE);
      liveIconView.setVisibility(View.VISIBLE);

      if (liveView == null) {
        ViewStub liveStub = (ViewStub) rootView.findViewById(R.id.live_label_stub);
        liveView = (TextView) liveStub.inflate();
      }
      liveView.setText(text);
      liveView.setVisibility(View.VISIBLE);
    } else {
      // Null checks are needed because the icon and label may never have been inflated.
      if (liveIconView != null) {
        liveIconView.setVisibility(View.GONE);
      }
      titleView.setMaxLines(2);
      statsView.setVisibility(View.VISIBLE);
      titleView.setTextColor(resources.getColor(R.color.dark_text));
      subtitleView.setVisibility(View.VISIBLE);
      if (liveView != null) {
        liveView.setVisibility(View.GONE);
      }
    }

    // The duration and progress views swap; INVISIBLE keeps the hidden view's space in the layout.
    if (summaryModel.isEnabled()) {
      rootView.setBackgroundResource(R.drawable.video_presenter_enabled);
      durationView.setVisibility(View.INVISIBLE);
      progressView.setVisibility(View.VISIBLE);
    } else {
      rootView.setBackgroundResource(R.drawable.video_presenter_disabled);
      durationView.setVisibility(View.VISIBLE);
      progressView.setVisibility(View.INVISIBLE);
    }
    thumbnailHelper.getImageView().setBackgroundResource(R.drawable.thumb_background);
    if (summaryModel.getEndpoint().hasImages()) {
      thumbnailHelper.setAdWithCallback(summaryModel.getEndpoint(), this);
    } else {
      thumbnailHelper.getImageView().setImageDrawable(null);
    }
    // View.setAlpha is only available from API level 11.
    if (Build.VERSION.SDK_INT >= 11) {
      rootView.setAlpha(summaryModel.getAspectRatio());
    }
    return rootView;
  }

  @Override
  public void clearHighlight() {
    // Resource id 0 removes the background.
    frameView.setBackgroundResource(0);
  }

  @Override
  public View bind(PresenterContext presenterContext, InnertubeItemBase model) {
    return bindVideo(presenterContext, (SummaryModel) model);
  }

  @Override
  public View createView(PresenterContext presenterContext, Object model) {
    return bindVideo(presenterContext, (SummaryModel) model);
  }

  /**
   * These attach and detach hooks intentionally do nothing.
   */
  @Override
  public void onAttached() {}

  @Override
  public void onDetached() {}
}
