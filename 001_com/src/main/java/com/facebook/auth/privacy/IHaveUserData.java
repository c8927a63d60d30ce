package com.facebook.auth.privacy;

/** Holds data of the logged-in user, which is cleared when the user logs out. */
public interface IHaveUserData {
  void clearUserData();
}
