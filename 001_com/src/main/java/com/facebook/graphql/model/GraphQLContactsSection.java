/*
 * Contacts section model with no behavior of its own; JSON goes through the named generated
 * serializer and deserializer, and parcel state is handled by the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLContactsSectionDeserializer.class)
@JsonSerialize(using = GraphQLContactsSectionSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLContactsSection extends GeneratedGraphQLContactsSection {
    public GraphQLContactsSection() {
    }

    /**
     * Restores the section from a Parcel; the base class reads every field.
     */
    protected GraphQLContactsSection(Parcel parcel) {
        super(parcel);
    }
}
