/*
 * A preference that launches its own intent on click instead of relying on the platform,
 * optionally through a chooser whose title comes from the IntentPreference styleable. dependOn
 * must run first: it moves the intent from the base preference into mIntent and then asks
 * DependOnUtil. Ordering is delegated to DependOnUtil, and there are no resume or pause actions.
 */
package com.velnenor.settings.preference;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;

import com.android.settings.R;
import com.velnenor.settings.preference.util.DependOn;
import com.velnenor.settings.preference.util.DependOnUtil;

public class IntentPreference extends Preference implements DependOn {

    /**
     * Null until dependOn() has taken the intent from the base preference; onClick launches
     * nothing before then.
     */
    private Intent mIntent;
    private final DependOnUtil mDependOnUtil;
    private final String mChooserTitle;

    public IntentPreference(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDependOnUtil = new DependOnUtil(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IntentPreference,
                defStyle, 0);
        // Null when the attribute is absent, which makes onClick start the intent directly.
        mChooserTitle = a.getString(0);
        a.recycle();
    }

    public IntentPreference(Context context, AttributeSet attrs) {
        // Uses the preference-screen style as the default, so it is laid out like a screen entry.
        this(context, attrs, android.R.attr.preferenceScreenStyle);
    }

    boolean hasSpecifiedLayout() {
        return false;
    }

    @Override
    public boolean dependOn() {
        // Keep the intent ourselves so the default click handling does not launch it.
        if (getIntent() != null) {
            mIntent = getIntent();
            setIntent(null);
        }
        // On repeated calls getIntent() is already null, so the intent stored on the first call is
        // passed again.
        return mDependOnUtil.dependOn(getContext(), this, mIntent);
    }

    @Override
    public String getAfter() {
        return mDependOnUtil.getAfter();
    }

    @Override
    public String getBefore() {
        return mDependOnUtil.getBefore();
    }

    @Override
    public boolean hasResumeActions() {
        return false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    protected void onClick() {
        // super.onClick() runs first; the intent launch below comes after it.
        super.onClick();
        if (mIntent != null) {
            Intent i = mIntent;
            if (mChooserTitle != null) {
                // With a title such as "Share via", the user picks the target activity; the
                // original intent is wrapped, not altered.
                i = Intent.createChooser(mIntent, mChooserTitle);
            }
            try {
                getContext().startActivity(i);
            } catch (ActivityNotFoundException e) {
                // A missing activity is logged with the key and the intent and not rethrown, so a
                // click with no handler leaves the screen as it is.
                Log.w("SomcPreferences", "ActivityNotFoundException on preference " + getKey()
                        + " for intent " + mIntent);
            }
        }
    }
}
