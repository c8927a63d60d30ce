/*
 * Immutable model holding one int count, which maps to the JSON key count, is visited by a
 * GraphQLModelVisitor and travels through a Parcel as a single int. The Parcel constructor and
 * writeToParcel must stay in step on that one value.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import javax.annotation.Nonnull;

public abstract class GeneratedGraphQLViewerVisitsConnection implements Parcelable, GraphQLVisitableModel {
    /**
     * Unparcelling yields the concrete GraphQLViewerVisitsConnection, because this class is
     * abstract and cannot be created itself.
     */
    public static final Parcelable.Creator<GraphQLViewerVisitsConnection> CREATOR = new GeneratedGraphQLViewerVisitsConnection$Creator();
    @JsonProperty("count")
    public final int count;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getDeserializers() {
        return GraphQLViewerVisitsConnectionDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getObjectType() {
        return GraphQLObjectType$ObjectType.ViewerVisitsConnection;
    }

    /**
     * exit() runs even when enter() returns false, and count is the only field ever visited.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.enter(this)) {
            visitor.visitField("count", "count", this.count, this);
        }
        visitor.exit(this);
    }

    /**
     * The final field must be assigned here, so a default instance reports a count of 0.
     */
    public GeneratedGraphQLViewerVisitsConnection() {
        this.count = 0;
    }

    /**
     * Reads back the single int that writeToParcel writes; no other data is parcelled.
     */
    protected GeneratedGraphQLViewerVisitsConnection(Parcel source) {
        this.count = source.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
    }
}
