/*
 * Registers a single quick experiment, named "qp_android_debug_logging" and tied to
 * QuickPromotionQE, with the experiment registry. The set is built once per holder and the same
 * immutable instance is handed back on every getSpecifications call.
 */
package com.facebook.quickpromotion;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

public class QuickPromotionQESpecificationHolder implements QuickExperimentSpecificationHolder {
    private final ImmutableSet<QuickExperimentSpecification> specifications;

    @Inject
    public QuickPromotionQESpecificationHolder() {
        // Immutable, so callers of getSpecifications cannot add or remove entries.
        this.specifications = ImmutableSet.of(QuickExperimentSpecification.newBuilder().setName("qp_android_debug_logging").setExperimentClass(QuickPromotionQE.class).build());
    }

    @Override
    public final Set<QuickExperimentSpecification> getSpecifications() {
        return this.specifications;
    }
}
