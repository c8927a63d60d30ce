package com.facebook.composer.ui;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerEditPhotosView: it takes nothing from the injector. */
public final class ComposerEditPhotosViewAutoProvider extends AbstractComponentProvider<ComposerEditPhotosView> {
}
