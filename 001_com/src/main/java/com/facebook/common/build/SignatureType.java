package com.facebook.common.build;

/** Which key the app is signed with. */
public enum SignatureType {
  PROD,
  DEBUG
}
