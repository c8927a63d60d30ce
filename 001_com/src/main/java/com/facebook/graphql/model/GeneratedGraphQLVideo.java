/*
 * Immutable video model that can be filled from JSON through its JsonProperty keys and
 * deserializer field map, from a builder, or from an Android Parcel, and that a
 * GraphQLModelVisitor can walk. The public final fields hold the data. Two private caches, the
 * parsed playable Uri and a GraphQLMedia view, are built lazily on first use. They are never
 * parcelled or visited, so each constructor starts them empty. Parcel reading and writing must
 * list the fields in the same order with matching types, or every field after the first mismatch
 * is read wrong.
 */
package com.facebook.graphql.model;

import android.net.Uri;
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

/**
 * Being abstract, this class cannot be instantiated itself; the concrete GraphQLVideo is the type
 * that CREATOR produces and that the builder returns.
 */
public abstract class GeneratedGraphQLVideo implements Parcelable, GraphQLPersistableNode, GraphQLVisitableModel {
    /**
     * Android's Parcel machinery looks up this static field by name to recreate objects. Its
     * generic type means unparcelling yields GraphQLVideo, not this abstract class.
     */
    public static final Parcelable.Creator<GraphQLVideo> CREATOR = new GeneratedGraphQLVideo$Creator();
    /**
     * JsonProperty values are the wire names and several differ from the Java names: captions_url
     * maps to captionsUrlString, playable_url to playableUrlString and url to urlString. A field
     * rename must therefore leave the annotation value unchanged.
     */
    @Nullable
    @JsonProperty("captions_url")
    public final String captionsUrlString;
    @Nullable
    @JsonProperty("computer_vision_info")
    public final GraphQLComputerVisionInfo computerVisionInfo;
    /**
     * Primitive fields such as createdTime, height, width, playableDuration and the two flags
     * cannot be null. An absent value therefore shows up as 0 or false rather than as missing.
     */
    @JsonProperty("created_time")
    public final long createdTime;
    @Nullable
    @JsonProperty("creation_story")
    public final GraphQLStory creationStory;
    @Nullable
    @JsonProperty("feedback")
    public final GraphQLFeedback feedback;
    @JsonProperty("height")
    public final int height;
    @Nullable
    @JsonProperty("id")
    public final String id;
    @Nullable
    @JsonProperty("image")
    public final GraphQLImage image;
    @Nullable
    @JsonProperty("image_high")
    public final GraphQLImage imageHigh;
    @Nullable
    @JsonProperty("image_landscape")
    public final GraphQLImage imageLandscape;
    @Nullable
    @JsonProperty("image_large_aspect")
    public final GraphQLImage imageLargeAspect;
    @Nullable
    @JsonProperty("image_low")
    public final GraphQLImage imageLow;
    @Nullable
    @JsonProperty("image_medium")
    public final GraphQLImage imageMedium;
    @Nullable
    @JsonProperty("image_portrait")
    public final GraphQLImage imagePortrait;
    @Nullable
    @JsonProperty("image_preview")
    public final GraphQLImage imagePreview;
    @JsonProperty("is_disturbing")
    public final boolean isDisturbing;
    @JsonProperty("is_playable")
    public final boolean isPlayable;
    @Nullable
    @JsonProperty("message")
    public final GraphQLTextWithEntities message;
    @JsonProperty("playable_duration")
    public final int playableDuration;
    @Nullable
    @JsonProperty("playable_url")
    public final String playableUrlString;
    @Nullable
    @JsonProperty("rating")
    public final GraphQLRating rating;
    @Nullable
    @JsonProperty("short_summary")
    public final GraphQLTextWithEntities shortSummary;
    @Nullable
    @JsonProperty("square_image_high")
    public final GraphQLImage squareImageHigh;
    @Nullable
    @JsonProperty("square_image_low")
    public final GraphQLImage squareImageLow;
    @Nullable
    @JsonProperty("square_image_medium")
    public final GraphQLImage squareImageMedium;
    @Nullable
    @JsonProperty("summary")
    public final GraphQLTextWithEntities summary;
    @Nullable
    @JsonProperty("thumbnail")
    public final GraphQLImage thumbnail;
    @Nullable
    @JsonProperty("title")
    public final GraphQLTextWithEntities title;
    @Nullable
    @JsonProperty("url")
    public final String urlString;
    @JsonProperty("width")
    public final int width;
    /**
     * Cache filled by getPlayableUri() and derived entirely from playableUrlString, which is why
     * it is neither written to the Parcel nor passed to visitors.
     */
    @Nullable
    private Uri playableUri;
    /**
     * Cache filled by getMedia(). It holds a GraphQLMedia built from a subset of this video's
     * fields and tagged with the Video object type.
     */
    @Nullable
    private GraphQLMedia media;
    @Nullable
    private GraphQLNode node;
    @Nullable
    private GraphQLEntity entity;

    /**
     * Returns the static field map of GraphQLVideoDeserializer, one map shared by every instance,
     * instead of building one per call.
     */
    @Override
    @Nonnull
    public final Map<String, FbJsonField> getDeserializers() {
        return GraphQLVideoDeserializer.fieldMap;
    }

    /**
     * This is the same Video tag that getMedia() stamps on the media it builds.
     */
    @Override
    public final GraphQLObjectType$ObjectType getObjectType() {
        return GraphQLObjectType$ObjectType.Video;
    }

    /**
     * Visits each data field in declaration order, passing the JSON key, the Java name, the value
     * and this owner. When enter() returns false the fields are skipped, but exit() still runs, so
     * enter and exit calls stay paired for the visitor.
     */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.enter(this)) {
            visitor.visitField("captions_url", "captionsUrlString", this.captionsUrlString, this);
            visitor.visitField("computer_vision_info", "computerVisionInfo", this.computerVisionInfo, this);
            visitor.visitField("created_time", "createdTime", this.createdTime, this);
            visitor.visitField("creation_story", "creationStory", this.creationStory, this);
            visitor.visitField("feedback", "feedback", this.feedback, this);
            visitor.visitField("height", "height", this.height, this);
            visitor.visitField("id", "id", this.id, this);
            visitor.visitField("image", "image", this.image, this);
            visitor.visitField("image_high", "imageHigh", this.imageHigh, this);
            visitor.visitField("image_landscape", "imageLandscape", this.imageLandscape, this);
            visitor.visitField("image_large_aspect", "imageLargeAspect", this.imageLargeAspect, this);
            visitor.visitField("image_low", "imageLow", this.imageLow, this);
            visitor.visitField("image_medium", "imageMedium", this.imageMedium, this);
            visitor.visitField("image_portrait", "imagePortrait", this.imagePortrait, this);
            visitor.visitField("image_preview", "imagePreview", this.imagePreview, this);
            visitor.visitField("is_disturbing", "isDisturbing", this.isDisturbing, this);
            visitor.visitField("is_playable", "isPlayable", this.isPlayable, this);
            visitor.visitField("message", "message", this.message, this);
            visitor.visitField("playable_duration", "playableDuration", this.playableDuration, this);
            visitor.visitField("playable_url", "playableUrlString", this.playableUrlString, this);
            visitor.visitField("rating", "rating", this.rating, this);
            visitor.visitField("short_summary", "shortSummary", this.shortSummary, this);
            visitor.visitField("square_image_high", "squareImageHigh", this.squareImageHigh, this);
            visitor.visitField("square_image_low", "squareImageLow", this.squareImageLow, this);
            visitor.visitField("square_image_medium", "squareImageMedium", this.squareImageMedium, this);
            visitor.visitField("summary", "summary", this.summary, this);
            visitor.visitField("thumbnail", "thumbnail", this.thumbnail, this);
            visitor.visitField("title", "title", this.title, this);
            visitor.visitField("url", "urlString", this.urlString, this);
            visitor.visitField("width", "width", this.width, this);
        }
        visitor.exit(this);
    }

    /**
     * Java requires every final field to be assigned in each constructor. This one sets them all
     * to their defaults, giving a model with null references, zero numbers and false flags.
     */
    public GeneratedGraphQLVideo() {
        this.node = null;
        this.entity = null;
        this.media = null;
        this.captionsUrlString = null;
        this.computerVisionInfo = null;
        this.createdTime = 0;
        this.creationStory = null;
        this.feedback = null;
        this.height = 0;
        this.id = null;
        this.image = null;
        this.imageHigh = null;
        this.imageLandscape = null;
        this.imageLargeAspect = null;
        this.imageLow = null;
        this.imageMedium = null;
        this.imagePortrait = null;
        this.imagePreview = null;
        this.isDisturbing = false;
        this.isPlayable = false;
        this.message = null;
        this.playableDuration = 0;
        this.playableUrlString = null;
        this.rating = null;
        this.shortSummary = null;
        this.squareImageHigh = null;
        this.squareImageLow = null;
        this.squareImageMedium = null;
        this.summary = null;
        this.thumbnail = null;
        this.title = null;
        this.urlString = null;
        this.width = 0;
    }

    /**
     * Copies each builder field by reference, so images, feedback and text objects are shared with
     * the builder. The caches start null, so getMedia() and getPlayableUri() derive from the
     * copied values.
     */
    protected GeneratedGraphQLVideo(GeneratedGraphQLVideo$Builder builder) {
        this.node = null;
        this.entity = null;
        this.media = null;
        this.captionsUrlString = builder.captionsUrlString;
        this.computerVisionInfo = builder.computerVisionInfo;
        this.createdTime = builder.createdTime;
        this.creationStory = builder.creationStory;
        this.feedback = builder.feedback;
        this.height = builder.height;
        this.id = builder.id;
        this.image = builder.image;
        this.imageHigh = builder.imageHigh;
        this.imageLandscape = builder.imageLandscape;
        this.imageLargeAspect = builder.imageLargeAspect;
        this.imageLow = builder.imageLow;
        this.imageMedium = builder.imageMedium;
        this.imagePortrait = builder.imagePortrait;
        this.imagePreview = builder.imagePreview;
        this.isDisturbing = builder.isDisturbing;
        this.isPlayable = builder.isPlayable;
        this.message = builder.message;
        this.playableDuration = builder.playableDuration;
        this.playableUrlString = builder.playableUrlString;
        this.rating = builder.rating;
        this.shortSummary = builder.shortSummary;
        this.squareImageHigh = builder.squareImageHigh;
        this.squareImageLow = builder.squareImageLow;
        this.squareImageMedium = builder.squareImageMedium;
        this.summary = builder.summary;
        this.thumbnail = builder.thumbnail;
        this.title = builder.title;
        this.urlString = builder.urlString;
        this.width = builder.width;
    }

    /** Builds a GraphQLMedia view of this video once and caches it. */
    @Nullable
    public final GraphQLMedia getMedia() {
        // A non-null cache is returned as is. Every input field is final, so a cached media never
        // falls out of step with this video.
        if (this.media != null) {
            return this.media;
        }
        // Copies only the fields that a video shares with GraphQLMedia. The captions URL, creation
        // story, message, rating, short summary, summary and title are left out, so the media view
        // carries none of them.
        GraphQLMedia$Builder builder = new GraphQLMedia$Builder();
        builder.setComputerVisionInfo(this.computerVisionInfo);
        builder.setCreatedTime(this.createdTime);
        builder.setFeedback(this.feedback);
        builder.setHeight(this.height);
        builder.setId(this.id);
        builder.setImage(this.image);
        builder.setImageHigh(this.imageHigh);
        builder.setImageLandscape(this.imageLandscape);
        builder.setImageLargeAspect(this.imageLargeAspect);
        builder.setImageLow(this.imageLow);
        builder.setImageMedium(this.imageMedium);
        builder.setImagePortrait(this.imagePortrait);
        builder.setImagePreview(this.imagePreview);
        builder.setIsDisturbing(this.isDisturbing);
        builder.setIsPlayable(this.isPlayable);
        builder.setPlayableDuration(this.playableDuration);
        builder.setPlayableUrlString(this.playableUrlString);
        builder.setSquareImageHigh(this.squareImageHigh);
        builder.setSquareImageLow(this.squareImageLow);
        builder.setSquareImageMedium(this.squareImageMedium);
        builder.setThumbnail(this.thumbnail);
        builder.setUrlString(this.urlString);
        builder.setWidth(this.width);
        // Stamps the media with the Video type, the same value getObjectType() returns for this
        // model.
        builder.setObjectType(new GraphQLObjectType(GraphQLObjectType$ObjectType.Video));
        // build() runs only on the first call with a null cache; later calls get this same
        // instance back.
        this.media = builder.build();
        return this.media;
    }

    /** Parses the playable URL lazily and caches the result. */
    @Nullable
    public final Uri getPlayableUri() {
        if (this.playableUri != null) {
            return this.playableUri;
        }
        // A null URL string returns null and leaves the cache empty, so each such call repeats
        // this cheap check. The guard also keeps null away from Uri.parse, which throws on it.
        if (this.playableUrlString == null) {
            return null;
        }
        // Uri.parse does not validate its input, so malformed text still yields a Uri. For
        // example, text without a scheme gives a Uri whose getScheme() is null.
        this.playableUri = Uri.parse(this.playableUrlString);
        return this.playableUri;
    }

    /**
     * Backs GraphQLPersistableNode with the raw id field, which is null when the model was built
     * or parsed without one.
     */
    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so moving one read shifts every later value.
     */
    protected GeneratedGraphQLVideo(Parcel source) {
        this.node = null;
        this.entity = null;
        this.media = null;
        this.captionsUrlString = source.readString();
        // Each nested parcelable is read with the class loader of its declared type so the
        // framework can find the class. A null written by writeParcelable reads back as null.
        this.computerVisionInfo = (GraphQLComputerVisionInfo) source.readParcelable(GraphQLComputerVisionInfo.class.getClassLoader());
        this.createdTime = source.readLong();
        this.creationStory = (GraphQLStory) source.readParcelable(GraphQLStory.class.getClassLoader());
        this.feedback = (GraphQLFeedback) source.readParcelable(GraphQLFeedback.class.getClassLoader());
        this.height = source.readInt();
        this.id = source.readString();
        this.image = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.imageHigh = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.imageLandscape = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.imageLargeAspect = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.imageLow = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.imageMedium = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.imagePortrait = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.imagePreview = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        // Each boolean travels as one byte, 1 for true. Any other byte, including 0, reads back as
        // false.
        this.isDisturbing = source.readByte() == (byte) 1;
        this.isPlayable = source.readByte() == (byte) 1;
        this.message = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.playableDuration = source.readInt();
        this.playableUrlString = source.readString();
        this.rating = (GraphQLRating) source.readParcelable(GraphQLRating.class.getClassLoader());
        this.shortSummary = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.squareImageHigh = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.squareImageLow = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.squareImageMedium = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.summary = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.thumbnail = (GraphQLImage) source.readParcelable(GraphQLImage.class.getClassLoader());
        this.title = (GraphQLTextWithEntities) source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.urlString = source.readString();
        this.width = source.readInt();
    }

    /**
     * Returning 0 declares that the parcelled form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. A new field has to be added at the
     * same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.captionsUrlString);
        // flags are passed unchanged to every nested parcelable.
        parcel.writeParcelable(this.computerVisionInfo, flags);
        parcel.writeLong(this.createdTime);
        parcel.writeParcelable(this.creationStory, flags);
        parcel.writeParcelable(this.feedback, flags);
        parcel.writeInt(this.height);
        parcel.writeString(this.id);
        parcel.writeParcelable(this.image, flags);
        parcel.writeParcelable(this.imageHigh, flags);
        parcel.writeParcelable(this.imageLandscape, flags);
        parcel.writeParcelable(this.imageLargeAspect, flags);
        parcel.writeParcelable(this.imageLow, flags);
        parcel.writeParcelable(this.imageMedium, flags);
        parcel.writeParcelable(this.imagePortrait, flags);
        parcel.writeParcelable(this.imagePreview, flags);
        // Encodes each boolean as byte 1 or 0 to match the readByte() == 1 test on the read side.
        parcel.writeByte(this.isDisturbing ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isPlayable ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.message, flags);
        parcel.writeInt(this.playableDuration);
        parcel.writeString(this.playableUrlString);
        parcel.writeParcelable(this.rating, flags);
        parcel.writeParcelable(this.shortSummary, flags);
        parcel.writeParcelable(this.squareImageHigh, flags);
        parcel.writeParcelable(this.squareImageLow, flags);
        parcel.writeParcelable(this.squareImageMedium, flags);
        parcel.writeParcelable(this.summary, flags);
        parcel.writeParcelable(this.thumbnail, flags);
        parcel.writeParcelable(this.title, flags);
        parcel.writeString(this.urlString);
        parcel.writeInt(this.width);
    }
}
