/*
 * A preference row with an on/off Switch widget. Its checked state and listener are held in
 * fields, so they can be set before any view exists and are replayed each time onBindView attaches
 * a widget. setChecked and setOnCheckedChangeListener also update the widget that is currently
 * bound, if there is one. The widget is enabled only for the primary user.
 */
package com.velnenor.settings.stamina;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

public class SwitchPreference extends Preference {

    private boolean mChecked;
    private Switch mSwitchButton;
    private CompoundButton.OnCheckedChangeListener mListener;

    public SwitchPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwitchPreference(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setWidgetLayoutResource(2130968699);
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
        // Until the first bind there is no widget, and the value waits in mChecked for onBindView.
        if (mSwitchButton != null) {
            mSwitchButton.setChecked(mChecked);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
        if (mSwitchButton != null) {
            mSwitchButton.setOnCheckedChangeListener(mListener);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Rows can be rebound to a new or reused view, so the widget reference is replaced on
        // every bind.
        mSwitchButton = (Switch) view.findViewById(R.id.switch_widget);
        mSwitchButton.setOnCheckedChangeListener(null);
        mSwitchButton.setChecked(mChecked);
        // Any earlier listener is cleared and this one attached after the state is restored, so
        // restoring on a fresh or recycled widget does not report a change.
        mSwitchButton.setOnCheckedChangeListener(mListener);
        mSwitchButton.setEnabled(Utils.isPrimaryUser());
    }
}
