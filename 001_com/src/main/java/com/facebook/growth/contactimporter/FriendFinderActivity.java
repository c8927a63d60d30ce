package com.facebook.growth.contactimporter;

import android.app.Activity;

/** The contact importer's friend finder screen (no file gives its content). */
public class FriendFinderActivity extends Activity {
}
