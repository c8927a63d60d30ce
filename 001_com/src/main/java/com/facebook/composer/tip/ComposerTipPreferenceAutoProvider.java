package com.facebook.composer.tip;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerTipPreference: it takes nothing from the injector. */
public final class ComposerTipPreferenceAutoProvider extends AbstractComponentProvider<ComposerTipPreference> {
}
