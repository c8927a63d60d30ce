/*
 * Mutable builder that gathers the values for one video model. Callers chain setters, and each one
 * stores its argument unchanged and returns this same object cast to GraphQLVideo$Builder. Then
 * build() hands the whole builder to the GraphQLVideo constructor. No setter validates or copies
 * its argument. build() reads the fields as they stand at that moment, so the same builder can be
 * changed and built again.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Fields are public, so they can be read or assigned directly as well as through the setters. Any
 * field never set keeps its Java default: null for references, 0 for the numbers and false for the
 * two flags. These are the same values the no-argument GeneratedGraphQLVideo constructor assigns.
 */
public class GeneratedGraphQLVideo$Builder {
    @Nullable
    public String captionsUrlString;
    @Nullable
    public GraphQLComputerVisionInfo computerVisionInfo;
    /**
     * createdTime is stored as given, with no unit or range check. A builder where it was never
     * set leaves it at 0, which cannot be told apart from an explicit 0.
     */
    public long createdTime;
    @Nullable
    public GraphQLStory creationStory;
    @Nullable
    public GraphQLFeedback feedback;
    /**
     * height and width are plain ints with no range check, so zero or negative values pass through
     * to the built model unchanged.
     */
    public int height;
    /**
     * This id is what getId() on the built model returns, so leaving it null yields a model whose
     * id is null.
     */
    @Nullable
    public String id;
    @Nullable
    public GraphQLImage image;
    @Nullable
    public GraphQLImage imageHigh;
    @Nullable
    public GraphQLImage imageLandscape;
    @Nullable
    public GraphQLImage imageLargeAspect;
    @Nullable
    public GraphQLImage imageLow;
    @Nullable
    public GraphQLImage imageMedium;
    @Nullable
    public GraphQLImage imagePortrait;
    @Nullable
    public GraphQLImage imagePreview;
    /**
     * Both flags default to false, so a builder that never calls setIsPlayable produces a video
     * marked as not playable.
     */
    public boolean isDisturbing;
    public boolean isPlayable;
    @Nullable
    public GraphQLTextWithEntities message;
    /**
     * playableDuration is copied as given; no unit or range is enforced here.
     */
    public int playableDuration;
    /**
     * Kept as raw text. The built model turns it into a Uri only when getPlayableUri() is first
     * called, so malformed text is not rejected at this point.
     */
    @Nullable
    public String playableUrlString;
    @Nullable
    public GraphQLRating rating;
    @Nullable
    public GraphQLTextWithEntities shortSummary;
    @Nullable
    public GraphQLImage squareImageHigh;
    @Nullable
    public GraphQLImage squareImageLow;
    @Nullable
    public GraphQLImage squareImageMedium;
    @Nullable
    public GraphQLTextWithEntities summary;
    @Nullable
    public GraphQLImage thumbnail;
    @Nullable
    public GraphQLTextWithEntities title;
    @Nullable
    public String urlString;
    public int width;

    /**
     * The check runs in the superclass constructor, so a wrong subclass fails at creation with
     * IllegalStateException. Otherwise it would only fail later, with a ClassCastException at its
     * first setter call.
     */
    public GeneratedGraphQLVideo$Builder() {
        // Setters cast to the concrete builder, so only GraphQLVideo$Builder may extend this class.
        Preconditions.checkState(this instanceof GraphQLVideo$Builder);
    }

    /**
     * Every setter overwrites its field and returns this for chaining. Calling one twice keeps the
     * last value, and passing null resets a reference field to its default.
     */
    public final GraphQLVideo$Builder setCaptionsUrlString(@Nullable String specifiedValue) {
        this.captionsUrlString = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setComputerVisionInfo(@Nullable GraphQLComputerVisionInfo specifiedValue) {
        this.computerVisionInfo = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setCreatedTime(long specifiedValue) {
        this.createdTime = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setCreationStory(@Nullable GraphQLStory specifiedValue) {
        this.creationStory = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setFeedback(@Nullable GraphQLFeedback specifiedValue) {
        this.feedback = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setHeight(int specifiedValue) {
        this.height = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setId(@Nullable String specifiedValue) {
        this.id = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImage(@Nullable GraphQLImage specifiedValue) {
        this.image = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImageHigh(@Nullable GraphQLImage specifiedValue) {
        this.imageHigh = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImageLandscape(@Nullable GraphQLImage specifiedValue) {
        this.imageLandscape = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImageLargeAspect(@Nullable GraphQLImage specifiedValue) {
        this.imageLargeAspect = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImageLow(@Nullable GraphQLImage specifiedValue) {
        this.imageLow = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImageMedium(@Nullable GraphQLImage specifiedValue) {
        this.imageMedium = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImagePortrait(@Nullable GraphQLImage specifiedValue) {
        this.imagePortrait = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setImagePreview(@Nullable GraphQLImage specifiedValue) {
        this.imagePreview = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setIsDisturbing(boolean specifiedValue) {
        this.isDisturbing = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setIsPlayable(boolean specifiedValue) {
        this.isPlayable = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setMessage(@Nullable GraphQLTextWithEntities specifiedValue) {
        this.message = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setPlayableDuration(int specifiedValue) {
        this.playableDuration = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setPlayableUrlString(@Nullable String specifiedValue) {
        this.playableUrlString = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setShortSummary(@Nullable GraphQLTextWithEntities specifiedValue) {
        this.shortSummary = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setSquareImageHigh(@Nullable GraphQLImage specifiedValue) {
        this.squareImageHigh = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setSquareImageLow(@Nullable GraphQLImage specifiedValue) {
        this.squareImageLow = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setSquareImageMedium(@Nullable GraphQLImage specifiedValue) {
        this.squareImageMedium = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setSummary(@Nullable GraphQLTextWithEntities specifiedValue) {
        this.summary = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setThumbnail(@Nullable GraphQLImage specifiedValue) {
        this.thumbnail = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setTitle(@Nullable GraphQLTextWithEntities specifiedValue) {
        this.title = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    /**
     * urlString and playableUrlString are independent fields, and setting one never touches the
     * other. Only playableUrlString feeds getPlayableUri() on the model.
     */
    public final GraphQLVideo$Builder setUrlString(@Nullable String specifiedValue) {
        this.urlString = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    public final GraphQLVideo$Builder setWidth(int specifiedValue) {
        this.width = specifiedValue;
        return (GraphQLVideo$Builder) this;
    }

    /**
     * The builder passes itself rather than a snapshot, so a setter called after build() changes
     * what the next build() sees. GeneratedGraphQLVideo's builder constructor copies only
     * references, so nested objects such as images and feedback are shared, not duplicated.
     */
    public GraphQLVideo build() {
        return new GraphQLVideo((GraphQLVideo$Builder) this);
    }
}
