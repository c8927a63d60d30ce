/*
 * GraphQL API method that fetches metadata for a list of photo ids. Its overridden hooks supply
 * the persisted FetchPhotosMetadataQuery, build the parameters from FetchPhotosMetadataParams
 * together with image sizes and scales read from the image and story helpers, and parse the JSON
 * response. The response's top-level object is read as a map, and its values become the
 * FetchPhotosMetadataResult.
 */
package com.facebook.photos.data.method;

import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.graphql.util.GraphQLImageHelper;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.inject.InjectorLike;
import com.facebook.photos.data.protocol.FetchPhotosMetadataQuery;
import com.facebook.photos.data.protocol.FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams;
import com.facebook.story.GraphQLStoryHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Dependencies are passed to the injected constructor; newInstance builds a new method object from
 * an injector on each call.
 */
public class FetchPhotosMetadataMethod extends AbstractPersistedGraphQlApiMethod {
    private GraphQLStoryHelper storyHelper;
    private GraphQLImageHelper imageHelper;

    private static FetchPhotosMetadataMethod createInstance(InjectorLike injector) {
        return new FetchPhotosMetadataMethod(
                GraphQLProtocolHelper.getInstance(injector),
                GraphQlDisablePersistedQuery.getInstance(injector),
                injector.getInstance(GraphQLStoryHelper.class),
                GraphQLImageHelper.getInstance(injector));
    }

    public static FetchPhotosMetadataMethod newInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Inject
    public FetchPhotosMetadataMethod(
            GraphQLProtocolHelper graphQLProtocolHelper,
            GraphQlDisablePersistedQuery disablePersistedQuery,
            GraphQLStoryHelper storyHelper,
            GraphQLImageHelper imageHelper) {
        super(graphQLProtocolHelper, disablePersistedQuery);
        this.storyHelper = storyHelper;
        this.imageHelper = imageHelper;
    }

    /**
     * Null params yield a null parameter set instead of throwing.
     */
    private GraphQlQueryParamSet buildQueryParams(@Nullable FetchPhotosMetadataParams params) {
        if (params == null) {
            return null;
        }

        // Ids become decimal strings in list order, for example 42L becomes "42"; a null element
        // would throw NullPointerException on longValue.
        List<String> photoIds = Lists.newArrayListWithCapacity(params.getPhotoIds().size());
        for (Long photoId : params.getPhotoIds()) {
            photoIds.add(Long.toString(photoId.longValue()));
        }

        // Image sizes are read from the helpers on every call, so each request uses the helpers'
        // current values.
        return new FetchPhotosMetadataQuery$FetchPhotosMetadataQueryParams()
                .setPhotoIds(photoIds)
                .setImageSize(this.imageHelper.getImageSize())
                .setImageScale(GraphQLImageHelper.getImageScale())
                .setProfileImageSize(this.storyHelper.getProfileImageSize())
                .setProfileImageScale(GraphQLStoryHelper.getProfileImageScale())
                .setAttachmentImageSize(this.storyHelper.getAttachmentImageSize())
                .setAttachmentImageScale(GraphQLStoryHelper.getAttachmentImageScale())
                .setCoverImageSize(this.storyHelper.getCoverImageSize())
                .setCoverImageScale(GraphQLStoryHelper.getCoverImageScale());
    }

    private static IGraphQlQuery buildQuery() {
        return FetchPhotosMetadataQuery.create();
    }

    /**
     * The top-level JSON object is read as a Map; its keys are dropped and only its values are
     * copied into a new list for the result.
     */
    private FetchPhotosMetadataResult parseResult(JsonParser p) throws IOException {
        return new FetchPhotosMetadataResult(Lists.newArrayList(((Map) p.readValueAs(new TypeReference<Map>() {})).values()));
    }

    @Override
    public final int getResponseFlags(Object params, ApiResponse apiResponse) {
        // The same flags value, 0, is returned for every request and response.
        return 0;
    }

    @Override
    public final Object parseResponse(Object obj, ApiResponse apiResponse, JsonParser jsonParser) throws IOException {
        return parseResult(jsonParser);
    }

    @Override
    public final IGraphQlQuery getQuery(Object graphQlParamSet) {
        // The query object does not depend on the parameters; everything request-specific goes
        // through getQueryParams.
        return buildQuery();
    }

    @Override
    public final GraphQlQueryParamSet getQueryParams(Object object) {
        // The argument must be a FetchPhotosMetadataParams or null, otherwise the cast throws
        // ClassCastException.
        return buildQueryParams((FetchPhotosMetadataParams) object);
    }
}
