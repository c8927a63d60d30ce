/*
 * Provides the admin-only PageIdentityAdminActionPost. Each get returns a new instance built with
 * no dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions.admin_only;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityAdminActionPost on each get. */
public final class PageIdentityAdminActionPostAutoProvider extends AbstractProvider<PageIdentityAdminActionPost> {
  @Override
  public final PageIdentityAdminActionPost get() {
    return new PageIdentityAdminActionPost();
  }
}
