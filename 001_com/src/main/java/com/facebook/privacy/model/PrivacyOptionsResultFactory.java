/*
 * Builds a PrivacyOptionsResult from either a story's privacy scope or the viewer's composer
 * options. Both routes share one loop that keeps each edge's non-null option in order and picks
 * the selected one.
 */
package com.facebook.privacy.model;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyOptionsConnection;
import com.facebook.graphql.model.GraphQLPrivacyOptionsEdge;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLViewer;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Turns the privacy options of a story's privacy scope or of the composer's viewer into a
 * PrivacyOptionsResult: each edge's option in order, and the edge marked currently selected.
 */
public class PrivacyOptionsResultFactory {
  @Inject
  public PrivacyOptionsResultFactory() {
  }

  /**
   * Returns a new factory on each call; it holds no state, so any instance gives the same results.
   */
  public static PrivacyOptionsResultFactory getInstance(InjectorLike injector) {
    return new PrivacyOptionsResultFactory();
  }

  public PrivacyOptionsResult fromPrivacyScope(@Nullable GraphQLPrivacyScope privacyScope) {
    return fromConnection(privacyScope != null ? privacyScope.privacyOptions : null);
  }

  public PrivacyOptionsResult fromViewer(@Nullable GraphQLViewer viewer) {
    return fromConnection(viewer != null ? viewer.composerPrivacyOptions : null);
  }

  private static PrivacyOptionsResult fromConnection(
      @Nullable GraphQLPrivacyOptionsConnection connection) {
    ImmutableList.Builder<GraphQLPrivacyOption> options = ImmutableList.builder();
    GraphQLPrivacyOption selected = null;
    // A null source, connection or edge list yields an empty option list and a null selection.
    if (connection != null && connection.edges != null) {
      for (GraphQLPrivacyOptionsEdge edge : connection.edges) {
        // A null node is skipped, so it neither appears in the list nor can be selected.
        if (edge.node == null) {
          continue;
        }
        options.add(edge.node);
        // When several edges are marked, the last one wins. For example, edges [A selected, null,
        // B selected] give options [A, B] with B selected.
        if (edge.isCurrentlySelected) {
          selected = edge.node;
        }
      }
    }
    return new PrivacyOptionsResult(options.build(), selected);
  }
}
