/*
 * Immutable record of who the app acts as, made only through Builder because the constructor is
 * private. build copies the builder's fields once, so setters called afterwards on the same
 * builder change no context already built, and fields never set stay null.
 */
package com.facebook.auth.viewercontext;

import javax.annotation.Nullable;

/** Who the app acts as: the logged-in user's id and access token, with the profile shown for it. */
public class ViewerContext {
  private final String userId;
  private final String token;
  @Nullable private final String secret;
  @Nullable private final String userName;
  @Nullable private final String displayName;
  @Nullable private final String avatarUrl;

  private ViewerContext(Builder builder) {
    this.userId = builder.userId;
    this.token = builder.token;
    this.secret = builder.secret;
    this.userName = builder.userName;
    this.displayName = builder.displayName;
    this.avatarUrl = builder.avatarUrl;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public String getUserId() {
    return userId;
  }

  public String getAuthToken() {
    return token;
  }

  /** The app acts as its logged-in user only: no context acts as another actor (a page). */
  public boolean isCustomizedActorEnabled() {
    return false;
  }

  /**
   * Setters return the builder, so calls chain, as in
   * newBuilder().setUserId(id).setToken(token).build().
   */
  public static class Builder {
    private String userId;
    private String token;
    private String secret;
    private String userName;
    private String displayName;
    private String avatarUrl;

    public Builder setUserId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder setToken(String token) {
      this.token = token;
      return this;
    }

    public Builder setSecret(String secret) {
      this.secret = secret;
      return this;
    }

    public Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    public Builder setDisplayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder setAvatarUrl(String avatarUrl) {
      this.avatarUrl = avatarUrl;
      return this;
    }

    /**
     * Each call makes a new context; nothing is checked, so a context built without setUserId or
     * setToken holds null there.
     */
    public ViewerContext build() {
      return new ViewerContext(this);
    }
  }
}
