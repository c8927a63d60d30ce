/*
 * Holds a friends-who-visited connection made of an int count and a nullable list of GraphQLUser
 * nodes. The fields come from JSON under count and nodes, from an Android Parcel, or from
 * defaults. A visitor walks the same two fields. Parcel reading and writing share a fixed
 * count-then-nodes layout.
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

public abstract class GeneratedGraphQLFriendsWhoVisitedConnection implements Parcelable, GraphQLVisitableModel {
    /**
     * Looked up by the name CREATOR when Android rebuilds a parcelled object; it always creates
     * GraphQLFriendsWhoVisitedConnection.
     */
    public static final Parcelable.Creator<GraphQLFriendsWhoVisitedConnection> CREATOR = new Parcelable.Creator<GraphQLFriendsWhoVisitedConnection>() {
        @Override
        public GraphQLFriendsWhoVisitedConnection createFromParcel(Parcel parcel) {
            return new GraphQLFriendsWhoVisitedConnection(parcel);
        }

        @Override
        public GraphQLFriendsWhoVisitedConnection[] newArray(int size) {
            return new GraphQLFriendsWhoVisitedConnection[size];
        }
    };
    @JsonProperty("count")
    public final int count;
    @JsonProperty("nodes")
    @Nullable
    public final ImmutableList<GraphQLUser> nodes;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> L_() {
        return GraphQLFriendsWhoVisitedConnectionDeserializer.a;
    }

    @Override
    public final GraphQLObjectType$ObjectType M_() {
        return GraphQLObjectType$ObjectType.FriendsWhoVisitedConnection;
    }

    @Override
    public final void a(GraphQLModelVisitor visitor) {
        // Only a true result from visitor.a(this) lets the fields be visited; visitor.b(this) is
        // called regardless.
        if (visitor.a(this)) {
            visitor.a("count", "count", this.count, this);
            visitor.a("nodes", "nodes", this.nodes, this);
        }
        visitor.b(this);
    }

    /**
     * A default instance reports count 0 with an empty, non-null nodes list.
     */
    public GeneratedGraphQLFriendsWhoVisitedConnection() {
        this.count = 0;
        this.nodes = ImmutableList.of();
    }

    /**
     * Must read in the order writeToParcel writes, int before list; the user class loader is
     * needed to re-create the list elements.
     */
    protected GeneratedGraphQLFriendsWhoVisitedConnection(Parcel parcel) {
        this.count = parcel.readInt();
        this.nodes = ImmutableListHelper.a(parcel.readArrayList(GraphQLUser.class.getClassLoader()));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeList(this.nodes);
    }

    @Override
    public int describeContents() {
        // 0 marks the content as free of file descriptors.
        return 0;
    }
}
