/*
 * Immutable holder of the nux ids and nux types to fetch. It turns them into an FQL query over
 * user_nux_status and can be passed between processes as a Parcelable. The parcel constructor
 * reads the two lists in the order writeToParcel writes them: ids first, then types.
 */
package com.facebook.interstitial.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.util.SqlUtil;
import com.facebook.common.util.StringUtil;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

@Immutable
public class FetchInterstitialsParams implements Parcelable {
  public static final Parcelable.Creator<FetchInterstitialsParams> CREATOR =
      new Parcelable.Creator<FetchInterstitialsParams>() {
    @Override
    public FetchInterstitialsParams createFromParcel(Parcel source) {
      return new FetchInterstitialsParams(source);
    }

    @Override
    public FetchInterstitialsParams[] newArray(int size) {
      return new FetchInterstitialsParams[size];
    }
  };

  private final ImmutableList<String> nuxIds;
  private final ImmutableList<String> nuxTypes;

  public FetchInterstitialsParams(ImmutableList<String> nuxIds, ImmutableList<String> nuxTypes) {
    this.nuxIds = nuxIds;
    this.nuxTypes = nuxTypes;
  }

  /**
   * When only ids are given, the types list is empty, so the type clause of the query is built
   * from an empty list.
   */
  public FetchInterstitialsParams(ImmutableList<String> nuxIds) {

    this.nuxIds = nuxIds;
    this.nuxTypes = ImmutableList.of();
  }

  /**
   * The read order must match writeToParcel, or the ids and types would be swapped.
   */
  private FetchInterstitialsParams(Parcel source) {
    // The list read from the parcel is copied into an ImmutableList, which keeps the class's
    // immutability.
    nuxIds = ImmutableList.copyOf(
        source.readArrayList(String.class.getClassLoader()));

    nuxTypes = ImmutableList.copyOf(
        source.readArrayList(String.class.getClassLoader()));
  }

  public final ImmutableList<String> getNuxIds() {
    return nuxIds;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Ids are written before types. Changing this order also requires changing the parcel
    // constructor.
    dest.writeList(nuxIds);
    dest.writeList(nuxTypes);
  }

  /**
   * For example, with ids ["a"] and no types, the query selects rank, nux_id, nux_type, nux_data
   * and nux_triggers from user_nux_status. Its WHERE condition is the ids' IN clause OR the types'
   * IN clause. SqlUtil decides the exact text of each clause.
   */
  public final String buildQuery() {
    String query = "SELECT %s FROM %s WHERE nux_id IN %s OR nux_type IN %s";
    return StringUtil.format(
        query, new Object[] {
            "rank, nux_id, nux_type, nux_data, nux_triggers",
            "user_nux_status",
            SqlUtil.toInClause(nuxIds),
            SqlUtil.toInClause(nuxTypes)
        });
  }
}
