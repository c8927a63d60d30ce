package com.facebook.composer.ui;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerStatusView: it takes nothing from the injector. */
public final class ComposerStatusViewAutoProvider extends AbstractComponentProvider<ComposerStatusView> {
}
