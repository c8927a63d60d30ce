package com.facebook.graphql.visitor;

/**
 * Walks a model: enter(model) says whether its fields are visited, each field is handed over
 * with its JSON name and Java name, and exit(model) follows in every case.
 */
public interface GraphQLModelVisitor {
  boolean enter(GraphQLVisitableModel model);

  void visitField(String jsonName, String fieldName, Object value, GraphQLVisitableModel model);

  void exit(GraphQLVisitableModel model);

  /** {@link #enter} under the short name generated models call. */
  default boolean a(GraphQLVisitableModel model) {
    return enter(model);
  }

  /** {@link #visitField} under the short name generated models call. */
  default void a(String jsonName, String fieldName, Object value, GraphQLVisitableModel model) {
    visitField(jsonName, fieldName, value, model);
  }

  /** {@link #enter} under the longer name generated models call. */
  default boolean enterModel(GraphQLVisitableModel model) {
    return enter(model);
  }

  /** {@link #exit} under the longer name generated models call. */
  default void exitModel(GraphQLVisitableModel model) {
    exit(model);
  }

  /** {@link #exit} under another name generated models call. */
  default void leave(GraphQLVisitableModel model) {
    exit(model);
  }

  /** {@link #exit} under the short name generated models call. */
  default void b(GraphQLVisitableModel model) {
    exit(model);
  }
}
