/*
 * Binds an AdModel into one card view that is inflated once in the constructor and returned on
 * every createView. Each bind picks a horizontal or vertical arrangement, fills or hides the
 * optional text views, starts both image loads and binds the action row. The two click listeners
 * hold a reference back to this presenter and read its item field when clicked, so they always act
 * on the ad bound most recently.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.app.ui.MenuBuilders;
import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.ui.Tracker;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.core.utils.LayoutUtil;
import com.google.android.apps.youtube.datalib.innertube.model.AdModel;
import com.google.android.youtube.R;

public final class CardPresenter implements Presenter {

  private final Resources resources;
  private final Context context;
  private final View rootView;
  private final ThumbnailLoader thumbnailHelper;
  private final TextView titleView;
  private final TextView detailView;
  private final TextView channelView;
  private final View leftColumn;
  private final View extraView;
  private final View rightColumn;
  private final View actionRow;
  private final ThumbnailLoader avatarHelper;
  private final TextView badgeView;
  private final ImageButton menuButton;
  private final ActionMenuDialog actionHelper;
  private final Tracker tracker;
  private final View.OnClickListener clickListener;
  private final View.OnClickListener menuListener;
  private final LinearLayout layout;
  private final SpannableStringBuilder spannable;
  private final StyleSpan boldSpan;
  /**
   * Holds the last arrangement applied: 2 is landscape and 1 is portrait. It starts at 0, so the
   * first bind applies a layout unless the configuration itself reports 0.
   */
  private int orientation;
  /**
   * This is null until the first createView; CardActionClickListener and CardLinkClickListener
   * read it.
   */
  AdModel item;

  @Override
  public View createView(PresenterContext presenterContext, Object model) {
    int newOrientation;
    // A null model throws here, before any view is touched. The model is stored in item for the
    // click listeners.
    AdModel ad = (AdModel) (item = (AdModel) Preconditions.checkNotNull((AdModel) model));
    // A wide layout is treated as landscape whatever the device's real orientation.
    if (LayoutUtil.useWideLayout(context)) {
      newOrientation = 2;
    } else {
      newOrientation = resources.getConfiguration().orientation;
    }
    // Paddings and layout params are rewritten only when the arrangement changes, because the same
    // root view is reused across binds.
    if (newOrientation != orientation) {
      orientation = newOrientation;
      LinearLayout.LayoutParams thumbParams = (LinearLayout.LayoutParams) leftColumn.getLayoutParams();
      LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) rightColumn.getLayoutParams();
      if (newOrientation == 2) {
        // 0 is LinearLayout.HORIZONTAL, so the thumbnail and details columns sit side by side.
        layout.setOrientation(0);
        leftColumn.setPadding((int) resources.getDimension(R.dimen.card_thumbnail_padding_left),
            leftColumn.getPaddingTop(),
            (int) resources.getDimension(R.dimen.card_thumbnail_padding_right),
            (int) resources.getDimension(R.dimen.card_thumbnail_padding_bottom));
        rightColumn.setPadding(rightColumn.getPaddingLeft(), 0, rightColumn.getPaddingRight(),
            rightColumn.getPaddingBottom());
        // A width of 0 with weights splits the row by weight. For example, weights 2 and 3 give
        // the thumbnail 40% of the width and the details 60%.
        thumbParams.width = 0;
        thumbParams.weight = resources.getInteger(R.integer.card_thumbnail_weight);
        detailParams.width = 0;
        detailParams.weight = resources.getInteger(R.integer.card_details_weight);
        // 0 is View.VISIBLE; the extra view shows only in the side-by-side arrangement.
        extraView.setVisibility(0);
      } else {
        // 1 is LinearLayout.VERTICAL, so the columns stack.
        layout.setOrientation(1);
        leftColumn.setPadding(0, leftColumn.getPaddingTop(), 0, 0);
        rightColumn.setPadding(rightColumn.getPaddingLeft(),
            (int) resources.getDimension(R.dimen.card_details_padding_top),
            rightColumn.getPaddingRight(), rightColumn.getPaddingBottom());
        // -1 is MATCH_PARENT; with weight 0, each column takes the full width.
        thumbParams.width = -1;
        thumbParams.weight = 0.0f;
        detailParams.width = -1;
        detailParams.weight = 0.0f;
        // 8 is View.GONE.
        extraView.setVisibility(8);
      }
    }
    // Tracking runs on every bind, including a rebind of the same ad.
    this.tracker.trackAd(ad.getAdId(), ad.getImageUrls());
    this.titleView.setText(ad.getTitle());
    this.titleView.setVisibility(0);
    // Each optional field either shows or hides its view. The hide branch matters because the
    // reused view would otherwise keep the previous ad's text.
    if (ad.getDescription() != null) {
      this.badgeView.setText(ad.getDescription());
      this.badgeView.setVisibility(0);
    } else {
      this.badgeView.setVisibility(8);
    }
    // The menu button appears only when CardLinkClickListener would have a renderer to navigate
    // to.
    if (ad.getAdRenderer() != null) {
      this.menuButton.setOnClickListener(this.menuListener);
      this.menuButton.setVisibility(0);
    } else {
      this.menuButton.setVisibility(8);
    }
    if (ad.getBadge() != null) {
      this.channelView.setText(ad.getBadge());
      this.channelView.setVisibility(0);
    } else {
      this.channelView.setVisibility(8);
    }
    if (ad.getFooter() != null) {
      // The builder is shared across binds, so it must be cleared or the new footer would be
      // appended to the old one.
      this.spannable.clear();
      this.spannable.append(ad.getFooter());
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the bold span covers the whole footer.
      this.spannable.setSpan(this.boldSpan, 0, this.spannable.length(), 33);
      this.detailView.setText(this.spannable);
      this.detailView.setVisibility(0);
    } else {
      this.detailView.setVisibility(8);
    }
    this.thumbnailHelper.setAd(ad.getThumbnail());
    this.avatarHelper.setAd(ad.getEndpoint());
    this.actionRow.setVisibility(0);
    MenuBuilders.bindToView(this.actionHelper, this.actionRow, ad);
    // The top padding is reset from resources on every bind.
    int thumbnailMargin = this.resources.getDimensionPixelSize(R.dimen.card_padding_top);
    this.rootView.setPadding(this.rootView.getPaddingLeft(), thumbnailMargin, this.rootView.getPaddingRight(), this.rootView.getPaddingBottom());
    this.rootView.setOnClickListener(this.clickListener);
    return this.rootView;
  }

  public CardPresenter(Context context, UriPingClient uriPingClient, Navigator navigator,
      ActionMenuDialog actionHelper, Tracker tracker) {
    // Context, actionHelper and tracker are null-checked here; uriPingClient and navigator are
    // passed on unchecked.
    this.context = (Context) Preconditions.checkNotNull(context);
    this.actionHelper = (ActionMenuDialog) Preconditions.checkNotNull(actionHelper);
    this.tracker = (Tracker) Preconditions.checkNotNull(tracker);
    this.resources = context.getResources();
    // The card is inflated once per presenter; every view lookup below refers to this single tree.
    this.rootView = View.inflate(context, R.layout.card_presenter, null);
    this.titleView = (TextView) this.rootView.findViewById(R.id.title);
    this.detailView = (TextView) this.rootView.findViewById(R.id.detail);
    this.channelView = (TextView) this.rootView.findViewById(R.id.stats);
    this.thumbnailHelper = new ThumbnailLoader(uriPingClient, (ImageView) this.rootView.findViewById(R.id.thumbnail));
    this.leftColumn = this.rootView.findViewById(R.id.thumbnail_frame);
    this.extraView = this.rootView.findViewById(R.id.extra);
    this.rightColumn = this.rootView.findViewById(R.id.details_column);
    this.actionRow = this.rootView.findViewById(R.id.action_row);
    this.avatarHelper = new ThumbnailLoader(uriPingClient, (ImageView) this.rootView.findViewById(R.id.avatar));
    this.badgeView = (TextView) this.rootView.findViewById(R.id.badge);
    this.menuButton = (ImageButton) this.rootView.findViewById(R.id.menu_button);
    this.layout = (LinearLayout) this.rootView.findViewById(R.id.card_layout);
    this.spannable = new SpannableStringBuilder();
    // 1 is Typeface.BOLD.
    this.boldSpan = new StyleSpan(1);
    // Both listeners are created once and keep this presenter, so they read item only at click
    // time.
    this.clickListener = new CardActionClickListener(this, this.tracker, navigator);
    this.menuListener = new CardLinkClickListener(this, navigator);
  }
}
