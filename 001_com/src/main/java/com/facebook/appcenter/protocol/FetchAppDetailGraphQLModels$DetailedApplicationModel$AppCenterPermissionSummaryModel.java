/*
 * Holds the permission summary's text, read from the JSON key "text". It crosses a Parcel whole:
 * writeToParcel hands the object to JsonParcels, and CREATOR asks JsonParcels to read back this
 * same class.
 */
package com.facebook.appcenter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonProperty;

/** The summary of the permissions the app asks for. No file reads its field. */
public final class FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel implements FetchAppDetailGraphQLInterfaces$DetailedApplication$AppCenterPermissionSummary, Parcelable {
  /**
   * Android finds this static field by the name CREATOR when it rebuilds the object from a Parcel.
   */
  public static final Parcelable.Creator<FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel> CREATOR = new Parcelable.Creator<FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel>() {
    @Override
    public FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel createFromParcel(Parcel parcel) {
      // Names this class, so the form that writeToParcel wrote comes back as this type.
      return JsonParcels.read(parcel, FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel.class);
    }

    @Override
    public FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel[] newArray(int size) {
      return new FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel[size];
    }
  };

  @JsonProperty("text")
  String text;

  @Override
  public int describeContents() {
    // 0: the contents carry no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // flags are not read; every flag gets the same write.
    JsonParcels.write(this, dest);
  }
}
