/*
 * Empty listener interface with no methods for implementers to provide.
 */
package com.facebook.pages.promotion.ui;

public interface StoryPromotionView$ComposerPromotionChangeListener {
}
