package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A page of a pages-you-may-like unit with large images (PYMLWithLargeImageFeedUnitItem: the page
 * item's fields and the actions the viewer can take against it). Valid when it names a page.
 */
public class GraphQLPYMLWithLargeImageFeedUnitItem extends GraphQLPagesYouMayLikeFeedUnitItem {
  public static final Parcelable.Creator<GraphQLPYMLWithLargeImageFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLPYMLWithLargeImageFeedUnitItem>() {
        @Override
        public GraphQLPYMLWithLargeImageFeedUnitItem createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLPYMLWithLargeImageFeedUnitItem.class);
        }

        @Override
        public GraphQLPYMLWithLargeImageFeedUnitItem[] newArray(int size) {
          return new GraphQLPYMLWithLargeImageFeedUnitItem[size];
        }
      };

  @JsonProperty("negative_feedback_actions")
  public final GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;

  public GraphQLPYMLWithLargeImageFeedUnitItem() {
    this.negativeFeedbackActions = null;
  }

  public final boolean isValid() {
    return profile != null && profile.id != null;
  }
}
