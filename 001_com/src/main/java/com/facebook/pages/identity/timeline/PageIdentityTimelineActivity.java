package com.facebook.pages.identity.timeline;

import android.support.v4.app.FragmentActivity;

/** A page's native timeline Activity: its URI builder builds no intent, so nothing starts it. */
public class PageIdentityTimelineActivity extends FragmentActivity {
}
