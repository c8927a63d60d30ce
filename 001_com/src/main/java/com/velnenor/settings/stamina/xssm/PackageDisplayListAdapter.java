/*
 * Adapts a list of PackageDisplayInfo rows for choosing whitelisted apps, drawing each row with
 * its label, icon and a checkbox. The checkbox states come from the WhiteList's temporary set,
 * which toggleTemporaryWhitelist edits. Nothing is stored until commitToWhitelist makes the
 * whitelist match that set and saves it through StaminaDataProviderUtils.
 */
package com.velnenor.settings.stamina.xssm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

/*package*/class PackageDisplayListAdapter extends BaseAdapter {
    private Context mContext;
    private WhiteList mWhitelist;
    private Vector<PackageDisplayInfo> mPackages;

    public PackageDisplayListAdapter(Context context, Vector<PackageDisplayInfo> packages,
            WhiteList whitelist) {
        mContext = context;
        mPackages = packages;
        mWhitelist = whitelist;
    }

    @Override
    public int getCount() {
        return mPackages.size();
    }

    @Override
    public Object getItem(int pos) {
        return mPackages.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the row id.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        // When a row is inflated, its child views are stored as tags keyed by their own ids, so
        // recycled rows skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    com.velnenor.settings.stamina.R.layout.xssm_choose_inactive_app_list_item,
                    parent,
                    false);
            convertView.setTag(com.velnenor.settings.stamina.R.id.app_name, convertView
                    .findViewById(com.velnenor.settings.stamina.R.id.app_name));
            convertView.setTag(com.velnenor.settings.stamina.R.id.app_icon, convertView
                    .findViewById(com.velnenor.settings.stamina.R.id.app_icon));
            convertView.setTag(com.velnenor.settings.stamina.R.id.app_allow_check, convertView
                    .findViewById(com.velnenor.settings.stamina.R.id.app_allow_check));
        }

        PackageDisplayInfo data = mPackages.get(pos);
        TextView nameView = (TextView) convertView
                .getTag(com.velnenor.settings.stamina.R.id.app_name);
        nameView.setText(data.getLabel());

        ImageView iconView = (ImageView) convertView
                .getTag(com.velnenor.settings.stamina.R.id.app_icon);
        iconView.setImageDrawable(data.getApplicationIcon());

        CheckBox checkView = (CheckBox) convertView
                .getTag(com.velnenor.settings.stamina.R.id.app_allow_check);
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // package's state.
        checkView.setChecked(mWhitelist.getTemporaryWhiteList().contains(
                mPackages.get(pos).getPackageName()));

        return convertView;
    }

    /**
     * Toggle an app in or out of the temporary whitelist
     */
    public void toggleTemporaryWhitelist(int position) {
        String pkg = mPackages.get(position).getPackageName();
        // remove returns false when the package is absent, so an absent package is added and a
        // present one is removed.
        if (!mWhitelist.getTemporaryWhiteList().remove(pkg)) {
            mWhitelist.getTemporaryWhiteList().add(pkg);
        }
        notifyDataSetChanged();
    }

    public void commitToWhitelist() {
        // Drop every package from the real whitelist that is not on the
        // temporary list.
        HashSet<String> permanent = mWhitelist.getWhiteList();
        HashSet<String> temp = mWhitelist.getTemporaryWhiteList();
        // Example: whitelist {a, b} and temporary set {b, c}. The loop leaves {b}, and the merge
        // gives {b, c}, which is then saved, so the whitelist ends up with exactly the temporary
        // set's contents.
        Iterator<String> it = permanent.iterator();
        while (it.hasNext()) {
            String pkg = it.next();
            if (!temp.contains(pkg)) {
                it.remove();
            }
        }
        // Perform a "merge" to commit all packages the user wanted
        // whitelisted.
        for (String pkg : temp) {
            permanent.add(pkg);
        }
        StaminaDataProviderUtils.setWhitelist(mContext, permanent);
    }
}
