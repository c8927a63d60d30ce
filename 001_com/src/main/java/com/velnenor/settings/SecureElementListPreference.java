/*
 * Lets the user pick the active NFC secure element, "SIM" or "SMX", through NfcExtension. resume()
 * connects in a background task. On the main thread that task then reads the supported elements
 * and either fills the list and registers this object as its own change listener, or removes the
 * preference when there are none. setDependency must be called before resume, because removal uses
 * the stored screen and the summary depends on the "toggle_nfc" checkbox. pause() cancels the
 * task, closes the extension and unregisters the listener.
 */
package com.velnenor.settings;

import android.content.Context;
import android.os.AsyncTask;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.util.AttributeSet;

import com.velnenor.nfc.NfcExtension;

import java.io.IOException;

public class SecureElementListPreference extends ListPreference implements
        Preference.OnPreferenceChangeListener {
    private String[] mSupportedSecureElements;
    private NfcExtension mNfcExtension = null;
    /**
     * The summary reports the active element only while this checkbox is checked.
     */
    private CheckBoxPreference mNfcCheckbox = null;
    private PreferenceScreen mPreferenceScreen;
    private ConnectNfcAdapterExTask mConnectNfcAdapterExTask = null;

    public SecureElementListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDependency(PreferenceScreen inPreferenceScreen) {
        mPreferenceScreen = inPreferenceScreen;
        mNfcCheckbox = (CheckBoxPreference) mPreferenceScreen
                .findPreference("toggle_nfc");
    }

    public void pause() {
        if (mConnectNfcAdapterExTask != null) {
            mConnectNfcAdapterExTask.cancel(true);
        }

        if (mNfcExtension != null) {
            mNfcExtension.close();
        }

        // Unregistering the listener keeps changes made while paused from reaching the closed
        // extension.
        setOnPreferenceChangeListener(null);
    }

    public void resume() {
        initalizeSecureElements();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (enabled) {
            setSelectedSecureElementSummary();
        } else {
            // While disabled, the summary always shows the disabled text, whatever element is
            // active.
            setSummary(R.string.summary_secure_elements_disabled);
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean status;

        // When the extension is not connected or the value is null, false is returned so the new
        // value is not stored.
        if (mNfcExtension.isConnected() && newValue != null) {
            try {
                String prefValue = (String) newValue;
                if (prefValue.equals("SIM"))
                    mNfcExtension.setCurrentSE("SIM");
                else if (prefValue.equals("SMX"))
                    mNfcExtension.setCurrentSE("SMX");
                setSelectedSecureElementSummary();
                status = true;
            } catch (IOException ioe) {
                status = false;
            }
        } else {
            return false;
        }

        if (!status) {
            setSummary(R.string.initialization_error);
        }

        // True is returned after any attempt, including a failed one, so the list keeps the chosen
        // value; a failure shows only in the summary.
        return true;
    }

    /*
     * Initialize all secure elements
     */
    public void initalizeSecureElements() {
        // Each call starts a new task and replaces the reference that pause() cancels.
        mConnectNfcAdapterExTask = new ConnectNfcAdapterExTask();
        mConnectNfcAdapterExTask.execute();
    }

    private void setupSecureElementsMenu() {
        if (getNumberOfAvailableSecureElements() > 0) {
            setupSecureElementsList();
            setOnPreferenceChangeListener(this);
        } else {
            // With zero supported elements, the preference is taken off the screen.
            mPreferenceScreen.removePreference(this);
        }
    }

    /**
     * Returns null when the extension is not connected or the query throws.
     */
    private String getActiveSecureElement() {
        String secureElement = null;
        if (mNfcExtension.isConnected()) {
            try {
                secureElement = mNfcExtension.getCurrentSE();
            } catch (IOException ioe) { }
        }
        return secureElement;
    }

    /*
     * Return the number of supported secure elements in current model
     */
    private int getNumberOfAvailableSecureElements() {
        return ((mSupportedSecureElements != null) ? mSupportedSecureElements.length
                : 0);
    }

    private void setupSecureElementsList() {
        boolean enable = true;
        // The value index assumes SIM is the first entry and SMX the second. With a single element
        // the list cannot be opened. With a null current element, selectability is left as it was.
        if (getNumberOfAvailableSecureElements() > 1) {
            final String currentSE = getActiveSecureElement();
            if (currentSE != null) {
                if (currentSE.equals("SIM")) {
                    setValueIndex(0);
                } else if (currentSE.equals("SMX")) {
                    setValueIndex(1);
                } else {
                    enable = false;
                }
                setSelectable(enable);
            }
        } else {
            setSelectable(false);
        }
        setSelectedSecureElementSummary();
    }

    public void setSelectedSecureElementSummary() {
        if (mNfcCheckbox != null && mNfcCheckbox.isChecked() &&
            mNfcExtension != null) {
            final String se = getActiveSecureElement();
            if("SIM".equals(se)) {
                setSummary(R.string.sim_simcard);
            } else if("SMX".equals(se)) {
                setSummary(R.string.sim_smartmx);
            } else {
                setSummary(R.string.none);
            }
        } else {
            setSummary(R.string.summary_secure_elements_disabled);
        }
    }

    /**
     * doInBackground runs off the main thread; onPostExecute runs on it and touches the
     * preference.
     */
    private class ConnectNfcAdapterExTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... param) {
            boolean error = false;
            try {
                // Each run creates a new extension and replaces the field.
                mNfcExtension = new NfcExtension();
                mNfcExtension.connect(getContext());
            } catch (IOException ioe) {
                error = true;
            }
            // True means the connect failed.
            return error;
        }

        @Override
        protected void onPostExecute(Boolean error) {
            if (error) {
                setSummary(R.string.initialization_error);
            } else {
                try {
                    mSupportedSecureElements = mNfcExtension.getSupportedSEs();
                    setupSecureElementsMenu();
                } catch (IOException ioe) {
                    setSummary(R.string.initialization_error);
                }
            }
        }
    }
}
