package com.facebook.ui.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * Does nothing if the context is null or the input method service is missing. The view must be
     * non-null because its window token is read.
     */
    public static void hideSoftInput(Context context, View view) {
        if (context != null) {
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void hideKeyboard(Activity activity) {
        // The decor view belongs to the activity's window, so its token hides the keyboard
        // whichever child view has focus.
        hideSoftInput(activity, activity.getWindow().getDecorView());
    }

    /**
     * Same as passing false: the keyboard is only requested implicitly.
     */
    public static void showKeyboard(Context context, View view) {
        showKeyboard(context, view, false);
    }

    /**
     * Shows the soft keyboard for the given view.
     *
     * @param showHardwareKb When false, the soft keyboard is requested implicitly. When true,
     *                       it is forced, but only if there is no hardware keyboard or the
     *                       hardware keyboard is not exposed.
     */
    public static void showKeyboard(Context context, View view, boolean showHardwareKb) {
        if (context != null) {
            // Read up front but only used when showHardwareKb is true.
            Configuration config = context.getResources().getConfiguration();
            InputMethodManager imm = (InputMethodManager)
                    context.getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                if (!showHardwareKb) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    // Show the soft keyboard when no keyboard is present
                    // (keyboard == KEYBOARD_NOKEYS) or when the hardware keyboard is
                    // not known to be exposed (hardKeyboardHidden != HARDKEYBOARDHIDDEN_NO)
                    if (config.keyboard == Configuration.KEYBOARD_NOKEYS ||
                            config.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO) {
                        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                    }
                }
            }
        }
    }
}
