/*
 * Holds a timeline's app sections under "nodes", the top of the chain that leads on to collections
 * and then items. hasNodes lets callers rule out both a missing and an empty list with one test,
 * and parcelling goes through JsonParcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The app sections of a timeline. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineAppSectionsConnection implements Parcelable {
  public static final Parcelable.Creator<GraphQLTimelineAppSectionsConnection> CREATOR =
      new Parcelable.Creator<GraphQLTimelineAppSectionsConnection>() {
        @Override
        public GraphQLTimelineAppSectionsConnection createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLTimelineAppSectionsConnection.class);
        }

        @Override
        public GraphQLTimelineAppSectionsConnection[] newArray(int size) {
          return new GraphQLTimelineAppSectionsConnection[size];
        }
      };

  /**
   * Uses Guava's ImmutableList, so callers cannot add or remove sections through this field.
   */
  @JsonProperty("nodes")
  public final ImmutableList<GraphQLTimelineAppSection> nodes;

  public GraphQLTimelineAppSectionsConnection() {
    this.nodes = null;
  }

  /**
   * Null and empty both give false, so a true result means nodes.get(0) exists.
   */
  public final boolean hasNodes() {
    return nodes != null && !nodes.isEmpty();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }
}
