/*
 * Returns whatever bitmap the injected ImageCache already holds for a photo. It checks the
 * screennail size first and falls back to the thumbnail size. If neither is cached, it returns a
 * 1x1 bitmap instead. The static methods let the injector build instances, each wired to the
 * ImageCache it supplies.
 */
package com.facebook.photos.base.util;

import android.graphics.Bitmap;

import com.facebook.inject.InjectorLike;
import com.facebook.photos.base.photos.Photo;
import com.facebook.photos.base.photos.Photo$PhotoSize;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.inject.Inject;
import javax.inject.Provider;

public class CachedBitmapProvider {

    /**
     * Set once by the constructor; getCachedBitmap only reads it.
     */
    private ImageCache imageCache;
    
    @Inject
    public CachedBitmapProvider(ImageCache imageCache) {
        this.imageCache = imageCache;
    }
    
    /**
     * A size is skipped when toFetchImageParams returns null for it. For example, if there are no
     * screennail params and the thumbnail is cached, the thumbnail bitmap comes back.
     */
    public final Bitmap getCachedBitmap(Photo basePhoto) {
        CachedImage bitmap = null;
        
        FetchImageParams fetchSmallestScreennailParams = basePhoto.toFetchImageParams(Photo$PhotoSize.SCREENNAIL);
        if (fetchSmallestScreennailParams != null) {
            bitmap = (CachedImage) imageCache.get(fetchSmallestScreennailParams.getCacheKey());
        }
        
        FetchImageParams fetchSmallestThumbnail = basePhoto.toFetchImageParams(Photo$PhotoSize.THUMBNAIL);
        // The bitmap == null test keeps a screennail hit from being replaced by the thumbnail, so
        // the screennail wins when both are cached.
        if (fetchSmallestThumbnail != null && bitmap == null) {
            bitmap = (CachedImage) imageCache.get(fetchSmallestThumbnail.getCacheKey());
        }
        
        // Neither size is cached: hand back a 1x1 placeholder
        if (bitmap == null) return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        
        return bitmap.getBitmap();
    }
    
    public static Provider<CachedBitmapProvider> getProvider(InjectorLike injector) {
        return new CachedBitmapProvider__com_facebook_photos_base_util_CachedBitmapProvider__INJECTED_BY_TemplateInjector(
                injector);
    }
    
    /**
     * Resolves the ImageCache from the injector at construction time.
     */
    private static CachedBitmapProvider newInstance(InjectorLike injector) {
        return new CachedBitmapProvider(
                injector.getInstance(ImageCache.class));
    }
    
    /**
     * Makes a new object on every call rather than reusing one.
     */
    public static CachedBitmapProvider getInstance(final InjectorLike injector) {
        return newInstance(injector);
    }
}
