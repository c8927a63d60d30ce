package com.facebook.composer.ui;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a SharePreviewFragment: it takes nothing from the injector. */
public final class SharePreviewFragmentAutoProvider extends AbstractComponentProvider<SharePreviewFragment> {
}
