/*
 * Base type for a photo identified by a numeric id, with an optional point attached; each subclass
 * decides how to turn the photo into FetchImageParams for a requested size.
 */
package com.facebook.photos.base.photos;

import android.graphics.PointF;

import com.facebook.ui.images.fetch.FetchImageParams;

public abstract class Photo {
    private long photoId;
    private PointF point;

    public Photo() {
    }

    public Photo(long photoId) {
        this.photoId = photoId;
    }

    public final long getPhotoId() {
        return photoId;
    }

    public final void setPhotoId(long photoId) {
        this.photoId = photoId;
    }

    public final void setPoint(PointF point) {
        this.point = point;
    }

    /**
     * True only after setPoint received a non-null point; until then getPoint returns null.
     */
    public final boolean hasPoint() {
        return point != null;
    }

    public final PointF getPoint() {
        return point;
    }

    public abstract FetchImageParams toFetchImageParams(Photo$PhotoSize photoSize);
}
