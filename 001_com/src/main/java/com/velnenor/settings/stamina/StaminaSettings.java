/*
 * Shows and edits the battery-saving settings screen: a stamina switch, a power-save switch, a
 * location-based Wi-Fi switch, a battery-percentage check box and an estimation entry. onResume
 * reads the stored values from StaminaDataProviderUtils, and flipping a control writes back
 * through it. Two content observers are registered in onCreate and removed in onDestroy, and they
 * keep the stamina and power-save switches in step with changes made elsewhere. The stamina and
 * power-save listeners toggle the stored state instead of setting it, so each path that writes a
 * switch detaches its listener first and reattaches it afterwards. The location-based Wi-Fi switch
 * is filled from a content provider query and starts a service through enable or disable intents.
 */
package com.velnenor.settings.stamina;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.CompoundButton;

import com.android.settings.SettingsPreferenceFragment;

public class StaminaSettings extends SettingsPreferenceFragment {

    private SwitchPreference mStaminaSwitchPreference;
    private SwitchPreference mLBWPreference;
    private SwitchPreference mPowerSavePreference;
    private EstimationPreference mEstimationPreference;
    private XssmEnableObserver mXssmEnableObserver;
    private PowersaveEnableObserver mPowersaveEnableObserver;
    private CheckBoxPreference mBatteryPercentagePreference;

    /**
     * Provider row read by initLBWifiHeader; a non-zero value in its lbw_enabled column checks the
     * location-based Wi-Fi switch.
     */
    private static final Uri CONTENT_URI_LBW_SETTINGS_STATE =
            Uri.parse("content://com.sonyericsson.android.locationbasedwifi.settingsprovider/"
            + "lbw_state");

    /**
     * Shared intents, sent with startService when the location-based Wi-Fi switch changes. A
     * service intent must name its package.
     */
    private static final Intent LBW_ENABLE_INTENT = new Intent(
            "com.sonyericsson.android.locationbasedwifi.ACTION_ENABLE")
            .setPackage("com.sonyericsson.android.locationbasedwifi");
    private static final Intent LBW_DISABLE_INTENT = new Intent(
            "com.sonyericsson.android.locationbasedwifi.ACTION_DISABLE")
            .setPackage("com.sonyericsson.android.locationbasedwifi");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(2131034179);
        mStaminaSwitchPreference = (SwitchPreference) findPreference("stamina");
        mEstimationPreference = (EstimationPreference) findPreference("estimation");
        mLBWPreference = (SwitchPreference) findPreference("lbw");
        mPowerSavePreference = (SwitchPreference)findPreference("powersave");

        // The Handler is created on the thread running onCreate, so both observers deliver
        // onChange on that thread, where the preferences can be touched.
        Handler handler = new Handler();
        mXssmEnableObserver = new XssmEnableObserver(handler);
        mPowersaveEnableObserver = new PowersaveEnableObserver(handler);
        mBatteryPercentagePreference = (CheckBoxPreference) findPreference("battery_perc");
        mBatteryPercentagePreference.setOnPreferenceChangeListener(
                new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                StaminaDataProviderUtils.setBatteryShown(getActivity(), (Boolean) newValue);
                return true;
            }
        });
        // These observers stay registered from here until onDestroy, through pauses, so they can
        // fire while the screen is not resumed.
        StaminaDataProviderUtils.registerXssmEnableObserver(getActivity(), mXssmEnableObserver);
        StaminaDataProviderUtils.registerPowersaveEnableObserver(getActivity(),
                mPowersaveEnableObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isPrimaryUser = Utils.isPrimaryUser();

        // States are applied before the listeners are attached two lines below. The listeners
        // toggle instead of setting, so attaching them first would let this sync flip the stored
        // setting back.
        mStaminaSwitchPreference.setChecked(StaminaDataProviderUtils.isXssmEnabled(getActivity()));
        mBatteryPercentagePreference.setChecked(
                StaminaDataProviderUtils.isBatteryShown(getActivity()));
        mPowerSavePreference.setChecked(StaminaDataProviderUtils.isPowerSaverEnabled(getActivity()));
        mStaminaSwitchPreference.setOnCheckedChangeListener(mXssmEnableListener);
        mPowerSavePreference.setOnCheckedChangeListener(mPowersaverEnableListener);

        // Disable some functions for non-primary users.
        mPowerSavePreference.setSelectable(isPrimaryUser);
        mPowerSavePreference.setEnabled(isPrimaryUser);
        mLBWPreference.setSelectable(isPrimaryUser);
        mLBWPreference.setEnabled(isPrimaryUser);
        mBatteryPercentagePreference.setSelectable(isPrimaryUser);
        mBatteryPercentagePreference.setEnabled(isPrimaryUser);

        // Runs last, so the location-based Wi-Fi switch gets its listener only after its state is
        // loaded; for non-primary users the switch is removed instead.
        initLBWifiHeader(mLBWPreference);
    }

    @Override
    public void onPause() {
        // Detaching here stops switch updates made while paused from toggling settings; onResume
        // attaches the listeners again, while the battery listener stays until onDestroy.
        mStaminaSwitchPreference.setOnCheckedChangeListener(null);
        mPowerSavePreference.setOnCheckedChangeListener(null);
        mLBWPreference.setOnCheckedChangeListener(null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors onCreate: the battery listener and both observers set up there are
        // released here.
        mBatteryPercentagePreference.setOnPreferenceChangeListener(null);
        StaminaDataProviderUtils.unregisterObserver(getActivity(), mXssmEnableObserver);
        StaminaDataProviderUtils.unRegisterPowersaveEnableObserver(getActivity(),
                mPowersaveEnableObserver);
        super.onDestroy();
    }

    private CompoundButton.OnCheckedChangeListener mXssmEnableListener =
            new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton btn, boolean checked) {
                    // The checked value is ignored and the stored state is flipped, so this must
                    // fire only for real user changes, never for programmatic setChecked calls.
                    StaminaDataProviderUtils.toggleXssmEnable(getActivity());
                }
            };

    private CompoundButton.OnCheckedChangeListener mPowersaverEnableListener =
            new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton btn, boolean checked) {
            StaminaDataProviderUtils.togglePowersaveEnable(getActivity());
        }
    };

    private class XssmEnableObserver extends ContentObserver {

        public XssmEnableObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Don't trigger another toggle when updating the switch state
            mStaminaSwitchPreference.setOnCheckedChangeListener(null);
            mStaminaSwitchPreference.setChecked(StaminaDataProviderUtils.isXssmEnabled(
                    getActivity()));
            mStaminaSwitchPreference.setOnCheckedChangeListener(mXssmEnableListener);
            // The estimation entry is refreshed on every change notification, whether or not the
            // switch value actually moved.
            mEstimationPreference.updateEstimates();
        }

    }

    private class PowersaveEnableObserver extends ContentObserver {
        public PowersaveEnableObserver(Handler handler) {
            super(handler);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Don't trigger another toggle when updating the switch state
            mPowerSavePreference.setOnCheckedChangeListener(null);
            mPowerSavePreference.setChecked(StaminaDataProviderUtils.isPowerSaverEnabled(
                    getActivity()));
            // The listener goes back only while the fragment is resumed, which matches onPause
            // leaving it detached; the stamina observer above reattaches its listener
            // unconditionally.
            mPowerSavePreference.setOnCheckedChangeListener(
                    isResumed() ? mPowersaverEnableListener : null);
        } 
    }

    @Override
    protected int getHelpResource() {
        return 2131429316;
    }

    private void initLBWifiHeader(SwitchPreference preference) {
        Cursor c = null;
        // Non-primary users skip the query, which leaves the cursor null and removes the
        // preference below; a query that returns null has the same effect.
        if (Utils.isPrimaryUser()) {
            c = getActivity().getContentResolver()
                    .query(CONTENT_URI_LBW_SETTINGS_STATE, null, null, null, null);
        }
        if (c != null) {
            try {
                // With no row, the switch keeps its current state, but the listener is still
                // attached.
                if (c.moveToFirst()) {
                    int isEnabled = c.getInt(c.getColumnIndex("lbw_enabled"));
                    preference.setChecked(isEnabled != 0);
                }
                preference.setOnCheckedChangeListener(mLBWEnableListener);
            } finally {
                c.close();
            }
        } else {
            // The preference is removed rather than disabled when no state could be read.
            getPreferenceScreen().removePreference(mLBWPreference);
        }
    }

    private CompoundButton.OnCheckedChangeListener mLBWEnableListener =
            new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton btn, boolean checked) {
            // The preference's stored state is updated as well, so a later rebind shows the same
            // value; then the matching enable or disable intent starts the service.
            mLBWPreference.setChecked(checked);
            getActivity().startService(checked ? LBW_ENABLE_INTENT : LBW_DISABLE_INTENT);
        }
    };

}
