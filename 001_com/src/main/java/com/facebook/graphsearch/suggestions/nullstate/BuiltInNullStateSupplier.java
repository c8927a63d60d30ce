package com.facebook.graphsearch.suggestions.nullstate;

/** The null state the app holds itself. */
public class BuiltInNullStateSupplier implements NullStateSupplier {
}
