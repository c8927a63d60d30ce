/*
 * Ad-stage view that shows the ad owner's profile (name, upload count, avatar) for an ad. accepts
 * starts an asynchronous profile fetch when the ad names an owner; ProfileCallback stores the
 * result and ThumbnailCallback then sets the avatar bitmap. The view stays hidden until show has
 * been called and the profile has arrived, in either order. hide cancels the pending request and
 * clears the profile and avatar, so the next ad begins from an empty header.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.common.async.ImageRequest;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.datalib.legacy.model.VastAd;
import com.google.android.youtube.R;

public final class ProfileHeaderView implements AdStageView {
    /**
     * Set by ProfileCallback on success and cleared by hide; while it is null the view is not
     * revealed and clicks are ignored.
     */
    com.google.android.apps.youtube.core.identity.UserProfile profile;
    private final View rootView;
    private final GDataClient profileFetcher;
    final UriPingClient imageFetcher;
    final AppSettings navigator;
    private final Callback profileCallback;
    final Callback avatarCallback;
    final TextView countView;
    final TextView nameView;
    final ImageView avatarView;
    final Resources resources;
    /**
     * Request for the current ad's profile, kept so hide can cancel it.
     */
    private ImageRequest imageRequest;
    final EventBus eventBus;
    /**
     * True from show until hide; updateVisibility needs this and a profile before revealing the
     * view.
     */
    private boolean active;

    public ProfileHeaderView(Activity activity, GDataClient profileFetcher, UriPingClient imageFetcher, AppSettings navigator, View rootView) {
        this.profileFetcher = (GDataClient) Preconditions.checkNotNull(profileFetcher);
        this.imageFetcher = (UriPingClient) Preconditions.checkNotNull(imageFetcher);
        this.navigator = navigator;
        this.rootView = rootView;
        // 8 is View.GONE: the header starts hidden until updateVisibility reveals it.
        rootView.setVisibility(8);
        this.avatarCallback = ImageLoaders.forActivity(activity, new ThumbnailCallback(this, (byte) 0));
        this.profileCallback = ImageLoaders.forActivity(activity, new ProfileCallback(this, (byte) 0));
        // These lookups may return null if the layout lacks the id; ProfileCallback and
        // showPlaceholderAvatar check before each use.
        this.avatarView = (ImageView) rootView.findViewById(R.id.avatar);
        this.nameView = (TextView) rootView.findViewById(R.id.user_name);
        this.countView = (TextView) rootView.findViewById(R.id.upload_count);
        this.resources = activity.getResources();
        this.eventBus = ((YouTubeApplication) activity.getApplication()).getEventBus();
        rootView.setOnClickListener(new ProfileClickListener(this, (byte) 0));
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final boolean accepts(VastAd ad) {
        // An ad with no owner name is refused and no fetch is made; when true is returned the
        // result comes later through ProfileCallback.
        if (!TextUtils.isEmpty(ad.adOwnerName)) {
            this.imageRequest = ImageRequest.create(this.profileCallback);
            this.profileFetcher.requestItemByUri(ad.adOwnerUri, this.imageRequest);
            return true;
        }
        return false;
    }

    @Override
    public final void show() {
        this.active = true;
        updateVisibility();
    }

    @Override
    public final void pause() {
        // Pausing only re-checks visibility; active and the pending fetch are left as they are.
        updateVisibility();
    }

    @Override
    public final void hide() {
        // Cancels the fetch still pending for this ad, if any, and forgets it.
        if (this.imageRequest != null) {
            this.imageRequest.cancel();
            this.imageRequest = null;
        }
        this.active = false;
        this.profile = null;
        if (this.avatarView != null) {
            this.avatarView.setImageDrawable(null);
        }
        this.rootView.setVisibility(8);
    }

    final void showPlaceholderAvatar() {
        if (this.avatarView != null) {
            this.avatarView.setImageBitmap(BitmapFactory.decodeResource(this.resources, R.drawable.default_avatar));
        }
    }

    /**
     * Only ever reveals the view; hiding it again is left to hide.
     */
    final void updateVisibility() {
        if (this.active && this.profile != null) {
            // 0 is View.VISIBLE.
            this.rootView.setVisibility(0);
        }
    }
}
