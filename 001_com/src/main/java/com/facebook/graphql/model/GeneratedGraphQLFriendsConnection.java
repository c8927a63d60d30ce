/*
 * Holds one friends connection result as immutable public fields: a count, three nullable lists
 * and nullable paging info. The values arrive through JSON binding on the JsonProperty names,
 * through an Android Parcel, or as defaults. A visitor can walk the same fields. The Parcel
 * constructor and writeToParcel must handle the five fields in the same order, because a Parcel is
 * read back in sequence with no field tags.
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

public abstract class GeneratedGraphQLFriendsConnection implements Parcelable, GraphQLVisitableModel {
    /**
     * Android finds this static field by the name CREATOR; it always builds the concrete
     * GraphQLFriendsConnection subclass from the parcel, while newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<GraphQLFriendsConnection> CREATOR = new Parcelable.Creator<GraphQLFriendsConnection>() {
        @Override
        public GraphQLFriendsConnection createFromParcel(Parcel parcel) {
            return new GraphQLFriendsConnection(parcel);
        }

        @Override
        public GraphQLFriendsConnection[] newArray(int size) {
            return new GraphQLFriendsConnection[size];
        }
    };
    @JsonProperty("closeFriends")
    @Nullable
    public final ImmutableList<GraphQLUser> closeFriends;
    @JsonProperty("count")
    public final int count;
    @JsonProperty("edges")
    @Nullable
    public final ImmutableList<GraphQLFriendsEdge> edges;
    @JsonProperty("nodes")
    @Nullable
    public final ImmutableList<GraphQLUser> nodes;
    @JsonProperty("page_info")
    @Nullable
    public final GraphQLPageInfo pageInfo;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> L_() {
        // Returns the deserializer's static map a, so no new map is built on each call.
        return GraphQLFriendsConnectionDeserializer.a;
    }

    @Override
    public final GraphQLObjectType$ObjectType M_() {
        return GraphQLObjectType$ObjectType.FriendsConnection;
    }

    @Override
    public final void a(GraphQLModelVisitor visitor) {
        // Field visits happen only when visitor.a(this) returns true, but visitor.b(this) runs in
        // both cases. Each call passes the JSON name, then the Java field name, then the value, so
        // page_info is paired with pageInfo.
        if (visitor.a(this)) {
            visitor.a("closeFriends", "closeFriends", this.closeFriends, this);
            visitor.a("count", "count", this.count, this);
            visitor.a("edges", "edges", this.edges, this);
            visitor.a("nodes", "nodes", this.nodes, this);
            visitor.a("page_info", "pageInfo", this.pageInfo, this);
        }
        visitor.b(this);
    }

    /**
     * A default instance holds empty lists rather than null in all three list fields; only
     * pageInfo is null and count is 0.
     */
    public GeneratedGraphQLFriendsConnection() {
        this.closeFriends = ImmutableList.of();
        this.count = 0;
        this.edges = ImmutableList.of();
        this.nodes = ImmutableList.of();
        this.pageInfo = null;
    }

    /**
     * Reads closeFriends, count, edges, nodes, pageInfo in exactly the order writeToParcel writes
     * them; any mismatch shifts every later read. Each list uses its element type's class loader
     * so the elements can be re-created.
     */
    protected GeneratedGraphQLFriendsConnection(Parcel parcel) {
        this.closeFriends = ImmutableListHelper.a(parcel.readArrayList(GraphQLUser.class.getClassLoader()));
        this.count = parcel.readInt();
        this.edges = ImmutableListHelper.a(parcel.readArrayList(GraphQLFriendsEdge.class.getClassLoader()));
        this.nodes = ImmutableListHelper.a(parcel.readArrayList(GraphQLUser.class.getClassLoader()));
        this.pageInfo = (GraphQLPageInfo) parcel.readParcelable(GraphQLPageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.closeFriends);
        parcel.writeInt(this.count);
        parcel.writeList(this.edges);
        parcel.writeList(this.nodes);
        // writeParcelable accepts a null pageInfo, and readParcelable then returns null.
        parcel.writeParcelable(this.pageInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
