/*
 * Supplies the Product on each get call by reading it from the injector's bound FbAppType.
 */
package com.facebook.config.application;

import com.facebook.inject.AbstractProvider;

class FbAppTypeModule$ProductProvider extends AbstractProvider<Product> {
  @Override
  public final Product get() {
    return provideProduct();
  }

  private Product provideProduct() {
    return ((FbAppType) getInstance(FbAppType.class)).getProduct();
  }
}
