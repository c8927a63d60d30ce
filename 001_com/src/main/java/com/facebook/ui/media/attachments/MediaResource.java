/*
 * Holds one photo, video or audio item's locations, size, timing and metadata, and carries it
 * across Android process boundaries as a Parcelable. Instances come from a MediaResourceBuilder,
 * which copies every field and rejects a missing uri, type or source, or from CREATOR, which
 * rebuilds one from a Parcel that writeToParcel wrote. Both parcel methods share one field order,
 * so a field added or moved must be changed in both.
 */
package com.facebook.ui.media.attachments;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.parcels.ParcelUtil;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;

/**
 * Represents a resource locator for image, video, or audio.
 */
@Immutable
public class MediaResource implements Parcelable {
    private final Class<?> clazz = MediaResource.class;

    /**
     * The constructor that takes a builder is package-private, so code outside this package builds
     * instances through this method.
     */
    public static MediaResourceBuilder newBuilder() {
        return new MediaResourceBuilder();
    }

    private final Uri uri;
    private final MediaResource$Type type;
    private final MediaResource$Source source;
    private final Uri thumbnailUri;
    private final long size;
    private final Uri originalUri;
    private final long duration;
    private final int width;
    private final int height;
    private final int rotation;
    private final String mimeType;
    private final boolean uploadable;
    private final String displayName;
    private final long dateTaken;

    /**
     * Uri, type and source are required: Preconditions.checkNotNull throws NullPointerException if
     * the builder left any of them null. The other fields are copied as given, so thumbnail,
     * original uri, mime type and display name may be null.
     */
    MediaResource(MediaResourceBuilder builder) {
        uri = Preconditions.checkNotNull(builder.getUri());
        type = Preconditions.checkNotNull(builder.getType());
        source = Preconditions.checkNotNull(builder.getSource());
        thumbnailUri = builder.getThumbnailUri();
        size = builder.getSize();
        originalUri = builder.getOriginalUri();
        duration = builder.getDuration();
        width = builder.getWidth();
        height = builder.getHeight();
        rotation = builder.getRotation();
        mimeType = builder.getMimeType();
        uploadable = builder.isUploadable();
        displayName = builder.getDisplayName();
        dateTaken = builder.getDateTaken();
    }

    private MediaResource(Parcel source) {
        // Fields are read in the same order writeToParcel writes them; the type is stored
        // by name and the source by ordinal.
        uri = (Uri) source.readParcelable(null);
        // valueOf throws IllegalArgumentException if the stored name matches no constant, so
        // renaming a Type constant breaks reading parcels written under the old name.
        type = MediaResource$Type.valueOf(source.readString());
        // The source is looked up by position, so reordering or inserting Source constants changes
        // what a stored ordinal means, and an ordinal past the end throws
        // ArrayIndexOutOfBoundsException.
        this.source = MediaResource$Source.values()[source.readInt()];
        thumbnailUri = (Uri) source.readParcelable(null);
        size = source.readLong();
        originalUri = (Uri) source.readParcelable(null);
        duration = source.readLong();
        width = source.readInt();
        height = source.readInt();
        rotation = source.readInt();
        mimeType = source.readString();
        // Must stay paired with ParcelUtil.writeBool in writeToParcel.
        uploadable = ParcelUtil.readBool(source);
        displayName = source.readString();
        dateTaken = source.readLong();
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final MediaResource$Type getType() {
        return this.type;
    }

    public final MediaResource$Source getSource() {
        return this.source;
    }

    @Nullable
    public final Uri getThumbnailUri() {
        return this.thumbnailUri;
    }

    public final long getSize() {
        return this.size;
    }

    public final Uri getOriginalUri() {
        return this.originalUri;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getRotation() {
        return this.rotation;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final boolean isUploadable() {
        return this.uploadable;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final long getDateTaken() {
        return this.dateTaken;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in exactly the order the Parcel constructor reads. A null thumbnail or original
        // uri passed to writeParcelable is read back as null.
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.type.name());
        dest.writeInt(this.source.ordinal());
        dest.writeParcelable(this.thumbnailUri, flags);
        dest.writeLong(this.size);
        dest.writeParcelable(this.originalUri, flags);
        dest.writeLong(this.duration);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.rotation);
        dest.writeString(this.mimeType);
        ParcelUtil.writeBool(dest, this.uploadable);
        dest.writeString(this.displayName);
        dest.writeLong(this.dateTaken);
    }

    /**
     * Android finds this static CREATOR field to unmarshal instances. newArray returns an array of
     * nulls for the framework to fill.
     */
    public static final Parcelable.Creator<MediaResource> CREATOR
            = new Parcelable.Creator<MediaResource>() {
        public MediaResource createFromParcel(Parcel in) {
            return new MediaResource(in);
        }

        public MediaResource[] newArray(int size) {
            return new MediaResource[size];
        }
    };
}
