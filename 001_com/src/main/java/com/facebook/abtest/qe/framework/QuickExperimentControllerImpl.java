/*
 * Builds a map from experiment classes to registered experiment names once, at construction. Every
 * call then resolves an experiment instance to its QuickExperimentInfo in the in-memory cache by
 * that name. getConfig hands either the info's parameters or the whole info to the experiment,
 * depending on its subtype. Exposure logging, conversion logging and metadata all go through the
 * same lookup. A class that no specification registered fails the lookup with a
 * NullPointerException.
 */
package com.facebook.abtest.qe.framework;

import com.facebook.abtest.qe.bootstrap.framework.BaseQuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentMetadata;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.abtest.qe.log.QuickExperimentLogger;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class QuickExperimentControllerImpl implements QuickExperimentController {
    private final QuickExperimentMemoryCache memoryCache;
    private final QuickExperimentLogger logger;
    private final Map<Class<? extends BaseQuickExperiment>, String> experimentNames;

    @Inject
    public QuickExperimentControllerImpl(
            QuickExperimentMemoryCache memoryCache,
            QuickExperimentLogger logger,
            Set<QuickExperimentSpecificationHolder> holders) {
        this.memoryCache = memoryCache;
        this.logger = logger;

        // If the same class appears in several specifications, the last put wins. Which one is
        // last depends on the iteration order of the holders and specifications.
        Map<Class<? extends BaseQuickExperiment>, String> experimentNamesBuilder = Maps.newHashMap();
        for (QuickExperimentSpecificationHolder holder : Preconditions.checkNotNull(holders)) {
            for (QuickExperimentSpecification specification : holder.getSpecifications()) {
                for (Class<? extends BaseQuickExperiment> experimentClass
                        : specification.getExperimentClasses()) {
                    experimentNamesBuilder.put(experimentClass, specification.name);
                }
            }
        }
        // Copied into an immutable map, so the name mapping cannot change after construction.
        this.experimentNames = ImmutableMap.copyOf(experimentNamesBuilder);
    }

    @Override
    public final <CONFIG> CONFIG getConfig(BaseQuickExperiment<CONFIG> experiment) {
        Preconditions.checkNotNull(experiment);

        QuickExperimentInfo experimentInfo = lookupInfo(experiment);
        // QuickExperiment is checked first, so it takes precedence if an instance is of both
        // types. It receives only the parameters, while the deprecated type receives the whole
        // info.
        if (experiment instanceof QuickExperiment) {
            QuickExperiment<CONFIG> newExperiment = (QuickExperiment<CONFIG>) experiment;
            return newExperiment.createConfig(experimentInfo.getParameters());
        } else if (experiment instanceof DeprecatedQuickExperiment) {
            DeprecatedQuickExperiment<CONFIG> deprecatedExperiment =
                    (DeprecatedQuickExperiment<CONFIG>) experiment;
            return deprecatedExperiment.createConfig(experimentInfo);
        }

        // Any other subtype is rejected. The message lists the nested classes of the experiment's
        // class.
        throw new IllegalArgumentException(
                experiment.getClass() + " must be an instance of either DeprecatedQuickExperiment " +
                        "or NewQuickExperiment, but had signature: " +
                        Arrays.toString(experiment.getClass().getClasses()));
    }

    @Override
    public final <CONFIG> void logExposure(BaseQuickExperiment<CONFIG> experiment) {
        Preconditions.checkNotNull(experiment);

        QuickExperimentInfo experimentInfo = lookupInfo(experiment);
        // Every exposure and conversion from this controller is logged under the same fixed
        // context string.
        logger.logExposure(experimentInfo, "QuickExperimentControllerImplLoggingContext");
    }

    @Override
    public final <CONFIG> void logConversion(BaseQuickExperiment<CONFIG> experiment) {
        Preconditions.checkNotNull(experiment);

        QuickExperimentInfo experimentInfo = lookupInfo(experiment);
        logger.logConversion(experimentInfo, "QuickExperimentControllerImplLoggingContext");
    }

    private <CONFIG> QuickExperimentInfo lookupInfo(BaseQuickExperiment<CONFIG> experiment) {
        // The lookup uses the exact runtime class, so a subclass of a registered class is not
        // found unless it was registered itself.
        String name = experimentNames.get(experiment.getClass());
        // Throws a NullPointerException with the formatted message when the class has no
        // registered name.
        Preconditions.checkNotNull(
                name,
                "Can't find the name for experiment class %s",
                experiment.getClass());
        return memoryCache.getExperimentInfo(name);
    }

    @Override
    public final <CONFIG> QuickExperimentMetadata getMetadata(BaseQuickExperiment<CONFIG> experiment) {
        Preconditions.checkNotNull(experiment);
        final QuickExperimentInfo experimentInfo = lookupInfo(experiment);
        // The metadata carries only the experiment name taken from the cached info.
        return new QuickExperimentMetadata(experimentInfo.getExperimentName());
    }
}
