/*
 * Holds a gift product as seventeen immutable public fields: text, image lists, a min and max
 * price, two flags, render mode names, a nested SKU connection and a URL. a() returns the id
 * field. Values come from JSON on the JsonProperty names, from an Android Parcel, or from
 * defaults, and a visitor walks every field. The Parcel constructor and writeToParcel process the
 * seventeen fields in the same declaration order, so a field added, removed or moved must change
 * both, or each later read picks up the wrong value.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLGiftProduct implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    /**
     * Android uses this static CREATOR, found by name, to rebuild the concrete GraphQLGiftProduct
     * from its parcel.
     */
    public static final Parcelable.Creator<GraphQLGiftProduct> CREATOR = new Parcelable.Creator<GraphQLGiftProduct>() {
        @Override
        public GraphQLGiftProduct createFromParcel(Parcel parcel) {
            return new GraphQLGiftProduct(parcel);
        }

        @Override
        public GraphQLGiftProduct[] newArray(int size) {
            return new GraphQLGiftProduct[size];
        }
    };
    @Nullable
    private GraphQLNode node = null;
    @Nullable
    private GraphQLEntity entity = null;
    @JsonProperty("brand")
    @Nullable
    public final String brand;
    @JsonProperty("choose_sku_line")
    @Nullable
    public final String chooseSkuLine;
    @JsonProperty("choose_sku_sentence")
    @Nullable
    public final String chooseSkuSentence;
    @JsonProperty("description")
    @Nullable
    public final String description;
    @JsonProperty("display_name")
    @Nullable
    public final String displayName;
    /**
     * Lists here and in images and thumbImages are nullable but start empty when default-built.
     */
    @JsonProperty("full_images")
    @Nullable
    public final ImmutableList<GraphQLImage> fullImages;
    @JsonProperty("id")
    @Nullable
    public final String id;
    @JsonProperty("images")
    @Nullable
    public final ImmutableList<GraphQLImage> images;
    /**
     * Stored as plain ints exactly as received; both are 0 in a default instance.
     */
    @JsonProperty("max_price")
    public final int maxPrice;
    @JsonProperty("min_price")
    public final int minPrice;
    /**
     * In a parcel each boolean travels as one byte, 1 for true and 0 for false.
     */
    @JsonProperty("must_pick_sku")
    public final boolean mustPickSku;
    @JsonProperty("name")
    @Nullable
    public final String name;
    /**
     * Plain string entries, parcelled with writeList like the image lists.
     */
    @JsonProperty("render_modes")
    @Nullable
    public final ImmutableList<String> renderModes;
    @JsonProperty("sender_must_prepay")
    public final boolean senderMustPrepay;
    /**
     * A nested connection object that goes into the parcel through writeParcelable rather than
     * writeList.
     */
    @JsonProperty("skus")
    @Nullable
    public final GraphQLGiftProductSkusConnection skus;
    @JsonProperty("thumb_images")
    @Nullable
    public final ImmutableList<GraphQLImage> thumbImages;
    @JsonProperty("url")
    @Nullable
    public final String urlString;

    /**
     * Returns id, which stays null on a default-built instance.
     */
    @Override
    @Nullable
    public final String a() {
        return id;
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> L_() {
        return GraphQLGiftProductDeserializer.a;
    }

    @Override
    public final GraphQLObjectType$ObjectType M_() {
        return GraphQLObjectType$ObjectType.GiftProduct;
    }

    @Override
    public final void a(GraphQLModelVisitor visitor) {
        // Visits all seventeen fields in declaration order, but only when visitor.a(this) returns
        // true; visitor.b(this) runs in either case. Where the JSON name differs from the Java
        // name, both are passed, for example choose_sku_line and chooseSkuLine.
        if (visitor.a(this)) {
            visitor.a("brand", "brand", this.brand, this);
            visitor.a("choose_sku_line", "chooseSkuLine", this.chooseSkuLine, this);
            visitor.a("choose_sku_sentence", "chooseSkuSentence", this.chooseSkuSentence, this);
            visitor.a("description", "description", this.description, this);
            visitor.a("display_name", "displayName", this.displayName, this);
            visitor.a("full_images", "fullImages", this.fullImages, this);
            visitor.a("id", "id", this.id, this);
            visitor.a("images", "images", this.images, this);
            visitor.a("max_price", "maxPrice", this.maxPrice, this);
            visitor.a("min_price", "minPrice", this.minPrice, this);
            visitor.a("must_pick_sku", "mustPickSku", this.mustPickSku, this);
            visitor.a("name", "name", this.name, this);
            visitor.a("render_modes", "renderModes", this.renderModes, this);
            visitor.a("sender_must_prepay", "senderMustPrepay", this.senderMustPrepay, this);
            visitor.a("skus", "skus", this.skus, this);
            visitor.a("thumb_images", "thumbImages", this.thumbImages, this);
            visitor.a("url", "urlString", this.urlString, this);
        }
        visitor.b(this);
    }

    /**
     * Strings and skus start null, the four lists start empty, both prices start at 0 and both
     * flags start false.
     */
    public GeneratedGraphQLGiftProduct() {
        this.brand = null;
        this.chooseSkuLine = null;
        this.chooseSkuSentence = null;
        this.description = null;
        this.displayName = null;
        this.fullImages = ImmutableList.of();
        this.id = null;
        this.images = ImmutableList.of();
        this.maxPrice = 0;
        this.minPrice = 0;
        this.mustPickSku = false;
        this.name = null;
        this.renderModes = ImmutableList.of();
        this.senderMustPrepay = false;
        this.skus = null;
        this.thumbImages = ImmutableList.of();
        this.urlString = null;
    }

    /**
     * Reads the fields in writeToParcel's order: five strings, a list, id, a list, two ints, a
     * byte, name, a list, a byte, skus, a list, then url. Each image list uses GraphQLImage's
     * class loader.
     */
    protected GeneratedGraphQLGiftProduct(Parcel parcel) {
        this.brand = parcel.readString();
        this.chooseSkuLine = parcel.readString();
        this.chooseSkuSentence = parcel.readString();
        this.description = parcel.readString();
        this.displayName = parcel.readString();
        this.fullImages = ImmutableListHelper.a(parcel.readArrayList(GraphQLImage.class.getClassLoader()));
        this.id = parcel.readString();
        this.images = ImmutableListHelper.a(parcel.readArrayList(GraphQLImage.class.getClassLoader()));
        this.maxPrice = parcel.readInt();
        this.minPrice = parcel.readInt();
        // Only a byte equal to 1 gives true; writeToParcel writes 1 or 0, so 0 gives false.
        this.mustPickSku = parcel.readByte() == 1;
        this.name = parcel.readString();
        this.renderModes = ImmutableListHelper.a(parcel.readArrayList(String.class.getClassLoader()));
        this.senderMustPrepay = parcel.readByte() == 1;
        // The SKU class loader resolves the class name that writeParcelable stored; a null skus
        // reads back as null.
        this.skus = (GraphQLGiftProductSkusConnection) parcel.readParcelable(GraphQLGiftProductSkusConnection.class.getClassLoader());
        this.thumbImages = ImmutableListHelper.a(parcel.readArrayList(GraphQLImage.class.getClassLoader()));
        this.urlString = parcel.readString();
    }

    /**
     * Writes in declaration order, the same sequence the Parcel constructor reads.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.brand);
        parcel.writeString(this.chooseSkuLine);
        parcel.writeString(this.chooseSkuSentence);
        parcel.writeString(this.description);
        parcel.writeString(this.displayName);
        parcel.writeList(this.fullImages);
        parcel.writeString(this.id);
        parcel.writeList(this.images);
        parcel.writeInt(this.maxPrice);
        parcel.writeInt(this.minPrice);
        // Encodes the flag as byte 1 or 0, which the Parcel constructor decodes with readByte() ==
        // 1.
        parcel.writeByte(this.mustPickSku ? (byte) 1 : (byte) 0);
        parcel.writeString(this.name);
        parcel.writeList(this.renderModes);
        parcel.writeByte(this.senderMustPrepay ? (byte) 1 : (byte) 0);
        // flags is passed on so the nested connection gets the caller's write flags.
        parcel.writeParcelable(this.skus, flags);
        parcel.writeList(this.thumbImages);
        parcel.writeString(this.urlString);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
