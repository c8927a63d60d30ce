/*
 * Provides the admin-only PageIdentityAdminActionEditPage. Each get returns a new instance built
 * with no dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions.admin_only;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityAdminActionEditPage on each get. */
public final class PageIdentityAdminActionEditPageAutoProvider extends AbstractProvider<PageIdentityAdminActionEditPage> {
  @Override
  public final PageIdentityAdminActionEditPage get() {
    return new PageIdentityAdminActionEditPage();
  }
}
