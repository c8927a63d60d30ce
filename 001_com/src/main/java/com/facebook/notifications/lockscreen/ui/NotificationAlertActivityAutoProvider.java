package com.facebook.notifications.lockscreen.ui;

import com.facebook.inject.AbstractComponentProvider;

/** The lock-screen alert takes nothing from the injector. */
public final class NotificationAlertActivityAutoProvider extends AbstractComponentProvider {
  @Override
  public final void injectComponent(Object instance) {
  }
}
