/*
 * Builds a dialog that cannot be cancelled, asking whether uploads may use any network or only
 * wifi, and stores the answer as a string under upload_policy in the "youtube" shared preferences.
 * isUploadPolicySet reports whether an answer already exists, either from earlier or saved while
 * the dialog was built. When no policy is stored yet and the device reports no mobile network,
 * wifi-only is saved at construction without asking.
 */
package com.google.android.apps.youtube.app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.apps.youtube.app.compat.PreferenceUtils;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.ui.AlertDialogBuilder;
import com.google.android.youtube.R;

public final class UploadPolicyDialog {
    private final Context context;
    private final AlertDialog dialog;
    final DialogInterface.OnClickListener onClickListener;
    private final SharedPreferences prefs;
    private boolean hasUploadPolicy;
    private final LayoutInflater inflater;
    private final View view;

    public UploadPolicyDialog(Context context) {
        this(context, null);
    }

    public UploadPolicyDialog(Context context, DialogInterface.OnClickListener onClickListener) {
        this.context = Preconditions.checkNotNull(context);
        this.onClickListener = onClickListener;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("youtube", 0);
        // Only the key's presence counts; the stored value is not checked here.
        this.hasUploadPolicy = this.prefs.contains("upload_policy");
        this.inflater = LayoutInflater.from(context);
        this.view = this.inflater.inflate(R.layout.upload_policy_dialog, null);
        // Without a mobile network the policy is stored right away.
        if (!(this.hasUploadPolicy || ((ConnectivityManager) context.getSystemService("connectivity")).getNetworkInfo(0) != null)) {
            savePolicy(R.string.upload_policy_wifi_only);
        }
        // Being non-cancelable, the dialog is left through OK, which always saves a choice.
        this.dialog = new AlertDialogBuilder(context).setTitle(R.string.upload_policy_title).setView(this.view).setPositiveButton(android.R.string.ok, new UploadPolicyClickListener(this, (RadioButton) this.view.findViewById(R.id.wifi_only_button))).setCancelable(false).create();
    }

    public final Dialog getDialog() {
        return this.dialog;
    }

    public final boolean isUploadPolicySet() {
        return this.hasUploadPolicy;
    }

    final void savePolicy(int choice) {
        PreferenceUtils.edit(this.prefs).putString("upload_policy", this.context.getString(choice)).apply();
        // Also updates the in-memory flag, so isUploadPolicySet reflects the save without
        // rereading preferences.
        this.hasUploadPolicy = true;
    }
}
