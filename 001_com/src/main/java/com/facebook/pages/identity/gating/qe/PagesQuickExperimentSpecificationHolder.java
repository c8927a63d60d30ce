/*
 * Registers four quick experiments with the experiment bootstrap registry. Each specification
 * pairs a server-side experiment name with the class that models it. The set is built once per
 * holder instance, and getSpecifications hands out that same set on every call. The class is
 * marked @Singleton, so an injector that honors the scope shares one holder.
 */
package com.facebook.pages.identity.gating.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PagesQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
    /**
     * Only the first two specifications call setFlag. ImmutableSet.of keeps the listed order, and
     * callers cannot modify the returned set.
     */
    private final ImmutableSet<QuickExperimentSpecification> specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("android_media_page_action_bar_reorder").setExperimentClass(PageIdentityActionSheetReorderExperiment.class).setFlag().build(), QuickExperimentSpecification.newBuilder().setName("pages_mobile_refresh_android").setExperimentClass(PageIdentityRefreshExperiment.class).setFlag().build(), QuickExperimentSpecification.newBuilder().setName("android_open_review_composer_from_stars").setExperimentClass(PageIdentityOpenReviewComposerFromStarsQE.class).build(), QuickExperimentSpecification.newBuilder().setName("android_place_attribute_menu_display").setExperimentClass(PageIdentityMenuExperiment.class).build());

    @Inject
    public PagesQuickExperimentSpecificationHolder() {
    }

    @Override
    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
