package com.velnenor.settings.preference.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemProperties;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.util.AttributeSet;

import com.android.settings.R;

/**
 * Utility class for android.preference.TwoStatePreference<br>
 * This class can be used if the TwoStatePreference works as a variable change
 * instead of generating a new instance of a fragment from inside the
 * preference.
 * <p>
 * The two state variable can be stored in any of these objects.<br>
 * 1: SystemProperty:<br>
 * 2: Settings.secure:<br>
 * 3: Settings.system:<br>
 * <p>
 * If an intent is set, the new state is sent as a broadcast instead, and for
 * an ordered broadcast the result decides the checked state.
 *
 * @see #onResume()
 * @see #onPause()
 * @see DependOnUtil
 */
public class TwoStateUtil implements Preference.OnPreferenceChangeListener {
    private final TwoStatePreference mPreference;
    private final String mValueOfSystemProperty;
    private final String mValueOfSettingsSecure;
    private final String mValueOfSettingsSystem;
    private final boolean mIsOrderedBroadcast;
    private final String mValueOnExtraStatusName;
    private ContentObserver mObserver;
    private BroadcastReceiver mOrderedBroadcastReceiver;
    private Intent mIntent;

    /**
     * Gets values from the layout attributes
     *
     * @param context The Context the preference is running in.
     * @param attrs The attributes of the XML tag that is inflating the
     *            preference.
     * @param defStyle The default style to apply to this preference. If 0, no
     *            style will be applied (beyond what is included in the theme).
     * @param two The two state preference; this util becomes its change listener.
     */
    public TwoStateUtil(Context context, AttributeSet attrs, int defStyle,
            TwoStatePreference two) {
        mPreference = two;
        // The indexes are positions within R.styleable.CheckBoxPreference and must follow the
        // order of its attributes.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CheckBoxPreference, defStyle, 0);
        mValueOfSystemProperty = a.getString(0);
        mValueOfSettingsSecure = a.getString(2);
        mValueOfSettingsSystem = a.getString(1);
        mIsOrderedBroadcast = a.getBoolean(
                3, false);
        String tempValOnExtraStatusName = a
                .getString(4);
        // The same extra name carries the new state out and is read back from an ordered
        // broadcast's result.
        if (tempValOnExtraStatusName == null) {
            mValueOnExtraStatusName = Intent.EXTRA_RETURN_RESULT;
        } else {
            mValueOnExtraStatusName = tempValOnExtraStatusName;
        }
        a.recycle();
        // Any listener set on the preference earlier is replaced.
        two.setOnPreferenceChangeListener(this);
    }

    /**
     * This method updates the checkbox state depending on the
     * persistent value.<br>
     * It is called from {@link #onResume()} and when the observed setting changes.
     */
    private void updateCheckBox() {
        Context context = mPreference.getContext();
        // Only the first configured store is read: system property, then secure, then system
        // setting. The current state is the default when the value is unset, and a stored value
        // counts as on when positive.
        boolean isCheckedTemp = mPreference.isChecked();
        if (mValueOfSystemProperty != null) {
            isCheckedTemp = SystemProperties.getBoolean(mValueOfSystemProperty, isCheckedTemp);
        } else if (mValueOfSettingsSecure != null) {
            int temp = Settings.Secure.getInt(context.getContentResolver(), mValueOfSettingsSecure,
                    isCheckedTemp ? 1 : 0);
            isCheckedTemp = temp > 0;
        } else if (mValueOfSettingsSystem != null) {
            int temp = Settings.System.getInt(context.getContentResolver(), mValueOfSettingsSystem,
                    isCheckedTemp ? 1 : 0);
            isCheckedTemp = temp > 0;
        }
        mPreference.setChecked(isCheckedTemp);
    }

    /**
     * Sets the on/off state of the persistent storages based on the variable
     * isChecked.
     *
     * @param isChecked The desired state of the on/off switch which will be
     *            stored.
     */
    private void onChecked(boolean isChecked) {
        Context context = mPreference.getContext();
        int value = isChecked ? 1 : 0;
        // Writes go to every configured store, while updateCheckBox reads only the first. The
        // property is written as "1" or "0", which SystemProperties.getBoolean reads back as true
        // or false.
        if (mValueOfSystemProperty != null) {
            String o = isChecked ? "1" : "0";
            SystemProperties.set(mValueOfSystemProperty, o);
        }

        if (mValueOfSettingsSecure != null) {
            Settings.Secure.putInt(context.getContentResolver(), mValueOfSettingsSecure, value);
        }
        if (mValueOfSettingsSystem != null) {
            Settings.System.putInt(context.getContentResolver(), mValueOfSettingsSystem, value);
        }
    }

    /**
     * Creates a broadcast receiver that sets the checked state, and optionally
     * the summary, from the result of the ordered broadcast.
     */
    private BroadcastReceiver createOrderedBroadcastReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Passing true yields an empty bundle rather than null when no extras were set.
                Bundle bundle = getResultExtras(true);
                // onPreferenceChange returned false, so the preference still shows the old state.
                // The default therefore applies the requested state when no receiver sets the
                // extra.
                boolean isChecked = bundle.getBoolean(mValueOnExtraStatusName,
                        !mPreference.isChecked());
                mPreference.setChecked(isChecked);

                // The summary changes only when a receiver supplied one.
                if (bundle.containsKey("com.velnenor.settings.preference.SUMMARY")) {
                    mPreference.setSummary(bundle
                            .getString("com.velnenor.settings.preference.SUMMARY"));
                }
            }
        };
        return receiver;
    }

    public boolean hasResumeActions() {
        // Only stored states need re-reading on resume, so intent-only preferences are not
        // registered as resume listeners.
        return mValueOfSystemProperty != null
                || mValueOfSettingsSecure != null
                || mValueOfSettingsSystem != null;
    }

    /**
     * Method is to be called inside activity onPause method
     *
     * @see Activity#onPause()
     */
    public void onPause() {
        if (mObserver != null) {
            // The observer is kept and registered again on the next resume.
            mPreference.getContext().getContentResolver().unregisterContentObserver(mObserver);
        }
    }

    /**
     * Method is to be called inside activity onResume method.<br>
     * Calls {@link #updateCheckBox()} to update the checkbox and observes the
     * Settings.System value for changes.
     *
     * @see Activity#onResume()
     * @see #updateCheckBox()
     */
    public void onResume() {
        Context context = mPreference.getContext();
        Uri uri = null;
        updateCheckBox();
        // Only Settings.System is observed. Property and secure values are re-read on resume only.
        if (mValueOfSettingsSystem != null) {
            uri = Settings.System.getUriFor(mValueOfSettingsSystem);
        }
        if (uri != null) {
            if (mObserver == null) {
                // new Handler() binds to the calling thread's looper, so onResume must run on a
                // thread that has one, such as the main thread.
                mObserver = new ContentObserver(new Handler()) {
                    @Override
                    public void onChange(boolean selfChange) {
                        super.onChange(selfChange);
                        // Only react on changes made by others
                        if (!selfChange) {
                            updateCheckBox();
                        }
                    }
                };
            }
            context.getContentResolver().registerContentObserver(uri, false, mObserver);
        }
    }

    /**
     * Returns the intent the state is broadcast with, or null.
     *
     * @see Preference#getIntent()
     */
    public Intent getIntent() {
        return mIntent;
    }

    /**
     * Sets the intent the state is broadcast with instead of being stored.
     */
    public void setIntent(Intent intent) {
        mIntent = intent;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean dataChanged = true;
        // TwoStatePreference passes a Boolean for the new value.
        boolean isChecked = (Boolean) newValue;
        if (mIntent != null) {
            // For an ordered broadcast, returning false keeps the checked state unchanged, and only
            // the broadcast's result sets it. A plain broadcast has no result, so the change stays.
            dataChanged = !mIsOrderedBroadcast;
            Context context = mPreference.getContext();
            int value = isChecked ? 1 : 0;
            // The extra stays on the shared intent and is overwritten on each change.
            mIntent.putExtra(mValueOnExtraStatusName, value);
            if (mIsOrderedBroadcast) {
                // Created once and reused for every ordered broadcast.
                if (mOrderedBroadcastReceiver == null) {
                    mOrderedBroadcastReceiver = createOrderedBroadcastReceiver();
                }
                Bundle extras = new Bundle(2);
                extras.putInt(mValueOnExtraStatusName, value);
                // Starts with RESULT_OK, the preference key as result data and the value in the
                // result extras, which receivers may replace before the final receiver reads them.
                context.sendOrderedBroadcast(mIntent, null, mOrderedBroadcastReceiver,
                        null, Activity.RESULT_OK, mPreference.getKey(), extras);
            } else {
                context.sendBroadcast(mIntent);
            }
        } else {
            // Without an intent the value is stored directly.
            onChecked(isChecked);
        }
        return dataChanged;
    }
}
