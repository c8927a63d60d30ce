/*
 * Holds a title and a list of trending game items, loaded from JSON (under "items" or
 * "trending_games_items") or from a Parcel. getFilteredItems keeps only the valid items and caches
 * that list on its first call. hasContent relies on it to decide whether the unit has anything to
 * show. Only fetch time, cache id, debug info, title and items travel through the parcel; the
 * filtered list is rebuilt on demand.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

@JsonDeserialize(using = TrendingGamesSummaryFeedUnitDeserializer.class)
@JsonSerialize(using = TrendingGamesSummaryFeedUnitSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class TrendingGamesSummaryFeedUnit implements FeedUnit {

  @JsonProperty("__type__")
  public final GraphQLObjectType type =
      new GraphQLObjectType(GraphQLObjectType$ObjectType.TrendingGamesSummaryFeedUnit);

  @JsonProperty("fetchTimeMs")
  long mFetchTimeMs = -1;

  @JsonProperty("title")
  GraphQLTextWithEntities title;

  @JsonProperty("cache_id")
  final String cacheId;

  @JsonProperty("debug_info")
  final String debugInfo;

  /**
   * Null until the first getFilteredItems call. Nothing in the class clears it, so once built it
   * keeps the valid items that existed at that time.
   */
  private List<GraphQLTrendingGamesSummaryFeedUnitItem> filteredItems;

  @JsonProperty("items")
  List<GraphQLTrendingGamesSummaryFeedUnitItem> items;

  public TrendingGamesSummaryFeedUnit() {
    this.items = ImmutableList.of();
    this.filteredItems = null;
    this.title = null;
    this.cacheId = null;
    this.debugInfo = null;
  }

  /**
   * Reads the fields in the order writeToParcel wrote them. filteredItems stays null, so it is
   * rebuilt lazily. items can be null if null was written.
   */
  private TrendingGamesSummaryFeedUnit(Parcel in) {
    this.mFetchTimeMs = in.readLong();
    this.cacheId = in.readString();
    this.debugInfo = in.readString();
    this.title = in.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.items = in.readArrayList(GraphQLTrendingGamesSummaryFeedUnitItem.class.getClassLoader());
  }

  public final GraphQLTextWithEntities getTitle() {
    return title;
  }

  /**
   * Iterates items, so items must be non-null when this first runs. For example, items [valid,
   * invalid, valid] give a two-entry list. The same mutable list is returned on every later call.
   */
  public final List<GraphQLTrendingGamesSummaryFeedUnitItem> getFilteredItems() {
    if (filteredItems != null) {
      return filteredItems;
    }

    filteredItems = new ArrayList<>();
    for (GraphQLTrendingGamesSummaryFeedUnitItem item : items) {
      if (item.isValid()) {
        filteredItems.add(item);
      }
    }

    return filteredItems;
  }

  /**
   * The checks short-circuit, so getFilteredItems runs only when items is non-null and non-empty.
   * The result is true only when there is title text and at least one valid item; if every item is
   * invalid, it is false.
   */
  @JsonIgnore
  public final boolean hasContent() {
    return title != null && title.text != null &&
        items != null && items.size() != 0 && getFilteredItems().size() > 0;
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return mFetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    mFetchTimeMs = fetchTimeMs;
  }

  @Override
  public final String getCacheId() {
    return cacheId;
  }

  @Override
  public final String getDebugInfo() {
    return debugInfo;
  }

  @Override
  public final String getExtraKey() {
    return null;
  }

  /**
   * This order must match the Parcel constructor; filteredItems and the type field are not
   * written.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(mFetchTimeMs);
    dest.writeString(cacheId);
    dest.writeString(debugInfo);
    dest.writeParcelable(title, flags);
    dest.writeList(items);
  }

  @Override
  public int describeContents() { return 0; }

  public static final Parcelable.Creator<TrendingGamesSummaryFeedUnit> CREATOR
      = new Parcelable.Creator<TrendingGamesSummaryFeedUnit>() {
    public TrendingGamesSummaryFeedUnit createFromParcel(Parcel in) {
      return new TrendingGamesSummaryFeedUnit(in);
    }

    public TrendingGamesSummaryFeedUnit[] newArray(int size) {
      return new TrendingGamesSummaryFeedUnit[size];
    }
  };

  /**
   * Lets the "trending_games_items" JSON key replace the item list.
   */
  @JsonProperty("trending_games_items")
  void setTrendingGamesSummaryItems(
      List<GraphQLTrendingGamesSummaryFeedUnitItem> items) {
    this.items = items;
  }
}
