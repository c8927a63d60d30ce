/*
 * Injection module that requires LocaleModule to be installed first, then calls bindDefaults to
 * add this library's default bindings.
 */
package com.facebook.common.i18n;

import com.facebook.common.locale.LocaleModule;
import com.facebook.inject.AbstractLibraryModule;

public class InternationalizationModule extends AbstractLibraryModule {
	@Override
	protected final void configure() {
		require(LocaleModule.class);
		bindDefaults();
	}
}
