/*
 * Holds one life event unit as final fields and moves it between three forms: JSON through the
 * Jackson property names and the deserializer's field map, Android Parcels through writeToParcel
 * and the Parcel constructor, and builders through the builder constructor. The Parcel format is
 * positional, so writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with matching read and write calls; a mismatch shifts every later field. accept passes each
 * field, with both its JSON and Java name, to a GraphQLModelVisitor, and getPersistenceKey exposes
 * id as the node's key. Whichever constructor runs, the default and builder paths leave unitPhotos
 * as a list rather than null.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLLifeEventUnit
    implements Parcelable,
      GraphQLPersistableNode,
      GraphQLVisitableModel {

  /**
   * Android looks up this static field by name when it recreates a GraphQLLifeEventUnit from a
   * Parcel; it must stay public, static and named CREATOR.
   */
  public static final Parcelable.Creator<GraphQLLifeEventUnit> CREATOR =
      new GeneratedGraphQLLifeEventUnit$1();
  /**
   * Each JsonProperty value is the JSON key that maps to the field; every key here also appears as
   * the first argument of the matching visitField call in accept.
   */
  @JsonProperty("article_chaining_title")
  @Nullable
  public final GraphQLTextWithEntities articleChainingTitle;
  /**
   * The only primitive field; it is written to a Parcel as one byte and restored from that byte.
   */
  @JsonProperty("can_viewer_delete")
  public final boolean canViewerDelete;
  @JsonProperty("celebs_title")
  @Nullable
  public final GraphQLTextWithEntities celebsTitle;
  @JsonProperty("collections_rating_title")
  @Nullable
  public final GraphQLTextWithEntities collectionsRatingTitle;
  @JsonProperty("creative_discovery_title")
  @Nullable
  public final GraphQLTextWithEntities creativeDiscoveryTitle;
  @JsonProperty("creative_pss_title")
  @Nullable
  public final GraphQLTextWithEntities creativePssTitle;
  @JsonProperty("creative_pyml_title")
  @Nullable
  public final GraphQLTextWithEntities creativePymlTitle;
  @JsonProperty("feedback")
  @Nullable
  public final GraphQLFeedback feedback;
  @JsonProperty("friends_nearby_title")
  @Nullable
  public final GraphQLTextWithEntities friendsNearbyTitle;
  @JsonProperty("gysj_title")
  @Nullable
  public final GraphQLTextWithEntities gysjTitle;
  @Deprecated
  @JsonProperty("icon")
  @Nullable
  public final GraphQLIcon icon;
  @JsonProperty("icon_image")
  @Nullable
  public final GraphQLImage iconImage;
  @JsonProperty("id")
  @Nullable
  public final String id;
  @JsonProperty("legacy_api_life_event_id")
  @Deprecated
  @Nullable
  public final String legacyApiLifeEventId;
  @JsonProperty("message")
  @Nullable
  public final GraphQLTextWithEntities message;
  @JsonProperty("mobile_zero_upsell_title")
  @Nullable
  public final GraphQLTextWithEntities mobileZeroUpsellTitle;
  @JsonProperty("place")
  @Nullable
  public final GraphQLPlace place;
  @JsonProperty("privacy_scope")
  @Nullable
  public final GraphQLPrivacyScope privacyScope;
  @JsonProperty("pyml_title")
  @Nullable
  public final GraphQLTextWithEntities pymlTitle;
  @JsonProperty("pyml_with_large_image_title")
  @Nullable
  public final GraphQLTextWithEntities pymlWithLargeImageTitle;
  @JsonProperty("saved_title")
  @Nullable
  public final GraphQLTextWithEntities savedTitle;
  @JsonProperty("short_summary")
  @Nullable
  public final GraphQLTextWithEntities shortSummary;
  @JsonProperty("social_wifi_title")
  @Nullable
  public final GraphQLTextWithEntities socialWifiTitle;
  @JsonProperty("subtitle")
  @Nullable
  public final GraphQLTextWithEntities subtitle;
  @JsonProperty("summary")
  @Nullable
  public final GraphQLTextWithEntities summary;
  @JsonProperty("survey_title")
  @Nullable
  public final GraphQLTextWithEntities surveyTitle;
  @JsonProperty("title")
  @Nullable
  public final GraphQLTextWithEntities title;
  @JsonProperty("under_subtitle")
  @Nullable
  public final GraphQLTextWithEntities underSubtitle;
  /**
   * The default and builder constructors both store an empty list instead of null here. After the
   * Parcel constructor, the value is whatever ImmutableListHelper.fromList returns.
   */
  @JsonProperty("unit_photos")
  @Nullable
  public final ImmutableList<GraphQLPhoto> unitPhotos;
  /**
   * The JSON key "url" differs from the Java name urlString; accept reports both names, so a
   * visitor matching on either one still finds the field.
   */
  @JsonProperty("url")
  @Nullable
  public final String urlString;
  @JsonProperty("video_chaining_title")
  @Nullable
  public final GraphQLTextWithEntities videoChainingTitle;

  @Nullable private GraphQLNode node = null;
  @Nullable private GraphQLEntity entity = null;

  /**
   * The unit is persisted under its id. This returns null when no id was set, as after the default
   * constructor.
   */
  @Override
  @Nullable
  public final String getPersistenceKey() {
    return this.id;
  }

  /**
   * Every instance returns the same static map held by the deserializer, so changes to that map
   * affect all life event units.
   */
  @Override
  @Nonnull
  public final Map<String, FbJsonField> getFieldMap() {
    return GraphQLLifeEventUnitDeserializer.fieldMap;
  }

  @Override
  public final GraphQLObjectType$ObjectType getObjectType() {
    return GraphQLObjectType$ObjectType.LifeEventUnit;
  }

  /**
   * Fields are visited only when enter returns true, but leave is called in either case, so a
   * visitor that pairs enter and leave sees one leave for every enter. Null values are passed
   * through as they are, in the same order as the field declarations.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    if (visitor.enter(this)) {
      visitor.visitField("article_chaining_title", "articleChainingTitle", this.articleChainingTitle, this);
      visitor.visitField("can_viewer_delete", "canViewerDelete", this.canViewerDelete, this);
      visitor.visitField("celebs_title", "celebsTitle", this.celebsTitle, this);
      visitor.visitField("collections_rating_title", "collectionsRatingTitle", this.collectionsRatingTitle, this);
      visitor.visitField("creative_discovery_title", "creativeDiscoveryTitle", this.creativeDiscoveryTitle, this);
      visitor.visitField("creative_pss_title", "creativePssTitle", this.creativePssTitle, this);
      visitor.visitField("creative_pyml_title", "creativePymlTitle", this.creativePymlTitle, this);
      visitor.visitField("feedback", "feedback", this.feedback, this);
      visitor.visitField("friends_nearby_title", "friendsNearbyTitle", this.friendsNearbyTitle, this);
      visitor.visitField("gysj_title", "gysjTitle", this.gysjTitle, this);
      visitor.visitField("icon", "icon", this.icon, this);
      visitor.visitField("icon_image", "iconImage", this.iconImage, this);
      visitor.visitField("id", "id", this.id, this);
      visitor.visitField("legacy_api_life_event_id", "legacyApiLifeEventId", this.legacyApiLifeEventId, this);
      visitor.visitField("message", "message", this.message, this);
      visitor.visitField("mobile_zero_upsell_title", "mobileZeroUpsellTitle", this.mobileZeroUpsellTitle, this);
      visitor.visitField("place", "place", this.place, this);
      visitor.visitField("privacy_scope", "privacyScope", this.privacyScope, this);
      visitor.visitField("pyml_title", "pymlTitle", this.pymlTitle, this);
      visitor.visitField("pyml_with_large_image_title", "pymlWithLargeImageTitle", this.pymlWithLargeImageTitle, this);
      visitor.visitField("saved_title", "savedTitle", this.savedTitle, this);
      visitor.visitField("short_summary", "shortSummary", this.shortSummary, this);
      visitor.visitField("social_wifi_title", "socialWifiTitle", this.socialWifiTitle, this);
      visitor.visitField("subtitle", "subtitle", this.subtitle, this);
      visitor.visitField("summary", "summary", this.summary, this);
      visitor.visitField("survey_title", "surveyTitle", this.surveyTitle, this);
      visitor.visitField("title", "title", this.title, this);
      visitor.visitField("under_subtitle", "underSubtitle", this.underSubtitle, this);
      visitor.visitField("unit_photos", "unitPhotos", this.unitPhotos, this);
      visitor.visitField("url", "urlString", this.urlString, this);
      visitor.visitField("video_chaining_title", "videoChainingTitle", this.videoChainingTitle, this);
    }
    visitor.leave(this);
  }

  /**
   * Java requires every final field to be assigned in each constructor, so all of them are set
   * here. All references become null except unitPhotos, which becomes an empty list, and
   * canViewerDelete is false.
   */
  public GeneratedGraphQLLifeEventUnit() {
    articleChainingTitle = null;
    canViewerDelete = false;
    celebsTitle = null;
    collectionsRatingTitle = null;
    creativeDiscoveryTitle = null;
    creativePssTitle = null;
    creativePymlTitle = null;
    feedback = null;
    friendsNearbyTitle = null;
    gysjTitle = null;
    this.icon = null;
    iconImage = null;
    this.id = null;
    this.legacyApiLifeEventId = null;
    message = null;
    mobileZeroUpsellTitle = null;
    place = null;
    privacyScope = null;
    pymlTitle = null;
    pymlWithLargeImageTitle = null;
    savedTitle = null;
    shortSummary = null;
    socialWifiTitle = null;
    subtitle = null;
    summary = null;
    surveyTitle = null;
    title = null;
    underSubtitle = null;
    unitPhotos = ImmutableList.of();
    urlString = null;
    videoChainingTitle = null;
  }

  /**
   * Reads the fields in exactly the order writeToParcel writes them. Each parcelable is read with
   * its own class's loader so the concrete type can be resolved. If the orders drift apart, nearby
   * fields of the same type are silently exchanged; for example, swapping id and
   * legacyApiLifeEventId in one method only would exchange their values. Fields of different types
   * would misread the stream instead.
   */
  protected GeneratedGraphQLLifeEventUnit(Parcel parcel) {
    articleChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // Only the byte 1 gives true; any other byte gives false, matching the 1 or 0 written in
    // writeToParcel.
    canViewerDelete = parcel.readByte() == 1;
    celebsTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    collectionsRatingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    creativeDiscoveryTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    creativePssTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    creativePymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    feedback = (GraphQLFeedback) parcel.readParcelable(GraphQLFeedback.class.getClassLoader());
    friendsNearbyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    gysjTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    icon = (GraphQLIcon) parcel.readParcelable(GraphQLIcon.class.getClassLoader());
    iconImage = (GraphQLImage) parcel.readParcelable(GraphQLImage.class.getClassLoader());
    // Android's readString returns null when null was written, so null ids survive the round trip.
    id = parcel.readString();
    legacyApiLifeEventId = parcel.readString();
    message = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    mobileZeroUpsellTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    place = (GraphQLPlace) parcel.readParcelable(GraphQLPlace.class.getClassLoader());
    privacyScope = (GraphQLPrivacyScope) parcel.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    pymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    pymlWithLargeImageTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    savedTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    shortSummary = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    socialWifiTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    subtitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    summary = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    surveyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    title = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    underSubtitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // The list was written with writeList, so it is read back as an ArrayList using GraphQLPhoto's
    // loader and then converted for the ImmutableList field.
    unitPhotos = ImmutableListHelper.fromList(parcel.readArrayList(GraphQLPhoto.class.getClassLoader()));
    urlString = parcel.readString();
    videoChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
  }

  /**
   * Returns 0 because none of the written values carry special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the fields in the same order the Parcel constructor reads them. Any field added,
   * removed or moved must change both methods the same way.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeParcelable(articleChainingTitle, flags);
    // Encodes the flag as 1 for true and 0 for false, so one byte is written either way.
    parcel.writeByte((byte) (canViewerDelete ? 1 : 0));
    parcel.writeParcelable(celebsTitle, flags);
    parcel.writeParcelable(collectionsRatingTitle, flags);
    parcel.writeParcelable(creativeDiscoveryTitle, flags);
    parcel.writeParcelable(creativePssTitle, flags);
    parcel.writeParcelable(creativePymlTitle, flags);
    parcel.writeParcelable(feedback, flags);
    parcel.writeParcelable(friendsNearbyTitle, flags);
    parcel.writeParcelable(gysjTitle, flags);
    parcel.writeParcelable(icon, flags);
    parcel.writeParcelable(iconImage, flags);
    // writeString accepts null, matching the nullable readString on the reading side.
    parcel.writeString(id);
    parcel.writeString(legacyApiLifeEventId);
    parcel.writeParcelable(message, flags);
    parcel.writeParcelable(mobileZeroUpsellTitle, flags);
    parcel.writeParcelable(place, flags);
    parcel.writeParcelable(privacyScope, flags);
    parcel.writeParcelable(pymlTitle, flags);
    parcel.writeParcelable(pymlWithLargeImageTitle, flags);
    parcel.writeParcelable(savedTitle, flags);
    parcel.writeParcelable(shortSummary, flags);
    parcel.writeParcelable(socialWifiTitle, flags);
    parcel.writeParcelable(subtitle, flags);
    parcel.writeParcelable(summary, flags);
    parcel.writeParcelable(surveyTitle, flags);
    parcel.writeParcelable(title, flags);
    parcel.writeParcelable(underSubtitle, flags);
    // Uses writeList rather than writeParcelable because the field is a list; the Parcel
    // constructor must read it back with readArrayList.
    parcel.writeList(unitPhotos);
    parcel.writeString(urlString);
    parcel.writeParcelable(videoChainingTitle, flags);
  }

  /**
   * Copies the builder's references without deep copying, so the unit and the builder share nested
   * objects. Reassigning a builder field after construction does not change this unit.
   */
  protected GeneratedGraphQLLifeEventUnit(GeneratedGraphQLLifeEventUnit$Builder builder) {
    this.articleChainingTitle = builder.articleChainingTitle;
    this.canViewerDelete = builder.canViewerDelete;
    this.celebsTitle = builder.celebsTitle;
    this.collectionsRatingTitle = builder.collectionsRatingTitle;
    this.creativeDiscoveryTitle = builder.creativeDiscoveryTitle;
    this.creativePssTitle = builder.creativePssTitle;
    this.creativePymlTitle = builder.creativePymlTitle;
    this.feedback = builder.feedback;
    this.friendsNearbyTitle = builder.friendsNearbyTitle;
    this.gysjTitle = builder.gysjTitle;
    this.icon = builder.icon;
    this.iconImage = builder.iconImage;
    this.id = builder.id;
    this.legacyApiLifeEventId = builder.legacyApiLifeEventId;
    this.message = builder.message;
    this.mobileZeroUpsellTitle = builder.mobileZeroUpsellTitle;
    this.place = builder.place;
    this.privacyScope = builder.privacyScope;
    this.pymlTitle = builder.pymlTitle;
    this.pymlWithLargeImageTitle = builder.pymlWithLargeImageTitle;
    this.savedTitle = builder.savedTitle;
    this.shortSummary = builder.shortSummary;
    this.socialWifiTitle = builder.socialWifiTitle;
    this.subtitle = builder.subtitle;
    this.summary = builder.summary;
    this.surveyTitle = builder.surveyTitle;
    this.title = builder.title;
    this.underSubtitle = builder.underSubtitle;
    // Normalizes a null list from the builder to an empty ImmutableList, so code reading
    // unitPhotos on a built unit can iterate it without a null check.
    if (builder.unitPhotos == null) {
      this.unitPhotos = ImmutableList.of();
    } else {
      this.unitPhotos = builder.unitPhotos;
    }
    this.urlString = builder.urlString;
    this.videoChainingTitle = builder.videoChainingTitle;
  }
}
