/*
 * Connection model for the items of a contacts set, with no logic beyond its generated base; JSON
 * goes through the named generated serializer and deserializer classes.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLContactsSetItemsConnectionDeserializer.class)
@JsonSerialize(using = GraphQLContactsSetItemsConnectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLContactsSetItemsConnection extends GeneratedGraphQLContactsSetItemsConnection {
    public GraphQLContactsSetItemsConnection() {
    }

    /**
     * Restores the connection from a Parcel; the base class reads every field.
     */
    protected GraphQLContactsSetItemsConnection(Parcel parcel) {
        super(parcel);
    }
}
