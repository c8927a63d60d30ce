/*
 * Shows a two-page picker of packages that the user can mark for the whitelist, split into apps
 * and others. onCreate finds or adds two retained fragments by tag: a PackageDisplayList that
 * supplies the package lists, and a WhiteList that holds the saved and pending whitelist sets.
 * onCreateView inflates the pager and the buttons. Once the package list is loaded, it builds one
 * adapter and one TabInfo per page and hands them to MyPagerAdapter. A row click toggles that row
 * through its page's adapter, Done commits an adapter and closes the panel, and Cancel closes the
 * panel without committing.
 */
package com.velnenor.settings.stamina.xssm;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceFrameLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.velnenor.settings.util.ColorReplacer;

import java.util.ArrayList;

public class PackageDisplayListSettingsFragment extends PreferenceFragment {

    private Context mContext;
    private LayoutInflater mInflater;
    private ViewPager mViewPager;
    private View mRootView;

    private PackageDisplayList mPackageDisplayList;
    protected WhiteList mWhiteList;

    protected PackageDisplayListAdapter mAdapterApps;
    protected PackageDisplayListAdapter mAdapterOthers;

    private Button mButtonCancel;
    private Button mButtonDone;

    /**
     * Pages in pager order: index 0 is the apps page and index 1 the others page once the load
     * callback has run. The list is empty before that and again after onDestroyView.
     */
    private final ArrayList<TabInfo> mTabs = new ArrayList<PackageDisplayListSettingsFragment.TabInfo>();
    private TabInfo mCurTab = null;

    /**
     * position must lie within mTabs, or get throws IndexOutOfBoundsException. The pager calls
     * this once scrolling settles.
     */
    public void updateCurrentTab(int position) {
        TabInfo info = mTabs.get(position);
        mCurTab = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes, so its fields and helper
        // references survive activity recreation and onCreate runs once per instance.
        setRetainInstance(true);
        Activity activity = getActivity();
        // The application context outlives the activity and is the context later handed to both
        // adapters.
        mContext = activity.getApplicationContext();

        FragmentManager fm = getFragmentManager();

        // Looking up by tag first reuses a helper added earlier, for example before a recreation,
        // instead of adding a second copy.
        mPackageDisplayList = (PackageDisplayList) fm.findFragmentByTag("stamina_uidlist");
        if (mPackageDisplayList == null) {
            FragmentTransaction ft = fm.beginTransaction();
            mPackageDisplayList = new PackageDisplayList();
            // The helper is added without a view under a fixed tag. The commit is asynchronous, so
            // its own onCreate may run after this method returns.
            ft.add(mPackageDisplayList, "stamina_uidlist");
            ft.commit();
        }

        // The same find-or-add pattern gives both adapters one shared WhiteList.
        mWhiteList = (WhiteList) fm.findFragmentByTag("stamina_whitelist");
        if (mWhiteList == null) {
            FragmentTransaction ft = fm.beginTransaction();
            mWhiteList = new WhiteList();
            ft.add(mWhiteList, "stamina_whitelist");
            ft.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mInflater = inflater;
        mRootView = inflater.inflate(R.layout.battery_white_list_fragment,
                container, false);

        mViewPager = (ViewPager) mRootView
                .findViewById(R.id.battery_power_saving_mode_tab_stub);
        PagerTabStrip ptr = (PagerTabStrip) mRootView
                .findViewById(R.id.battery_power_saving_mode_tab_pager_strip);

        int themeColor = ColorReplacer.getThemeColor(getActivity(),
                -13980700);
        ptr.setTabIndicatorColor(themeColor);

        mButtonCancel = (Button)mRootView.findViewById(R.id.battery_list_fragment_button_cancel);
        mButtonDone = (Button)mRootView.findViewById(R.id.battery_list_fragment_button_done);

        // The adapters, tabs and pager adapter are created only inside this callback, so the pager
        // has no adapter until it runs.
        mPackageDisplayList.executeWhenLoaded(new Runnable() {

            @Override
            public void run() {
                // Both adapters receive the same WhiteList instance.
                mAdapterApps = new PackageDisplayListAdapter(mContext, mPackageDisplayList.getApps(), mWhiteList);
                mAdapterOthers = new PackageDisplayListAdapter(mContext, mPackageDisplayList.getOthers(), mWhiteList);

                TabInfo tab;

                tab = new TabInfo(mContext.getString(R.string.battery_power_saving_mode_whitelist_tab1), mAdapterApps, new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // A row click only toggles that position through the adapter;
                            // commitToWhitelist is called only from the Done listener below.
                            mAdapterApps.toggleTemporaryWhitelist(position);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The commit runs before the panel is finished, while getActivity
                            // still returns the hosting PreferenceActivity.
                            mAdapterApps.commitToWhitelist();
                          ((PreferenceActivity)getActivity()).finishPreferencePanel(PackageDisplayListSettingsFragment.this, Activity.RESULT_CANCELED, null);
                        }
                    });
                // Added first, so this becomes page 0 and takes the first tab label.
                mTabs.add(tab);

                tab = new TabInfo(mContext.getString(R.string.battery_power_saving_mode_whitelist_tab2), mAdapterOthers, new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            mAdapterOthers.toggleTemporaryWhitelist(position);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAdapterOthers.commitToWhitelist();
                          ((PreferenceActivity)getActivity()).finishPreferencePanel(PackageDisplayListSettingsFragment.this, Activity.RESULT_CANCELED, null);
                        }
                    });
                mTabs.add(tab);

                // A single object serves as both the pager adapter and the page-change listener,
                // so it can track the selected page itself.
                MyPagerAdapter mypager = new MyPagerAdapter();
                // mViewPager is null after onDestroy, so a callback that arrives then creates tabs
                // but leaves the pager unwired.
                if (mViewPager != null) {
                    mViewPager.setAdapter(mypager);
                    mViewPager.setOnPageChangeListener(mypager);
                }
            }
        });

        // Cancel closes the panel without calling commitToWhitelist on either adapter.
        mButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ((PreferenceActivity)getActivity()).finishPreferencePanel(PackageDisplayListSettingsFragment.this, Activity.RESULT_CANCELED, null);
            }
        });

        // The root was inflated with container as its parent, so inside a PreferenceFrameLayout
        // its params are PreferenceFrameLayout.LayoutParams and the frame's borders can be turned
        // off.
        if (container instanceof PreferenceFrameLayout) { ((PreferenceFrameLayout.LayoutParams) mRootView.getLayoutParams()).removeBorders = true; }

        return mRootView;
    }

    @Override
    public void onDestroy() {
        // Listeners are cleared and view references dropped so that the retained instance keeps no
        // views after destruction.
        mButtonCancel.setOnClickListener(null);
        mButtonDone.setOnClickListener(null);
        mRootView = null;
        mViewPager = null;
        mAdapterApps = null;
        mAdapterOthers = null;
        mButtonCancel = null;
        mButtonDone = null;

        // This drops both whitelist sets, including the pending one. WhiteList reloads them from
        // the provider on its next access.
        mWhiteList.clear();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Each built page view is removed from its parent before mTabs is emptied, so the next
        // load callback starts from an empty list instead of appending tabs again.
        for (int i=0;i<mTabs.size();i++) { mTabs.get(i).detachView(); }

        mTabs.clear();
    }

    class MyPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

        /**
         * Last selected page, copied into the fragment only when scrolling returns to idle.
         */
        private int mCurPos = 0;

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TabInfo tab = mTabs.get(position);

            // Building a page also rebinds the shared Done button to this tab's listener. Done
            // therefore acts on whichever page was built most recently, which is not necessarily
            // the visible one.
            View v = tab.build(mInflater, mRootView, mButtonDone);
            container.addView(v);

            return v;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is keyed by its own view, which instantiateItem returns.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle (int position) {
            return mTabs.get(position).getLabel();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mCurPos = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Only the idle state reports mCurPos, so selections passed through during a drag are
            // not recorded.
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE:
                    updateCurrentTab(mCurPos);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Holds one page's label, adapter and listeners, plus the view built for it so that detachView
     * can remove it later.
     */
    private static class TabInfo {

        private final CharSequence mLabel;
        private AdapterView.OnItemClickListener mItemClickListener;
        private View.OnClickListener mDoneClickListener;
        private PackageDisplayListAdapter mAdapter;
        private View mRootView;
        private ListView mListView;

        public TabInfo(CharSequence label, PackageDisplayListAdapter adapter, AdapterView.OnItemClickListener itemClickListener,  View.OnClickListener doneClickListener) {
            mLabel = label;
            mAdapter = adapter;
            mItemClickListener = itemClickListener;
            mDoneClickListener = doneClickListener;
        }

        public View build(LayoutInflater inflater, View rootView, Button buttonDone) {
            // The page is inflated without a parent; instantiateItem then adds it to the pager.
            mRootView = inflater.inflate(R.layout.battery_white_list_tab_fragment, null);
            mListView = (ListView)mRootView.findViewById(R.id.battery_power_saving_mode_item_list);
            mListView.setAdapter(mAdapter);
            mListView.setOnItemClickListener(mItemClickListener);
            buttonDone.setOnClickListener(mDoneClickListener);
            buttonDone.setEnabled(true);
            return mRootView;
        }

        public void detachView() {
            // Does nothing if build never ran or the view currently has no parent.
            if (mRootView != null) {
                ViewGroup parentLayout = (ViewGroup) mRootView.getParent();
                if (parentLayout != null) {
                    parentLayout.removeView(mRootView);
                }
            }
        }

        public CharSequence getLabel() {
            return mLabel;
        }

    }

}
