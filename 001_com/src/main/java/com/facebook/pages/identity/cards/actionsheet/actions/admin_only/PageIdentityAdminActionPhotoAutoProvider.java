/*
 * Provides the admin-only PageIdentityAdminActionPhoto. Each get returns a new instance built with
 * no dependencies.
 */
package com.facebook.pages.identity.cards.actionsheet.actions.admin_only;

import com.facebook.inject.AbstractProvider;

/** Gives a new PageIdentityAdminActionPhoto on each get. */
public final class PageIdentityAdminActionPhotoAutoProvider extends AbstractProvider<PageIdentityAdminActionPhoto> {
  @Override
  public final PageIdentityAdminActionPhoto get() {
    return new PageIdentityAdminActionPhoto();
  }
}
