package com.facebook.composer.ui.titlebar;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerBaseTitleBar: it takes nothing from the injector. */
public final class ComposerBaseTitleBarAutoProvider extends AbstractComponentProvider<ComposerBaseTitleBar> {
}
