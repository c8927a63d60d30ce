package com.android.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks to turn master auto-sync off when it is on, or on when it is off, and sets it through
 * {@link ContentResolver} on OK. The activity showing it ends with the dialog.
 */
public class AutoSyncDialogFragment extends DialogFragment
        implements DialogInterface.OnClickListener {

    /** The master auto-sync state that the dialog offers to change. */
    private boolean mEnabled;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mEnabled = ContentResolver.getMasterSyncAutomatically();
        boolean enabled = mEnabled;
        return new AlertDialog.Builder(getActivity())
                .setTitle(enabled ? R.string.auto_sync_turn_off_title
                        : R.string.auto_sync_turn_on_title)
                .setMessage(enabled ? R.string.auto_sync_turn_off_message
                        : R.string.auto_sync_turn_on_message)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ContentResolver.setMasterSyncAutomatically(!mEnabled);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null && !getActivity().isChangingConfigurations()) {
            getActivity().finish();
        }
    }
}
