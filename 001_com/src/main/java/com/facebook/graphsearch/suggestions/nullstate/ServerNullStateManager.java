package com.facebook.graphsearch.suggestions.nullstate;

/** The suggestions the search screen shows before anything is typed (from the server). */
public class ServerNullStateManager {
}
