package com.velnenor.settings.stamina;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Class which is responsible to show a dialog for Xssm battery threshold.
 * This class takes DataProvider to show current values and set back the new
 * values from the dialog. User of the class must restore and save
 * the state for this dialog or forward it to this class.
 */
public class BatteryThresholdHelper {

    /**
     * Interface which the user of this class should implement to provide
     * setting and getting of value which this class is showing for.
     */
    public interface DataProvider {
        /**
         * Get the current chosen value to show in the dialog.
         * @return Will return the current threshold value.
         */
        public int getValue();

        /**
         * When a new value is set, this call is made.
         * @param newValue the new threshold value
         */
        public void setValue(int newValue);
    }

    private DataProvider mDataProvider;
    private View mActivation;
    private Context mContext;
    private AlertDialog mActivationDialog;

    /**
     * Creates a new BatteryThresholdHelper which show/hide a batterythreshold dialog.
     * @param c Will be the context to show the dialog and get the strings resource
     * @param dp Will be the DataProvider which delivers the current value and is able
     *        to store back a new value to. Will not store until click on the "ok"
     * @param activation Will be view which is shown under the "Active" part of XSSM preference.
     * @param bundleState Should be the bundle from onCreate in Fragment or Activity,
     *        this is to restore the AlertDialog if it was showing.
     */
    public BatteryThresholdHelper(Context c, DataProvider dp, View activation,
            Bundle bundleState) {
        mContext = c;
        mDataProvider = dp;
        mActivation = activation;

        // Restores only when the key written by onSaveInstanceState is present, so both places
        // must use the same literal key.
        if (bundleState != null && bundleState.containsKey("key_dialog_state")) {
            show(bundleState.getBundle("key_dialog_state"));
        }
    }

    /**
     * Called when a bundle state is found to restore dialog to earlier state.
     * @param bundleState is the state of dialog
     */
    public void show(Bundle bundleState) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View customView = inflater.inflate(R.layout.view_xssm_activation, null);
        final TextView tv = ((TextView) customView.findViewById(R.id.xssm_threshold_slider_text));
        final SeekBar sb = ((SeekBar) customView.findViewById(R.id.xssm_threshold_slider));

        // The listener is attached after setProgress, so the initial value never reaches
        // onProgressChanged and the text is set here instead.
        int threshold = mDataProvider.getValue();
        sb.setProgress(threshold);
        updateTextViewWithProgress(tv, threshold);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateTextViewWithProgress(tv, progress);
            }

        });

        DialogInterface.OnClickListener ocl = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only OK writes to the provider. Cancel, back or an outside touch leave the
                // stored value unchanged.
                if (which == AlertDialog.BUTTON_POSITIVE) {
                    // The raw progress is stored, not the displayed value, which is one higher.
                    int level = sb.getProgress();
                    mDataProvider.setValue(level);
                    updateView(level);
                    dialog.dismiss();
                } else if (which == AlertDialog.BUTTON_NEGATIVE) {
                    dialog.dismiss();
                }
            }
        };

        DialogInterface.OnDismissListener odl = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the reference on every dismissal, including cancel, stops
                // onSaveInstanceState from saving a dialog that is already closed.
                mActivationDialog = null;
            }
        };

        mActivationDialog = new AlertDialog.Builder(mContext)
            .setTitle(R.string.xssm_threshold_slider_title)
            .setPositiveButton(android.R.string.ok, ocl)
            .setNegativeButton(android.R.string.cancel, ocl)
            .setView(customView).create();

        mActivationDialog.setOnDismissListener(odl);

        // Saved state is applied after the views are filled from the provider, so it wins over the
        // provider's value.
        if (bundleState != null) {
            mActivationDialog.onRestoreInstanceState(bundleState);
        }
        mActivationDialog.show();
    }

    /**
     * Shows progress plus one, capped at 100: progress 0 shows 1, and both 99 and 100 show 100.
     */
    private void updateTextViewWithProgress(TextView tv, int progress) {
        tv.setText(mContext.getResources().getString(
                R.string.xssm_threshold_slider_percentage, Math.min(100, progress + 1)));
    }

    /**
     * Level 100 gets the always-enabled text. Any other level shows level plus one, so 14 shows
     * 15, which matches the slider text.
     */
    public void updateView(int level) {
        TextView tv = ((TextView) mActivation.findViewById(R.id.xssm_threshold));
        if (level == 100) {
            tv.setText(R.string.xssm_battery_threshold_text_always_enabled);
        } else {
            tv.setText(mContext.getResources().getString(
                    R.string.xssm_battery_threshold_text, (level + 1)));
        }
    }

    /**
     * Dismissing here also fires the dismiss listener. The explicit null keeps the field cleared
     * regardless.
     */
    public void onDetach() {
        if (mActivationDialog != null) {
            mActivationDialog.dismiss();
            mActivationDialog = null;
        }
    }

    /**
     * Only an open dialog is saved, so after a restart the constructor reopens it only if it was
     * showing.
     */
    public void onSaveInstanceState(Bundle outState) {
        if (mActivationDialog != null) {
            Bundle stateChild = mActivationDialog.onSaveInstanceState();
            outState.putBundle("key_dialog_state", stateChild);
        }
    }

}
