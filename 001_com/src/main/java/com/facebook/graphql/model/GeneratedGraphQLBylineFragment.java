/*
 * Holds a byline's text, its shorter text and its icon, fixed once built. Jackson fills them from
 * JSON, the Parcel constructor from the JSON that JsonParcels stored, and the Builder from its
 * public fields. A parcelled model takes its values through the copy constructor.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A line under a profile's name (its text, a shorter text and an icon). Its JSON fields are final and
 * set from JSON, a parcel (its JSON) or the builder.
 */
public abstract class GeneratedGraphQLBylineFragment implements Parcelable {
  public static final Parcelable.Creator<GraphQLBylineFragment> CREATOR =
      new Parcelable.Creator<GraphQLBylineFragment>() {
        @Override
        public GraphQLBylineFragment createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLBylineFragment.class);
        }

        @Override
        public GraphQLBylineFragment[] newArray(int size) {
          return new GraphQLBylineFragment[size];
        }
      };

  @JsonProperty("concise_text")
  public final GraphQLTextWithEntities conciseText;

  @JsonProperty("icon")
  public final GraphQLImage icon;

  @JsonProperty("text")
  public final GraphQLTextWithEntities text;

  public GeneratedGraphQLBylineFragment() {
    this.conciseText = null;
    this.icon = null;
    this.text = null;
  }

  /**
   * Reads a full byline from the parcel, then copies conciseText, icon and text through the
   * private copy constructor. A field added later needs a line there too, or it is dropped when
   * the byline is read from a parcel.
   */
  protected GeneratedGraphQLBylineFragment(Parcel parcel) {
    this(JsonParcels.read(parcel, GraphQLBylineFragment.class));
  }

  private GeneratedGraphQLBylineFragment(GeneratedGraphQLBylineFragment other) {
    this.conciseText = other.conciseText;
    this.icon = other.icon;
    this.text = other.text;
  }

  protected GeneratedGraphQLBylineFragment(Builder builder) {
    this.conciseText = builder.conciseText;
    this.icon = builder.icon;
    this.text = builder.text;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /** Builds the model field by field. */
  public static class Builder {
    /**
     * Unset fields reach the byline as null; the setters return this, so calls chain, and a
     * repeated call keeps its last value.
     */
    public GraphQLTextWithEntities conciseText;
    public GraphQLImage icon;
    public GraphQLTextWithEntities text;

    public final Builder setConciseText(GraphQLTextWithEntities conciseText) {
      this.conciseText = conciseText;
      return this;
    }

    public final Builder setIcon(GraphQLImage icon) {
      this.icon = icon;
      return this;
    }

    public final Builder setText(GraphQLTextWithEntities text) {
      this.text = text;
      return this;
    }

    /**
     * Makes a new byline from the builder's current values each time.
     */
    public GraphQLBylineFragment build() {
      return new GraphQLBylineFragment(this);
    }
  }
}
