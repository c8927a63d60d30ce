/*
 * A settings fragment that turns one power-saving mode on and off and shows its whitelist. The
 * list has three header rows (a hint, a battery-threshold row and a label row), then the whitelist
 * rows, then an add row as a footer. An action-bar switch toggles the mode through
 * StaminaDataProviderUtils. A content observer, registered only between onResume and onPause,
 * pushes outside changes back into the switch and the rows. onCreateView must run before
 * onActivityCreated, because the threshold helper is bound to mActivation, and onResume then
 * rebuilds the adapter from fresh cursors.
 */
package com.velnenor.settings.stamina.xssm;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFrameLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.velnenor.settings.stamina.BatteryThresholdHelper;
import com.velnenor.settings.stamina.StaminaDataProviderUtils;
import com.velnenor.settings.stamina.Utils;

/**
 * The stamina extreme settings fragment
 */
public class XssmSettings extends Fragment {

    /**
     * Built in onActivityCreated, and shown in the action bar only between onStart and onStop.
     */
    private Switch mEnabledSwitch;

    private View mActivation;

    private View mAddBtn;

    private XssmWhitelistAdapter mAdapter;

    private ListView mListView;

    private AlertDialog mHintDialog;

    private View mHint;

    /**
     * Cached enabled state, written only by setUiEnabled; the row click listener reads it to
     * ignore the activation and add rows while the mode is off.
     */
    private boolean mIsXSSMEnabled;

    private BatteryThresholdHelper mBatteryThresholdHelper;

    private XssmEnableObserver mXssmEnableObserver;

    /**
     * Toggles instead of storing the checked value, so the stored setting stays the source of
     * truth; the observer then reconciles the switch. Every programmatic setChecked detaches this
     * listener first, otherwise it would toggle the setting a second time.
     */
    private CompoundButton.OnCheckedChangeListener mXssmEnableListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton btn, boolean checked) {
                    StaminaDataProviderUtils.toggleXssmEnable(getActivity());
                }
            };

    /**
     * Matches header and footer rows by view identity, not position, so added headers do not shift
     * the checks. The hint always opens; the other rows act only while enabled.
     */
    private AdapterView.OnItemClickListener mListViewListener = new ListView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (view == mHint) {
                showHintDialog(null);
            } else if (mIsXSSMEnabled) {
                if (view == mActivation) {
                    mBatteryThresholdHelper.show(null);
                } else if (view == mAddBtn) {
                    onAddApplication();
                }
            }
        }
    };

    /**
     * Bridges the threshold helper to the stored value; both directions go straight to the
     * provider, with no local copy.
     */
    private BatteryThresholdHelper.DataProvider mBatteryThresholdProvider =
            new BatteryThresholdHelper.DataProvider() {
                @Override
                public void setValue(int val) {
                    StaminaDataProviderUtils.setXssmBatteryThreshold(getActivity(), val);
                }

                @Override
                public int getValue() {
                    return StaminaDataProviderUtils.getXssmBatteryThreshold(getActivity());
                }
            };

    @Override
    public void onCreate(Bundle savedStateInstance) {
        super.onCreate(savedStateInstance);
        // Create observer on the main thread and use it for performing UI updates
        mXssmEnableObserver = new XssmEnableObserver(new Handler());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        View view = inflater.inflate(2130968706, container, false);

        mListView = (ListView)view.findViewById(2131231067);
        mListView.setOnItemClickListener(mListViewListener);

        // hint!
        mHint = inflater.inflate(2130968701, mListView, false);
        // Headers appear in the order added and before any adapter rows; setAdapter is only called
        // later, in onResume.
        mListView.addHeaderView(mHint, null, true);

        mActivation = inflater.inflate(2130968705, mListView, false);
        // The activation row is selectable only for the primary user; for other users clicks on it
        // never reach the listener.
        mListView.addHeaderView(mActivation, null, Utils.isPrimaryUser());

        // header
        TextView header = (TextView)inflater.inflate(2130968698,
                mListView, false);
        header.setText(2131427380);
        // Not selectable, so it works purely as a section label.
        mListView.addHeaderView(header, null, false);

        mAddBtn = inflater.inflate(2130968710, mListView, false);

        ImageView addBtn = (ImageView)mAddBtn.findViewById(2131230758);
        addBtn.setImageResource(2130837707);
        addBtn.setScaleType(ImageView.ScaleType.CENTER);
        ((TextView)mAddBtn.findViewById(2131230892)).setText(2131427383);
        // The footer reuses the same layout resource as the adapter rows, so the element that rows
        // use is hidden here instead.
        mAddBtn.findViewById(2131231070).setVisibility(View.INVISIBLE);
        mListView.addFooterView(mAddBtn, null, true);

        // Inside a PreferenceFrameLayout this drops the panel borders so the list fills the area.
        if (container instanceof PreferenceFrameLayout) {
            ((PreferenceFrameLayout.LayoutParams) view.getLayoutParams()).removeBorders = true;
        }

        loadUidList();

        return view;
    }

    /**
     * Keeps exactly one PackageDisplayList fragment under its tag: a retained instance is reused,
     * otherwise a new one is added without a container view.
     */
    private void loadUidList() {
        FragmentManager fm = getFragmentManager();
        PackageDisplayList pdl =
            (PackageDisplayList) fm.findFragmentByTag("stamina_uidlist");
        // If the Fragment is non-null, then it is currently being
        // retained across a configuration change.
        if (pdl == null) {
            FragmentTransaction ft = fm.beginTransaction();
            pdl = new PackageDisplayList();
            ft.add(pdl, "stamina_uidlist");
            ft.commit();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Activity activity = getActivity();
        mEnabledSwitch = new Switch(activity);

        final int padding = activity.getResources().getDimensionPixelSize(2131558402);
        mEnabledSwitch.setPaddingRelative(0, 0, padding, 0);

        // Created here and not in onCreate because it needs mActivation from onCreateView; the
        // saved state lets the helper restore its own UI.
        mBatteryThresholdHelper = new BatteryThresholdHelper(
                getActivity(), mBatteryThresholdProvider, mActivation, savedInstanceState);
        mBatteryThresholdHelper.updateView(mBatteryThresholdProvider.getValue());

        // Reopens the hint dialog if it was showing when the state was saved (see
        // onSaveInstanceState).
        if (savedInstanceState != null && savedInstanceState.containsKey("key_hintdialog_state")) {
            showHintDialog(savedInstanceState.getBundle("key_hintdialog_state"));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final ActionBar actionBar = getActivity().getActionBar();
        // The mask limits the change to the custom-view flag, leaving the other display options as
        // they were.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM,
                ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(mEnabledSwitch, new ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void onStop() {
        super.onStop();
        final ActionBar actionBar = getActivity().getActionBar();
        // Clears only the custom-view flag, undoing onStart.
        actionBar.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets mIsXSSMEnabled before the switch reads it; the listener is attached only after
        // setChecked, so the restored state does not trigger a toggle.
        setUiEnabled(StaminaDataProviderUtils.isXssmEnabled(getActivity()));

        mEnabledSwitch.setChecked(mIsXSSMEnabled);
        mEnabledSwitch.setEnabled(Utils.isPrimaryUser());
        mEnabledSwitch.setOnCheckedChangeListener(mXssmEnableListener);

        // The adapter copies every row in its constructor, so both cursors can be closed right
        // away. Rebuilding on each resume picks up apps added in the add panel.
        Cursor allSettingsCursor = StaminaDataProviderUtils.getWhitelist(getActivity());
        Cursor groupSettingsCursor = null;
        try {
            groupSettingsCursor = StaminaDataProviderUtils.getWhitelistGroups(getActivity());
            mAdapter = new XssmWhitelistAdapter(getActivity(), allSettingsCursor,
                    groupSettingsCursor);
            mAdapter.setEnabled(mIsXSSMEnabled);
            mListView.setAdapter(mAdapter);
        } finally {
            allSettingsCursor.close();
            groupSettingsCursor.close();
        }
        // Paired with unregisterObserver in onPause, so changes are observed only while resumed.
        StaminaDataProviderUtils.registerXssmEnableObserver(getActivity(), mXssmEnableObserver);
    }

    @Override
    public void onPause() {
        // clear onCheckedChangeListener when ui update is not needed
        mEnabledSwitch.setOnCheckedChangeListener(null);
        StaminaDataProviderUtils.unregisterObserver(getActivity(), mXssmEnableObserver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaches the helper and dismisses the dialog so neither outlives the view it belongs to.
        if (mBatteryThresholdHelper != null) {
            mBatteryThresholdHelper.onDetach();
        }
        if (mHintDialog != null) {
            mHintDialog.dismiss();
            mHintDialog = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mBatteryThresholdHelper != null) {
            mBatteryThresholdHelper.onSaveInstanceState(outState);
        }
        // mHintDialog is non-null only while the dialog is open, because its dismiss listener
        // clears it; a closed dialog therefore saves no state.
        if (mHintDialog != null) {
            outState.putBundle("key_hintdialog_state", mHintDialog.onSaveInstanceState());
        }
    }

    /**
     * Opens the package picker as a preference panel, with this fragment as result target and
     * request code 0.
     */
    private void onAddApplication() {
        ((PreferenceActivity) getActivity()).startPreferencePanel(
                PackageDisplayListSettingsFragment.class.getName(), new Bundle(),
                2131427403, null, this, 0);
    }

    /**
     * The activation row needs both the enabled state and the primary user; the add row and the
     * adapter rows depend only on the enabled state. On the first call in onResume mAdapter is
     * still null, and the new adapter gets the flag directly.
     */
    private void setUiEnabled(boolean enabled) {
        mIsXSSMEnabled = enabled;
        boolean enabledAndPrimaryUser = enabled && Utils.isPrimaryUser();
        mActivation.setEnabled(enabledAndPrimaryUser);
        mActivation.findViewById(2131231065).setEnabled(enabledAndPrimaryUser);
        mActivation.findViewById(2131231066).setEnabled(enabledAndPrimaryUser);

        mAddBtn.setEnabled(enabled);
        ((ImageView)mAddBtn.findViewById(2131230758)).setAlpha(enabled ? 1.0f : 0.5f);
        mAddBtn.findViewById(2131230892).setEnabled(enabled);

        if (mAdapter != null) {
            // Rows read the enabled flag in getView, so a refresh redraws them in the new state.
            mAdapter.notifyDataSetChanged();
            mAdapter.setEnabled(enabled);
        }
    }

    /**
     * Callbacks run on the Handler created in onCreate, so the UI updates below run on that
     * thread.
     */
    private class XssmEnableObserver extends ContentObserver {
        public XssmEnableObserver(Handler handler) {
            super(handler);
        }
        @Override
        public void onChange(boolean selfChange) {
            // disable onCheckedChangeListener when ui update to switch is needed
            mEnabledSwitch.setOnCheckedChangeListener(null);
            setUiEnabled(StaminaDataProviderUtils.isXssmEnabled(getActivity()));
            mEnabledSwitch.setChecked(mIsXSSMEnabled);
            mEnabledSwitch.setOnCheckedChangeListener(mXssmEnableListener);
        }
    }
    /**
     * Builds a new dialog each time; savedState, when present, restores its saved state before it
     * shows.
     */
    private void showHintDialog(Bundle savedState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The button has no action of its own; pressing it closes the dialog, which fires the
        // dismiss listener below.
        builder.setPositiveButton(2131427377, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setMessage(2131427379);
        builder.setTitle(2131427378);
        mHintDialog = builder.create();
        mHintDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field tells onSaveInstanceState and onDestroyView that no dialog is
                // open.
                mHintDialog = null;
            }
        });
        if (savedState != null) {
            mHintDialog.onRestoreInstanceState(savedState);
        }
        mHintDialog.show();
    }
}
