package com.facebook.pages.identity.cards.actionsheet.interfaces;

/** An action the page identity action sheet can offer (the module's set of them). */
public interface PageIdentityActionSheetActionSpecification {
}
