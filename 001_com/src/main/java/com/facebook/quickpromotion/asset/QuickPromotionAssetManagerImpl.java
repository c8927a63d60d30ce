/*
 * Answers readiness and prefetch requests for quick promotions by delegating to a shared
 * QuickPromotionImageFetcher, so the only asset it considers is the promotion's image. A promotion
 * counts as ready when it has no image to load or when that image is already in the image cache,
 * and prefetch asks the fetcher to start the download. One process-wide instance is created lazily
 * through getInstance.
 */
package com.facebook.quickpromotion.asset;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.ui.images.fetch.FetchImageParams;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QuickPromotionAssetManagerImpl implements QuickPromotionAssetManager {
    private static QuickPromotionAssetManagerImpl instance;
    private final QuickPromotionImageFetcher imageFetcher;

    private static QuickPromotionAssetManagerImpl createInstance(InjectorLike injectorLike) {
        return new QuickPromotionAssetManagerImpl(QuickPromotionImageFetcher.getInstance(injectorLike));
    }

    @Inject
    public QuickPromotionAssetManagerImpl(QuickPromotionImageFetcher quickPromotionImageFetcher) {
        this.imageFetcher = quickPromotionImageFetcher;
    }

    @Override
    public final boolean isReady(QuickPromotionDefinition quickPromotionDefinition) {
        FetchImageParams params = this.imageFetcher.getFetchImageParams(quickPromotionDefinition);
        // Null params means neither an animated nor a static image URI is set, so there is nothing
        // to wait for and the promotion is ready at once.
        return params == null || this.imageFetcher.isImageCached(params);
    }

    public static QuickPromotionAssetManagerImpl getInstance(InjectorLike injectorLike) {
        synchronized (QuickPromotionAssetManagerImpl.class) {
            if (instance == null) {
                ScopeStack stack = ScopeStack.get();
                stack.enterScope(Singleton.class);
                try {
                    ContextScope scope = injectorLike.getInstance(ContextScope.class);
                    scope.enter();
                    try {
                        // Built against the application injector rather than the caller's
                        // injector.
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

    @Override
    public final void prefetch(QuickPromotionDefinition quickPromotionDefinition) {
        this.imageFetcher.prefetchImage(quickPromotionDefinition);
    }
}
