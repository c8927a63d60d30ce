/*
 * Provider that builds a ComponentName aimed at FrameworkBasedThreadListActivity, using the
 * Context it fetches from the injector; each get() call creates a new ComponentName.
 */
package com.facebook.orca.app;

import android.content.ComponentName;
import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.orca.threadlist.FrameworkBasedThreadListActivity;

class MessagesConfigurationModule$ThreadListActivityComponentProvider extends AbstractProvider {
    private MessagesConfigurationModule$ThreadListActivityComponentProvider() {}

    /**
     * The byte argument is ignored; this package-private constructor only forwards to the private
     * no-argument one.
     */
    MessagesConfigurationModule$ThreadListActivityComponentProvider(byte marker) {
        this();
    }

    @Override
    public final Object get() {
        return createComponentName();
    }

    private ComponentName createComponentName() {
        return new ComponentName((Context) getInstance(Context.class), FrameworkBasedThreadListActivity.class);
    }
}
