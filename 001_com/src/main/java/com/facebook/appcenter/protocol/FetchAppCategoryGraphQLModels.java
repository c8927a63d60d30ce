package com.facebook.appcenter.protocol;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The models of the app category query.
 */
public final class FetchAppCategoryGraphQLModels {
  private FetchAppCategoryGraphQLModels() {
  }

  /** The model class the query's answer is read into. */
  public static Class<AppCategoryQueryModel> a() {
    return AppCategoryQueryModel.class;
  }

  /** An app's id and its app center categories. */
  public static final class AppCategoryQueryModel
      implements FetchAppCategoryGraphQLInterfaces$AppCategoryQuery {
    @JsonProperty("id")
    String id;
    @JsonProperty("app_center_categories")
    ImmutableList<String> appCenterCategories = ImmutableList.of();

    @Override
    public final String a() {
      return id;
    }

    @Override
    public final ImmutableList<String> b() {
      return appCenterCategories == null ? ImmutableList.<String>of() : appCenterCategories;
    }
  }
}
