/*
 * Holds fixed sizing limits and crop settings copied from a GraphicOpConstraintsBuilder and turns
 * them into image operations. getOperations runs the crop step and then the scale step on one
 * Rect, which both change in place, so the scale checks see the cropped size. computeMatrix builds
 * a translate-then-scale Matrix from the same crop rules, and getCacheKey hashes all settings into
 * a key that is computed once. A bound of -1 turns off the max checks and most min checks.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.common.util.StringUtil;
import com.facebook.ui.images.base.UrlImageProcessor;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.List;

public class GraphicOpConstraints {
    private final CropRegionConstraints regionConstraints;
    private final CropRegionRectConstraints rectConstraints;
    private final boolean noOp;
    private final int maxHeight;
    private final int maxWidth;
    private final int minHeight;
    private final int minWidth;
    private final boolean shouldCrop;
    private final boolean scaleOnEither;
    /**
     * Built lazily and volatile, so other threads see the written string. Threads that race may
     * each compute and write it, and the last write is kept.
     */
    private volatile String cacheKey;

    GraphicOpConstraints(GraphicOpConstraintsBuilder graphicOpConstraintsBuilder) {
        this.regionConstraints = graphicOpConstraintsBuilder.getRegionConstraints();
        this.rectConstraints = graphicOpConstraintsBuilder.getRectConstraints();
        this.minWidth = graphicOpConstraintsBuilder.getMinWidth();
        this.minHeight = graphicOpConstraintsBuilder.getMinHeight();
        this.maxWidth = graphicOpConstraintsBuilder.getMaxWidth();
        this.maxHeight = graphicOpConstraintsBuilder.getMaxHeight();
        this.noOp = graphicOpConstraintsBuilder.isNoOp();
        this.shouldCrop = graphicOpConstraintsBuilder.isShouldCrop();
        this.scaleOnEither = graphicOpConstraintsBuilder.isScaleOnEither();
    }

    private CropRegionConstraints getRegionConstraints() {
        return this.regionConstraints;
    }

    private CropRegionRectConstraints getRectConstraints() {
        return this.rectConstraints;
    }

    private int getMinWidth() {
        return this.minWidth;
    }

    private int getMinHeight() {
        return this.minHeight;
    }

    public final int getMaxWidth() {
        return this.maxWidth;
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    private boolean isShouldCrop() {
        return this.shouldCrop;
    }

    public final String getCacheKey() {
        // A no-op constraint returns the UrlImageProcessor constant and never builds or stores a
        // hashed key.
        if (this.noOp) {
            return UrlImageProcessor.CACHE_CONTROL;
        }
        if (this.cacheKey == null) {
            // With builder defaults and no crop constraints, the joined string is
            // "3:(null):(null):60:40:120:80:false". That string is hashed. ":true" is appended
            // only when scaleOnEither is set, so a false flag adds nothing to the string.
            this.cacheKey = Long.toString(StringUtil.hash(Joiner.on(":").join("3", "(" + (this.regionConstraints != null ? this.regionConstraints.getKey() : "null") + ")", "(" + (this.rectConstraints != null ? this.rectConstraints.getKey() : "null") + ")", Integer.valueOf(this.minWidth), Integer.valueOf(this.minHeight), Integer.valueOf(this.maxWidth), Integer.valueOf(this.maxHeight), Boolean.valueOf(this.shouldCrop)) + (this.scaleOnEither ? ":true" : "")));
        }
        return this.cacheKey;
    }

    /**
     * The caller's rect is changed in place and ends at the final output size.
     */
    public final List<GraphicOp> getOperations(Rect rect) {
        List<GraphicOp> operations = Lists.newArrayList();
        addCropOps(operations, rect);
        addScaleOps(operations, rect);
        return operations;
    }

    /**
     * Example: src 200x100 and dst 100x100 give scales 0.5 and 1.0. The larger, 1.0, is used so
     * dst is covered on both axes. Crop only shifts the translation, because the scale uses the
     * src size and not the cropped rect.
     */
    public final Matrix computeMatrix(int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        Rect rect = new Rect(0, 0, srcWidth, srcHeight);
        Matrix matrix = new Matrix();
        // A min bound of -1 needs no special check here, since a width or height of zero or more
        // is never below -1.
        if (!isShouldCrop() || (rect.width() > getMaxWidth() && getMaxWidth() != -1) || (rect.height() > getMaxHeight() && getMaxHeight() != -1) || rect.width() < getMinWidth() || rect.height() < getMinHeight()) {
            if (getRectConstraints() != null) {
                getRectConstraints().cropRect(rect, rect);
            }
            if (getRegionConstraints() != null) {
                getRegionConstraints().cropRect(rect, getMinWidth(), getMinHeight(), rect);
            }
        }
        // Moves the cropped region's top-left corner to the origin before scaling.
        matrix.postTranslate((float) (-rect.left), (float) (-rect.top));
        float max = Math.max(((float) dstWidth) / ((float) srcWidth), ((float) dstHeight) / ((float) srcHeight));
        matrix.postScale(max, max);
        return matrix;
    }

    private void addCropOps(List<GraphicOp> list, Rect rect) {
        // Skipped entirely when scaleOnEither is set. Otherwise cropping happens when shouldCrop
        // is false or the rect breaks any bound. The rect crop runs before the region crop, so the
        // region crop sees the already cropped size.
        if (!this.scaleOnEither && (!isShouldCrop() || (rect.width() > getMaxWidth() && getMaxWidth() != -1) || (rect.height() > getMaxHeight() && getMaxHeight() != -1) || (rect.width() < getMinWidth() && getMinWidth() != -1) || (rect.height() < getMinHeight() && getMinHeight() != -1))) {
            if (getRectConstraints() != null) {
                CropRegionRectConstraints rectConstraints = getRectConstraints();
                CropRectGraphicOp cropRectGraphicOp = new CropRectGraphicOp(rectConstraints);
                cropRectGraphicOp.transformRect(rect, rect);
                list.add(cropRectGraphicOp);
            }
            if (getRegionConstraints() != null) {
                rect.width();
                rect.height();
                final CropRegionGraphicOp cropRegionGraphicOp = new CropRegionGraphicOp(getRegionConstraints(), getMinWidth(), getMinHeight());
                cropRegionGraphicOp.transformRect(rect, rect);
                list.add(cropRegionGraphicOp);
            }
        }
    }

    private void addScaleOps(List<GraphicOp> list, Rect rect) {
        int tooWide;
        int tooTall;
        int tooNarrow;
        // Starts at 1 and is cleared by the inverted check, which gives the same result as the
        // flags set above it.
        int tooShort = 1;
        if (rect.width() > getMaxWidth() && getMaxWidth() != -1) {
            tooWide = 1;
        } else {
            tooWide = 0;
        }
        if (rect.height() > getMaxHeight() && getMaxHeight() != -1) {
            tooTall = 1;
        } else {
            tooTall = 0;
        }
        if (rect.width() < getMinWidth() && getMinWidth() != -1) {
            tooNarrow = 1;
        } else {
            tooNarrow = 0;
        }
        if (rect.height() >= getMinHeight() || getMinHeight() == -1) {
            tooShort = 0;
        }
        // Defaults are max 120x80. A 200x60 rect is only too wide, so it is scaled to 120x80 only
        // when scaleOnEither is set. Without it, both dimensions must be over their bounds.
        // Downscaling is checked first, so an upscale is added only when no downscale is.
        if ((this.scaleOnEither && (tooWide != 0 || tooTall != 0)) || (!this.scaleOnEither && tooWide != 0 && tooTall != 0)) {
            ScaleGraphicOp scaleGraphicOp = new ScaleGraphicOp(getMaxWidth(), getMaxHeight());
            scaleGraphicOp.transformRect(rect, rect);
            list.add(scaleGraphicOp);
        } else if ((this.scaleOnEither && (tooNarrow != 0 || tooShort != 0)) || (!this.scaleOnEither && tooNarrow != 0 && tooShort != 0)) {
            // Defaults are min 60x40. A 50x30 rect is too small both ways and gets an UPSCALE op
            // to 60x40.
            ScaleGraphicOp scaleGraphicOp = new ScaleGraphicOp(getMinWidth(), getMinHeight(), ScaleGraphicOp.ScaleType.UPSCALE);
            scaleGraphicOp.transformRect(rect, rect);
            list.add(scaleGraphicOp);
        }
    }
}
