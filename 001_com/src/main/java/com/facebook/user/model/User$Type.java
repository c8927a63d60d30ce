package com.facebook.user.model;

/** Where a user's id comes from. */
public enum User$Type {
  FACEBOOK,
  PHONE_NUMBER,
  EMAIL
}
