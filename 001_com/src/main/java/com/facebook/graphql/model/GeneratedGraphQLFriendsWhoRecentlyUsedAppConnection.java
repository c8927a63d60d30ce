/*
 * Holds a connection of friends who recently used an app: an int count, a nullable list of
 * GraphQLUser nodes and nullable paging info. It fills them from JSON, from an Android Parcel, or
 * with defaults. A visitor can walk all three fields. The parcel order is count, nodes, pageInfo,
 * and both the Parcel constructor and writeToParcel depend on it.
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

public abstract class GeneratedGraphQLFriendsWhoRecentlyUsedAppConnection implements Parcelable, GraphQLVisitableModel {
    /**
     * Android requires this static CREATOR field; it builds the concrete
     * GraphQLFriendsWhoRecentlyUsedAppConnection through its Parcel constructor.
     */
    public static final Parcelable.Creator<GraphQLFriendsWhoRecentlyUsedAppConnection> CREATOR = new Parcelable.Creator<GraphQLFriendsWhoRecentlyUsedAppConnection>() {
        @Override
        public GraphQLFriendsWhoRecentlyUsedAppConnection createFromParcel(Parcel parcel) {
            return new GraphQLFriendsWhoRecentlyUsedAppConnection(parcel);
        }

        @Override
        public GraphQLFriendsWhoRecentlyUsedAppConnection[] newArray(int size) {
            return new GraphQLFriendsWhoRecentlyUsedAppConnection[size];
        }
    };
    @JsonProperty("count")
    public final int count;
    @JsonProperty("nodes")
    @Nullable
    public final ImmutableList<GraphQLUser> nodes;
    @JsonProperty("page_info")
    @Nullable
    public final GraphQLPageInfo pageInfo;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> L_() {
        return GraphQLFriendsWhoRecentlyUsedAppConnectionDeserializer.a;
    }

    @Override
    public final GraphQLObjectType$ObjectType M_() {
        return GraphQLObjectType$ObjectType.FriendsWhoRecentlyUsedAppConnection;
    }

    @Override
    public final void a(GraphQLModelVisitor visitor) {
        // The three fields are visited only when visitor.a(this) returns true; visitor.b(this)
        // always follows. page_info is passed with the Java name pageInfo.
        if (visitor.a(this)) {
            visitor.a("count", "count", this.count, this);
            visitor.a("nodes", "nodes", this.nodes, this);
            visitor.a("page_info", "pageInfo", this.pageInfo, this);
        }
        visitor.b(this);
    }

    /**
     * Defaults are count 0, an empty nodes list and a null pageInfo.
     */
    public GeneratedGraphQLFriendsWhoRecentlyUsedAppConnection() {
        this.count = 0;
        this.nodes = ImmutableList.of();
        this.pageInfo = null;
    }

    /**
     * Same order as writeToParcel: int, list, parcelable. The GraphQLPageInfo class loader is what
     * lets readParcelable resolve the class name stored in the parcel.
     */
    protected GeneratedGraphQLFriendsWhoRecentlyUsedAppConnection(Parcel parcel) {
        this.count = parcel.readInt();
        this.nodes = ImmutableListHelper.a(parcel.readArrayList(GraphQLUser.class.getClassLoader()));
        this.pageInfo = (GraphQLPageInfo) parcel.readParcelable(GraphQLPageInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        parcel.writeList(this.nodes);
        // writeParcelable stores the class name ahead of the data and passes flags on; a null
        // pageInfo comes back as null.
        parcel.writeParcelable(this.pageInfo, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 as no file descriptors are included.
        return 0;
    }
}
