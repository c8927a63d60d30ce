/*
 * Computer vision info model that adds nothing to its generated base except the JSON wiring, so
 * both reading and writing go through the named generated serializer and deserializer classes.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLComputerVisionInfoDeserializer.class)
@JsonSerialize(using = GraphQLComputerVisionInfoSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLComputerVisionInfo extends GeneratedGraphQLComputerVisionInfo {
    public GraphQLComputerVisionInfo() {
    }

    /**
     * Restores the object from a Parcel; all parcel fields are read by the generated base class.
     */
    protected GraphQLComputerVisionInfo(Parcel parcel) {
        super(parcel);
    }
}
