package com.facebook.appcenter.protocol;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * An app as its detail screen shows it.
 */
public interface FetchAppDetailGraphQLInterfaces$DetailedApplication
    extends GraphQLVisitableModel, GraphQLPersistableNode, Parcelable {
  /** activity_suggested_privacy */
  String b();

  /** app_center_categories */
  ImmutableList<String> e();

  /** detailed_description */
  String f();

  /** is_facebook_app */
  boolean g();

  /** privacy_url */
  String h();

  /** short_description */
  String i();

  /** terms_of_service_url */
  String j();

  /** viewer_has_authorized */
  boolean k();

  /** app_center_permission_summary */
  FetchAppDetailGraphQLInterfaces$DetailedApplication$AppCenterPermissionSummary l();

  /** screenshots_android */
  ImmutableList<? extends FetchAppListGraphQLInterfaces.DefaultImage> m();

  /** screenshots_mobile_web */
  ImmutableList<? extends FetchAppListGraphQLInterfaces.DefaultImage> n();

  /** similar_applications */
  FetchAppDetailGraphQLInterfaces$DetailedApplication$SimilarApplications o();
}
