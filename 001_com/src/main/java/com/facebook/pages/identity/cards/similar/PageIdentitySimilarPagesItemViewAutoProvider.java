/*
 * Component provider for a similar pages item view: equality depends on the provider class only,
 * and member injection sets no fields.
 */
package com.facebook.pages.identity.cards.similar;

import com.facebook.inject.AbstractComponentProvider;

/** Injects a PageIdentitySimilarPagesItemView: it takes nothing from the injector. */
public final class PageIdentitySimilarPagesItemViewAutoProvider extends AbstractComponentProvider {
  @Override
  public final boolean equals(Object obj) {
    return obj instanceof PageIdentitySimilarPagesItemViewAutoProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // An argument of any other type throws ClassCastException; otherwise the call returns with the
    // view untouched.
    PageIdentitySimilarPagesItemView.class.cast(obj);
  }
}
