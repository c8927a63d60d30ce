/*
 * Click handler that flips the artist fragment's toggle state and then relabels its toggle button
 * to match.
 */
package com.google.android.apps.youtube.app.fragments;

import android.view.View;

import com.google.android.youtube.R;

final class ArtistToggleClickListener
    implements android.view.View.OnClickListener {
    final ArtistFragment fragment;

    ArtistToggleClickListener(ArtistFragment artistfragment) {
        fragment = artistfragment;
    }

    @Override
    public final void onClick(View view) {
        // With no toggle state the click does nothing, and the button text is left as it is.
        if (fragment.toggleState != null) {
            boolean checked;
            // The new value is the inverse of the current one: unchecked becomes true and checked
            // becomes false.
            if (!fragment.toggleState.checked) {
                checked = true;
            } else {
                checked = false;
            }
            fragment.toggleState.setChecked(checked);
            fragment.toggleButton.setText(checked ? R.string.toggle_checked : R.string.toggle_unchecked);
        }
    }
}
