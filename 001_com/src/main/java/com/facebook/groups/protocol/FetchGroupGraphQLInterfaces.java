package com.facebook.groups.protocol;

/**
 * The views of a group that the group queries read: its basic fields and its privacy.
 */
public final class FetchGroupGraphQLInterfaces {
  private FetchGroupGraphQLInterfaces() {
  }

  public interface GroupBasic {
  }

  public interface GroupPrivacy {
  }
}
