/*
 * Matches a GData request when its normalized uri equals the key fixed at construction;
 * RequestPredicateFactory supplies that key.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.utils.Util;

final class UrlMatchPredicate implements Predicate {
    final String key;
    final RequestPredicateFactory owner;

    UrlMatchPredicate(RequestPredicateFactory owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final boolean apply(Object input) {
        GDataRequest request = (GDataRequest)input;
        // Both sides go through Util.normalizeUri, so uris that normalize to the same string
        // match.
        return this.key.equals(Util.normalizeUri(request.uri));
    }
}
