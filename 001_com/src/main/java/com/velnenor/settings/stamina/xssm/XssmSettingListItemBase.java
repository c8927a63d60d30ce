/*
 * Base for rows in the whitelist list. Subclasses supply the label, the app icon and the action
 * icon view, and initView binds them onto a recycled row view. The default click hooks do nothing.
 */
package com.velnenor.settings.stamina.xssm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

abstract class XssmSettingListItemBase {

    protected abstract CharSequence getLabel();
    protected abstract ImageView getActionIconView(View convertView);
    protected abstract Drawable getApplicationIcon();

    protected void initView(Context context, XssmWhitelistAdapter listAdapter, View convertView, boolean enabled) {
        TextView labelView = (TextView)convertView.findViewById(R.id.battery_list_item_title);
        labelView.setText(getLabel());
        labelView.setEnabled(enabled);
        ImageView iconView = (ImageView)convertView.findViewById(R.id.battery_list_item_icon);
        Drawable d = getApplicationIcon();
        iconView.setImageDrawable(d);
        // Disabled rows draw the app icon and the action icon at half opacity, and enabled rows at
        // full opacity.
        iconView.setAlpha(enabled ? 1.0f : 0.5f);
        iconView = getActionIconView(convertView);
        // Both the action icon and the row are tagged with this item, so the item can be read back
        // from either view.
        iconView.setTag(this);
        iconView.setAlpha(enabled ? 1.0f : 0.5f);
        iconView.setEnabled(enabled);
        convertView.setEnabled(enabled);
        convertView.setTag(this);
    }

    protected void onItemClick(Context context) {}
    protected void onIconClick(Context context, XssmWhitelistAdapter listAdapter) {}
}
