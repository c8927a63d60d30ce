/*
 * Contact model on top of its generated base that adds JSON wiring, a constructor taking a
 * builder, and a string form showing only the name.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.base.MoreObjects;

@JsonDeserialize(using = GraphQLContactDeserializer.class)
@JsonSerialize(using = GraphQLContactSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLContact extends GeneratedGraphQLContact {
    public GraphQLContact() {
    }

    protected GraphQLContact(GraphQLContact$Builder builder) {
        // Casting through Object lets GraphQLContact$Builder be passed to the base constructor,
        // which takes GeneratedGraphQLContact$Builder.
        super((GeneratedGraphQLContact$Builder) (Object) builder);
    }

    protected GraphQLContact(Parcel parcel) {
        super(parcel);
    }

    @Override
    public String toString() {
        // Only the name field is listed, so the output looks like GraphQLContact{name=...} and
        // every other field is left out.
        return MoreObjects.toStringHelper(this).add("name", this.name).toString();
    }
}
