package com.facebook.privacy.protocol;

import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLViewer;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The result types of the privacy queries: the viewer with its composer options
 * (ViewerPrivacyOptions), and a story with its privacy scope (StoryPrivacyOptions).
 */
public final class FetchComposerPrivacyOptionsModels {
  private FetchComposerPrivacyOptionsModels() {
  }

  public static Class<ViewerPrivacyOptionsModel> viewerPrivacyOptionsModelType() {
    return ViewerPrivacyOptionsModel.class;
  }

  public static Class<StoryPrivacyOptionsModel> storyPrivacyOptionsModelType() {
    return StoryPrivacyOptionsModel.class;
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class ViewerPrivacyOptionsModel extends GraphQLViewer {
  }

  @JsonIgnoreProperties(ignoreUnknown = true)
  public static class StoryPrivacyOptionsModel {
    @JsonProperty("privacy_scope")
    public final GraphQLPrivacyScope privacyScope;

    public StoryPrivacyOptionsModel() {
      this.privacyScope = null;
    }
  }
}
