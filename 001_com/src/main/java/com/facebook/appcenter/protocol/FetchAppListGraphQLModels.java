/*
 * Three Parcelable models for parts of the app list query: an image with uri and size, a friends
 * count and a summary text. They share one shape. JSON-named fields are filled from the query's
 * answer, writeToParcel hands the whole object to JsonParcels, and CREATOR reads it back by naming
 * the model's own class. DefaultApplicationModel holds no data itself; it only groups the two
 * nested models.
 */
package com.facebook.appcenter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The app list's shared fragment models. No file reads their fields; they keep what the query
 * asks for.
 */
public final class FetchAppListGraphQLModels {
  /**
   * Private: the class only groups the models.
   */
  private FetchAppListGraphQLModels() {
  }

  /** An image (DefaultImageFields). */
  public static final class DefaultImageModel implements FetchAppListGraphQLInterfaces.DefaultImage, Parcelable {
    public static final Parcelable.Creator<DefaultImageModel> CREATOR = new Parcelable.Creator<DefaultImageModel>() {
      @Override
      public DefaultImageModel createFromParcel(Parcel parcel) {
        // Must name DefaultImageModel to match what writeToParcel wrote.
        return JsonParcels.read(parcel, DefaultImageModel.class);
      }

      @Override
      public DefaultImageModel[] newArray(int size) {
        // Android asks for a typed array of the given size; its slots stay null for the caller to
        // fill.
        return new DefaultImageModel[size];
      }
    };

    /**
     * Keyed by the DefaultImageFields fragment's names. width and height are ints, so they are 0
     * until read in.
     */
    @JsonProperty("uri")
    String uri;
    @JsonProperty("width")
    int width;
    @JsonProperty("height")
    int height;

    @Override
    public int describeContents() {
      // 0: no file descriptors inside, as for every model here.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // flags are ignored; this write pairs with the read in CREATOR.
      JsonParcels.write(this, dest);
    }
  }

  /** The parts of an app as the app list shows it. */
  public static final class DefaultApplicationModel {
    /**
     * Private, so this grouping class is not instantiated from outside.
     */
    private DefaultApplicationModel() {
    }

    /** The viewer's friends who used the app lately. */
    public static final class FriendsWhoRecentlyUsedModel implements FetchAppListGraphQLInterfaces$DefaultApplication$FriendsWhoRecentlyUsed, Parcelable {
      public static final Parcelable.Creator<FriendsWhoRecentlyUsedModel> CREATOR = new Parcelable.Creator<FriendsWhoRecentlyUsedModel>() {
        @Override
        public FriendsWhoRecentlyUsedModel createFromParcel(Parcel parcel) {
          // Reads back with FriendsWhoRecentlyUsedModel.class, matching the writer below.
          return JsonParcels.read(parcel, FriendsWhoRecentlyUsedModel.class);
        }

        @Override
        public FriendsWhoRecentlyUsedModel[] newArray(int size) {
          return new FriendsWhoRecentlyUsedModel[size];
        }
      };

      /**
       * The number of such friends; 0 until read in.
       */
      @JsonProperty("count")
      int count;

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        JsonParcels.write(this, dest);
      }
    }

    /** The sentence that sums up the app's use. */
    public static final class GlobalUsageSummarySentenceModel implements FetchAppListGraphQLInterfaces$DefaultApplication$GlobalUsageSummarySentence, Parcelable {
      public static final Parcelable.Creator<GlobalUsageSummarySentenceModel> CREATOR = new Parcelable.Creator<GlobalUsageSummarySentenceModel>() {
        @Override
        public GlobalUsageSummarySentenceModel createFromParcel(Parcel parcel) {
          // Same pairing as the other models, keyed to this class.
          return JsonParcels.read(parcel, GlobalUsageSummarySentenceModel.class);
        }

        @Override
        public GlobalUsageSummarySentenceModel[] newArray(int size) {
          return new GlobalUsageSummarySentenceModel[size];
        }
      };

      /**
       * The summary sentence's text, from the JSON key "text".
       */
      @JsonProperty("text")
      String text;

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        // flags are not read; JsonParcels writes the whole object.
        JsonParcels.write(this, dest);
      }
    }
  }
}
