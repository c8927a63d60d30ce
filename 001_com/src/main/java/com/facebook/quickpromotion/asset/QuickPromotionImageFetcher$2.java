/*
 * Holds a static table from each TemplateType ordinal to a case number from 1 to 4.
 */
package com.facebook.quickpromotion.asset;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/** The template cases of QuickPromotionImageFetcher's size and colour choices, by ordinal. */
final class QuickPromotionImageFetcher$2 {
  /**
   * Sized by values(), so every template has a slot; templates not set below keep 0 and match none
   * of the four cases.
   */
  static final int[] a = new int[QuickPromotionDefinition.TemplateType.values().length];

  static {
    a[QuickPromotionDefinition.TemplateType.MEGAPHONE_STANDARD.ordinal()] = 1;
    a[QuickPromotionDefinition.TemplateType.DIVEBAR_MEDIUM.ordinal()] = 2;
    a[QuickPromotionDefinition.TemplateType.MESSENGER_CARD.ordinal()] = 3;
    a[QuickPromotionDefinition.TemplateType.DIALOG_CARD.ordinal()] = 4;
  }

  /**
   * Never instantiated; only the static table is used.
   */
  private QuickPromotionImageFetcher$2() {}
}
