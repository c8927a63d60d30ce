/*
 * Handles Up navigation by finishing this screen and reporting it handled.
 */
package com.android.settings;

public class SubSettings extends Settings {

    @Override
    public boolean onNavigateUp() {
        finish();
        return true;
    }
}
