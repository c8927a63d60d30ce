package com.facebook.timeline;

/**
 * Who looks at whose timeline: the viewer's and the profile's ids.
 */
public class ProfileViewerContext {
  /** How the viewer stands to the profile; UNDEFINED until the profile's data tells. */
  public enum RelationshipType {
    UNDEFINED
  }

  private final String viewerId;
  private final String profileId;

  public ProfileViewerContext(String viewerId, String profileId) {
    this.viewerId = viewerId;
    this.profileId = profileId;
  }

  public String getViewerId() {
    return viewerId;
  }

  public String getProfileId() {
    return profileId;
  }
}
