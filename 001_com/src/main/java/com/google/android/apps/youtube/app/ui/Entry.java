package com.google.android.apps.youtube.app.ui;

/**
 * What a collection list is handed to build its dialogs with. No list calls it: the item menus
 * come with their own dialog ({@link ActionMenuDialog}).
 */
public interface Entry {
}
