package com.facebook.pages.identity.cards.actionsheet.actions.admin_only;

import com.facebook.pages.identity.cards.actionsheet.interfaces.PageIdentityActionSheetActionSpecification;

/** The page action sheet's admin-only "manage admin roles" action: no built screen shows the sheet, so nothing starts it. */
public class PageIdentityAdminActionManageAdminRoles implements PageIdentityActionSheetActionSpecification {
}
