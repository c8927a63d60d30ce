/*
 * Binds a video card item to a card view that is inflated once per presenter. Binding fills the
 * title and subtitle text, shows an optional badge, and loads the thumbnail through
 * ThumbnailLoader or falls back to a default image. The card view is attached to the presenter
 * view in the constructor, and every bind returns whatever that presenter view creates for the
 * context. Both bind entry points funnel into bindCard, which first runs the base class bind.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.uilib.ItemBinder;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.core.ui.FixedAspectRatioFrameLayout;
import com.google.android.apps.youtube.datalib.innertube.model.InnertubeItemBase;
import com.google.android.apps.youtube.datalib.innertube.model.VideoCard;
import com.google.android.youtube.R;

public final class VideoCardPresenter extends BasePresenter {

    private final Context context;
    private final PresenterView presenterView;

    private final TextView title;
    private final TextView subtitle;
    private final TextView badge;
    private final View cardView;
    private final FixedAspectRatioFrameLayout thumbnailFrame;
    private final ThumbnailLoader thumbnailLoader;
    private final ItemBinder itemBinder;


	public VideoCardPresenter(Context context2, UriPingClient uriPingClient,
			PresenterView presenterView2, Navigator navigator) {
		super(navigator,presenterView2);
		
		context = Preconditions.checkNotNull(context2);
        presenterView = Preconditions.checkNotNull(presenterView2);

        cardView = LayoutInflater.from(context2).inflate(R.layout.video_card, null);
        title = (TextView) cardView.findViewById(R.id.title);
        subtitle = (TextView) cardView.findViewById(R.id.subtitle);
        badge = (TextView) cardView.findViewById(R.id.badge);
        ImageView ima = (ImageView) cardView.findViewById(R.id.thumbnail);

        thumbnailLoader = new ThumbnailLoader(uriPingClient, ima);
        thumbnailFrame = (FixedAspectRatioFrameLayout) cardView.findViewById(R.id.thumbnail_frame);
        // The listener is given this presenter and passed to the loader along with each thumbnail,
        // so load callbacks for this card go through it.
        itemBinder = new VideoCardThumbnailListener(this, (byte) 0);
		
        presenterView.attachView(cardView);
		
	}
	
	
	@Override
	public final View bind(PresenterContext presenterContext,
			InnertubeItemBase paramo) {
		return bindCard(presenterContext,(VideoCard) paramo);
	}

	@Override
	public final View createView(PresenterContext presenterContext, Object paramObject) {
		return bindCard(presenterContext,(VideoCard) paramObject);
	}
	
	private View bindCard(PresenterContext presenterContext,
			VideoCard videoCard) {
        // The base bind runs first. The thumbnail frame's layout weight is then reset on every
        // bind from the video_card_aspect_ratio integer resource. The cast assumes the frame's
        // parent is a LinearLayout.
        super.bind(presenterContext, videoCard);
        ((LinearLayout.LayoutParams) thumbnailFrame.getLayoutParams()).weight =
                context.getResources().getInteger(R.integer.video_card_aspect_ratio);

        title.setText(videoCard.getTitle());

        subtitle.setText(videoCard.getSubtitle());
        // A null badge hides the badge view with GONE, so it takes no space. Otherwise the view is
        // shown and filled, which also undoes a GONE left by an earlier bind of this reused view.
        if (videoCard.getBadge() == null) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(videoCard.getBadge());
        }

        // When the thumbnail has no images, the loader is bypassed and the default card drawable
        // is set directly on its image view.
        if (videoCard.getThumbnail().hasImages()) {
            thumbnailLoader.setAdWithCallback(videoCard.getThumbnail(), itemBinder);
        } else {
            showDefaultThumbnail();
        }

        // The returned view comes from presenterView, not from cardView directly.
        return presenterView.createView(presenterContext);
    }
	
	/**
	 * Puts the placeholder drawable on the loader's image view. It is package-private, so other
	 * code in this package can call it.
	 */
	final void showDefaultThumbnail() {
        thumbnailLoader.getImageView().setImageResource(R.drawable.default_card_thumbnail);
    }
	
}
