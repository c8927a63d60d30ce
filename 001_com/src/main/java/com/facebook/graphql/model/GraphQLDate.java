/*
 * Date model with no logic beyond its generated base; JSON goes through the named generated
 * serializer and deserializer classes.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLDateDeserializer.class)
@JsonSerialize(using = GraphQLDateSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLDate extends GeneratedGraphQLDate {
    public GraphQLDate() {
    }

    /**
     * Restores the date from a Parcel; the base class reads every field.
     */
    protected GraphQLDate(Parcel parcel) {
        super(parcel);
    }
}
