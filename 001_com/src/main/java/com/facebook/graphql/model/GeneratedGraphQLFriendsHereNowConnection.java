/*
 * Holds a friends-here-now connection whose only data is a nullable list of GraphQLUser nodes. The
 * list is filled by JSON binding under the name nodes, by an Android Parcel, or defaults to an
 * empty list. A visitor walk reports that one field. CREATOR rebuilds the concrete
 * GraphQLFriendsHereNowConnection subclass from a parcel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLFriendsHereNowConnection implements Parcelable, GraphQLVisitableModel {
    /**
     * The static field must be named CREATOR for Android to rebuild parcelled instances; newArray
     * returns an array of nulls.
     */
    public static final Parcelable.Creator<GraphQLFriendsHereNowConnection> CREATOR = new Parcelable.Creator<GraphQLFriendsHereNowConnection>() {
        @Override
        public GraphQLFriendsHereNowConnection createFromParcel(Parcel parcel) {
            return new GraphQLFriendsHereNowConnection(parcel);
        }

        @Override
        public GraphQLFriendsHereNowConnection[] newArray(int size) {
            return new GraphQLFriendsHereNowConnection[size];
        }
    };
    @JsonProperty("nodes")
    @Nullable
    public final ImmutableList<GraphQLUser> nodes;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> L_() {
        return GraphQLFriendsHereNowConnectionDeserializer.a;
    }

    @Override
    public final GraphQLObjectType$ObjectType M_() {
        return GraphQLObjectType$ObjectType.FriendsHereNowConnection;
    }

    @Override
    public final void a(GraphQLModelVisitor visitor) {
        // The nodes field is visited only when visitor.a(this) returns true; visitor.b(this) runs
        // either way.
        if (visitor.a(this)) {
            visitor.a("nodes", "nodes", this.nodes, this);
        }
        visitor.b(this);
    }

    /**
     * Starts with an empty list, not null.
     */
    public GeneratedGraphQLFriendsHereNowConnection() {
        this.nodes = ImmutableList.of();
    }

    /**
     * The parcel holds just the list that writeToParcel wrote with writeList; GraphQLUser's class
     * loader lets readArrayList re-create the user elements.
     */
    protected GeneratedGraphQLFriendsHereNowConnection(Parcel parcel) {
        this.nodes = ImmutableListHelper.a(parcel.readArrayList(GraphQLUser.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.nodes);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }
}
