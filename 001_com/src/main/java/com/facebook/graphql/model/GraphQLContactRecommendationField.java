/*
 * Contact recommendation field model that, beyond its generated base, picks the last photo in its
 * photos list and exposes that photo's image URI, returning null wherever a link in that chain is
 * missing.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

@JsonDeserialize(using = GraphQLContactRecommendationFieldDeserializer.class)
@JsonSerialize(using = GraphQLContactRecommendationFieldSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLContactRecommendationField extends GeneratedGraphQLContactRecommendationField {
    public GraphQLContactRecommendationField() {
    }

    protected GraphQLContactRecommendationField(Parcel parcel) {
        super(parcel);
    }

    public GraphQLContactRecommendationField(GeneratedGraphQLContactRecommendationField$Builder builder) {
        super(builder);
    }

    @Nullable
    public final GraphQLPhoto getLastPhoto() {
        // Takes the last entry, not the first; a null or empty list gives null instead of an index
        // error. Example: with three photos this returns photos.get(2).
        return this.photos == null || this.photos.isEmpty() ? null : this.photos.get(this.photos.size() - 1);
    }

    @Nullable
    public final Uri getImageUri() {
        // Relies on getLastPhoto for the null and empty checks; a last photo that has no image
        // also yields null, so callers must handle a null URI.
        GraphQLPhoto lastPhoto = getLastPhoto();
        return (lastPhoto == null || lastPhoto.image == null) ? null : lastPhoto.image.getUri();
    }
}
