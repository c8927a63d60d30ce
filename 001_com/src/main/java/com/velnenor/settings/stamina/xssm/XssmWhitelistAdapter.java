/*
 * A list adapter that reads two cursors into one in-memory list: package entries sorted by label,
 * followed by group entries in cursor order. The cursors are read fully in the constructor, so the
 * caller can close them right after. Each row is inflated from one layout, its click listeners are
 * rebound, and the item fills in the view. Clicks are routed to the item held in the clicked
 * view's tag, and an item can remove itself through removeItemFromList.
 */
package com.velnenor.settings.stamina.xssm;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class XssmWhitelistAdapter extends BaseAdapter{

    /**
     * Fixed order from construction: the packages, sorted by label, then the groups, unsorted.
     */
    private ArrayList<XssmSettingListItemBase> mList = new ArrayList<XssmSettingListItemBase>();

    private Context mContext;

    private boolean mEnabled;

    /**
     * The clicked view's tag must hold the row's item, otherwise the cast throws.
     */
    private View.OnClickListener mItemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            ((XssmSettingListItemBase)view.getTag()).onItemClick(mContext);
        }
    };

    /**
     * Passes the adapter so the item can call removeItemFromList.
     */
    private View.OnClickListener mIconClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            ((XssmSettingListItemBase)view.getTag()).onIconClick(mContext, XssmWhitelistAdapter.this);
        }
    };

    /**
     * Each cursor is read forward from its current position with moveToNext and is not closed
     * here.
     */
    public XssmWhitelistAdapter(Context context, Cursor whiteList, Cursor whiteListGroups) {
        mContext = context;
        initWhiteListFromCursor(whiteList, context.getPackageManager());
        initWhitelistGroupsFromCursor(whiteListGroups);
    }

    private void initWhiteListFromCursor(Cursor c, PackageManager pm) {
        // The whitelist cursor must provide a "package" column; each of its rows becomes one
        // package entry.
        final int uidColumnIndex = c.getColumnIndex("package");
        while (c.moveToNext()) {
            String pkgName = c.getString(uidColumnIndex);
            mList.add(new PackageDisplayInfo(pm, pkgName));
        }
        // Sorting is skipped for zero or one entry.
        if (mList.size() > 1) {
            Collections.sort(mList, new LabelComparator());
        }
    }

    private void initWhitelistGroupsFromCursor(Cursor c) {
        final int settingPkgColIdx = c.getColumnIndex("settingIntentPkg");
        final int settingClassColIdx = c.getColumnIndex("settingIntentCls");

        final int infoPkgColIdx = c.getColumnIndex("infoIntentPkg");
        final int infoClassColIdx = c.getColumnIndex("infoIntentCls");

        final int labelColumnIndex = c.getColumnIndex("label");
        final int iconColumnIndex = c.getColumnIndex("icon");
        while (c.moveToNext()) {

            ComponentName settingIntenComponentName = null;
            ComponentName infoIntenComponentName = null;

            String pkg = c.getString(settingPkgColIdx);
            String cls = c.getString(settingClassColIdx);
            // A component is built only when both package and class are present; otherwise null is
            // passed on.
            if (pkg != null && cls != null) {
                settingIntenComponentName = new ComponentName(pkg, cls);
            }

            pkg = c.getString(infoPkgColIdx);
            cls = c.getString(infoClassColIdx);
            if (pkg != null && cls != null) {
                infoIntenComponentName = new ComponentName(pkg, cls);
            }

            WhitelistGroupInfo item = new WhitelistGroupInfo(mContext.getPackageManager(),
                    c.getString(labelColumnIndex), c.getString(iconColumnIndex),
                    settingIntenComponentName, infoIntenComponentName);
            mList.add(item);
        }
    }

    /**
     * Throws if the item is not in the list, for example when the same item is removed twice.
     */
    protected void removeItemFromList(XssmSettingListItemBase item) {
        if (!mList.remove(item)) {
            throw new RuntimeException("Tried to remove item " + item + " from list, but failed");
        }
        notifyDataSetChanged();
    }

    /**
     * Does not refresh; callers follow up with notifyDataSetChanged.
     */
    public void setEnabled(boolean isEnabled) {
        mEnabled = isEnabled;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it shifts when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            // convertView is reused when offered, so listeners are rebound and initView runs for
            // every call.
            rowView = inflater.inflate(2130968710, null);
        }

        rowView.findViewById(2131231070).setOnClickListener(mIconClickListener);
        rowView.findViewById(2131231071).setOnClickListener(mIconClickListener);
        rowView.setOnClickListener(mItemClickListener);

        XssmSettingListItemBase item = mList.get(position);
        item.initView(mContext, this, rowView, mEnabled);

        return rowView;
    }

    /**
     * Orders null labels last; the same reference, including two nulls, compares as 0. Other
     * labels are compared case-insensitively as strings, e.g. "alpha" vs "Beta" is negative, and a
     * null label against "x" gives 1.
     */
    private static class LabelComparator implements Serializable, Comparator<XssmSettingListItemBase> {

        private static final long serialVersionUID = 1L;

        @Override
        public int compare(XssmSettingListItemBase s, XssmSettingListItemBase t) {
            return s.getLabel() == t.getLabel() ? 0 :
                    (s.getLabel() == null ? 1 :
                        (t.getLabel() == null ? -1 :
                            s.getLabel().toString().compareToIgnoreCase(t.getLabel().toString())));
        }

    }
}
