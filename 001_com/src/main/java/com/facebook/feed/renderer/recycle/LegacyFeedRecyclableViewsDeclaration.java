package com.facebook.feed.renderer.recycle;

import com.facebook.ui.recyclableviewpool.RecyclableViewsDeclaration;

/** The news feed's recyclable views declaration. */
public class LegacyFeedRecyclableViewsDeclaration implements RecyclableViewsDeclaration {
}
