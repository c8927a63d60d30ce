/*
 * Builds a new ImageSearchHandler on each get call, looking up its HTTP request processor and API
 * response checker through this provider.
 */
package com.facebook.orca.images;

import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.protocol.ApiResponseChecker;
import com.facebook.inject.AbstractProvider;

public final class ImageSearchHandlerAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private ImageSearchHandler create() {
        return new ImageSearchHandler((FbHttpRequestProcessor) FbHttpRequestProcessor.getInstance(this), (ApiResponseChecker) ApiResponseChecker.getInstance(this));
    }
}
