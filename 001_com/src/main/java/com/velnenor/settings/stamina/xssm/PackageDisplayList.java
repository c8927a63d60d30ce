/*
 * Reads package names and uids from StaminaDataProviderUtils on a background task. It skips
 * packages on the platform power whitelist, uid 1000 and packages without a usable label. Each of
 * the two resulting lists is sorted by label before being handed back on the main thread. getApps
 * and getOthers throw until that hand-off is done, so callers go through executeWhenLoaded, which
 * runs its runnable at once or right after loading finishes.
 */
package com.velnenor.settings.stamina.xssm;

import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

/**
 * This Fragment implementation retrieves the installed application list from
 * StaminaDataProviderUtils and saves it. The packages in the list are separated
 * into launchable and non launchable categories. The fragment retains its
 * instance, so it is not reloaded on rotate.
 */
public class PackageDisplayList extends Fragment {
    /**
     * Assigned only in onPostExecute, so both lists stay null until mLoaded becomes true.
     */
    private Vector<PackageDisplayInfo> mSortedLaunchablePackages;
    private Vector<PackageDisplayInfo> mSortedOthersPackages;
    /**
     * Holds at most one pending callback; a second executeWhenLoaded call made before loading ends
     * replaces the first.
     */
    private Runnable mExecuteWhenLoaded;
    private boolean mLoaded;
    private HashSet<String> mInternalWhitelist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the fragment is retained, onCreate and the background load run once for the
        // fragment, not again on every rotation.
        setRetainInstance(true);
        // The cursor is obtained on the calling thread but read inside the background task, which
        // closes it in its finally block.
        final Cursor cursor = StaminaDataProviderUtils.getInstalledApplications(getActivity());
        final PackageManager pm = getActivity().getPackageManager();
        // Packages in the platform power whitelist config are left out, as is uid 1000 (the
        // Android system uid).
        // The platform config is looked up by name; a platform without it whitelists nothing.
        int whitelistId = getActivity().getResources().getIdentifier(
                "config_packagemanager_power_whitelist_app", "array", "android");
        // The set is filled before the task starts, so the background thread only reads it.
        mInternalWhitelist = new HashSet<String>(Arrays.asList(whitelistId == 0 ? new String[0]
                : getActivity().getResources().getStringArray(whitelistId)));
        new AsyncTask<Void, Void, Pair<Vector<PackageDisplayInfo>, Vector<PackageDisplayInfo>>>() {
            @Override
            protected Pair<Vector<PackageDisplayInfo>, Vector<PackageDisplayInfo>> doInBackground(Void... voids) {
                Vector<PackageDisplayInfo> tmpLaunchableSortedUids =
                        new Vector<PackageDisplayInfo>();
                Vector<PackageDisplayInfo> tmpOthersSortedUids =
                        new Vector<PackageDisplayInfo>();

                try {
                    final int uidIndex = cursor.getColumnIndex("uid");
                    final int packageNameIndex = cursor
                            .getColumnIndex("package_name");
                    while (cursor.moveToNext()) {
                        // The uid column is read as a string and parsed so it can be compared with
                        // 1000.
                        int uid = Integer.valueOf(cursor.getString(uidIndex));
                        String packageName = cursor.getString(packageNameIndex);
                        if (!mInternalWhitelist.contains(packageName) && uid != 1000) {
                            PackageDisplayInfo uidInfo = new PackageDisplayInfo(pm, packageName);
                            // A null label means either an unknown package or a label equal to the
                            // package name; both are skipped.
                            if (uidInfo.getLabel() != null) {
                                if (isLaunchable(pm, packageName)) {
                                    tmpLaunchableSortedUids.add(uidInfo);
                                } else {
                                    tmpOthersSortedUids.add(uidInfo);
                                }
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }

                // Sorting is skipped for lists of zero or one entry.
                if (tmpLaunchableSortedUids.size() > 1) {
                    sort(tmpLaunchableSortedUids);
                }
                if (tmpOthersSortedUids.size() > 1) {
                    sort(tmpOthersSortedUids);
                }
                return new Pair<Vector<PackageDisplayInfo>, Vector<PackageDisplayInfo>>(
                        tmpLaunchableSortedUids, tmpOthersSortedUids);
            }

            @Override
            protected void onPostExecute(Pair<Vector<PackageDisplayInfo>, Vector<PackageDisplayInfo>> pair) {
                // onPostExecute runs on the main thread, the same thread as the getters. mLoaded
                // is set only after both lists are in place, just before the pending runnable
                // runs.
                mSortedLaunchablePackages = pair.first;
                mSortedOthersPackages = pair.second;
                mLoaded = true;
                if (mExecuteWhenLoaded != null) {
                    mExecuteWhenLoaded.run();
                }
            }

            // A package counts as launchable when at least one of its activities answers a MAIN
            // intent with the LAUNCHER category.
            protected boolean isLaunchable(PackageManager pm, String packageName) {
                Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
                mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                mainIntent.setPackage(packageName);
                List<ResolveInfo> apps = pm.queryIntentActivities(mainIntent, 0);
                return apps.size() > 0;
            }
        }.execute();
    }

    /**
     * Once loading is done, the runnable runs immediately and a null one is ignored. Before that,
     * the runnable is stored, and passing null clears any pending one.
     */
    public void executeWhenLoaded(Runnable runnable) {
        if (mLoaded) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            mExecuteWhenLoaded = runnable;
        }
    }

    public Vector<PackageDisplayInfo> getApps() {
        checkLoaded();
        return mSortedLaunchablePackages;
    }

    public Vector<PackageDisplayInfo> getOthers() {
        checkLoaded();
        return mSortedOthersPackages;
    }

    private void checkLoaded() {
        if (!mLoaded) {
            throw new IllegalStateException("Uid list not loaded");
        }
    }

    /**
     * Orders by label ignoring case, with null labels last and labels that are the same reference
     * treated as equal; for example, "apple" sorts before "Banana".
     */
    private static void sort(Vector<PackageDisplayInfo> vector) {
        Collections.sort(vector, new Comparator<PackageDisplayInfo>() {
            @Override
            public int compare(PackageDisplayInfo ui1, PackageDisplayInfo ui2) {
                return ui1.getLabel() == ui2.getLabel() ? 0
                        : (ui1.getLabel() == null ? 1
                                : (ui2.getLabel() == null ? -1
                                        : ui1.getLabel().compareToIgnoreCase(ui2.getLabel())));
            }
        });
    }
}
