/*
 * Wires the image fetch and cache stack into dependency injection. configure declares the modules
 * this one needs and adds one annotated binding for the retry policy config.
 * bindErrorReportSupplier then attaches a cache log supplier to the error reporter, so error
 * reports carry that data.
 */
package com.facebook.ui.images.module;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.bitmaps.BitmapsModule;
import com.facebook.cache.CacheModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.diagnostics.DiagnosticsModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.file.FileModule;
import com.facebook.common.memory.MemoryModule;
import com.facebook.common.time.TimeModule;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.crypto.CryptoModule;
import com.facebook.delayedworker.DelayedWorkerModule;
import com.facebook.device.DeviceModule;
import com.facebook.gk.GkModule;
import com.facebook.holdout.HoldoutModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.http.common.retry.policy.ImageFetchRetryPolicyConfig;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.periodicreporters.PeriodicReportersModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.ui.disk.DiskModule;
import com.facebook.ui.images.cache.ImageCacheModule;
import com.facebook.ui.images.fetch.FetchImageModule;
import com.facebook.ui.images.fetch.retry.UrlImageRetryModule;
import com.facebook.ui.media.attachments.MediaAttachmentsModule;
import com.facebook.ui.media.cache.CacheExceptionFlightRecorderDataSupplier;
import com.facebook.ui.media.cache.MediaCacheModule;
import com.facebook.ui.media.fetch.annotations.FetchPolicyConfig;
import com.facebook.ui.media.fetch.gk.MediaFetchGKModule;
import com.facebook.ui.media.module.MediaModule;

/**
 * Declares the modules the image fetch and cache stack depends on.
 */
public class ImageModule extends AbstractLibraryModule {

  /**
   * Declares the dependencies first and then adds the single binding. Any injection point asking
   * for ImageFetchRetryPolicyConfig with the FetchPolicyConfig annotation gets that bound instance
   * and not another config object.
   */
  @Override
  protected final void configure() {
    // FbAppTypeModule is the only module declared through dependsOnModule. Every other dependency
    // below goes through requireModule.
    dependsOnModule(FbAppTypeModule.class);
    requireModule(AnalyticsClientModule.class);
    requireModule(BitmapsModule.class);
    requireModule(CacheModule.class);
    requireModule(CryptoModule.class);
    requireModule(DeviceModule.class);
    requireModule(DiagnosticsModule.class);
    requireModule(DiskModule.class);
    requireModule(ErrorReportingModule.class);
    requireModule(ExecutorsModule.class);
    requireModule(FetchImageModule.class);
    requireModule(FbHttpModule.class);
    requireModule(FbSharedPreferencesModule.class);
    requireModule(FileModule.class);
    requireModule(GkModule.class);
    requireModule(ImageCacheModule.class);
    requireModule(MediaCacheModule.class);
    requireModule(MediaFetchGKModule.class);
    requireModule(MediaModule.class);
    requireModule(PerformanceLoggerModule.class);
    requireModule(AndroidModule.class);
    requireModule(TimeModule.class);
    requireModule(UrlImageRetryModule.class);
    requireModule(DelayedWorkerModule.class);
    requireModule(MediaAttachmentsModule.class);
    requireModule(PeriodicReportersModule.class);
    requireModule(HoldoutModule.class);
    // Adding a class here that this one needs, or dropping one that is still used, changes what
    // the injector can supply to the image stack.
    requireModule(MemoryModule.class);

    // ImageFetchRetryPolicyConfig annotated with FetchPolicyConfig is bound to null.
    bind(ImageFetchRetryPolicyConfig.class).annotatedWith(FetchPolicyConfig.class).toInstance(null);
  }

  /**
   * Takes the injector that was passed in rather than one held by the module, so it relies on that
   * injector already holding the error reporter binding.
   */
  @Override
  public final void bindErrorReportSupplier(FbInjector injector) {
    // Registers the cache exception supplier under the key "cache_log". Its data shows up in
    // reports under that name, and a second supplier with the same key would compete with it.
    injector.getInstance(FbErrorReporter.class)
        .addCustomDataSupplier(
            "cache_log",
            CacheExceptionFlightRecorderDataSupplier.getInstance(injector));
  }
}
