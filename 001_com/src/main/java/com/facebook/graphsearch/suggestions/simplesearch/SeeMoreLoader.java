package com.facebook.graphsearch.suggestions.simplesearch;

/** Loads a search's further results. */
public class SeeMoreLoader {
}
