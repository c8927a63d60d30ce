/*
 * Keeps two sets of whitelisted package names read from the Stamina data provider, a saved set and
 * a pending copy, which start with identical contents. The fragment is retained across recreation.
 * clear() drops both sets, and either getter then reloads them from the provider on its next call.
 */
package com.velnenor.settings.stamina.xssm;

import android.app.Fragment;
import android.database.Cursor;
import android.os.Bundle;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;

import java.util.HashSet;

public class WhiteList extends Fragment {

    private HashSet<String> mTemporaryWhitelist;
    private HashSet<String> mWhitelist;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        init();
    }

    private void init() {
        Cursor cur = StaminaDataProviderUtils.getWhitelist(getActivity());
        try {
            // Each row's "package" column goes into both sets. The cursor is closed in finally
            // even if reading throws.
            int pkgIndex = cur.getColumnIndex("package");
            mTemporaryWhitelist = new HashSet<String>();
            mWhitelist = new HashSet<String>();
            while(cur.moveToNext()) {
                String pkg = cur.getString(pkgIndex);
                mTemporaryWhitelist.add(pkg);
                mWhitelist.add(pkg);
            }
        } finally {
            cur.close();
        }
    }

    public HashSet<String> getTemporaryWhiteList() {
        if (mTemporaryWhitelist == null) { init(); }
        return mTemporaryWhitelist;
    }

    public HashSet<String> getWhiteList() {
        if (mWhitelist == null) { init(); }
        return mWhitelist;
    }

    public void clear() {
        mWhitelist = null;
        mTemporaryWhitelist = null;
    }
}
