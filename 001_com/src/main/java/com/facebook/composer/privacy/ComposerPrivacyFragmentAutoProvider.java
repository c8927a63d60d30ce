package com.facebook.composer.privacy;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerPrivacyFragment: it takes nothing from the injector. */
public final class ComposerPrivacyFragmentAutoProvider extends AbstractComponentProvider<ComposerPrivacyFragment> {
}
