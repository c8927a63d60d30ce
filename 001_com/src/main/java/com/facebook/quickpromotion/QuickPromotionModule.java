/*
 * Installs the quick promotion bindings: it requires the image fetch module, binds the promotion
 * experiment's holder and adds it to the set of experiment holders. The asset manager interface is
 * bound to QuickPromotionAssetManagerImpl.
 */
package com.facebook.quickpromotion;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.quickpromotion.asset.QuickPromotionAssetManager;
import com.facebook.quickpromotion.asset.QuickPromotionAssetManagerImpl;
import com.facebook.ui.images.fetch.FetchImageModule;

/**
 * Quick promotions: their experiment, and their image assets, fetched and cached through the image
 * modules; QuickPromotionFragmentFactory is built on request.
 */
public class QuickPromotionModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // The image fetch module's bindings are pulled in along with this module.
    require(FetchImageModule.class);
    bind(QuickPromotionQESpecificationHolder.class)
        .toProvider(new QuickPromotionQESpecificationHolderAutoProvider());
    // Adding the holder to the multibound set lets code that gathers all
    // QuickExperimentSpecificationHolder instances see this experiment.
    bindMulti(QuickExperimentSpecificationHolder.class).add(QuickPromotionQESpecificationHolder.class);
    bind(QuickPromotionAssetManager.class).toProvider(
        new AbstractProvider<QuickPromotionAssetManager>() {
          @Override
          public QuickPromotionAssetManager get() {
            // Each request for the interface goes through
            // QuickPromotionAssetManagerImpl.getInstance, with this provider as its argument.
            return QuickPromotionAssetManagerImpl.getInstance(this);
          }
        });
  }
}
