/*
 * Fetches the profile at the people/me path through one cached, authorized request chain and hands
 * it to a callback when onComplete runs. The chain is a 500-entry memory LRU kept for up to 2
 * hours, over a timestamping wrapper, over an async wrapper, over an HTTP GET. Its request
 * converter is given the IdentityProvider, and ProfileResponseConverter parses the response.
 */
package com.google.android.apps.youtube.core.client;

import android.net.Uri;

import com.google.android.apps.youtube.common.cache.LruCache;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.async.AsyncRequestHandle;
import com.google.android.apps.youtube.core.async.RequestHandle;
import com.google.android.apps.youtube.core.async.UriTimestampingRequestHandle;
import com.google.android.apps.youtube.core.async.UriRequest;
import com.google.android.apps.youtube.core.converter.http.AuthorizedRequestConverter;
import com.google.android.apps.youtube.core.converter.http.HttpMethod;
import com.google.android.apps.youtube.core.converter.http.ProfileResponseConverter;
import com.google.android.apps.youtube.core.identity.IdentityProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.apache.http.client.HttpClient;

public final class UserProfileFetcher extends AbstractClient implements VideoEndListener {
    private static final Uri PEOPLE_URI;
    private final RequestHandle profileCache;
    private final String userId;
    private final IdentityProvider identity;

    public UserProfileFetcher(Executor executor, String apiKey,
                              Clock2 clock, HttpClient client, String userId, IdentityProvider identity) {
        super(executor, client, apiKey, clock);
        this.userId = userId;
        this.identity = identity;
        LruCache profileLruCache = createLruCache(500);
        ProfileResponseConverter profileConverter = new ProfileResponseConverter();
        // The converter takes a list of identity providers; this one holds only the provider
        // passed in.
        List identities = new ArrayList<>();
        identities.add(this.identity);
        AuthorizedRequestConverter partialProfileRequestFactory = new AuthorizedRequestConverter(HttpMethod.GET, identities);
        AsyncRequestHandle partialProfileRequest = createAsyncRequestHandle(createHttpRequestHandle(partialProfileRequestFactory, profileConverter));
        RequestHandle partialProfileHandle = new UriTimestampingRequestHandle(partialProfileRequest);
        // Profiles stay in memory for up to 7200000 ms (2 hours).
        profileCache = createCachingRequestHandle(profileLruCache, partialProfileHandle, 7200000L);
    }

    @Override
    public final void onComplete(Callback callback) {
        // Rebuilt on every call: the me path under PEOPLE_URI, with a fields parameter naming only
        // displayName, id, image and url.
        Uri profileUrl = PEOPLE_URI.buildUpon().appendPath("me").appendQueryParameter("fields", "displayName,id,image,url").build();
        // Only the uri is set; the other two UriRequest arguments are null.
        UriRequest profileCacheRequest = new UriRequest(profileUrl, null, null);
        profileCache.request(profileCacheRequest, callback);
    }

    static {
        // Parsed once when the class loads and shared by all instances.
        PEOPLE_URI = Uri.parse("https://www.googleapis.com/plus/v1whitelisted/people");
    }
}
