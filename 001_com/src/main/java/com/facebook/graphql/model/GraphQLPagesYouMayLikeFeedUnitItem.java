/*
 * Holds one suggested page as read from JSON and serves it through the feed-item and suggestion
 * interfaces. Jackson fills the final JSON fields. Callers set the rendered spannables and the
 * owning feed unit later; these have no @JsonProperty and autodetection is off, so they are not
 * part of the JSON form. A parcel round trip goes through that JSON form, so they come back null
 * and must be set again.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * A page the viewer may like (PagesYouMayLikeFeedUnitItem {profile{...},social_context,
 * like_sentence,hideable_token,sponsored_data,tracking}). Eligible while the viewer does not like
 * the page yet. The texts as the app draws them are kept beside the JSON. Parcelled as its JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLPagesYouMayLikeFeedUnitItem
    implements ItemListFeedUnitItem, SuggestedPageUnitItemViewModel, Parcelable {
  public static final Parcelable.Creator<GraphQLPagesYouMayLikeFeedUnitItem> CREATOR =
      new Parcelable.Creator<GraphQLPagesYouMayLikeFeedUnitItem>() {
        @Override
        public GraphQLPagesYouMayLikeFeedUnitItem createFromParcel(Parcel parcel) {
          // Rebuilds the item from the JSON that writeToParcel wrote, so both sides must use the
          // same JsonParcels format.
          return JsonParcels.read(parcel, GraphQLPagesYouMayLikeFeedUnitItem.class);
        }

        @Override
        public GraphQLPagesYouMayLikeFeedUnitItem[] newArray(int size) {
          return new GraphQLPagesYouMayLikeFeedUnitItem[size];
        }
      };

  /**
   * Source of getPage, getPageNode and isEligible; null when the JSON has no profile.
   */
  @JsonProperty("profile")
  public final GraphQLPage profile;

  @JsonProperty("social_context")
  public final GraphQLTextWithEntities socialContext;

  @JsonProperty("like_sentence")
  public final GraphQLTextWithEntities likeSentence;

  @JsonProperty("hideable_token")
  public final String hideableToken;

  @JsonProperty("sponsored_data")
  public final GraphQLSponsoredData sponsoredData;

  @JsonProperty("tracking")
  public final String tracking;

  /**
   * Rendered texts kept by callers; null until the matching setter runs, and not carried through
   * JSON or parcels.
   */
  private Spannable bodySpannable;
  private Spannable nameSpannable;

  /**
   * Every JSON field starts null; Jackson then sets the final fields by reflection, so an item
   * built directly with this constructor holds nothing.
   */
  public GraphQLPagesYouMayLikeFeedUnitItem() {
    this.profile = null;
    this.socialContext = null;
    this.likeSentence = null;
    this.hideableToken = null;
    this.sponsoredData = null;
    this.tracking = null;
  }

  @Override
  public final GraphQLPage getPage() {
    return profile;
  }

  @Override
  public final GraphQLCatchallNode getPageNode() {
    // A missing profile gives null here instead of a NullPointerException.
    return profile == null ? null : profile.getCatchallNode();
  }

  /** The text under the page: why it is suggested. */
  @Override
  public final GraphQLTextWithEntities getBody() {
    return socialContext;
  }

  @Override
  public final Spannable getBodySpannable() {
    return bodySpannable;
  }

  @Override
  public final void setBodySpannable(Spannable body) {
    this.bodySpannable = body;
  }

  @Override
  public final Spannable getNameSpannable() {
    return nameSpannable;
  }

  @Override
  public final void setNameSpannable(Spannable name) {
    this.nameSpannable = name;
  }

  @Override
  public final String getTracking() {
    return tracking;
  }

  /** The tracking code as the analytics events carry it: a list of one. */
  @Override
  public final ArrayNode getTrackingCodes() {
    // A new array on each call, so editing it leaves the item unchanged; tracking "abc" gives
    // ["abc"], and a null tracking gives [].
    ArrayNode codes = JsonNodeFactory.instance.arrayNode();
    if (tracking != null) {
      codes.add(tracking);
    }
    return codes;
  }

  @Override
  public final SponsoredImpression getSponsoredImpression() {
    // A new conversion runs on each call, and sponsoredData may be null; how that case is handled
    // rests with SponsoredImpression.
    return SponsoredImpression.fromSponsoredData(sponsoredData);
  }

  @Override
  public final boolean isEligible() {
    // The null check short-circuits, so a missing profile counts as not eligible rather than
    // throwing.
    return profile != null && !profile.isViewerLike();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /**
   * Null until setFeedUnitData runs; not in the JSON form, so a parcelled copy loses it.
   */
  private FeedUnit feedUnitData;

  @Override
  public final void setFeedUnitData(FeedUnit feedUnitData) {
    this.feedUnitData = feedUnitData;
  }

  /** The feed unit the item is shown in, once linkified. */
  public final FeedUnit getFeedUnitData() {
    return feedUnitData;
  }
}
