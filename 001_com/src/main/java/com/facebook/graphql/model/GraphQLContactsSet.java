/*
 * Contacts set model with no logic beyond its generated base; JSON goes through the named
 * generated serializer and deserializer classes.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLContactsSetDeserializer.class)
@JsonSerialize(using = GraphQLContactsSetSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLContactsSet extends GeneratedGraphQLContactsSet {
    public GraphQLContactsSet() {
    }

    /**
     * Restores the set from a Parcel; all fields are read by the base class.
     */
    protected GraphQLContactsSet(Parcel parcel) {
        super(parcel);
    }
}
