package com.facebook.auth.component;

/**
 * A part of the app that hears when a user has logged in.
 */
public interface AuthComponent {
  void authComplete();
}
