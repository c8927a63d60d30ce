package com.facebook.ui.flyout;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Implemented by flyouts that report open state and dismiss asynchronously.
 */
public interface IFlyoutInterface {
  /**
   * Dismisses the flyout.
   */
  public ListenableFuture<Void> dismissAsync();

  /**
   * @return whether the flyout is currently open
   */
  public boolean isOpen();
}
