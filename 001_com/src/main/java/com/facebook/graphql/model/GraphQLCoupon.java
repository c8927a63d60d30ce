/*
 * Coupon model that lets the client record a claim locally: after markClaimed, isViewerClaimed
 * reports true whatever the server-supplied hasViewerClaimed holds. Two coupons compare equal when
 * their id fields are equal.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonDeserialize(using = GraphQLCouponDeserializer.class)
@JsonSerialize(using = GraphQLCouponSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public class GraphQLCoupon extends GeneratedGraphQLCoupon {
    /**
     * Set only by markClaimed; while false, isViewerClaimed falls back to hasViewerClaimed.
     */
    private boolean claimOverridden = false;
    private boolean viewerClaimed = false;

    public GraphQLCoupon() {
    }

    protected GraphQLCoupon(Parcel parcel) {
        super(parcel);
    }

    /**
     * Sets both flags together and returns this so calls can be chained.
     */
    public final GraphQLCoupon markClaimed() {
        this.claimOverridden = true;
        this.viewerClaimed = true;
        return this;
    }

    public final boolean isViewerClaimed() {
        return this.claimOverridden ? this.viewerClaimed : this.hasViewerClaimed;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof GraphQLCoupon)) {
            return false;
        }
        // Equality uses only id, so two coupons with the same id but different claim state are
        // equal.
        return this.id.equals(((GraphQLCoupon) obj).id);
    }
}
