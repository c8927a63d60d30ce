/*
 * Matches GData requests whose uri path has a segment exactly equal to "default".
 */
package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.fromguava.Predicate;
import com.google.android.apps.youtube.core.async.GDataRequest;

final class DefaultPathPredicate implements Predicate {
    final GDataClient owner;

    DefaultPathPredicate(GDataClient owner) {
        this.owner = owner;
    }

    @Override
    public final boolean apply(Object input) {
        GDataRequest request = (GDataRequest)input;
        boolean matches;
        // List.contains compares whole segments, so a path like /users/default/uploads matches
        // while /users/defaults does not.
        if(request.uri.getPathSegments().contains("default")) {
            matches = true;
        } else {
            matches = false;
        }

        return matches;
    }
}
