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
    return L_();
  }

  /** The same map under the short name some generated models give it. */
  default Map<String, FbJsonField> L_() {
    return getJsonFieldMap();
  }

  /** The same map under another name some generated models give it. */
  default Map<String, FbJsonField> getJsonFieldMap() {
    return getFieldMap();
  }

  /** The same map under another name some generated models give it. */
  default Map<String, FbJsonField> getFieldMap() {
    return getJsonFields();
  }

  default GraphQLObjectType$ObjectType getObjectType() {
    return M_();
  }

  /** The same type under the short name some generated models give it. */
  default GraphQLObjectType$ObjectType M_() {
    return getObjectType();
  }

  default void accept(GraphQLModelVisitor visitor) {
    a(visitor);
  }

  /** The same walk under the short name some generated models give it. */
  default void a(GraphQLModelVisitor visitor) {
    visit(visitor);
  }

  /** The same walk under another name some generated models give it. */
  default void visit(GraphQLModelVisitor visitor) {
    accept(visitor);
  }
}
