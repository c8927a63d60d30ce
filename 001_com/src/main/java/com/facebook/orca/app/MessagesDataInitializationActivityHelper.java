/*
 * Activity listener that, each time an activity is created, calls waitForInit on the shared
 * AppInitLock, but only when the activity's class lies under com.facebook.orca.
 */
package com.facebook.orca.app;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.common.activitylistener.AbstractFbActivityListener;
import com.facebook.common.init.AppInitLock;

public class MessagesDataInitializationActivityHelper extends AbstractFbActivityListener {
    private final AppInitLock appInitLock;

    public MessagesDataInitializationActivityHelper(AppInitLock appInitLock) {
        this.appInitLock = appInitLock;
    }

    @Override
    public final void onActivityCreate(Activity activity, Bundle savedInstanceState) {
        // The match is by prefix, so subpackages such as com.facebook.orca.threadlist also wait,
        // while activities in other packages skip the lock.
        if (activity.getClass().getPackage().getName().startsWith("com.facebook.orca")) {
            this.appInitLock.waitForInit();
        }
    }
}
