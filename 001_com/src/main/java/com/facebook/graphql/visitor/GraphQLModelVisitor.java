package com.facebook.graphql.visitor;

/**
 * Walks a model: enter(model) says whether its fields are visited, each field is handed over
 * with its JSON name and Java name, and exit(model) follows in every case.
 */
public interface GraphQLModelVisitor {
  boolean enter(GraphQLVisitableModel model);

  void visitField(String jsonName, String fieldName, Object value, GraphQLVisitableModel model);

  void exit(GraphQLVisitableModel model);
}
