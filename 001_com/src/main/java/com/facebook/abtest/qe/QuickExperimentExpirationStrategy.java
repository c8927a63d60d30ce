/*
 * Decides whether a registered quick experiment has expired. At construction it merges the
 * specifications from every holder into one immutable name-to-specification map and rejects a name
 * claimed by two different specification objects. isExpired checks a stored absolute expiration
 * timestamp first; only when none is stored does it compare the time since the app build against
 * the experiment's lifetime. setExpiration writes or clears that stored timestamp, which then
 * overrides the lifetime check for every experiment.
 */
package com.facebook.abtest.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.abtest.qe.data.QuickExperimentConfigPrefKeys;
import com.facebook.common.manifest.AppBuildInfo;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.config.application.FbAppType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class QuickExperimentExpirationStrategy {
  private final Clock clock;
  private final Map<String, QuickExperimentSpecification> specificationsByName;
  private final FbAppType appType;
  private final AppBuildInfo appBuildInfo;
  private final FbSharedPreferences preferences;
  
  public static QuickExperimentExpirationStrategy getInstance(InjectorLike injector) {
    return new QuickExperimentExpirationStrategy(
        (Clock) TimeModule$SystemClockProvider.getInstance(injector),
        injector.getInstance(FbAppType.class),
        injector.getInstance(AppBuildInfo.class),
        injector.getInstance(FbSharedPreferences.class),
        injector.getSet(QuickExperimentSpecificationHolder.class));
  }

  /**
   * @param quickExperimentSpecificationHolders every experiment may be registered in only one
   *     QuickExperimentSpecification of these holders.
   */
  @Inject
  public QuickExperimentExpirationStrategy(
      Clock clock,
      FbAppType appType,
      AppBuildInfo appBuildInfo,
      FbSharedPreferences preferences,
      Set<QuickExperimentSpecificationHolder> quickExperimentSpecificationHolders) {
    // Null dependencies fail here at construction with a NullPointerException, not later inside
    // isExpired.
    this.clock = Preconditions.checkNotNull(clock);
    this.appType = Preconditions.checkNotNull(appType);
    this.appBuildInfo = Preconditions.checkNotNull(appBuildInfo);
    this.preferences = Preconditions.checkNotNull(preferences);

    Map<String, QuickExperimentSpecification> specificationsByName = Maps.newHashMap();
    for (QuickExperimentSpecificationHolder holder : quickExperimentSpecificationHolders) {
      for (QuickExperimentSpecification specification : holder.getSpecifications()) {
        // The check compares identity, so one specification object listed twice is allowed, while
        // two distinct objects with the same name throw IllegalStateException.
        if (specificationsByName.containsKey(specification.name) &&
            specificationsByName.get(specification.name) != specification) {
          throw new IllegalStateException(
              "Each QuickExperiment can only be registered in one QuickExperimentSpecification. " +
              specification.name + " is registered in multiple specifications.");
        }
        specificationsByName.put(specification.name, specification);
      }
    }
    // The immutable copy keeps lookups in isExpired stable after construction.
    this.specificationsByName = ImmutableMap.copyOf(specificationsByName);
  }

  public boolean isExpired(String experimentName) {
    // An unregistered name throws IllegalStateException instead of returning a default.
    Preconditions.checkState(
        specificationsByName.containsKey(experimentName),
        "The experiment wasn't registered");
    long expiration;
    // Reading is skipped while preferences are not yet initialized, and the code falls back to the
    // build-time rule.
    if (preferences.isInitialized()) {
      expiration = preferences.getLong(
          QuickExperimentConfigPrefKeys.EXPIRATION_TIMESTAMP,
          0L);
    } else {
      expiration = 0L;
    }
    // A stored expiration timestamp takes precedence over the experiment's lifetime since build
    if (expiration != 0L) {
      // With a stored timestamp of 1000, a clock at 1000 is not expired but a clock at 1001 is.
      return clock.now() > expiration;
    } else {
      long registrationTime = specificationsByName.get(experimentName).lifetime;

      // With buildTime 100 and lifetime 50, now 150 gives 50, which is not expired, while now 151
      // gives 51 and is expired.
      if (clock.now() - appBuildInfo.buildTime > registrationTime) {
        return true;
      } else {
        return false;
      }
    }
  }

  /**
   * Stores an expiration timestamp that lies {@code expiration} from now; a negative value clears it.
   */
  public void setExpiration(long expiration) {
    // Zero stores the current time, so the experiment expires as soon as the clock moves past it.
    if (expiration >= 0) {
      long expirationTimestamp = clock.now() + expiration;
      preferences
          .edit()
          .putLong(QuickExperimentConfigPrefKeys.EXPIRATION_TIMESTAMP, expirationTimestamp)
          .commit();
    } else {
      // Storing 0 clears the override, because isExpired treats 0 as no stored timestamp and falls
      // back to the build-time lifetime.
      preferences
          .edit()
          .putLong(QuickExperimentConfigPrefKeys.EXPIRATION_TIMESTAMP, 0L)
          .commit();
    }
  }

  /**
   * Construction is deferred to the generated injected provider until the Lazy is first read.
   */
  public static Lazy<QuickExperimentExpirationStrategy> getLazy(InjectorLike injector) {
    return ProviderLazy.fromProvider(getProvider(injector));
  }

  private static Provider<QuickExperimentExpirationStrategy> getProvider(
      InjectorLike injector) {
    return new QuickExperimentExpirationStrategy__com_facebook_abtest_qe_QuickExperimentExpirationStrategy__INJECTED_BY_TemplateInjector(injector);
  }
}
