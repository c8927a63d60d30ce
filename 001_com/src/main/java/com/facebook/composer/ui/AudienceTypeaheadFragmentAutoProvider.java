package com.facebook.composer.ui;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a AudienceTypeaheadFragment: it takes nothing from the injector. */
public final class AudienceTypeaheadFragmentAutoProvider extends AbstractComponentProvider<AudienceTypeaheadFragment> {
}
