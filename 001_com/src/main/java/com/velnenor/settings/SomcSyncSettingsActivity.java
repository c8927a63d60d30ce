/*
 * Hosts AutoSyncDialogFragment over a transparent window, so only the dialog appears.
 */
package com.velnenor.settings;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.android.settings.AutoSyncDialogFragment;

public class SomcSyncSettingsActivity extends PreferenceActivity {
    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // After recreation, the fragment manager restores the dialog under the same tag, so a new
        // one is shown only when none exists; this avoids a second dialog.
        Fragment prev = getFragmentManager().findFragmentByTag("key_auto_sync_dialog");
        if (prev == null) {
            AutoSyncDialogFragment autoSyncDialogFragment = new AutoSyncDialogFragment();
            autoSyncDialogFragment.show(transaction, "key_auto_sync_dialog");
        }
        // ColorDrawable(0) is fully transparent, leaving only the dialog visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        final FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Remove AutoSyncDialogFragment as the user pressed BACK to finish the activity.
        Fragment prev = getFragmentManager().findFragmentByTag("key_auto_sync_dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
    }
}
