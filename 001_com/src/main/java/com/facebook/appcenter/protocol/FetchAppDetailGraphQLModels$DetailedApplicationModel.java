/*
 * Holds the detailed record of one application as parsed from GraphQL JSON, and lets it be written
 * to and rebuilt from an Android Parcel. Jackson fills the fields through the annotated custom
 * deserializer, and the short accessors expose them through the DetailedApplication and
 * DefaultApplication interfaces. writeToParcel and the Parcel constructor copy the fields one by
 * one in the same fixed order, because a Parcel stores values by position, not by name. The
 * visitor method walks every field with its JSON and Java names so generic model code can inspect
 * or rewrite it.
 */
package com.facebook.appcenter.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Serialization in both directions goes through the named deserializer and serializer classes
 * rather than Jackson's reflection over the annotated fields.
 */
@JsonDeserialize(using = FetchAppDetailGraphQLModels_DetailedApplicationModelDeserializer.class)
@JsonSerialize(using = FetchAppDetailGraphQLModels_DetailedApplicationModelSerializer.class)

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchAppDetailGraphQLModels$DetailedApplicationModel implements FetchAppDetailGraphQLInterfaces$DetailedApplication, FetchAppListGraphQLInterfaces$DefaultApplication {
  /**
   * Android rebuilds instances through this creator, which hands the parcel to the protected
   * constructor so reading order stays in one place.
   */
  public static final Parcelable.Creator<FetchAppDetailGraphQLModels$DetailedApplicationModel> CREATOR = new Parcelable.Creator<FetchAppDetailGraphQLModels$DetailedApplicationModel>() {
    public final FetchAppDetailGraphQLModels$DetailedApplicationModel createFromParcel(Parcel parcel) {
      return new FetchAppDetailGraphQLModels$DetailedApplicationModel(parcel);
    }

    // Returns an array of nulls of the requested size, as the Parcelable contract expects.
    public final FetchAppDetailGraphQLModels$DetailedApplicationModel[] newArray(int size) {
      return new FetchAppDetailGraphQLModels$DetailedApplicationModel[size];
    }
  };
  @JsonProperty("activity_suggested_privacy")
  @Nullable
  String activitySuggestedPrivacy;
  @JsonProperty("android_store_url")
  @Nullable
  String androidStoreUrl;
  /**
   * Although marked non-null, the list accessors still guard against null and return an empty list
   * in its place.
   */
  @JsonProperty("android_urls")
  @Nonnull
  ImmutableList<String> androidUrls;
  @JsonProperty("app_center_categories")
  @Nonnull
  ImmutableList<String> appCenterCategories;
  @JsonProperty("app_center_permission_summary")
  @Nullable
  FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel appCenterPermissionSummary;
  @JsonProperty("banner_logo")
  @Nonnull
  ImmutableList<FetchAppListGraphQLModels.DefaultImageModel> bannerLogo;
  /**
   * A primitive, so it reads 0.0 whenever nothing has set it.
   */
  @JsonProperty("average_star_rating")
  double averageStarRating;
  @JsonProperty("name")
  @Nullable
  String name;
  @JsonProperty("friends_who_recently_used")
  @Nullable
  FetchAppListGraphQLModels.DefaultApplicationModel.FriendsWhoRecentlyUsedModel friendsWhoRecentlyUsed;
  @JsonProperty("global_usage_summary_sentence")
  @Nullable
  FetchAppListGraphQLModels.DefaultApplicationModel.GlobalUsageSummarySentenceModel globalUsageSummarySentence;
  @JsonProperty("id")
  @Nullable
  String id;
  /**
   * This boolean and the two below default to false until set.
   */
  @JsonProperty("is_facebook_app")
  boolean isFacebookApp;
  @JsonProperty("is_game")
  boolean isGame;
  @JsonProperty("mobile_canvas_url")
  @Nullable
  String mobileCanvasUrl;
  @JsonProperty("detailed_description")
  @Nullable
  String detailedDescription;
  @JsonProperty("privacy_url")
  @Nullable
  String privacyUrl;
  @JsonProperty("screenshots_android")
  @Nonnull
  ImmutableList<FetchAppListGraphQLModels.DefaultImageModel> screenshotsAndroid;
  @JsonProperty("screenshots_mobile_web")
  @Nonnull
  ImmutableList<FetchAppListGraphQLModels.DefaultImageModel> screenshotsMobileWeb;
  @JsonProperty("short_description")
  @Nullable
  String shortDescription;
  @JsonProperty("similar_applications")
  @Nullable
  FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel similarApplications;
  @JsonProperty("square_logo")
  @Nullable
  FetchAppListGraphQLModels.DefaultImageModel squareLogo;
  @JsonProperty("terms_of_service_url")
  @Nullable
  String termsOfServiceUrl;
  @JsonProperty("url")
  @Nullable
  String url;
  @JsonProperty("viewer_has_authorized")
  boolean viewerHasAuthorized;

  /**
   * This accessor and the four after it return the concrete nested models typed as their
   * interfaces, going through the private getters.
   */
  @Override
  public final FetchAppDetailGraphQLInterfaces$DetailedApplication$AppCenterPermissionSummary l() {
    return getAppCenterPermissionSummary();
  }

  @Override
  public final FetchAppDetailGraphQLInterfaces$DetailedApplication$SimilarApplications o() {
    return getSimilarApplications();
  }

  @Override
  public final FetchAppListGraphQLInterfaces.DefaultImage x() {
    return getSquareLogo();
  }

  @Override
  public final FetchAppListGraphQLInterfaces$DefaultApplication$GlobalUsageSummarySentence y() {
    return getGlobalUsageSummarySentence();
  }

  @Override
  public final FetchAppListGraphQLInterfaces$DefaultApplication$FriendsWhoRecentlyUsed z() {
    return getFriendsWhoRecentlyUsed();
  }

  /**
   * Every list field starts as an empty list, so a model that is never given a value for a list
   * still returns a non-null list.
   */
  public FetchAppDetailGraphQLModels$DetailedApplicationModel() {
    androidUrls = ImmutableList.of();
    bannerLogo = ImmutableList.of();
    appCenterCategories = ImmutableList.of();
    screenshotsAndroid = ImmutableList.of();
    screenshotsMobileWeb = ImmutableList.of();
  }

  @Override
  public final double p() {
    return averageStarRating;
  }

  @Override
  @Nullable
  public final String q() {
    return name;
  }

  @Override
  @Nullable
  public final String r() {
    return id;
  }

  @Override
  public final boolean s() {
    return isGame;
  }

  /**
   * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering a
   * field in one method without the other shifts every later read onto the wrong value.
   */
  protected FetchAppDetailGraphQLModels$DetailedApplicationModel(Parcel parcel) {
    // Used only for viewerHasAuthorized below; the other booleans compare directly.
    boolean z = true;
    // These defaults are all overwritten by the reads below.
    androidUrls = ImmutableList.of();
    bannerLogo = ImmutableList.of();
    appCenterCategories = ImmutableList.of();
    screenshotsAndroid = ImmutableList.of();
    screenshotsMobileWeb = ImmutableList.of();
    // The double comes first because writeToParcel writes it first.
    this.averageStarRating = parcel.readDouble();
    this.name = parcel.readString();
    this.id = parcel.readString();
    // Only a byte of exactly 1 reads as true; writeToParcel writes 1 or 0.
    this.isGame = parcel.readByte() == 1;
    // Lists are read back as ArrayLists, using the element class's loader, and converted by
    // ImmutableListHelper.a.
    this.androidUrls = ImmutableListHelper.a(parcel.readArrayList(String.class.getClassLoader()));
    this.androidStoreUrl = parcel.readString();
    this.mobileCanvasUrl = parcel.readString();
    // Nested models are read with their own class loader so the Parcel can rebuild the right
    // concrete type.
    this.friendsWhoRecentlyUsed = (FetchAppListGraphQLModels.DefaultApplicationModel.FriendsWhoRecentlyUsedModel) parcel.readParcelable(FetchAppListGraphQLModels.DefaultApplicationModel.FriendsWhoRecentlyUsedModel.class.getClassLoader());
    this.globalUsageSummarySentence = (FetchAppListGraphQLModels.DefaultApplicationModel.GlobalUsageSummarySentenceModel) parcel.readParcelable(FetchAppListGraphQLModels.DefaultApplicationModel.GlobalUsageSummarySentenceModel.class.getClassLoader());
    this.squareLogo = (FetchAppListGraphQLModels.DefaultImageModel) parcel.readParcelable(FetchAppListGraphQLModels.DefaultImageModel.class.getClassLoader());
    this.bannerLogo = ImmutableListHelper.a(parcel.readArrayList(FetchAppListGraphQLModels.DefaultImageModel.class.getClassLoader()));
    this.activitySuggestedPrivacy = parcel.readString();
    this.appCenterCategories = ImmutableListHelper.a(parcel.readArrayList(String.class.getClassLoader()));
    this.detailedDescription = parcel.readString();
    this.isFacebookApp = parcel.readByte() == 1;
    this.privacyUrl = parcel.readString();
    this.shortDescription = parcel.readString();
    this.termsOfServiceUrl = parcel.readString();
    this.url = parcel.readString();
    this.viewerHasAuthorized = parcel.readByte() == 1 ? z : false;
    // The permission summary sits after viewerHasAuthorized, not next to the other nested models,
    // matching its place in writeToParcel.
    this.appCenterPermissionSummary = (FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel) parcel.readParcelable(FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel.class.getClassLoader());
    this.screenshotsAndroid = ImmutableListHelper.a(parcel.readArrayList(FetchAppListGraphQLModels.DefaultImageModel.class.getClassLoader()));
    this.screenshotsMobileWeb = ImmutableListHelper.a(parcel.readArrayList(FetchAppListGraphQLModels.DefaultImageModel.class.getClassLoader()));
    this.similarApplications = (FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel) parcel.readParcelable(FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel.class.getClassLoader());
  }

  @Override
  @Nonnull
  public final ImmutableList<String> t() {
    // Falls back to an empty list if the field was set to null, for example by deserialization, so
    // callers never get null.
    return androidUrls == null ? ImmutableList.of() : androidUrls;
  }

  @Override
  @Nullable
  public final String u() {
    return androidStoreUrl;
  }

  @Override
  @Nullable
  public final String v() {
    return mobileCanvasUrl;
  }

  @Nullable
  private FetchAppListGraphQLModels.DefaultApplicationModel.FriendsWhoRecentlyUsedModel getFriendsWhoRecentlyUsed() {
    return friendsWhoRecentlyUsed;
  }

  @Nullable
  private FetchAppListGraphQLModels.DefaultApplicationModel.GlobalUsageSummarySentenceModel getGlobalUsageSummarySentence() {
    return globalUsageSummarySentence;
  }

  @Nullable
  private FetchAppListGraphQLModels.DefaultImageModel getSquareLogo() {
    return squareLogo;
  }

  @Override
  @Nonnull
  public final ImmutableList<FetchAppListGraphQLModels.DefaultImageModel> w() {
    // The same null-to-empty fallback as for androidUrls.
    return bannerLogo == null ? ImmutableList.of() : bannerLogo;
  }

  @Override
  @Nullable
  public final String b() {
    return activitySuggestedPrivacy;
  }

  @Override
  @Nonnull
  public final ImmutableList<String> e() {
    // The same null-to-empty fallback.
    return appCenterCategories == null ? ImmutableList.of() : appCenterCategories;
  }

  @Override
  @Nullable
  public final String f() {
    return detailedDescription;
  }

  @Override
  public final boolean g() {
    return isFacebookApp;
  }

  @Override
  @Nullable
  public final String h() {
    return privacyUrl;
  }

  @Override
  @Nullable
  public final String i() {
    return shortDescription;
  }

  @Override
  @Nullable
  public final String j() {
    return termsOfServiceUrl;
  }

  @Override
  public final boolean k() {
    return viewerHasAuthorized;
  }

  @Nullable
  private FetchAppDetailGraphQLModels$DetailedApplicationModel$AppCenterPermissionSummaryModel getAppCenterPermissionSummary() {
    return appCenterPermissionSummary;
  }

  @Override
  @Nonnull
  public final ImmutableList<FetchAppListGraphQLModels.DefaultImageModel> m() {
    // The same null-to-empty fallback; n() below does the same for the mobile web screenshots.
    return screenshotsAndroid == null ? ImmutableList.of() : screenshotsAndroid;
  }

  @Override
  @Nonnull
  public final ImmutableList<FetchAppListGraphQLModels.DefaultImageModel> n() {
    return screenshotsMobileWeb == null ? ImmutableList.of() : screenshotsMobileWeb;
  }

  @Nullable
  private FetchAppDetailGraphQLModels$DetailedApplicationModel$SimilarApplicationsModel getSimilarApplications() {
    return similarApplications;
  }

  /**
   * Returns 0, which tells Android that the parcel holds no file descriptors or other special
   * objects.
   */
  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * The write order here defines the parcel layout that the Parcel constructor reads back field by
   * field.
   */
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Holds the 1 or 0 written for isFacebookApp.
    int z;
    // The first value written, so the constructor must read a double first.
    dest.writeDouble(this.averageStarRating);
    dest.writeString(this.name);
    dest.writeString(this.id);
    dest.writeByte((byte) (this.isGame ? 1 : 0));
    // writeList writes each element with its type, which readArrayList uses to rebuild it.
    dest.writeList(this.androidUrls);
    dest.writeString(this.androidStoreUrl);
    dest.writeString(this.mobileCanvasUrl);
    // writeParcelable records the concrete class along with the data, so the reader can recreate
    // it from the class loader it is given.
    dest.writeParcelable(this.friendsWhoRecentlyUsed, flags);
    dest.writeParcelable(this.globalUsageSummarySentence, flags);
    dest.writeParcelable(this.squareLogo, flags);
    dest.writeList(this.bannerLogo);
    dest.writeString(this.activitySuggestedPrivacy);
    dest.writeList(this.appCenterCategories);
    dest.writeString(this.detailedDescription);
    if (this.isFacebookApp) {
      z = 1;
    } else {
      z = 0;
    }
    dest.writeByte((byte) z);
    dest.writeString(this.privacyUrl);
    dest.writeString(this.shortDescription);
    dest.writeString(this.termsOfServiceUrl);
    dest.writeString(this.url);
    // Booleans always go out as a single byte of 1 or 0.
    dest.writeByte((byte) (this.viewerHasAuthorized ? (byte) 1 : 0));
    dest.writeParcelable(this.appCenterPermissionSummary, flags);
    dest.writeList(this.screenshotsAndroid);
    dest.writeList(this.screenshotsMobileWeb);
    // The last value written, and so the last the constructor reads.
    dest.writeParcelable(this.similarApplications, flags);
  }

  /**
   * The interface method a() yields the id, going through r().
   */
  @Override
  public final String a() {
    return r();
  }

  /**
   * Returns the static field map owned by the deserializer class, so every instance shares one
   * map.
   */
  @Override
  @Nonnull
  public final Map<String, FbJsonField> L_() {
    return FetchAppDetailGraphQLModels_DetailedApplicationModelDeserializer.a;
  }

  /**
   * Reports this model as the GraphQL Application object type.
   */
  @Override
  public final GraphQLObjectType$ObjectType M_() {
    return GraphQLObjectType$ObjectType.Application;
  }

  /**
   * Walks the fields only when visitor.a(this) returns true, but always calls visitor.b(this) at
   * the end. List and nested model fields are passed as raw fields, so the visitor sees exactly
   * what each field holds, not the getters' empty-list fallback; scalar fields mostly go through
   * their getters.
   */
  @Override
  public final void a(GraphQLModelVisitor graphQLModelVisitor) {
    if (graphQLModelVisitor.a(this)) {
      graphQLModelVisitor.a("average_star_rating", "averageStarRating", this.averageStarRating, this);
      graphQLModelVisitor.a("name", "name", q(), this);
      graphQLModelVisitor.a("id", "id", r(), this);
      graphQLModelVisitor.a("is_game", "isGame", s(), this);
      graphQLModelVisitor.a("android_urls", "androidUrls", this.androidUrls, this);
      graphQLModelVisitor.a("android_store_url", "androidStoreUrl", u(), this);
      graphQLModelVisitor.a("mobile_canvas_url", "mobileCanvasUrl", v(), this);
      graphQLModelVisitor.a("friends_who_recently_used", "friendsWhoRecentlyUsed", this.friendsWhoRecentlyUsed, this);
      graphQLModelVisitor.a("global_usage_summary_sentence", "globalUsageSummarySentence", this.globalUsageSummarySentence, this);
      graphQLModelVisitor.a("square_logo", "squareLogo", this.squareLogo, this);
      graphQLModelVisitor.a("banner_logo", "bannerLogo", this.bannerLogo, this);
      graphQLModelVisitor.a("activity_suggested_privacy", "activitySuggestedPrivacy", b(), this);
      graphQLModelVisitor.a("app_center_categories", "appCenterCategories", this.appCenterCategories, this);
      graphQLModelVisitor.a("detailed_description", "detailedDescription", f(), this);
      graphQLModelVisitor.a("is_facebook_app", "isFacebookApp", g(), this);
      graphQLModelVisitor.a("privacy_url", "privacyUrl", h(), this);
      graphQLModelVisitor.a("short_description", "shortDescription", i(), this);
      graphQLModelVisitor.a("terms_of_service_url", "termsOfServiceUrl", j(), this);
      graphQLModelVisitor.a("url", "url", this.url, this);
      graphQLModelVisitor.a("viewer_has_authorized", "viewerHasAuthorized", k(), this);
      graphQLModelVisitor.a("app_center_permission_summary", "appCenterPermissionSummary", this.appCenterPermissionSummary, this);
      graphQLModelVisitor.a("screenshots_android", "screenshotsAndroid", this.screenshotsAndroid, this);
      graphQLModelVisitor.a("screenshots_mobile_web", "screenshotsMobileWeb", this.screenshotsMobileWeb, this);
      graphQLModelVisitor.a("similar_applications", "similarApplications", this.similarApplications, this);
    }
    graphQLModelVisitor.b(this);
  }
}
