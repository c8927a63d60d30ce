/*
 * Hosts the power-saver settings screen: an on/off switch in the action bar, an activation header
 * whose battery threshold is edited through BatteryThresholdHelper, and a list of power-saver
 * features supplied by PowerSaverAdapter. onCreateView builds the list and its two header rows,
 * and onActivityCreated then attaches the adapter, threshold helper and brightness dialog to them,
 * so those objects exist only after both calls have run. A feature click either flips a checkbox
 * or opens the brightness or timeout dialog, and each change is written through
 * StaminaDataProviderUtils. A ContentObserver registered from onCreate to onDestroy keeps the
 * switch and the enabled look of the list in step with the stored on/off value.
 */
package com.velnenor.settings.stamina.powersaver;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceFragment;
import android.preference.PreferenceFrameLayout;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.velnenor.settings.stamina.BatteryThresholdHelper;
import com.velnenor.settings.stamina.R;
import com.velnenor.settings.stamina.StaminaDataProviderUtils;

import java.util.ArrayList;
import java.util.List;

public class PowerSaverSettings extends PreferenceFragment {

    /**
     * Its listener toggles the stored value instead of setting it, so the listener is attached
     * only while resumed and is detached whenever the code itself sets the checked state.
     */
    private Switch mEnabledSwitch;
    /**
     * Header row that holds the threshold views; the click listener also compares the clicked view
     * against it to tell an activation click from a feature click.
     */
    private View mActivation;
    private ListView mListView;
    private PowerSaverAdapter mAdapter;
    private BrightnessDialog mBrightnessDialog;
    private AlertDialog mTimeoutDialog;
    private BatteryThresholdHelper mBatteryThresholdHelper;
    private PowersaveEnableObserver mPowersaveEnableObserver;

    /**
     * Clicks do nothing while power saving is off, which matches the disabled look that
     * setUiEnabled gives the header and the rows.
     */
    private AdapterView.OnItemClickListener mListViewListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // ID is index for the non-header items, or -1 for header items.
            if (mAdapter.isPowerSaverEnabled()) {
                if (view == mActivation) {
                    onActivationClicked();
                } else if (id >= 0) {
                    mAdapter.loadFeatures(); // Load before toggling feature status
                    mAdapter.notifyDataSetChanged();
                    PowerSaverAdapter.Feature f = mAdapter.getItem((int) id);
                    // Rows with a checkbox are plain on/off features. Rows without one are matched
                    // by feature id to open the brightness or timeout dialog, and any other id is
                    // ignored.
                    CheckBox btn = (CheckBox) view.findViewById(
                            com.velnenor.settings.stamina.R.id.power_saver_check);
                    if (btn != null) {
                        // Flips the box and the feature's flag in one step, then stores the new
                        // flag together with the feature's unchanged parameter.
                        btn.setChecked(f.enabled = !btn.isChecked());
                        StaminaDataProviderUtils.updatePowerSaverFeature(getActivity(),
                                f.id, f.enabled, f.param);
                    } else if (f.id.equals("Brightness")) {
                        mBrightnessDialog.show(f);
                    } else if (f.id.equals("Timeout")) {
                        showTimeoutDialog(f);
                    }
                }
            }
        }
    };

    /**
     * This calls a toggle, not a set. A setChecked made while this listener is attached would flip
     * the stored value a second time, so onResume and the observer detach it first.
     */
    private CompoundButton.OnCheckedChangeListener mPowerSaverEnableListener =
            new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            StaminaDataProviderUtils.togglePowersaveEnable(getActivity());
        }
    };

    /**
     * Lets BatteryThresholdHelper read and write the stored threshold through
     * StaminaDataProviderUtils without knowing where the value lives.
     */
    private BatteryThresholdHelper.DataProvider mBatteryThresholdProvider =
            new BatteryThresholdHelper.DataProvider() {
        @Override
        public void setValue(int newValue) {
            StaminaDataProviderUtils.setPowerSaverBatteryThreshold(getActivity(), newValue);
        }

        @Override
        public int getValue() {
            return StaminaDataProviderUtils.getPowerSaverBatteryThreshold(getActivity());
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Handler is bound to the thread running onCreate, so the observer's callbacks arrive
        // on that thread and can touch views.
        mPowersaveEnableObserver = new PowersaveEnableObserver(new Handler());
        StaminaDataProviderUtils.registerPowersaveEnableObserver(getActivity(), mPowersaveEnableObserver);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so that the observer does not outlive the
        // fragment.
        StaminaDataProviderUtils.unRegisterPowersaveEnableObserver(getActivity(), mPowersaveEnableObserver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The timeout dialog is cancelled along with the view it was shown over. The field is then
        // cleared so that showTimeoutDialog does not later dismiss a dialog that is already gone.
        mBatteryThresholdHelper.onDetach();
        if (mTimeoutDialog != null) {
            mTimeoutDialog.cancel();
            mTimeoutDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.power_saver_list, container, false);
        mListView = (ListView) view.findViewById(R.id.list);

        // Activation header above the feature list
        mActivation = inflater.inflate(R.layout.power_saver_header, mListView, false);
        // The activation header is selectable so its clicks reach mListViewListener. The category
        // title below it is added as not selectable.
        mListView.addHeaderView(mActivation, null, true);

        TextView title =
                (TextView) inflater.inflate(R.layout.preference_category_material, mListView, false);
        title.setText(R.string.power_saver_category_features);
        mListView.addHeaderView(title, null, false);

        // Inside a PreferenceFrameLayout, removeBorders drops the frame's borders so the list
        // fills it.
        if (container instanceof PreferenceFrameLayout) {
            ((PreferenceFrameLayout.LayoutParams) view.getLayoutParams()).removeBorders = true;
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The threshold helper saves its own state. The same bundle reaches it again through its
        // constructor in onActivityCreated.
        mBatteryThresholdHelper.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();

        // Setup action bar on/off switch
        mEnabledSwitch = new Switch(activity);
        final int padding = activity.getResources().getDimensionPixelSize(
                R.dimen.action_bar_switch_padding);
        // Only end padding is set, so the switch keeps clear of the action bar's end edge.
        mEnabledSwitch.setPaddingRelative(0, 0, padding, 0);

        // Setup list contents
        mAdapter = new PowerSaverAdapter(activity);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(mListViewListener);

        // Needs mActivation, which onCreateView creates, so this cannot move to onCreate.
        mBatteryThresholdHelper = new BatteryThresholdHelper(activity,
                mBatteryThresholdProvider, mActivation, savedInstanceState);
        mBrightnessDialog = new BrightnessDialog(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        Activity activity = getActivity();
        // The switch sits in the action bar only between onStart and onStop; onStop clears the
        // custom-view flag and removes the view.
        activity.getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM);
        activity.getActionBar().setCustomView(mEnabledSwitch, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void onStop() {
        super.onStop();
        Activity activity = getActivity();
        activity.getActionBar().setDisplayOptions(0, ActionBar.DISPLAY_SHOW_CUSTOM);
        activity.getActionBar().setCustomView(null);
    }

    @Override
    public void onPause() {
        // With the listener detached, a change reported by the observer while paused updates the
        // switch without writing back. onResume re-reads the value and reattaches the listener.
        mEnabledSwitch.setOnCheckedChangeListener(null);
        mBrightnessDialog.close();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The switch is set before its listener is attached, so syncing it to the stored value
        // does not trigger a toggle.
        boolean enabled = StaminaDataProviderUtils.isPowerSaverEnabled(getActivity());
        mEnabledSwitch.setChecked(enabled);
        mEnabledSwitch.setOnCheckedChangeListener(mPowerSaverEnableListener);
        mBatteryThresholdHelper.updateView(
                StaminaDataProviderUtils.getPowerSaverBatteryThreshold(getActivity()));
        setUiEnabled(enabled);
    }

    /**
     * Greys out the header title and summary and tells the adapter to draw feature rows as
     * disabled. notifyDataSetChanged makes the list redraw in the new state.
     */
    private void setUiEnabled(boolean enabled) {
        mActivation.setEnabled(enabled);
        mActivation.findViewById(R.id.power_saver_title).setEnabled(enabled);
        mActivation.findViewById(R.id.power_saver_summary).setEnabled(enabled);
        mAdapter.setPowerSaverEnabled(enabled);
        mAdapter.notifyDataSetChanged();
    }

    private void onActivationClicked() {
        mBatteryThresholdHelper.show(null);
    }

    private void showTimeoutDialog(final PowerSaverAdapter.Feature f) {
        // f.param is looked up in these values, and a chosen row index is mapped back into them.
        // That mapping holds because the entries shown are a prefix of this array, in the same
        // order.
        final int[] values = getActivity().getResources().getIntArray(R.array.screen_timeout_values);

        // Row 0 is the "Disabled" entry, so a disabled feature preselects it. For an enabled
        // feature, find returns -1 when param is not in the array, and the dialog then opens with
        // no row checked.
        int checked = 0;
        if (f.enabled) {
            checked = find(values, f.param);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setIcon(R.drawable.ic_dialog_alert_holo_dark);
        builder.setTitle(R.string.power_saver_feature_dialog_screen_timeout_summary);
        final CharSequence[] timeoutValues = getActivity().getResources()
                .getStringArray(R.array.screen_timeout_entries);
        final CharSequence[] revisedTimeoutValues
            = removeNonSavingTimeoutEntries(f, values, timeoutValues);

        builder.setSingleChoiceItems(revisedTimeoutValues, checked, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Example: with values 0, 15000, 30000, 60000 and a limit of 40000, rows 0 to 2
                // are shown. Picking row 2 stores param 30000 and marks the feature enabled.
                if (which == 0) {
                    f.enabled = false; // "Disabled" selected
                } else {
                    f.param = values[which];
                    f.enabled = true;
                }
                StaminaDataProviderUtils.updatePowerSaverFeature(getActivity(), f.id, f.enabled, f.param);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });

        // Only one timeout dialog is shown at a time. The older one is closed before the field is
        // replaced, so onDestroyView always reaches the dialog that is visible.
        if ((mTimeoutDialog != null) && mTimeoutDialog.isShowing()) {
            mTimeoutDialog.dismiss();
        }

        mTimeoutDialog = builder.create();
        mTimeoutDialog.show();
    }

    /**
     * A linear search that returns the first matching index, or -1 when the value is absent or the
     * array is empty.
     */
    private int find(int[] values, int value) {
        int i;
        for (i = 0; i < values.length; ++i) {
            if (values[i] == value) {
                break;
            }
        }
        if (i == values.length) {
            i = -1;
        }
        return i;
    }

    /**
     * Remove all those entries which are not lower than either the saved timeout (if timeout
     * powersave feature is on) or the current timeout (if powersave timeout feature is off)
     */
    private CharSequence[] removeNonSavingTimeoutEntries(PowerSaverAdapter.Feature timeoutFeature,
            final int[] timeoutValues, final CharSequence[] timeoutEntries) {
        List<CharSequence> revisedTimeoutEntries = new ArrayList<CharSequence>();
        final int maxTimeout;
        if (timeoutFeature.state == 1) {
            // If TIMEOUT powersaver feature is on, pick saved timeout
            maxTimeout = timeoutFeature.saved;
        } else { // if TIMEOUT feature is off, do not show timeouts which are not lower than
                // current timeout
            maxTimeout = getCurrentTimeout();
        }
        // The loop stops at the first value that is not below the limit, so it relies on the
        // values rising. The result is always a prefix of the entries, which keeps dialog row
        // indexes equal to indexes into timeoutValues.
        for (int i = 0; i < timeoutValues.length; i++) {
            if (timeoutValues[i] < maxTimeout) {
                revisedTimeoutEntries.add(timeoutEntries[i]);
            } else {
                break;
            }
        }
        return revisedTimeoutEntries.toArray(new CharSequence[revisedTimeoutEntries.size()]);
    }

    private int getCurrentTimeout() {
        // The setting is in milliseconds. 3000 is returned when the setting is absent.
        int timeout = Settings.System.getInt(getActivity().getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, 3000);
        return timeout;
    }

    /**
     * Fires when the stored on/off value changes, whether from this screen's switch or from
     * elsewhere, and mirrors the new value into the switch and the list.
     */
    private class PowersaveEnableObserver extends ContentObserver {
        public PowersaveEnableObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            boolean enabled = StaminaDataProviderUtils.isPowerSaverEnabled(getActivity());
            // Detached while set from code, as in onResume, so the change is not toggled back.
            mEnabledSwitch.setOnCheckedChangeListener(null);
            mEnabledSwitch.setChecked(enabled);
            // Reattaches the listener only while resumed, so a change arriving while paused leaves
            // the listener off, as onPause left it.
            mEnabledSwitch.setOnCheckedChangeListener(isResumed() ? mPowerSaverEnableListener : null);
            setUiEnabled(enabled);
        }
    }
}
