/*
 * Holds one package row for the whitelist screens. The constructor resolves the app label and icon
 * once from PackageManager, and the row shows the label, or the package name when there is none.
 * Equality and hash use only the package name, so two instances for the same package match in sets
 * and in list removals. Clicking the row's action icon removes the package from the stored
 * whitelist and from the adapter's list.
 */
package com.velnenor.settings.stamina.xssm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;

class PackageDisplayInfo extends XssmSettingListItemBase {
    private String mPackageName;
    private String mLabelString;
    private Drawable mIcon;

    public PackageDisplayInfo(PackageManager pm, String packageName) {
        mPackageName = packageName;
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            CharSequence label = pm.getApplicationLabel(applicationInfo);
            mIcon = pm.getApplicationIcon(applicationInfo);
            // A label that only repeats the package name is left null. PackageDisplayList
            // therefore drops such packages, just as it drops unknown ones.
            if (label != null && !label.equals(packageName)) {
                mLabelString = label.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A package unknown to PackageManager keeps a null label, so PackageDisplayList drops
            // it instead of producing a row.
            mLabelString = null;
        }
    }

    @Override
    protected String getLabel() {
        return mLabelString;
    }

    @Override
    public int hashCode() {
        return mPackageName.hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        boolean equals;

        // instanceof is false for null, so equals(null) returns false without touching
        // mPackageName.
        if (obj instanceof PackageDisplayInfo == false) {
            equals = false;
        } else if (this == obj) {
            equals = true;
        } else {
            PackageDisplayInfo uidInfo = (PackageDisplayInfo) obj;
            equals = mPackageName.equals(uidInfo.mPackageName);
        }

        return equals;
    }

    @Override
    protected void onIconClick(Context context, XssmWhitelistAdapter listAdapter) {
        // The stored whitelist is changed first, then the row is taken out of the adapter so the
        // screen matches the stored state.
        StaminaDataProviderUtils.removePackageFromWhitelist(context, mPackageName);
        listAdapter.removeItemFromList(this);
    }

    @Override
    protected ImageView getActionIconView(View view) {
        // Shows the flipped action icon and hides a group row's icon in the same (recycled) row.
        final ImageView iv = (ImageView) view
                .findViewById(com.velnenor.settings.stamina.R.id.action_icon_flipped);
        view.findViewById(com.velnenor.settings.stamina.R.id.battery_list_item_action_icon_in).setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
        return iv;
    }

    @Override
    protected Drawable getApplicationIcon() {
        return mIcon;
    }

    public String getPackageName() {
        return mPackageName;
    }

    @Override
    protected void initView(Context context, XssmWhitelistAdapter adapter, View convertView,
            boolean enabled) {
        super.initView(context, adapter, convertView, enabled);
        TextView tv = (TextView) convertView
                .findViewById(com.velnenor.settings.stamina.R.id.app_name);
        tv.setText(mLabelString == null ? mPackageName : mLabelString);
        tv.setEnabled(enabled);
    }
}
