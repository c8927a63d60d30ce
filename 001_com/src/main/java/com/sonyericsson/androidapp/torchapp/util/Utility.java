/*
 * Shows a short toast with the text of a string resource, for any context.
 */
package com.sonyericsson.androidapp.torchapp.util;

import android.content.Context;
import android.widget.Toast;

public class Utility {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
