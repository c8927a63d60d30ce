package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * A video (Video {id,feedback,playable_url,image,...}). A video of a premium videos unit knows
 * the unit it is shown in (set when the unit is read; not a server field).
 */
@JsonDeserialize(using = GraphQLVideoDeserializer.class)
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLVideo extends GeneratedGraphQLVideo {
  private GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit;

  public GraphQLVideo() {
  }

  protected GraphQLVideo(Parcel parcel) {
    super(parcel);
  }

  GraphQLVideo(GraphQLVideo$Builder builder) {
    super(builder);
  }

  public final GraphQLFeedback getFeedback() {
    return feedback;
  }

  public final GraphQLPremiumVideosFeedUnit getPremiumVideosFeedUnit() {
    return premiumVideosFeedUnit;
  }

  final void setPremiumVideosFeedUnit(GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit) {
    this.premiumVideosFeedUnit = premiumVideosFeedUnit;
  }
}
