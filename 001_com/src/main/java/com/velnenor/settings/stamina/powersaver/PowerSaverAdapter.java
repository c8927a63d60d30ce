/*
 * Lists the power-saver features read from StaminaDataProviderUtils, one row per cursor row, each
 * kept as a mutable Feature. loadFeatures rebuilds the list and tags each known feature id with an
 * icon, a title and a row type. getView picks one of two row layouts by that type and dims every
 * row when the stored power-saver flag is off. setPowerSaverEnabled only stores the flag, so rows
 * show a new value the next time they are drawn. getItem hands out Features by reference, so edits
 * made to them, as BrightnessDialog does, appear in the list.
 */
package com.velnenor.settings.stamina.powersaver;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;

import java.util.Vector;

class PowerSaverAdapter extends BaseAdapter {

    /**
     * One feature row. enabled comes from the provider's overriden column, and viewType picks the
     * row layout: it stays 0 by default and is set to 1 for Brightness and Timeout.
     */
    public static class Feature {
        public String id;
        public boolean enabled;
        public int param;
        public int saved;
        public int state;
        public int viewType = 0;
        public int iconId;
        public int titleId;

        public Feature(String id, boolean enabled, int param, int saved, int state) {
            this.id = id;
            this.enabled = enabled;
            this.param = param;
            this.saved = saved;
            this.state = state;
        }
    };

    private Context mContext;
    private Vector<Feature> mData = new Vector<Feature>();
    private boolean mIsPowerSaverEnabled;

    public PowerSaverAdapter(Context context) {
        mContext = context;
        loadFeatures();
    }

    public void loadFeatures() {
        // The list is emptied first, so a reload replaces the rows rather than appending. If a row
        // fails part way, the list keeps only the rows read before it.
        mData.clear();
        // The cursor is used without a null check, and the finally block closes it whether or not
        // parsing succeeds.
        Cursor c = StaminaDataProviderUtils.getPowerSaverFeatures(mContext);
        try {
            int idIndex = c.getColumnIndex("id");
            int enabledIndex = c.getColumnIndex("overriden");
            int paramIndex = c.getColumnIndex("param");
            int savedIndex = c.getColumnIndex("saved_state");
            int stateIndex = c.getColumnIndex("state");

            while (c.moveToNext()) {
                // Columns are read as strings. Boolean.parseBoolean yields true only for "true" in
                // any letter case, and Integer.valueOf throws NumberFormatException on a value
                // that is not numeric.
                Feature ft = new Feature(
                        c.getString(idIndex),
                        Boolean.parseBoolean(c.getString(enabledIndex)),
                        Integer.valueOf(c.getString(paramIndex)),
                        Integer.valueOf(c.getString(savedIndex)),
                        Integer.valueOf(c.getString(stateIndex)));

                // Ids are matched case-sensitively.
                if ("Brightness".equals(ft.id)) {
                    ft.viewType = 1;
                    ft.iconId = 2130837712;
                    ft.titleId = 2131427404;
                } else if ("AutoSync".equals(ft.id)) {
                    ft.iconId = 2130837718;
                    ft.titleId = 2131427411;
                } else if ("BT".equals(ft.id)) {
                    ft.iconId = 2130837710;
                    ft.titleId = 2131427409;
                } else if ("DataTraffic".equals(ft.id)) {
                    ft.iconId = 2130837713;
                    ft.titleId = 2131427412;
                } else if ("Gamma".equals(ft.id)) {
                    ft.iconId = 2130837714;
                    ft.titleId = 2131427413;
                } else if ("GPS".equals(ft.id)) {
                    ft.iconId = 2130837715;
                    ft.titleId = 2131427410;
                } else if ("haptic".equals(ft.id)) {
                    ft.iconId = 2130837716;
                    ft.titleId = 2131427408;
                } else if ("Timeout".equals(ft.id)) {
                    ft.viewType = 1;
                    ft.iconId = 2130837719;
                    ft.titleId = 2131427406;
                } else if ("Wifi".equals(ft.id)) {
                    ft.iconId = 2130837720;
                    ft.titleId = 2131427407;
                } else if ("BraviaEngine".equals(ft.id)) {
                    ft.iconId = 2130837711;
                    ft.titleId = 2131427414;
                } else if ("XReality".equals(ft.id)) {
                    ft.iconId = 2130837711;
                    ft.titleId = 2131427415;
                } else if ("xLOUD".equals(ft.id)) {
                    ft.iconId = 2130837721;
                    ft.titleId = 2131427416;
                } else {
                    // An id outside this list aborts the whole load with an exception instead of
                    // being skipped.
                    throw new RuntimeException("Unknown feature \"" + ft.id + "\"");
                }
                mData.add(ft);
            }
        } finally {
            c.close();
        }
    }

    @Override
    public int getViewTypeCount() {
        // This count must cover every viewType value, 0 and 1, so the list recycles views
        // separately per type.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).viewType;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Feature getItem(int pos) {
        return mData.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        // The position doubles as the id.
        return pos;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup parent) {
        Feature ft = getItem(pos);
        // A recycled convertView already matches this row's type, because getItemViewType reports
        // it, so only fresh views need the layout choice.
        if (convertView == null) {
            LayoutInflater li = LayoutInflater.from(mContext);
            int layout = 0;
            switch (ft.viewType) {
                case 0:
                    layout = 2130968702;
                    break;
                case 1:
                    layout = 2130968703;
                    break;
            }
            convertView = li.inflate(layout, parent, false);
        }

        TextView tv = (TextView) convertView.findViewById(R.id.powersaver_item_text);
        tv.setText(ft.titleId);
        tv.setEnabled(mIsPowerSaverEnabled);
        ImageView icon = (ImageView) convertView.findViewById(R.id.item_icon);
        icon.setImageResource(ft.iconId);
        // Half opacity marks the icon while the power saver is off.
        icon.setAlpha(mIsPowerSaverEnabled ? 1.0f : 0.5f);
        CheckBox btn = (CheckBox) convertView.findViewById(R.id.power_saver_check);
        // The check box is looked up on every call and may be absent from a layout; rows without
        // one show only text and icon.
        if (btn != null) {
            btn.setChecked(ft.enabled);
            btn.setEnabled(mIsPowerSaverEnabled);
        }
        convertView.setEnabled(mIsPowerSaverEnabled);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return mData.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        // Rows stay clickable even when they are drawn dimmed.
        return true;
    }

    public void setPowerSaverEnabled(boolean enabled) {
        mIsPowerSaverEnabled = enabled;
    }

    public boolean isPowerSaverEnabled() {
        return mIsPowerSaverEnabled;
    }

}
