/*
 * Shows a dialog for the brightness power-saver feature, with a seek bar for the level and a check
 * box that turns the feature off when checked. While the dialog is open, the level is previewed
 * through the dialog window's screen brightness. When the seek bar is disabled, the preview falls
 * back to the system brightness saved at show time. OK writes the level and the enabled flag into
 * the Feature and sends them through StaminaDataProviderUtils; Cancel, back and close() restore
 * the saved brightness and discard the edits. The listener methods rely on the views and dialog
 * that show creates.
 */
package com.velnenor.settings.stamina.powersaver;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.os.IPowerManager;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;

class BrightnessDialog implements
        DialogInterface.OnCancelListener,
        DialogInterface.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        SeekBar.OnSeekBarChangeListener {
    private Context mContext;
    private AlertDialog mDialog;
    private ContentResolver mContentResolver;
    private IPowerManager mPower;
    private SeekBar mSeekBar;
    private CheckBox mCheckBox;
    private int mSavedBrightness;
    private PowerSaverAdapter.Feature mFeature;

    public BrightnessDialog(Context context) {
        mContext = context;
        mContentResolver = context.getContentResolver();
        mPower = IPowerManager.Stub.asInterface(
                ServiceManager.getService(Context.POWER_SERVICE));
    }

    public void show(PowerSaverAdapter.Feature ft) {
        mFeature = ft;

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(2130968700, null);
        mSeekBar = (SeekBar) v.findViewById(R.id.brightness_dialog_seekbar);
        mCheckBox = (CheckBox) v.findViewById(R.id.brightness_dialog_checkbox);

        mSavedBrightness = getBrightness();
        // The check box and seek bar start opposite each other: a disabled feature shows a checked
        // box and a locked seek bar.
        mCheckBox.setChecked(!ft.enabled);
        mSeekBar.setEnabled(ft.enabled);
        // Progress is the level minus 20, so a stored level of 128 becomes progress 108, and full
        // progress of 235 maps back to 255.
        mSeekBar.setMax(235); // values are [20-255]
        mSeekBar.setProgress(ft.param -20); // progress is relative

        // Listeners are attached after setProgress so that call cannot run updateBrightness, which
        // needs mDialog; on a first show, mDialog is still null at this point.
        mSeekBar.setOnSeekBarChangeListener(this);
        mCheckBox.setOnCheckedChangeListener(this);

        AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
        ad.setView(v);
        ad.setIcon(2130837712);
        ad.setTitle(2131427404);
        ad.setPositiveButton(android.R.string.ok, this);
        ad.setNegativeButton(android.R.string.cancel, this);
        ad.setOnCancelListener(this);
        // A dialog still open from an earlier show is dismissed before it is replaced.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = ad.create();
        mDialog.show();
        // Applies the preview once, now that the window exists.
        updateBrightness();
    }

    private int getBrightness() {
        try {
            return Settings.System.getInt(mContentResolver,
                            Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            // A missing system brightness setting is rethrown as an unchecked exception, so show
            // fails instead of saving some default.
            throw new RuntimeException(e);
        }
    }

    private void setBrightess(int brightness) {
        // The dialog's window holds the temporary brightness while it shows.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // Converts the 0–255 level to the window's 0.0–1.0 scale; for example, 128 becomes about
        // 0.502.
        lp.screenBrightness = brightness / 255f;
        mDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        updateBrightness();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked box means: disabled
        mSeekBar.setEnabled(!isChecked);
        updateBrightness();
    }

    private void updateBrightness() {
        if (mSeekBar.isEnabled()) {
            setBrightess(mSeekBar.getProgress() + 20); // progress is relative
        } else {
            setBrightess(mSavedBrightness);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        setBrightess(mSavedBrightness);
        dialog.dismiss();
        cleanup();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            dialog.dismiss();
            setBrightess(mSavedBrightness); // ask system to set it properly
            // Values are read from the views before cleanup clears them, and the same +20 offset
            // turns progress back into a level.
            mFeature.param = mSeekBar.getProgress() + 20;
            mFeature.enabled = !mCheckBox.isChecked(); // Checked means: disabled
            cleanup();
            // Update Stamina so the new settings are taken into account
            StaminaDataProviderUtils.updatePowerSaverFeature(mContext,
                    mFeature.id, mFeature.enabled, mFeature.param);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            // The negative button shares the cancel path, which restores the saved brightness.
            onCancel(dialog);
        }
    }

    /**
     * After OK or cancel the views are gone, so handlers that use them must not run again until
     * the next show.
     */
    private void cleanup() {
        mSeekBar = null;
        mCheckBox = null;
    }

    public void close() {
        // Only an open dialog is canceled, so calling close before show, or calling it twice, does
        // nothing.
        if (mDialog != null && mDialog.isShowing()) {
            onCancel(mDialog);
        }
    }

}
