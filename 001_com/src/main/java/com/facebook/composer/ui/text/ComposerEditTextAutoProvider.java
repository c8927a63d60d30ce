package com.facebook.composer.ui.text;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a ComposerEditText: it takes nothing from the injector. */
public final class ComposerEditTextAutoProvider extends AbstractComponentProvider<ComposerEditText> {
}
