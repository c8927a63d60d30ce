package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Strings;

/**
 * The impression a sponsored item reports: where it is logged and whether it is a demo ad.
 * {@link #EMPTY} (also {@link #NONE}) stands for an item without sponsored data.
 */
public class SponsoredImpression implements Parcelable {
  public static final SponsoredImpression EMPTY = new SponsoredImpression(null, false);
  public static final SponsoredImpression NONE = EMPTY;

  public static final Parcelable.Creator<SponsoredImpression> CREATOR =
      new Parcelable.Creator<SponsoredImpression>() {
        @Override
        public SponsoredImpression createFromParcel(Parcel parcel) {
          String impressionData = parcel.readString();
          boolean demoAd = parcel.readInt() == 1;
          return impressionData == null && !demoAd
              ? EMPTY : new SponsoredImpression(impressionData, demoAd);
        }

        @Override
        public SponsoredImpression[] newArray(int size) {
          return new SponsoredImpression[size];
        }
      };

  private final String impressionData;
  private final boolean demoAd;

  private SponsoredImpression(String impressionData, boolean demoAd) {
    this.impressionData = impressionData;
    this.demoAd = demoAd;
  }

  /** The impression of the given sponsored data; EMPTY for none. */
  public static SponsoredImpression fromSponsoredData(GraphQLSponsoredData sponsoredData) {
    if (sponsoredData == null) {
      return EMPTY;
    }
    return new SponsoredImpression(sponsoredData.impressionLoggingUrlString,
        sponsoredData.isDemoAd);
  }

  /** The same as {@link #fromSponsoredData}. */
  public static SponsoredImpression create(GraphQLSponsoredData sponsoredData) {
    return fromSponsoredData(sponsoredData);
  }

  /** Where the impression is logged. */
  public final String getImpressionData() {
    return impressionData;
  }

  /** True when there is somewhere to log the impression. */
  public final boolean isValid() {
    return !Strings.isNullOrEmpty(impressionData);
  }

  /** A demo ad is shown with an interstitial that says so. */
  public final boolean shouldShowInterstitial() {
    return demoAd;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(impressionData);
    out.writeInt(demoAd ? 1 : 0);
  }
}
