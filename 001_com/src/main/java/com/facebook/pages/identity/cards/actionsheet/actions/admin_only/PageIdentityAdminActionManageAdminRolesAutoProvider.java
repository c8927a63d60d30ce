/*
 * Provides the admin-only PageIdentityAdminActionManageAdminRoles. Each get returns a new instance
 * built with no dependencies, so callers never share one.
 */
package com.facebook.pages.identity.cards.actionsheet.actions.admin_only;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityAdminActionManageAdminRoles on each get. */
public final class PageIdentityAdminActionManageAdminRolesAutoProvider extends AbstractProvider<PageIdentityAdminActionManageAdminRoles> {
  @Override
  public final PageIdentityAdminActionManageAdminRoles get() {
    return new PageIdentityAdminActionManageAdminRoles();
  }
}
