/*
 * OK-button handler for the upload policy dialog: it saves wifi-only if the radio button is
 * checked and any network otherwise, then forwards the click to the dialog's own listener if one
 * was given.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.DialogInterface;
import android.widget.RadioButton;

import com.google.android.youtube.R;

final class UploadPolicyClickListener implements DialogInterface.OnClickListener {
    final RadioButton button;
    final UploadPolicyDialog owner;

    UploadPolicyClickListener(UploadPolicyDialog owner, RadioButton button) {
        this.owner = owner;
        this.button = button;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The value saved is the text of the chosen string resource, not its id.
        this.owner.savePolicy(this.button.isChecked() ? R.string.upload_policy_wifi_only : R.string.upload_policy_any);
        if (this.owner.onClickListener != null) {
            this.owner.onClickListener.onClick(dialog, which);
        }
    }
}
