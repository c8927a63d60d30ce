package com.facebook.graphsearch.interfaces;

/** Graph search's feature settings; the news feed fragment holds them. */
public class SearchFeatureConfig {
}
