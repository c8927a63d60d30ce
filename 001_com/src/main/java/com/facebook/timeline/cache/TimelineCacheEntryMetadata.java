package com.facebook.timeline.cache;

import com.facebook.timeline.ProfileViewerContext;

/**
 * What a cached timeline result keeps beside its data: the viewer's relationship to the profile.
 */
public class TimelineCacheEntryMetadata {
  private final ProfileViewerContext.RelationshipType relationshipType;

  public TimelineCacheEntryMetadata(ProfileViewerContext.RelationshipType relationshipType) {
    this.relationshipType = relationshipType;
  }

  public ProfileViewerContext.RelationshipType getRelationshipType() {
    return relationshipType;
  }
}
