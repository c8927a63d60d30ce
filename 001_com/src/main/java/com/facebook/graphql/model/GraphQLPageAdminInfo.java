/*
 * Page admin info model whose JSON is handled by its named deserializer and serializer. It passes
 * builder and parcel construction straight to its generated parent and holds two private flags
 * that start false.
 */
package com.facebook.graphql.model;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLPageAdminInfoDeserializer.class)
@JsonSerialize(using = GraphQLPageAdminInfoSerializer.class)
@SuppressLint("ClassReferenceInAnnotation")
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLPageAdminInfo extends GeneratedGraphQLPageAdminInfo {
  private boolean hasAdminPrivileges = false;
  private boolean isPendingAdmin = false;

  /**
   * Leaves inherited fields at the parent's defaults.
   */
  public GraphQLPageAdminInfo() {
  }

  protected GraphQLPageAdminInfo(GraphQLPageAdminInfo.Builder builder) {
    // All fields come from the builder through the parent.
    super(builder);
  }

  protected GraphQLPageAdminInfo(Parcel parcel) {
    // Every value read from the parcel is read by the parent.
    super(parcel);
  }
}
