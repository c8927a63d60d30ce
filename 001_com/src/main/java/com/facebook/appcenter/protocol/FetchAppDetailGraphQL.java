/*
 * Builds the query a detail fetch sends: one node looked up by the <app_id> placeholder. It asks
 * for the app's type name, identity, rating, links, descriptions, counts and images.
 */
package com.facebook.appcenter.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;

/**
 * The app detail query: the fields of DetailedApplicationModel for the app <app_id>.
 */
public final class FetchAppDetailGraphQL {
  /**
   * Private, so the class only serves its static builder.
   */
  private FetchAppDetailGraphQL() {
  }

  public static final GraphQlQueryString a() {
    // Four fields pull in @DefaultImageFields, so that fragment's string from CommonGraphQL goes
    // into the last argument and the references have a definition. Each call builds a new query
    // object.
    return new GraphQlQueryString("DetailedApplicationQuery",
        "Query DetailedApplicationQuery {node(<app_id>){__type__{name},id,name,"
            + "average_star_rating,is_game,android_urls,android_store_url,mobile_canvas_url,"
            + "friends_who_recently_used{count},global_usage_summary_sentence{text},"
            + "square_logo{@DefaultImageFields},banner_logo{@DefaultImageFields},"
            + "activity_suggested_privacy,app_center_categories,detailed_description,"
            + "is_facebook_app,privacy_url,short_description,terms_of_service_url,url,"
            + "viewer_has_authorized,app_center_permission_summary{text},"
            + "screenshots_android{@DefaultImageFields},screenshots_mobile_web{@DefaultImageFields},"
            + "similar_applications{count}}}",
        null, null, new GraphQlFragmentString[] {CommonGraphQL.getDefaultImageFields()});
  }
}
