/*
 * Holds the similar apps' count, read from the JSON key "count". It crosses a Parcel whole:
 * writeToParcel hands the object to JsonParcels, and CREATOR reads back this same class.
 */
package com.facebook.appcenter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The apps like this one. No file reads its field. */
public final class FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel implements FetchAppDetailGraphQLInterfaces$DetailedApplication$SimilarApplications, Parcelable {
  public static final Parcelable.Creator<FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel> CREATOR = new Parcelable.Creator<FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel>() {
    @Override
    public FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel createFromParcel(Parcel parcel) {
      // Pairs with the write below; naming another class here would return the wrong type.
      return JsonParcels.read(parcel, FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel.class);
    }

    @Override
    public FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel[] newArray(int size) {
      return new FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel[size];
    }
  };

  /**
   * An int, so it is never null and stays 0 until a value is read in.
   */
  @JsonProperty("count")
  int count;

  @Override
  public int describeContents() {
    // 0: no file descriptors inside.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    JsonParcels.write(this, dest);
  }
}
