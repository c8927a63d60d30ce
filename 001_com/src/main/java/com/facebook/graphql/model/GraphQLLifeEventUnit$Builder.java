package com.facebook.graphql.model;

/**
 * Builds a life event unit.
 */
public class GraphQLLifeEventUnit$Builder extends GeneratedGraphQLLifeEventUnit$Builder {
}
