/*
 * An InvalidatingRequestHandle whose predicate for a given request matches other GData requests
 * with the same normalized uri; the response argument plays no part in the match.
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.cache.Cache;
import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.async.InvalidatingRequestHandle;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.utils.Util;

final class RequestPredicateFactory extends InvalidatingRequestHandle {
    RequestPredicateFactory(GDataClient owner, Predicate predicate, Cache cache, RequestHandle target) {
        super(predicate, cache, target);
        this.owner = owner;
    }

    final GDataClient owner;

    @Override
    protected final Predicate createPredicate(final Object request, Object response) {
        // Normalizing once here means each later check only normalizes the candidate uri and
        // compares two strings.
        final String key = Util.normalizeUri(((GDataRequest)request).uri);
        return new UrlMatchPredicate(this, key);
    }
}
