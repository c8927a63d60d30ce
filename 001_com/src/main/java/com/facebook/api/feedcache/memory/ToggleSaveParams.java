/*
 * Holds the inputs for saving or unsaving a story as an immutable value that can be written to and
 * read back from an Android Parcel. Callers start with newBuilder, which takes the six core
 * values, then may set the optional analytics tag, referrer and cache id, or replace the story id,
 * before build copies everything into final fields. The Parcel constructor and writeToParcel must
 * handle the nine fields in the same order, because a Parcel carries no field names.
 */
package com.facebook.api.feedcache.memory;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.parcels.ParcelUtil;
import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.concurrent.Immutable;

/**
 * Parameters for saving or unsaving a story
 */
@Immutable
public class ToggleSaveParams implements Parcelable {

  /**
   * Parcelable requires this creator to rebuild instances; createFromParcel goes through the
   * Parcel constructor, and newArray returns an array of i nulls.
   */
  public static final Parcelable.Creator<ToggleSaveParams> CREATOR = new Parcelable.Creator<ToggleSaveParams>() {
      public final ToggleSaveParams createFromParcel(Parcel parcel) {
        return new ToggleSaveParams(parcel);
      }
      public final ToggleSaveParams[] newArray(int i) {
        return new ToggleSaveParams[i];
      }
  };

  public final String analyticsTag;
  public final String actorId;
  public final String feedbackId;
  public final boolean isSaved;
  public final String storyId;
  public final String feedbackTargetId;
  public final String referrer;
  public final GraphQLObjectType objectType;
  public final String cacheId;

  /**
   * Copies the builder's fields by reference, so later changes to the builder do not reach an
   * instance already built.
   */
  private ToggleSaveParams(ToggleSaveParams.Builder builder) {
    this.feedbackId = builder.feedbackId;
    this.storyId = builder.storyId;
    this.feedbackTargetId = builder.feedbackTargetId;
    this.actorId = builder.actorId;
    this.isSaved = builder.isSaved;
    this.analyticsTag = builder.analyticsTag;
    this.referrer = builder.referrer;
    this.objectType = builder.objectType;
    this.cacheId = builder.cacheId;
  }

  /**
   * Reads in exactly the order writeToParcel writes; if feedbackId and storyId were swapped on one
   * side only, each would silently land in the other's field, since both are plain strings.
   */
  public ToggleSaveParams(Parcel parcel) {
    this.feedbackId = parcel.readString();
    this.storyId = parcel.readString();
    this.feedbackTargetId = parcel.readString();
    this.actorId = parcel.readString();
    // Must stay paired with ParcelUtil.writeBoolean in writeToParcel, so the boolean is read back
    // in the same form it was written.
    this.isSaved = ParcelUtil.readBoolean(parcel);
    this.analyticsTag = parcel.readString();
    this.referrer = parcel.readString();
    // GraphQLObjectType's class loader is passed so the parcelable can be recreated when the
    // Parcel is read in another context; with writeParcelable and readParcelable, a null
    // objectType comes back as null.
    this.objectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
    this.cacheId = parcel.readString();
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.feedbackId);
    parcel.writeString(this.storyId);
    parcel.writeString(this.feedbackTargetId);
    parcel.writeString(this.actorId);
    ParcelUtil.writeBoolean(parcel, this.isSaved);
    parcel.writeString(this.analyticsTag);
    parcel.writeString(this.referrer);
    parcel.writeParcelable(this.objectType, flags);
    parcel.writeString(this.cacheId);
  }

  /**
   * Only newBuilder can create a builder, since the constructor is private; analyticsTag, referrer
   * and cacheId stay null unless their setters are called.
   */
  public static class Builder {
    private String analyticsTag;
    private String actorId;
    private String feedbackId;
    private boolean isSaved;
    private String storyId;
    private String feedbackTargetId;
    private String referrer;
    private GraphQLObjectType objectType;
    private String cacheId;

    private Builder(String feedbackId, String storyId,
            String feedbackTargetId, String actorId, boolean isSaved,
            GraphQLObjectType objectType) {
      this.feedbackId = feedbackId;
      this.storyId = storyId;
      this.feedbackTargetId = feedbackTargetId;
      this.actorId = actorId;
      this.isSaved = isSaved;
      this.objectType = objectType;
    }

    /**
     * Each call returns a new instance, so one builder can produce several values.
     */
    public ToggleSaveParams build() {
      return new ToggleSaveParams(this);
    }

    public ToggleSaveParams.Builder setAnalyticsTag(String analyticsTag) {
      this.analyticsTag = analyticsTag;
      return this;
    }

    public ToggleSaveParams.Builder setReferrer(String referrer) {
      this.referrer = referrer;
      return this;
    }

    public ToggleSaveParams.Builder setCacheId(String cacheId) {
      this.cacheId = cacheId;
      return this;
    }

    /**
     * Overrides the storyId passed to newBuilder; the last call before build wins.
     */
    public ToggleSaveParams.Builder setStoryId(String storyId) {
      this.storyId = storyId;
      return this;
    }
  }

  /**
   * The four leading ids are all Strings, so passing them in the wrong order still compiles; the
   * order is feedbackId, storyId, feedbackTargetId, actorId.
   */
  public static ToggleSaveParams.Builder newBuilder(String feedbackId, String storyId,
          String feedbackTargetId, String actorId, boolean isSaved, GraphQLObjectType objectType) {
    return new ToggleSaveParams.Builder(feedbackId, storyId, feedbackTargetId, actorId, isSaved, objectType);
  }
}
