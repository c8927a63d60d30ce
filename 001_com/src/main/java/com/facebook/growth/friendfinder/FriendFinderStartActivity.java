package com.facebook.growth.friendfinder;

import android.app.Activity;

/** The friend finder's start screen (no file gives its content). */
public class FriendFinderStartActivity extends Activity {
}
