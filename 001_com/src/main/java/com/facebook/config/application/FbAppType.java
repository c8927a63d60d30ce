/*
 * Holds five values describing the running app, set once in the constructor and only read
 * afterwards. getProduct is its part of PlatformAppConfig, and the other four getters are its own.
 */
package com.facebook.config.application;

import com.facebook.common.build.SignatureType;

/** Which app of the family is running, and how it was built; FbAppTypeModule binds it. */
public class FbAppType implements PlatformAppConfig {
  private final String name;
  private final Product product;
  private final IntendedAudience intendedAudience;
  private final SignatureType signatureType;
  private final PermissionConfig permissionConfig;

  /**
   * Values are stored as given, with no null checks, so a missing part only shows up when a caller
   * reads it.
   */
  public FbAppType(
      String name,
      Product product,
      IntendedAudience intendedAudience,
      SignatureType signatureType,
      PermissionConfig permissionConfig) {
    this.name = name;
    this.product = product;
    this.intendedAudience = intendedAudience;
    this.signatureType = signatureType;
    this.permissionConfig = permissionConfig;
  }

  public String getName() {
    return name;
  }

  /**
   * This is the only getter required by PlatformAppConfig, so code holding that interface sees
   * nothing else of the app type.
   */
  @Override
  public Product getProduct() {
    return product;
  }

  public IntendedAudience getIntendedAudience() {
    return intendedAudience;
  }

  public SignatureType getSignatureType() {
    return signatureType;
  }

  public PermissionConfig getPermissionConfig() {
    return permissionConfig;
  }
}
