/*
 * Library module for the default process: configure() installs the analytics, data,
 * notification-service and process modules. configure(FbInjector) then reads the process name from
 * the injector and checks that the module is running in the right process.
 */
package com.facebook.orca.app;

import com.facebook.analytics.AnalyticsDefaultProcessModule;
import com.facebook.common.process.ProcessModule;
import com.facebook.common.process.ProcessModule$MyProcessNameProvider;
import com.facebook.common.process.ProcessName;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.orca.notify.MessagesNotificationServiceModule;
import com.google.common.base.Preconditions;

public class MessagesDefaultProcessModule extends AbstractLibraryModule {
    @Override
    protected final void configure() {
        install(AnalyticsDefaultProcessModule.class);
        install(MessagesDefaultProcessDataModule.class);
        install(MessagesNotificationServiceModule.class);
        install(ProcessModule.class);
    }

    @Override
    public final void configure(FbInjector injector) {
        ProcessName name = (ProcessName) ProcessModule$MyProcessNameProvider.getProcessName((InjectorLike) injector);
        // An unknown process passes as well as the default one, so this throws
        // IllegalStateException, naming the process, only when a known non-default process is
        // detected.
        Preconditions.checkState(name.isUnknownProcess() || name.isDefaultProcess(),
                "Module installed in the wrong process: " + name.getName());
    }
}
