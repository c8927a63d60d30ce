package com.facebook.graphql.visitor;

/**
 * A GraphQL model object (a query's result or a part of it).
 */
public interface GraphQLVisitableModel {
}
