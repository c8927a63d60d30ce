package com.facebook.pages.identity.cards.actionsheet.actions;

import com.facebook.pages.identity.cards.actionsheet.interfaces.PageIdentityActionSheetActionSpecification;

/** The page action sheet's "consume" action: no built screen shows the sheet, so nothing starts it. */
public class PageIdentityActionConsume implements PageIdentityActionSheetActionSpecification {
}
