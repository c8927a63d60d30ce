/*
 * Adapts Toaster to javax.inject.Provider: each get() delegates to Toaster.getInstance with the
 * stored injector, so every call returns a new Toaster.
 */
package com.facebook.ui.toaster;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public class Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector
	implements Provider<Toaster>
{
	Toaster__com_facebook_ui_toaster_Toaster__INJECTED_BY_TemplateInjector(InjectorLike injector)
	{
		this.injector = injector;
	}

	@Override
	public final Toaster get()
	{
		return getToaster();
	}

	private Toaster getToaster()
	{
		return Toaster.getInstance(injector);
	}

  private final InjectorLike injector;
}
