package com.google.messages;

/**
 * A SearchResponse under the name that the watch-next builder uses for its playlist navigation:
 * the same repeated Record8 items, handed on where a SearchResponse is taken.
 */
public final class RouteHeader extends SearchResponse {
}
