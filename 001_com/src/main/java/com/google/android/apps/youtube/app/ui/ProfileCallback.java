/*
 * Handles the result of fetching an ad owner's user profile and fills the owning header with it.
 * On success it stores the profile, sets name and upload count, starts the avatar fetch and then
 * lets the header decide its visibility; on failure it only shows the placeholder avatar.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.youtube.R;

final class ProfileCallback implements Callback {
    final ProfileHeaderView header;

    private ProfileCallback(ProfileHeaderView header) {
        this.header = header;
    }

    /**
     * The byte parameter is unused; this is the constructor the header calls.
     */
    ProfileCallback(ProfileHeaderView header, byte ignored) {
        this(header);
    }

    @Override
    public final void onError(Object request, Exception e) {
        L.error("Error retrieving user profile", e);
        this.header.showPlaceholderAvatar();
    }

    @Override
    public final void onResponse(Object request, Object result) {
        UserProfile profile = (UserProfile) result;
        this.header.profile = profile;
        if (this.header.nameView != null) {
            this.header.nameView.setText(this.header.resources.getString(R.string.channel_name_format, new Object[]{profile.displayUsername}));
        }
        if (this.header.avatarView == null || profile.thumbnailUri == null) {
            this.header.showPlaceholderAvatar();
        } else {
            // The avatar bitmap arrives later through the header's avatar callback, which is only
            // handed out here when the avatar view exists.
            this.header.imageFetcher.pingImpression(profile.thumbnailUri, this.header.avatarCallback);
        }
        if (this.header.countView != null) {
            // The upload count both chooses the plural form and fills the number in the text.
            this.header.countView.setText(this.header.resources.getQuantityString(R.plurals.video_count, profile.uploadedCount, new Object[]{Integer.valueOf(profile.uploadedCount)}));
        }
        // Runs last, so the header can appear only once its fields are filled, and only if show
        // has already been called.
        this.header.updateVisibility();
    }
}
