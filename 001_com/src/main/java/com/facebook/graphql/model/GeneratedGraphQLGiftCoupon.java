/*
 * Holds a gift coupon as four nullable strings: description, id, ineligibility reason and URL. a()
 * returns the id field. Values come from JSON binding on the JsonProperty names, from an Android
 * Parcel, or default to null, and a visitor can walk the four strings. The Parcel constructor and
 * writeToParcel must keep the same string order, since nothing in the parcel marks which string is
 * which.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLGiftCoupon implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    /**
     * Android finds CREATOR by name and uses it to rebuild a GraphQLGiftCoupon from its parcelled
     * strings.
     */
    public static final Parcelable.Creator<GraphQLGiftCoupon> CREATOR = new Parcelable.Creator<GraphQLGiftCoupon>() {
        @Override
        public GraphQLGiftCoupon createFromParcel(Parcel parcel) {
            return new GraphQLGiftCoupon(parcel);
        }

        @Override
        public GraphQLGiftCoupon[] newArray(int size) {
            return new GraphQLGiftCoupon[size];
        }
    };
    @Nullable
    private GraphQLNode node = null;
    @Nullable
    private GraphQLEntity entity = null;
    @JsonProperty("description")
    @Nullable
    public final String description;
    @JsonProperty("id")
    @Nullable
    public final String id;
    @JsonProperty("ineligibility_reason")
    @Nullable
    public final String ineligibilityReason;
    @JsonProperty("url")
    @Nullable
    public final String urlString;

    /**
     * Returns id, which may be null on a default-built instance.
     */
    @Override
    @Nullable
    public final String a() {
        return id;
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> L_() {
        return GraphQLGiftCouponDeserializer.a;
    }

    @Override
    public final GraphQLObjectType$ObjectType M_() {
        return GraphQLObjectType$ObjectType.GiftCoupon;
    }

    @Override
    public final void a(GraphQLModelVisitor visitor) {
        // The four strings are visited only if visitor.a(this) returns true; visitor.b(this)
        // always runs after. The JSON name url is paired with the Java name urlString.
        if (visitor.a(this)) {
            visitor.a("description", "description", this.description, this);
            visitor.a("id", "id", this.id, this);
            visitor.a("ineligibility_reason", "ineligibilityReason", this.ineligibilityReason, this);
            visitor.a("url", "urlString", this.urlString, this);
        }
        visitor.b(this);
    }

    /**
     * All four strings start as null, so a() returns null until a value is bound.
     */
    public GeneratedGraphQLGiftCoupon() {
        this.description = null;
        this.id = null;
        this.ineligibilityReason = null;
        this.urlString = null;
    }

    /**
     * writeString and readString carry null through unchanged, so null fields survive the round
     * trip. The order description, id, ineligibilityReason, urlString must match writeToParcel
     * exactly.
     */
    protected GeneratedGraphQLGiftCoupon(Parcel parcel) {
        this.description = parcel.readString();
        this.id = parcel.readString();
        this.ineligibilityReason = parcel.readString();
        this.urlString = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.description);
        parcel.writeString(this.id);
        parcel.writeString(this.ineligibilityReason);
        parcel.writeString(this.urlString);
    }

    @Override
    public int describeContents() {
        // 0 because the coupon parcel holds only strings.
        return 0;
    }
}
