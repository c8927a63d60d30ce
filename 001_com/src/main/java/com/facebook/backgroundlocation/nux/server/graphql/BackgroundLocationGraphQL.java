package com.facebook.backgroundlocation.nux.server.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;

/**
 * The GraphQL queries of the background location NUX. They have no persisted id, so their text
 * is sent.
 */
public final class BackgroundLocationGraphQL {
  /**
   * The viewer's cover photo image.
   */
  public static final GraphQlQueryString getCoverPhotoQuery() {
    return new GraphQlQueryString("BackgroundLocationCoverPhoto",
        "Query BackgroundLocationCoverPhoto {me(){cover_photo{photo{image{uri,width,height}}}}}",
        null, null, new GraphQlFragmentString[0]);
  }

  /**
   * The audiences location sharing can have, their icons at the given scale.
   */
  public static final GraphQlQueryString getPrivacyOptionsQuery() {
    return new GraphQlQueryString("BackgroundLocationPrivacyOptions",
        "Query BackgroundLocationPrivacyOptions {me(){location_sharing{privacy_options{nodes{"
            + "label,icon_image.scale(<scale>){name},legacy_graph_api_privacy_json}}}}}",
        null, null, new GraphQlFragmentString[0]);
  }
}
