/*
 * Renders a ChannelModel into one reusable row whose primary and secondary panes sit side by side
 * or stacked, depending on screen size and orientation. The constructor inflates the layout once
 * and caches its child views. Every bind goes through bindItem, which first re-lays the panes if
 * the layout mode has changed since the last bind, then fills the title, description, subtitle,
 * thumbnail and context menu. getLayoutMode is read on each bind, so a rotation is picked up the
 * next time an item is bound, not when the configuration changes.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.core.utils.DisplayUtils;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelDetails;
import com.google.android.apps.youtube.datalib.innertube.model.ChannelModel;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeItemBase;
import com.google.android.youtube.R;

public final class ResponsiveItemPresenter extends BasePresenter {
  private final ThumbnailPresenter avatarPresenter;
  private final Context context;
  /**
   * Last layout mode applied to the panes. It starts at 0, so the first bind that reports mode 1
   * or 2 always applies a layout.
   */
  private int currentOrientation;
  private final TextView descriptionText;
  private final View divider;
  private final LinearLayout linearLayout;
  private final ActionMenuDialog listener;
  private final View menuView;
  private final View primaryView;
  private final View rootView;
  private final View secondaryView;
  private final TextView subtitleText;
  private final ThumbnailLoader thumbnailPresenter;
  private final TextView titleText;

  public ResponsiveItemPresenter(Context context, UriPingClient client, Navigator navigator,
      ActionMenuDialog contextMenuListener) {
    super(navigator);
    this.context = Preconditions.checkNotNull(context);
    this.listener = Preconditions.checkNotNull(contextMenuListener);
    this.rootView = View.inflate(context, R.layout.responsive_item, null);
    this.titleText = (TextView) this.rootView.findViewById(R.id.title);
    this.subtitleText = (TextView) this.rootView.findViewById(R.id.subtitle);
    this.descriptionText = (TextView) this.rootView.findViewById(R.id.description);
    this.thumbnailPresenter = new ThumbnailLoader(client,
        (ImageView) this.rootView.findViewById(R.id.thumbnail));
    this.primaryView = this.rootView.findViewById(R.id.primary);
    this.divider = this.rootView.findViewById(R.id.divider);
    this.secondaryView = this.rootView.findViewById(R.id.secondary);
    this.menuView = this.rootView.findViewById(R.id.context_menu);
    this.linearLayout = (LinearLayout) this.rootView.findViewById(R.id.content);
    this.avatarPresenter = new ThumbnailPresenter(client, this.rootView);
    this.rootView.setOnClickListener(this);
  }

  private View bindItem(PresenterContext presenterContext, ChannelModel channelModel) {
    super.bind(presenterContext, channelModel);
    this.avatarPresenter.bindItem(channelModel);
    int layoutMode = getLayoutMode();
    // Padding, widths and weights are rewritten only when the mode differs from the one last
    // applied; an unchanged mode skips this whole block.
    if (layoutMode != this.currentOrientation) {
      this.currentOrientation = layoutMode;
      Resources resources = this.context.getResources();
      LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.primaryView
          .getLayoutParams();
      LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.secondaryView
          .getLayoutParams();
      // Mode 2 matches Configuration.ORIENTATION_LANDSCAPE: a horizontal LinearLayout with both
      // panes at width 0, so their widths come from the integer weight resources, and the divider
      // is shown.
      if (layoutMode == 2) {
        this.linearLayout.setOrientation(0);
        this.primaryView.setPadding(
            (int) resources.getDimension(R.dimen.primary_padding_left),
            this.primaryView.getPaddingTop(),
            (int) resources.getDimension(R.dimen.primary_padding_right),
            (int) resources.getDimension(R.dimen.primary_padding_bottom));
        this.secondaryView.setPadding(this.secondaryView.getPaddingLeft(), 0,
            this.secondaryView.getPaddingRight(), this.secondaryView.getPaddingBottom());
        layoutParams.width = 0;
        layoutParams.weight = resources.getInteger(R.integer.primary_weight);
        layoutParams2.width = 0;
        layoutParams2.weight = resources.getInteger(R.integer.secondary_weight);
        this.divider.setVisibility(View.VISIBLE);
      } else {
        // Any other mode stacks the panes vertically. Each pane becomes MATCH_PARENT (-1) wide
        // with weight 0, so the landscape weights do not carry over; the primary pane loses its
        // side and bottom padding, the secondary pane gets top padding, and the divider is hidden.
        this.linearLayout.setOrientation(1);
        this.primaryView.setPadding(0, this.primaryView.getPaddingTop(), 0, 0);
        this.secondaryView.setPadding(this.secondaryView.getPaddingLeft(),
            (int) resources.getDimension(R.dimen.secondary_padding_top),
            this.secondaryView.getPaddingRight(),
            this.secondaryView.getPaddingBottom());
        layoutParams.width = -1;
        layoutParams.weight = 0.0f;
        layoutParams2.width = -1;
        layoutParams2.weight = 0.0f;
        this.divider.setVisibility(View.GONE);
      }
    }
    ChannelDetails channelDetails = channelModel.getDetails();
    this.titleText.setText(channelDetails.getTitle());
    CharSequence concat;
    TextView textView = this.descriptionText;
    int layoutMode2 = getLayoutMode();
    CharSequence subscriberCount = channelDetails.getSubscriberCountText();
    CharSequence videoCount = channelDetails.getVideoCountText();
    // When both counts exist they are joined; otherwise whichever one is present is used. If both
    // are null, the description is set to null and shows empty.
    if (subscriberCount == null) {
      concat = videoCount;
    } else if (videoCount == null) {
      concat = subscriberCount;
    } else {
      // In mode 2 the counts go on separate lines; otherwise they share one line, so "10
      // subscribers" and "5 videos" become "10 subscribers · 5 videos".
      CharSequence charSequence = (layoutMode2 == 2) ? System.getProperty("line.separator")
          : " · ";
      concat = TextUtils.concat(new CharSequence[] { subscriberCount, charSequence, videoCount });
    }
    textView.setText(concat);
    if (channelDetails.getSubtitle() == null) {
      this.subtitleText.setVisibility(View.GONE);
    } else {
      this.subtitleText.setText(channelDetails.getSubtitle());
      this.subtitleText.setVisibility(View.VISIBLE);
    }
    this.thumbnailPresenter.setAd(channelDetails.getThumbnail());
    // The menu view is made visible on every bind and bound to this item's model, so the context
    // menu acts on the channel currently shown.
    this.menuView.setVisibility(View.VISIBLE);
    MenuBuilders.bindToView(this.listener, this.menuView, channelModel);
    return this.rootView;
  }

  // Large screens always use the side-by-side (landscape) layout.
  private int getLayoutMode() {
    // On other screens the configuration orientation is used directly as the mode.
    return DisplayUtils.isLargeScreen(this.context) ? 2
        : this.context.getResources().getConfiguration().orientation;
  }

  @Override
  public final View bind(PresenterContext presenterContext, InnertubeItemBase innertubeItemBase) {
    // An item that is not a ChannelModel throws ClassCastException here.
    return bindItem(presenterContext, (ChannelModel) innertubeItemBase);
  }

  @Override
  public final View createView(PresenterContext presenterContext, Object obj) {
    return bindItem(presenterContext, (ChannelModel) obj);
  }
}
