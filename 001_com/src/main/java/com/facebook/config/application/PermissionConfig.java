package com.facebook.config.application;

/** The permission that guards broadcasts between the apps of one family. */
public class PermissionConfig {
  private final String permission;

  public PermissionConfig(String permission) {
    this.permission = permission;
  }

  public String getPermission() {
    return permission;
  }
}
