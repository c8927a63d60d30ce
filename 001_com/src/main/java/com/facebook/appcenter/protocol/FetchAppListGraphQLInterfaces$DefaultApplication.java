package com.facebook.appcenter.protocol;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * An app as the app list shows it.
 */
public interface FetchAppListGraphQLInterfaces$DefaultApplication
    extends GraphQLVisitableModel, GraphQLPersistableNode {
  /** average_star_rating */
  double p();

  /** name */
  String q();

  /** id */
  String r();

  /** is_game */
  boolean s();

  /** android_urls */
  ImmutableList<String> t();

  /** android_store_url */
  String u();

  /** mobile_canvas_url */
  String v();

  /** banner_logo */
  ImmutableList<? extends FetchAppListGraphQLInterfaces.DefaultImage> w();

  /** square_logo */
  FetchAppListGraphQLInterfaces.DefaultImage x();

  /** global_usage_summary_sentence */
  FetchAppListGraphQLInterfaces$DefaultApplication$GlobalUsageSummarySentence y();

  /** friends_who_recently_used */
  FetchAppListGraphQLInterfaces$DefaultApplication$FriendsWhoRecentlyUsed z();
}
