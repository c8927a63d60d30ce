/*
 * Declares the upload feature's injection setup: configure() first lists the modules it depends
 * on, then binds upload-specific providers, set members and TriState flags, most flags through a
 * GatekeeperProvider keyed by a string. init(FbInjector) uses the injector to reach
 * BlueServiceRegistry and ties both upload operation types and the upload queue set to
 * UploadServiceQueue, the same annotation under which configure() binds the singleton upload
 * BlueServiceHandler. The separate-publish flag is chosen once, while configure() runs, from the
 * log level.
 */
package com.facebook.photos.upload.module;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.auth.component.AuthComponent;
import com.facebook.auth.login.LoginModule;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.backgroundtasks.BackgroundTask;
import com.facebook.backgroundtasks.BackgroundTaskModule;
import com.facebook.bitmaps.BitmapsModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.file.FileModule;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.init.AppInitModule;
import com.facebook.common.init.INeedInit;
import com.facebook.common.init.NeedsLowPriorityInitOnBackgroundThread;
import com.facebook.common.network.NetworkModule;
import com.facebook.common.noncriticalinit.NonCriticalInitModule;
import com.facebook.common.process.ProcessModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.util.TriState;
import com.facebook.composer.protocol.ComposerProtocolModule;
import com.facebook.composer.publish.ComposerPublishModule;
import com.facebook.composer.publish.abtest.ComposerQEModule;
import com.facebook.config.versioninfo.module.VersionInfoModule;
import com.facebook.content.ContentModule;
import com.facebook.debug.log.BLog;
import com.facebook.device.DeviceModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.feed.FeedIpcModule;
import com.facebook.photos.base.PhotosBaseModule;
import com.facebook.photos.base.analytics.upload.PhotoUploadResizeScheme;
import com.facebook.photos.intent.PhotosIntentUriModule;
import com.facebook.photos.upload.ImageSampling.NeedPhotoUploadImageSample;
import com.facebook.photos.upload.abtest.MediaUploadQuickExperimentSpecificationHolder;
import com.facebook.photos.upload.gatekeeper.AdvancedUploadAutoRetryPolicy;
import com.facebook.photos.upload.gatekeeper.IsDirectPhotoUploadEnabled;
import com.facebook.photos.upload.gatekeeper.IsMediaUploadCancelEnabled;
import com.facebook.photos.upload.gatekeeper.MediaUploadGatekeeperSetProvider;
import com.facebook.photos.upload.gatekeeper.PersistProcessedFilesEnabled;
import com.facebook.photos.upload.gatekeeper.UseSeparatePublishStep;
import com.facebook.photos.upload.manager.DefaultUploadNotificationConfigurationAutoProvider;
import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.manager.UploadNotificationConfiguration;
import com.facebook.photos.upload.operation.UploadOperationTypes;
import com.facebook.photos.upload.retry.FailedUploadRetryTask;
import com.facebook.photos.upload.service.UploadQueueSet;
import com.facebook.photos.upload.service.UploadServiceQueue;
import com.facebook.photos.upload.uploaders.MediaUploader;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.videocodec.policy.VideoCodecPolicyModule;
import com.facebook.videocodec.qe.VideoCodecQeModule;
import com.facebook.videocodec.resizer.VideoCodecModule;

public class PhotosUploadModule extends AbstractLibraryModule {
	@Override
	protected final void configure() {
		// Declares, ahead of every binding below, the modules whose bindings this one depends on.
		require(GkModule.class);
		require(LoginModule.class);
		require(AppInitModule.class);
		require(BitmapsModule.class);
		require(BlueServiceModule.class);
		require(ComposerPublishModule.class);
		require(ComposerQEModule.class);
		require(ContentModule.class);
		require(ErrorReportingModule.class);
		require(ExecutorsModule.class);
		require(FbHttpModule.class);
		require(FbSharedPreferencesModule.class);
		require(FileModule.class);
		require(HardwareModule.class);
		require(LoggedInUserModule.class);
		require(PhotosBaseModule.class);
		require(PhotosIntentUriModule.class);
		require(ProcessModule.class);
		require(AndroidModule.class);
		require(TimeModule.class);
		require(UriHandlerModule.class);
		require(VersionInfoModule.class);
		require(NonCriticalInitModule.class);
		require(FeedIpcModule.class);
		require(NetworkModule.class);
		require(QuickExperimentClientModule.class);
		require(ComposerProtocolModule.class);
		require(VideoCodecModule.class);
		require(VideoCodecQeModule.class);
		require(VideoCodecPolicyModule.class);
		require(DeviceModule.class);
		require(BackgroundTaskModule.class);

		AutoGeneratedBindings.registerBindings(getBinder());

		// UploadCrashMonitor is not bound on its own; it joins the set of INeedInit objects tagged
		// NeedsLowPriorityInitOnBackgroundThread.
		bindAnnotatedMulti(INeedInit.class, NeedsLowPriorityInitOnBackgroundThread.class).add(UploadCrashMonitor.class);

		// MediaUploadGatekeeperSetProvider is added as one member of the GatekeeperSetProvider set
		// rather than as a sole binding.
		bindMulti(GatekeeperSetProvider.class).add(MediaUploadGatekeeperSetProvider.class);

		// These two flags and the notification configuration use bindDefault, while the flags
		// further down use bind; each flag reads the GatekeeperProvider built with the string key
		// shown.
		bindDefault(TriState.class).annotatedWith(IsMediaUploadCancelEnabled.class).toProvider(new GatekeeperProvider("fbandroid_media_upload_cancel_enabled"));
		bindDefault(TriState.class).annotatedWith(IsDirectPhotoUploadEnabled.class).toProvider(new GatekeeperProvider("fbandroid_direct_photo_uploader"));

		// The notification configuration gets its default from
		// DefaultUploadNotificationConfigurationAutoProvider.
		bindDefault(UploadNotificationConfiguration.class).toProvider(new DefaultUploadNotificationConfigurationAutoProvider());

		// The provider is given by class, so its ImageResizingMode constructor argument is
		// injected; a String annotated PhotoUploadResizeScheme then reads as that mode's name plus
		// "_exact".
		bind(String.class).annotatedWith(PhotoUploadResizeScheme.class).toProviderClass(PhotoUploadResizeSchemeProvider.class);

		// asSingleton keeps one handler from the provider's PhotosUploadServiceHandler lookup, so
		// every user of the UploadServiceQueue annotation shares it.
		bind(BlueServiceHandler.class).annotatedWith(UploadServiceQueue.class).toProvider(new PhotosUploadModule$BlueServiceHandlerForUploadProvider((byte) 0)).asSingleton();

		// Each of these TriState flags comes from a GatekeeperProvider keyed by the string it is
		// constructed with.
		bind(TriState.class).annotatedWith(NeedPhotoUploadImageSample.class).toProvider(new GatekeeperProvider("fbandroid_photo_upload_quality_sampling"));
		bind(TriState.class).annotatedWith(IsDirectPhotoUploadEnabled.class).toProvider(new GatekeeperProvider("fbandroid_direct_photo_uploader"));
		bind(TriState.class).annotatedWith(PersistProcessedFilesEnabled.class).toProvider(new GatekeeperProvider("fbandroid_photo_upload_persist_processed_files"));
		bind(TriState.class).annotatedWith(AdvancedUploadAutoRetryPolicy.class).toProvider(new GatekeeperProvider("fbandroid_photo_upload_auto_retry"));

		// Debug logging enabled for "separate_publish" forces the separate publish step on;
		// otherwise the gatekeeper decides.
		if (BLog.isLoggable("separate_publish", 3)) {
			// The log check runs once while configure() builds bindings, so a later change of log
			// level does not switch the flag; when it passes, YES is fixed and the
			// fbandroid_photo_upload_separate_publish_step key is never consulted.
			bind(TriState.class).annotatedWith(UseSeparatePublishStep.class).toInstance(TriState.YES);
		} else {
			bind(TriState.class).annotatedWith(UseSeparatePublishStep.class).toProvider(new GatekeeperProvider("fbandroid_photo_upload_separate_publish_step"));
		}

		// UploadManager, FailedUploadRetryTask and MediaUploadQuickExperimentSpecificationHolder
		// are each contributed as members of shared sets, not as sole bindings of those types.
		bindMulti(AuthComponent.class).add(UploadManager.class);
		bindMulti(BackgroundTask.class).add(FailedUploadRetryTask.class);
		bindMulti(QuickExperimentSpecificationHolder.class).add(MediaUploadQuickExperimentSpecificationHolder.class);

		// MediaUploader comes from PhotosUploadModule$PhotoUploaderProvider, built with this
		// module instance and a byte 0, whereas the handler provider above takes only the byte.
		bind(MediaUploader.class).toProvider(new PhotosUploadModule$PhotoUploaderProvider(this, (byte) 0));
	}

	@Override
	public final void init(FbInjector injector) {
		super.init(injector);

		// The registry is fetched from the injector handed to init, which is why this wiring lives
		// here and not in configure().
		BlueServiceRegistry blueServiceRegistry = (BlueServiceRegistry) BlueServiceRegistry.getInstance(injector);
		// MEDIA_UPLOAD and MEDIA_UPLOAD_RETRY both map to UploadServiceQueue, the annotation
		// configure() uses for the upload BlueServiceHandler, so a retry goes to the same queue as
		// the original upload.
		blueServiceRegistry.registerOperationType(UploadOperationTypes.MEDIA_UPLOAD, UploadServiceQueue.class);
		blueServiceRegistry.registerOperationType(UploadOperationTypes.MEDIA_UPLOAD_RETRY, UploadServiceQueue.class);
		// UploadQueueSet is attached to that same UploadServiceQueue annotation, linking the queue
		// set to the queue both operation types use.
		blueServiceRegistry.registerQueueSet(UploadServiceQueue.class, UploadQueueSet.class);
	}
}
