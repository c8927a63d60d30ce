/*
 * Page model that adds client-side helpers to its generated parent. The helpers are null-safe
 * reads of category names, likers count, subscribe status and profile picture, plus a local like
 * override that wins over the server flag. A catchall node is built from the page on first request
 * and then cached. The image field is left out of JSON but travels through the builder and the
 * parcel, after the parent's fields.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.Lists;

import java.util.List;

@JsonDeserialize(using = GraphQLPageDeserializer.class)
@JsonSerialize(using = GraphQLPageSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPage extends GeneratedGraphQLPage {
  // Built lazily on first request
  private GraphQLCatchallNode catchallNode = null;

  // Local override of doesViewerLike; UNSET means no override
  private TriState viewerLikeOverride = TriState.UNSET;

  @JsonIgnore public GraphQLImage image;
  
  public GraphQLPage() {
  }

  public final GraphQLCatchallNode getCatchallNode() {
    if (catchallNode == null) {
      // Built only on the first call; every later call returns this same instance.
      catchallNode = new GraphQLCatchallNode$Builder(this).buildCopy();
    }
    return catchallNode;
  }

  /**
   * Keeps input order and builds any node not yet cached. An empty array gives an empty array, and
   * a null element fails at the getCatchallNode call.
   */
  public static GraphQLCatchallNode[] getCatchallNodes(GraphQLPage[] edges) {
    List<GraphQLCatchallNode> rootNodes = Lists.newArrayList();
    for (GraphQLPage edge : edges) {
      rootNodes.add(edge.getCatchallNode());
    }
    return rootNodes.toArray(new GraphQLCatchallNode[rootNodes.size()]);
  }

  protected GraphQLPage(Parcel parcel) {
    super(parcel);

    // The parent reads its fields first and the image is read last, which must match the write
    // order in writeToParcel.
    this.image = parcel.readParcelable(GraphQLImage.class.getClassLoader());
  }

  @JsonIgnore
  public final String getPageId() {
    return id;
  }

  @JsonIgnore
  public final boolean isViewerLike() {
    // Example: doesViewerLike is false, and after setViewerLikeOverride(true) this returns true,
    // because any value other than UNSET takes precedence.
    return (viewerLikeOverride != TriState.UNSET)
        ? viewerLikeOverride.asBoolean()
        : doesViewerLike;
  }

  @JsonIgnore
  public final void setViewerLikeOverride(boolean viewerLikeOverride) {
    this.viewerLikeOverride = TriState.valueOf(viewerLikeOverride);
  }

  @JsonIgnore
  public final boolean hasCategoryNames() {
    // False for both a null and an empty list, so element 0 exists whenever this is true.
    return (this.categoryNames != null) && (this.categoryNames.size() > 0);
  }

  @JsonIgnore
  public final String getPrimaryCategoryName() {
    return hasCategoryNames() ? this.categoryNames.get(0) : null;
  }

  @JsonIgnore
  public final int getPageLikersCount() {
    // Zero when the connection is absent, so callers need no null check.
    return (pageLikers != null) ? pageLikers.getCount() : 0;
  }

  @JsonIgnore
  public final GraphQLSubscribeStatus getSubscribeStatus() {
    // Never null: a missing status is reported as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
    return subscribeStatus != null ? subscribeStatus : GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }
  
  @JsonIgnore
  public final boolean hasProfilePicture() {
    return profilePicture != null && profilePicture.uriString != null; 
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parent fields are written before the image, mirroring the Parcel constructor.
    super.writeToParcel(dest, flags);

    dest.writeParcelable(this.image, flags);
  }

  protected GraphQLPage(GraphQLPage.Builder builder) {
    super(builder);

    // The parent handles the generated fields and this class assigns its own image from the
    // builder.
    this.image = builder.image;
  }
}
