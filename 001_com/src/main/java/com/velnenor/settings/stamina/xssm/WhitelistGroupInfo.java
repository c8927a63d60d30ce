/*
 * Describes a whitelist group row whose label and icon come from another package's resources and
 * whose clicks can launch activities. The constructor resolves fully qualified resource names
 * through the owning package's Resources. It throws RuntimeException when either name cannot be
 * resolved. The base class's initView reads the label and icons, while an icon click starts the
 * optional info intent and a row click starts the optional setting intent.
 */
package com.velnenor.settings.stamina.xssm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public class WhitelistGroupInfo extends XssmSettingListItemBase {

    private CharSequence mLabel;
    private Intent mSettingIntent;
    private Intent mInfoIntent;
    private Drawable mIcon;

    // Resource URIs start with the package name, followed by ':'
    private String getPkgNameFromURI(String uri) {
        // For "pkg:string/title" the split gives ["pkg", "string/title"], so "pkg" is returned. A
        // string without ':' is returned whole.
        String[] uri_contents = uri.split(":");
        return uri_contents[0];
    }

    /**
     * Either component name may be null. That leaves the matching intent null, and the matching
     * click then does nothing.
     */
    public WhitelistGroupInfo(PackageManager packageManager, String labelUri,
            String iconUri, ComponentName settingIntentComponentName, ComponentName infoIntentComponentName) {
        if (settingIntentComponentName != null) {
            mSettingIntent = new Intent(Intent.ACTION_MAIN);
            mSettingIntent.setComponent(settingIntentComponentName);
        }
        if (infoIntentComponentName != null) {
            mInfoIntent = new Intent(Intent.ACTION_MAIN);
            mInfoIntent.setComponent(infoIntentComponentName);
        }
        try {
            Resources r =
                    packageManager.getResourcesForApplication(getPkgNameFromURI(labelUri));
            // With null type and package, getIdentifier expects the full "package:type/name" form
            // and returns 0 when the name is not found.
            int resId = r.getIdentifier(labelUri, null, null);
            if (resId != 0) {
                mLabel = r.getString(resId);
            } else {
                throw new RuntimeException("Missing resource " + labelUri);
            }
        }
        catch (PackageManager.NameNotFoundException e) {
            // An unknown package is reported with the same message as a missing resource.
            throw new RuntimeException("Missing resource " + labelUri);
        }

        try {
            Resources r =
                    packageManager.getResourcesForApplication(getPkgNameFromURI(iconUri));
            int id = r.getIdentifier(iconUri, null, null);
            if (id != 0) {
                mIcon = r.getDrawable(id);
            } else {
                throw new RuntimeException("Missing resource " + iconUri);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Missing resource " + iconUri);
        }
    }

    @Override
    protected void onIconClick(Context context, XssmWhitelistAdapter listAdapter) {
        // context must be an Activity, or the cast throws ClassCastException.
        if (mInfoIntent != null) {
            ((Activity)context).startActivity(mInfoIntent);
        }
    }

    @Override
    protected void onItemClick(Context context) {
        if (mSettingIntent != null) {
            ((Activity)context).startActivity(mSettingIntent);
        }
    }

    @Override
    protected ImageView getActionIconView(View convertView) {
        ImageView icon = (ImageView)convertView.findViewById(R.id.battery_list_item_action_icon_in);
        // The flipped variant is hidden, so a group row shows only the inward action icon.
        convertView.findViewById(R.id.action_icon_flipped).setVisibility(View.GONE);
        icon.setVisibility(View.VISIBLE);
        return icon;
    }

    @Override
    protected Drawable getApplicationIcon() {
        return mIcon;
    }

    @Override
    protected CharSequence getLabel() {
        return mLabel;
    }
}
