package com.facebook.graphql.visitor;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

import java.util.Map;

/**
 * A GraphQL model object (a query's result or a part of it): its JSON fields by key, its GraphQL
 * type, and a walk of its fields by a visitor.
 */
public interface GraphQLVisitableModel {
  default Map<String, FbJsonField> getJsonFields() {
    return getDeserializers();
  }

  /** The same map under the name some models give it. */
  default Map<String, FbJsonField> getDeserializers() {
    return getJsonFields();
  }

  GraphQLObjectType$ObjectType getObjectType();

  void accept(GraphQLModelVisitor visitor);
}
