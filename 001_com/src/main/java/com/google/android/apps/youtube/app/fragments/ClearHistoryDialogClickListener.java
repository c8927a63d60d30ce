/*
 * Dialog button handler for the clear-history dialog fragment that calls the fragment's access$900
 * only when the positive button is pressed.
 */
package com.google.android.apps.youtube.app.fragments;

import android.content.DialogInterface;

final class ClearHistoryDialogClickListener implements DialogInterface.OnClickListener {
    final WatchHistoryFragment.ClearHistoryDialogFragment fragment;

    ClearHistoryDialogClickListener(WatchHistoryFragment.ClearHistoryDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        // -1 is DialogInterface.BUTTON_POSITIVE; the negative and neutral buttons fall through and
        // do nothing.
        if (i == -1)
            WatchHistoryFragment.ClearHistoryDialogFragment.access$900(fragment);
    }
}
