/*
 * Turns a quick promotion's image settings into image-fetch parameters and uses them to bind the
 * image to a view, check the image cache, or queue a background download. getFetchImageParams is
 * the core: it picks the animated or static image, shrinks its size for lower-density screens and
 * caps it per template type. bindImage, prefetchImage and the cache check all start from its
 * result, so one promotion maps to the same cache key in each path. A null result means there is
 * no image, and each caller here treats it as nothing to do.
 */
package com.facebook.quickpromotion.asset;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.R;
import com.facebook.http.protocol.CallerContext;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeStack;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCache;
import com.facebook.ui.images.cache.ImageCacheKey$ImageType;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.cache.ImageCacheKey$OptionsBuilder;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageParams$Builder;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.widget.images.UrlImage;
import com.facebook.widget.images.UrlImage$ProgressBarMode;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuickPromotionImageFetcher {
    private static QuickPromotionImageFetcher instance;
    /**
     * Resolved only when isImageCached first calls get, not at construction.
     */
    private final Lazy<ImageCache> imageCache;
    private final FetchImageExecutor fetchImageExecutor;
    private final Resources resources;

    private static QuickPromotionImageFetcher createInstance(InjectorLike injectorLike) {
        return new QuickPromotionImageFetcher(injectorLike.getLazy(ImageCache.class), FetchImageExecutor.getInstance(injectorLike), injectorLike.getApplicationInjector().getInstance(Resources.class));
    }

    /**
     * Lazily creates the shared instance under the class lock, inside both the Singleton scope and
     * a context scope; the finally blocks unwind both scopes even if creation throws, in which
     * case instance stays null and the next call tries again.
     */
    public static QuickPromotionImageFetcher getInstance(InjectorLike injectorLike) {
        synchronized (QuickPromotionImageFetcher.class) {
            if (instance == null) {
                ScopeStack stack = ScopeStack.get();
                stack.enterScope(Singleton.class);
                try {
                    ContextScope scope = injectorLike.getInstance(ContextScope.class);
                    scope.enter();
                    try {
                        instance = createInstance(injectorLike.getApplicationInjector());
                    } finally {
                        scope.exit();
                    }
                } finally {
                    stack.exitScope(Singleton.class);
                }
            }
        }
        return instance;
    }

    @Inject
    public QuickPromotionImageFetcher(Lazy<ImageCache> lazy, FetchImageExecutor fetchImageExecutor, Resources resources) {
        this.imageCache = lazy;
        this.fetchImageExecutor = fetchImageExecutor;
        this.resources = resources;
    }

    @Nullable
    public final FetchImageParams getFetchImageParams(QuickPromotionDefinition quickPromotionDefinition) {
        // ANY lets the animated image win when it has a URI and falls back to the static one.
        return getFetchImageParams(quickPromotionDefinition, QuickPromotionImageFetcher$ImageType.ANY);
    }

    @Nullable
    public final FetchImageParams getFetchImageParams(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionImageFetcher$ImageType imageType) {
        QuickPromotionDefinition.ImageParameters imageParameters;
        ImageCacheKey$OptionsBuilder optionsBuilder;
        FetchImageParams$Builder paramsBuilder;
        // The animated image is used unless STATIC was requested, and only when its URI is
        // non-empty; it alone gets a template-based background color.
        if (imageType != QuickPromotionImageFetcher$ImageType.STATIC && quickPromotionDefinition.animatedImageParams != null && !TextUtils.isEmpty(quickPromotionDefinition.animatedImageParams.uri)) {
            imageParameters = quickPromotionDefinition.animatedImageParams;
            optionsBuilder = ImageCacheKey$Options.newBuilder().setBackgroundColor(getBackgroundColor(quickPromotionDefinition.getTemplateType()));
            paramsBuilder = FetchImageParams.newBuilder(Uri.parse(imageParameters.uri)).setImageType(ImageCacheKey$ImageType.ANIMATED);
        } else if (imageType == QuickPromotionImageFetcher$ImageType.ANIMATED || quickPromotionDefinition.imageParams == null || TextUtils.isEmpty(quickPromotionDefinition.imageParams.uri)) {
            return null;
        } else {
            imageParameters = quickPromotionDefinition.imageParams;
            optionsBuilder = ImageCacheKey$Options.newBuilder();
            paramsBuilder = FetchImageParams.newBuilder(Uri.parse(imageParameters.uri)).setImageType(ImageCacheKey$ImageType.BITMAP);
        }
        int width = imageParameters.width;
        int height = imageParameters.height;
        // Density comes from the system resources, not the injected Resources.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Shrink images meant for a denser screen than this one.
        if (imageParameters.scale > 0.0f && density < imageParameters.scale) {
            // Example: width 300, scale 3.0, density 2.0 gives 300 * (2 / 3) + 0.5 = 200.5,
            // truncated to 200; the added 0.5 rounds to nearest. A scale of zero or less skips
            // this step.
            width = (int) ((imageParameters.width * (density / imageParameters.scale)) + 0.5);
            height = (int) ((imageParameters.height * (density / imageParameters.scale)) + 0.5);
        }
        QuickPromotionDefinition.TemplateType templateType = quickPromotionDefinition.getTemplateType();
        // Caps apply only to a known template type and after density scaling, so the final size
        // never exceeds the template's resource limit; -1 from the helpers means no cap on that
        // side.
        if (!(templateType == null || templateType == QuickPromotionDefinition.TemplateType.UNKNOWN)) {
            int maxSize = getMaxImageWidth(templateType);
            if (maxSize != -1) {
                width = Math.min(width, maxSize);
            }
            maxSize = getMaxImageHeight(templateType);
            if (maxSize != -1) {
                height = Math.min(height, maxSize);
            }
        }
        return paramsBuilder.setOptions(optionsBuilder.setSize(width, height).build()).build();
    }

    /**
     * Returns false and leaves the view untouched when the promotion has no image; otherwise
     * configures the view and returns true.
     */
    public final boolean bindImage(UrlImage urlImage, QuickPromotionDefinition quickPromotionDefinition) {
        FetchImageParams params = getFetchImageParams(quickPromotionDefinition);
        if (params == null) {
            return false;
        }
        urlImage.setImageParams(params);
        // The listener is given this fetcher, the view and the definition.
        urlImage.setOnImageDownloadListener(new QuickPromotionImageFetcher$1(this, urlImage, quickPromotionDefinition));
        urlImage.setProgressBarMode(UrlImage$ProgressBarMode.PROGRESS_BAR_INDETERMINATE_WITH_PLACEHOLDER);
        // Calling equals on the constant keeps a null template type on the CENTER_INSIDE path
        // instead of throwing.
        if (QuickPromotionDefinition.TemplateType.MESSENGER_CARD.equals(quickPromotionDefinition.getTemplateType())) {
            urlImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            urlImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        urlImage.setAdjustViewBounds(true);
        ImageView imageView = urlImage.getImageView();
        // Together with adjustViewBounds, the view never grows past the scaled and capped size
        // computed for the fetch.
        imageView.setMaxHeight(params.getOptions().height);
        imageView.setMaxWidth(params.getOptions().width);
        // The content description always comes from the static image parameters, even when the
        // animated image was the one fetched.
        QuickPromotionDefinition.ImageParameters imageParameters = quickPromotionDefinition.imageParams;
        if (!(imageParameters == null || Strings.isNullOrEmpty(imageParameters.name))) {
            urlImage.setContentDescription(imageParameters.name);
        }
        return true;
    }

    /**
     * Case numbers come from a lookup on the template's ordinal; cases 1 to 3 read a dimension
     * resource in pixels, and anything else gives -1, meaning no width cap.
     */
    private int getMaxImageWidth(QuickPromotionDefinition.TemplateType templateType) {
        switch (QuickPromotionImageFetcher$2.a[templateType.ordinal()]) {
            case 1:
                return this.resources.getDimensionPixelSize(R.dimen.qp_megaphone_standard_image_max_width);
            case 2:
                return this.resources.getDimensionPixelSize(R.dimen.qp_divebar_medium_image_max_width);
            case 3:
                return this.resources.getDimensionPixelSize(R.dimen.qp_messenger_dialog_card_image_max_width);
            default:
                return -1;
        }
    }

    /**
     * Cases 3 and 4 share one height limit; other unmatched cases give -1, meaning no height cap.
     */
    private int getMaxImageHeight(QuickPromotionDefinition.TemplateType templateType) {
        switch (QuickPromotionImageFetcher$2.a[templateType.ordinal()]) {
            case 1:
                return this.resources.getDimensionPixelSize(R.dimen.qp_megaphone_standard_image_max_height);
            case 2:
                return this.resources.getDimensionPixelSize(R.dimen.qp_divebar_medium_image_max_height);
            case 3:
            case 4:
                return this.resources.getDimensionPixelSize(R.dimen.qp_dialog_card_image_max_height);
            default:
                return -1;
        }
    }

    /**
     * Unlike the size helpers, the -1 default is not filtered out by the caller and is passed
     * straight to setBackgroundColor.
     */
    private int getBackgroundColor(QuickPromotionDefinition.TemplateType templateType) {
        switch (QuickPromotionImageFetcher$2.a[templateType.ordinal()]) {
            case 1:
                return this.resources.getColor(R.color.qp_megaphone_bg_color);
            case 2:
                return this.resources.getColor(R.color.divebar_contact_background);
            default:
                return -1;
        }
    }

    /**
     * Only a cache lookup by the params' key; it never starts a download, and a miss returns
     * false.
     */
    public final boolean isImageCached(FetchImageParams fetchImageParams) {
        CachedImage cachedImage = this.imageCache.get().getCachedImage(fetchImageParams.getImageCacheKey());
        if (cachedImage == null) {
            return false;
        }
        // Touches the cached bitmap before reporting it as available.
        if (cachedImage.getImageType() == ImageCacheKey$ImageType.BITMAP) {
            // The pixel value is discarded; on Android, reading a pixel from a recycled bitmap
            // throws, so such an entry raises an exception instead of returning true.
            cachedImage.getBitmap().getPixel(0, 0);
        }
        return true;
    }

    /**
     * Does nothing when there is no image; otherwise hands the request to the executor without
     * waiting, tagging it with this class as the caller context.
     */
    public final void prefetchImage(QuickPromotionDefinition quickPromotionDefinition) {
        FetchImageParams params = getFetchImageParams(quickPromotionDefinition);
        if (params != null) {
            this.fetchImageExecutor.fetch(FetchImageRequest.newBuilder(params).setCallerContext(new CallerContext(getClass())).build());
        }
    }
}
