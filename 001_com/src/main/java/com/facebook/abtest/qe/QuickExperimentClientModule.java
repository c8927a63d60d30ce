/*
 * Wires the quick experiment client into the injector so callers can ask a
 * QuickExperimentController for A/B test decisions. configure names the modules this one depends
 * on, then binds the controller, memory cache pieces, sync flag, user id hash and report data
 * supplier to their providers. It also registers three of those objects as init tasks in two
 * stages: the cache initializer runs at high priority on a background thread, while the report
 * supplier and cache observer manager wait until after the UI has loaded. init runs against the
 * built injector and hooks the report supplier into error reports.
 */
package com.facebook.abtest.qe;

import com.facebook.abtest.qe.annotations.IsFullExperimentSyncEnabled;
import com.facebook.abtest.qe.annotations.ShouldPersistRecentExperiments;
import com.facebook.abtest.qe.annotations.ViewerContextUserIdHash;
import com.facebook.abtest.qe.bootstrap.QuickExperimentBootstrapModule;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheObserverManager;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheObserverManagerAutoProvider;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImplAutoProvider;
import com.facebook.abtest.qe.log.QuickExperimentReportDataSupplier;
import com.facebook.abtest.qe.log.QuickExperimentReportDataSupplierAutoProvider;
import com.facebook.abtest.qe.utils.ViewerContextUserIdHashProvider;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.base.broadcast.BroadcastModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.init.AppInitModule;
import com.facebook.common.init.INeedInit;
import com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThread;
import com.facebook.common.json.FbJsonModule;
import com.facebook.common.manifest.ManifestModule;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.common.noncriticalinit.NonCriticalInitModule;
import com.facebook.common.process.Multiprocess;
import com.facebook.common.process.Multiprocess$Affinity;
import com.facebook.common.process.ProcessModule;
import com.facebook.common.time.TimeModule;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.database.module.DatabaseModule;
import com.facebook.database.process.DatabaseProcessModule;
import com.facebook.database.threadchecker.DbThreadCheckerModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.user.model.User;

/**
 * Provides QuickExperimentController to make A/B test decisions.
 */
@Multiprocess(affinity = Multiprocess$Affinity.Multiple)
public class QuickExperimentClientModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    install(FbAppTypeModule.class);
    require(AnalyticsClientModule.class);
    require(TimeModule.class);
    require(ExecutorsModule.class);
    require(BroadcastModule.class);
    require(BlueServiceModule.class);
    require(ProcessModule.class);
    require(QuickExperimentBootstrapModule.class).withAllBindings();
    require(ManifestModule.class);

    require(DatabaseModule.class);
    require(DatabaseProcessModule.class);
    require(DbThreadCheckerModule.class);

    require(FbHttpModule.class);
    require(FbJsonModule.class);
    require(FbSharedPreferencesModule.class);
    require(LoggedInUserModule.class);
    require(ErrorReportingModule.class);
    require(AndroidModule.class);

    require(AppInitModule.class);
    require(NonCriticalInitModule.class);

    // An unqualified User injection resolves to the LoggedInUser-annotated binding.
    bindDefault(User.class).toKey(User.class, LoggedInUser.class);
    bindDeclared();
    // This is a singleton, so the instance injected elsewhere is the same one run as an after-UI
    // init task further down.
    bind(QuickExperimentMemoryCacheObserverManager.class).toProvider(
        new QuickExperimentMemoryCacheObserverManagerAutoProvider()).asSingleton();
    // Not a singleton: each request goes through the provider, which asks the memory cache for its
    // initializer.
    bind(QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer.class)
        .toProvider(new QuickExperimentClientModule$QuickExperimentMemoryCacheInitializerProvider());
    // The provider class is built by the injector, so its employee TriState provider is injected
    // rather than created here.
    bind(Boolean.class).annotatedWith(IsFullExperimentSyncEnabled.class)
        .toProviderType(IsFullExperimentSyncEnabledProvider.class);
    // The hash is scoped per user, so it is recomputed when the logged-in user changes rather than
    // shared across users.
    bind(String.class).annotatedWith(ViewerContextUserIdHash.class).toProvider(
      new ViewerContextUserIdHashProvider()).in(UserScoped.class);
    // Requests for the interface are forwarded to the implementation binding below, so every
    // QuickExperimentController caller shares one singleton instance.
    bind(QuickExperimentController.class).to(QuickExperimentControllerImpl.class);
    bind(QuickExperimentControllerImpl.class)
        .toProvider(new QuickExperimentControllerImplAutoProvider()).asSingleton();
    bind(QuickExperimentReportDataSupplier.class)
        .toProvider(new QuickExperimentReportDataSupplierAutoProvider()).asSingleton();

    // The cache is initialized at high priority on a background thread, ahead of the after-UI
    // tasks below.
    bindMultiMap(INeedInit.class, NeedsHighPriorityInitOnBackgroundThread.class)
        .add(QuickExperimentMemoryCache$QuickExperimentMemoryCacheInitializer.class);

    // Both tasks are deferred until the UI is loaded, keeping them off the startup path.
    bindMultiMap(INeedInit.class, NeedsAfterUILoadedInitOnBackgroundThread.class)
        .add(QuickExperimentReportDataSupplier.class)
        .add(QuickExperimentMemoryCacheObserverManager.class);
    // Persistence of recent experiments is always on here, as a constant rather than a computed
    // value.
    bind(Boolean.class).annotatedWith(ShouldPersistRecentExperiments.class).toInstance(
        Boolean.TRUE);
  }

  @Override
  public final void init(FbInjector binder) {

    // Adds the singleton report supplier to error reports under "active_quick_experiments", so
    // crash data lists the experiments that were active.
    binder.getInstance(FbErrorReporter.class).addCustomDataSupplier("active_quick_experiments",
        binder.getInstance(QuickExperimentReportDataSupplier.class));
  }
}
