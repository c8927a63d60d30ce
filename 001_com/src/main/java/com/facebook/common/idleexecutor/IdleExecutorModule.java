/*
 * Injection module whose configure only declares that ExecutorsModule and AppChoreographerModule
 * must be installed.
 */
package com.facebook.common.idleexecutor;

import com.facebook.common.appchoreographer.AppChoreographerModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.inject.AbstractLibraryModule;

public class IdleExecutorModule extends AbstractLibraryModule {
	@Override
	protected final void configure() {
		require(ExecutorsModule.class);
		require(AppChoreographerModule.class);
	}
}
