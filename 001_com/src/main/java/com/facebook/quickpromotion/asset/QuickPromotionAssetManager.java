/*
 * Contract for asking whether a promotion's assets are ready to show and for requesting them ahead
 * of display.
 */
package com.facebook.quickpromotion.asset;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public interface QuickPromotionAssetManager {
    boolean isReady(QuickPromotionDefinition quickPromotionDefinition);

    void prefetch(QuickPromotionDefinition quickPromotionDefinition);
}
