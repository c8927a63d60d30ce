/*
 * Shows battery-life estimates as a preference row whose tinted background and texts are filled in
 * on every bind. The standby and remaining-battery figures are read from the stamina data
 * provider, choosing the with- or without-XSSM estimate by the current XSSM state, and are
 * formatted as days and hours. Calling updateEstimates forces a rebind, so the provider is queried
 * afresh each time the row is redrawn.
 */
package com.velnenor.settings.stamina;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velnenor.settings.util.ColorReplacer;

public class EstimationPreference extends Preference {

    public EstimationPreference(Context context) {
        super(context);
        init();
    }

    public EstimationPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EstimationPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * All three constructors route here, so the custom layout is set however the preference is
     * inflated or built.
     */
    private void init() {
        setLayoutResource(R.layout.jank_shadow_view_theme);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        Resources res = getContext().getResources();
        Drawable background = res.getDrawable(R.drawable.indicator_bar_involved_applications_bg);
        // Fallback accent color when the theme provides none
        int accentColor = ColorReplacer.getThemeColor(getContext(), -13980700);
        background.setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        view.setBackground(background);

        setRemainingBatteryTime(res, view, accentColor);
        setRemainingTimeInStandby(res, view);
    }

    private void setRemainingBatteryTime(Resources res, View view, int accentColor) {
        int timeLeft = StaminaDataProviderUtils.getBatteryTimeEstimate(
                getContext(), StaminaDataProviderUtils.isXssmEnabled(getContext()));
        String remainingBatteryTime = getTimeString(res, timeLeft);

        TextView batteryTimeView = (TextView) view.findViewById(R.id.stamina_remaining_time);
        batteryTimeView.setTextColor(accentColor);
        batteryTimeView.setText(remainingBatteryTime);
    }

    private void setRemainingTimeInStandby(Resources res, View view) {
        int timeLeft = StaminaDataProviderUtils.getStandbyTimeEstimate(
                getContext(), StaminaDataProviderUtils.isXssmEnabled(getContext()));
        String standbyTime = getTimeString(res, timeLeft);

        TextView standbyTimeView = (TextView) view.findViewById(R.id.stamina_standby_time);
        standbyTimeView.setText(res.getString(R.string.battery_estimated_time_charge, standbyTime));
    }

    /**
     * Treats timeLeft as hours and splits it into whole days and leftover hours, showing only the
     * non-zero parts. For example 50 gives days 2 and hours 2, joined as the days text, a space,
     * then the hours text; 24 gives days 1, hours 0 and only the days text; 5 gives only the hours
     * text. A value of 0 falls into the first branch and is shown as zero hours.
     */
    private String getTimeString(Resources res, int timeLeft) {
        int days = timeLeft / 24;
        int hours = timeLeft % 24;

        String standbyTime;
        if (days == 0) {
            standbyTime = res.getQuantityString(R.plurals.duration_hours, hours, hours);
        } else if (hours == 0) {
            standbyTime = res.getQuantityString(R.plurals.duration_days, days, days);
        } else {
            String hourString = res.getQuantityString(R.plurals.duration_hours, hours, hours);
            String dayString = res.getQuantityString(R.plurals.duration_days, days, days);
            standbyTime = dayString + " " + hourString;
        }
        return standbyTime;
    }

    /**
     * notifyChanged makes the hosting list rebind this row, which re-runs onBindView and re-reads
     * both estimates.
     */
    public void updateEstimates() {
        notifyChanged();
    }
}
