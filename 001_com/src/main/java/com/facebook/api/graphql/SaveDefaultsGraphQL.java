/*
 * Builds the GraphQL fragments for an object's saved state and for the collection it is saved in.
 * Several select the same fields under different names: DefaultSavedCollectionFields and
 * TimelineAppCollectionExtraFields both take a TimelineAppCollection's id and name. So a query
 * must ask for the name it actually spreads, not just one with matching fields.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The fragments of saving: the viewer's saved state of an object and the collection it is in. Each getter builds
 * a new fragment; the name after QueryFragment is the one queries give after @.
 */
public final class SaveDefaultsGraphQL {
  /**
   * Private, so the class serves only through its static getters.
   */
  private SaveDefaultsGraphQL() {
  }

  /**
   * Typed on Node, so any object query can spread it; saved_collection here gives only the id, not
   * the name.
   */
  public static final GraphQlFragmentString getDefaultSavableObjectFields() {
    return new GraphQlFragmentString("DefaultSavableObjectFields",
        "QueryFragment DefaultSavableObjectFields : Node {id,viewer_saved_state,saved_collection{id}}");
  }

  public static final GraphQlFragmentString getDefaultSavedCollectionFields() {
    return new GraphQlFragmentString("DefaultSavedCollectionFields",
        "QueryFragment DefaultSavedCollectionFields : TimelineAppCollection {id,name}");
  }

  public static final GraphQlFragmentString getSavableFields() {
    return new GraphQlFragmentString("SavableFields",
        "QueryFragment SavableFields : Node {id,viewer_saved_state}");
  }

  /**
   * The same selection as DefaultSavableObjectFields without the node's own id, for a query that
   * already selects it.
   */
  public static final GraphQlFragmentString getSaveInfoFields() {
    return new GraphQlFragmentString("SaveInfoFields",
        "QueryFragment SaveInfoFields : Node {viewer_saved_state,saved_collection{id}}");
  }

  /**
   * Unlike SaveInfoFields, nests the collection's name as well as its id, but leaves out
   * viewer_saved_state.
   */
  public static final GraphQlFragmentString getSavedCollectionFields() {
    return new GraphQlFragmentString("SavedCollectionFields",
        "QueryFragment SavedCollectionFields : Node {saved_collection{id,name}}");
  }

  public static final GraphQlFragmentString getTimelineAppCollectionBasicFields() {
    return new GraphQlFragmentString("TimelineAppCollectionBasicFields",
        "QueryFragment TimelineAppCollectionBasicFields : TimelineAppCollection {id}");
  }

  public static final GraphQlFragmentString getTimelineAppCollectionExtraFields() {
    return new GraphQlFragmentString("TimelineAppCollectionExtraFields",
        "QueryFragment TimelineAppCollectionExtraFields : TimelineAppCollection {id,name}");
  }

  /**
   * The smallest fragment of the set: only the viewer's saved state, with no id or collection.
   */
  public static final GraphQlFragmentString getViewerSavedStateFields() {
    return new GraphQlFragmentString("ViewerSavedStateFields",
        "QueryFragment ViewerSavedStateFields : Node {viewer_saved_state}");
  }
}
