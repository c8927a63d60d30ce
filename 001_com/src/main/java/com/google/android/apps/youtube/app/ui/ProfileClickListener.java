/*
 * Click handler for the profile header: once a profile has loaded, it posts an ad-owner click
 * event and then opens that user's profile.
 */
package com.google.android.apps.youtube.app.ui;

import android.view.View;

import com.google.android.apps.youtube.core.client.AdOwnerClickEvent;

final class ProfileClickListener implements View.OnClickListener {
    final ProfileHeaderView header;

    private ProfileClickListener(ProfileHeaderView header) {
        this.header = header;
    }

    ProfileClickListener(ProfileHeaderView header, byte ignored) {
        this(header);
    }

    @Override
    public final void onClick(View v) {
        // Clicks before the profile arrives, or after hide clears it, do nothing.
        if (this.header.profile != null) {
            this.header.eventBus.post(new AdOwnerClickEvent());
            this.header.navigator.openUserProfile(this.header.profile.uri);
        }
    }
}
