/*
 * Starts the process by building the injector from a fixed list of root modules, then schedules
 * the program's init sets. Three sets run on a single background worker and the UI thread in a set
 * order, an extra set runs after a version change, and one more runs after the first Activity
 * resumes. The injector field is written once in onCreate and read by every scheduled task and by
 * getInjector, so it must be set before any set runs.
 */
package com.facebook.katana;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.backgroundlocation.nux.BackgroundLocationNuxModule;
import com.facebook.abtest.qe.QuickExperimentPrefsModule;
import com.facebook.api.feed.FeedMemoryCacheModule;
import com.facebook.apptab.ui.TabUIModule;
import com.facebook.api.feedcache.db.FeedDbCacheModule;
import com.facebook.auth.activity.AuthenticatedActivityLibraryModule;
import com.facebook.auth.login.LoginModule;
import com.facebook.backgroundtasks.BackgroundTaskModule;
import com.facebook.bookmark.db.BookmarkDbModule;
import com.facebook.bugreporter.activity.tasklist.TaskListModule;
import com.facebook.cache.CacheModule;
import com.facebook.common.build.SignatureType;
import com.facebook.common.i18n.InternationalizationModule;
import com.facebook.common.init.INeedInit;
import com.facebook.common.init.InitCompletedListener;
import com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThread;
import com.facebook.common.init.NeedsLowPriorityInitOnBackgroundThread;
import com.facebook.common.init.NeedsLowPriorityInitOnUiThread;
import com.facebook.common.init.NeedsPostUpgradeInitOnBackgroundThread;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.common.incrementaltask.IncrementalTaskModule;
import com.facebook.common.init.impl.FbAppInitializerModule;
import com.facebook.common.manifest.ManifestModule;
import com.facebook.common.errorreporting.persisteduid.UserIdFileModule;
import com.facebook.common.timeformat.TimeFormatModule;
import com.facebook.common.ui.util.DynamicLayoutUtilModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.config.application.FbAppType;
import com.facebook.composer.ComposerLibModule;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.connections.module.ConnectionsModule;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.PermissionConfig;
import com.facebook.config.application.Product;
import com.facebook.config.background.ConfigBackgroundModule;
import com.facebook.config.server.ServerConfigModule;
import com.facebook.database.userchecker.DbUserCheckerModule;
import com.facebook.feed.module.NewsFeedModule;
import com.facebook.friendsnearby.FriendsNearbyModule;
import com.facebook.genericinterstitial.GenericNUXInterstitialModule;
import com.facebook.gifts.lib.GiftsModule;
import com.facebook.gk.GkModule;
import com.facebook.graphsearch.module.GraphSearchModule;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.groups.GroupsServiceModule;
import com.facebook.growth.GrowthModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.FbInjectorProvider;
import com.facebook.inject.Module;
import com.facebook.logging.cdn.CdnLoggerModule;
import com.facebook.intent.feed.module.FeedIntentModule;
import com.facebook.logcontroller.LogControllerModule;
import com.facebook.manageddatastore.ManagedDataStoreModule;
import com.facebook.mediastorage.MediaStorageModule;
import com.facebook.megaphone.module.MegaphoneModule;
import com.facebook.mqtt.MqttClientModule;
import com.facebook.people.PeopleModule;
import com.facebook.nearby.module.NearbyModule;
import com.facebook.mqtt.diagnostics.MqttDiagnosticsModule;
import com.facebook.orca.app.MessagesDefaultProcessModule;
import com.facebook.orca.app.MessagesModule;
import com.facebook.orca.images.ImageSearchModule;
import com.facebook.photos.db.PhotosDatabaseModule;
import com.facebook.photos.gating.PhotosGatingModule;
import com.facebook.photos.upload.module.PhotosUploadModule;
import com.facebook.powermanagement.PowerManagementModule;
import com.facebook.pages.adminedpages.AdminedPagesModule;
import com.facebook.pages.identity.module.PageIdentityModule;
import com.facebook.places.shouldcrowdsource.PlacesShouldCrowdsourceModule;
import com.facebook.places.suggestions.PlaceSuggestionsModule;
import com.facebook.prefs.convert.AndroidSharedPrefsConverterModule;
import com.facebook.quickpromotion.QuickPromotionModule;
import com.facebook.registration.AccountRegistrationModule;
import com.facebook.ssl.SSLModule;
import com.facebook.tablet.TabletModule;
import com.facebook.survey.SurveyDialogModule;
import com.facebook.tagging.TaggingModule;
import com.facebook.tagging.conversion.ConversionModule;
import com.facebook.ui.errordialog.ErrorDialogModule;
import com.facebook.ui.flyout.FlyoutModule;
import com.facebook.ui.fragmentpool.FragmentPoolModule;
import com.facebook.ui.futures.FuturesModule;
import com.facebook.ui.statusbar.StatusBarModule;
import com.facebook.ui.toaster.ToastModule;
import com.facebook.ui.typeahead.TypeaheadModule;
import com.facebook.ui.typeface.TypefaceModule;
import com.facebook.ui.media.fetch.experiments.ImageFetchExperimentsModule;
import com.facebook.ui.module.UiModule;
import com.facebook.user.module.UserModule;
import com.facebook.user.tiles.UserTilesModule;
import com.facebook.user.util.UserPhoneNumberUtilModule;
import com.facebook.userstatus.module.UserStatusModule;
import com.facebook.vault.module.VaultModule;
import com.facebook.video.VideoModule;
import com.facebook.videoads.VideoAdsModule;
import com.google.common.collect.ImmutableList;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The social app's Application: builds the injector from the program's root modules when the
 * process starts and hands it out to FbInjector.getInjector(Context).
 */
public class FbandroidApplication extends Application implements FbInjectorProvider {

  /**
   * Name of the private SharedPreferences file that remembers the last version code seen.
   */
  static final String APP_VERSION_PREFS = "app_version";
  /**
   * Holds the version code of the previous start. When it is absent, it is read as -1.
   */
  static final String LAST_VERSION_CODE = "last_version_code";

  /**
   * Null until onCreate builds it.
   */
  private FbInjector injector;

  @Override
  public void onCreate() {
    super.onCreate();
    // Built before runInitSets, whose tasks all read this field. Swapping the two lines would hand
    // those tasks a null injector.
    injector = FbInjector.createInjector(this, getModules());
    runInitSets();
  }

  /**
   * Runs the INeedInit sets on the threads their names give, high priority first, the post-upgrade
   * set when this start follows an upgrade, and the after-UI-loaded set once the first screen has
   * loaded; each set's InitCompletedListeners hear when it has run.
   */
  private void runInitSets() {
    // A single worker runs the queued tasks one at a time in submission order, so the
    // high-priority set finishes before anything below starts.
    ExecutorService background = Executors.newSingleThreadExecutor();
    // The high-priority set runs first, and its listeners are notified before the next queued task
    // starts.
    background.execute(() -> runInitSet(NeedsHighPriorityInitOnBackgroundThread.class));
    // This task only posts the UI set to the main thread and returns. The UI set can therefore run
    // at the same time as the low-priority background set queued next.
    background.execute(() -> new Handler(Looper.getMainLooper()).post(
        () -> runInitSet(NeedsLowPriorityInitOnUiThread.class)));
    background.execute(() -> runInitSet(NeedsLowPriorityInitOnBackgroundThread.class));
    // Checked on the main thread during onCreate. The check also records the running version, so a
    // second call in the same start would return false.
    if (isFirstStartAfterUpgrade()) {
      // This set has no InitCompletedListeners.
      background.execute(() -> {
        // Runs after the low-priority background set, on the same worker.
        for (INeedInit needsInit : injector.getAnnotatedInstances(
            INeedInit.class, NeedsPostUpgradeInitOnBackgroundThread.class)) {
          needsInit.initialize();
        }
      });
    }
    // shutdown lets the queued tasks finish but accepts no new ones, and the worker thread ends
    // after the last task.
    background.shutdown();
    // Registered without waiting for the sets above, so the after-UI set may overlap them on its
    // own thread.
    registerActivityLifecycleCallbacks(new FirstScreenLoadedCallbacks());
  }

  /**
   * Whether the app's version differs from the one that ran last (a first install is no upgrade);
   * remembers the running version.
   */
  private boolean isFirstStartAfterUpgrade() {
    int versionCode;
    try {
      versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      // If the package cannot be looked up, the start counts as no upgrade and the stored version
      // is left unchanged.
      return false;
    }
    SharedPreferences prefs = getSharedPreferences(APP_VERSION_PREFS, MODE_PRIVATE);
    // -1 stands for no previous start recorded, as on a fresh install or after the preferences are
    // cleared.
    int lastVersionCode = prefs.getInt(LAST_VERSION_CODE, -1);
    // Same version as last time, so nothing is written and the start is no upgrade.
    if (lastVersionCode == versionCode) {
      return false;
    }
    // apply writes asynchronously. If the last version was 100 and the current one is 101, it
    // stores 101 and answers true. A first install stores its code and answers false, because the
    // old value was -1. A lower code than before also counts, since only inequality is tested.
    prefs.edit().putInt(LAST_VERSION_CODE, versionCode).apply();
    return lastVersionCode != -1;
  }

  /** Runs the after-UI-loaded set once the first Activity's screen has been laid out. */
  private class FirstScreenLoadedCallbacks implements ActivityLifecycleCallbacks {
    /**
     * Called on the main thread each time an Activity resumes, while this object stays registered.
     */
    @Override
    public void onActivityResumed(Activity activity) {
      // Unregistered before anything else, so only the first resumed Activity schedules the
      // after-UI set and later resumes reach no callback.
      unregisterActivityLifecycleCallbacks(this);
      // Posting to the decor view defers the work to a later turn of the main thread's message
      // queue instead of running it inside the resume callback.
      activity.getWindow().getDecorView().post(() -> {
        // A separate one-task worker, shut down right after queueing so its thread ends when the
        // set is done.
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Runs on that worker thread, not the main thread, even though it was scheduled from a
        // main-thread post.
        background.execute(() -> runInitSet(NeedsAfterUILoadedInitOnBackgroundThread.class));
        background.shutdown();
      });
    }

    /**
     * The remaining callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
  }

  /**
   * Initializes every INeedInit bound under the given annotation, then notifies that annotation's
   * InitCompletedListeners. Listeners run only after all initializers have returned. If an
   * initializer throws, the rest of the set and all its listeners are skipped.
   */
  private void runInitSet(Class<? extends Annotation> set) {
    // An empty set of initializers runs nothing, and the listeners are still notified.
    for (INeedInit needsInit : injector.getAnnotatedInstances(INeedInit.class, set)) {
      needsInit.initialize();
    }
    for (InitCompletedListener listener
        : injector.getAnnotatedInstances(InitCompletedListener.class, set)) {
      listener.onInitCompleted();
    }
  }

  /**
   * The root modules: this app's type, and the modules in the build that no other module in the
   * build requires; each brings in the modules it requires.
   */
  protected List<? extends Module> getModules() {
    // The permission name is derived from the package, so package com.example.app gives
    // com.example.app.permission.CROSS_PROCESS_BROADCAST.
    FbAppType appType = new FbAppType(
        "fb4a",
        Product.FB4A,
        IntendedAudience.PUBLIC,
        SignatureType.PROD,
        new PermissionConfig(getPackageName() + ".permission.CROSS_PROCESS_BROADCAST"));
    // ImmutableList rejects null elements, so every entry must construct a module.
    return ImmutableList.<Module>of(
        new FbAppTypeModule(appType),
        new AdminedPagesModule(),
        new AndroidSharedPrefsConverterModule(),
        new AuthenticatedActivityLibraryModule(),
        new BackgroundTaskModule(),
        new BookmarkDbModule(),
        new CacheModule(),
        new CdnLoggerModule(),
        new ConfigBackgroundModule(),
        new ConnectionsModule(),
        new DbUserCheckerModule(),
        new DynamicLayoutUtilModule(),
        new ErrorDialogModule(),
        new FbandroidActivityModule(),
        new FeedIntentModule(),
        new FbAppInitializerModule(),
        new FeedDbCacheModule("newsfeed_db"),
        new FeedMemoryCacheModule(),
        new FlyoutModule(),
        new FragmentPoolModule(),
        new FuturesModule(),
        new GkModule(),
        new ImageFetchExperimentsModule(),
        new IncrementalTaskModule(),
        new GraphQLProtocolModule(),
        new GroupsServiceModule(),
        new InternationalizationModule(),
        new LoginModule(),
        new LogControllerModule(),
        new ManagedDataStoreModule(),
        new ManifestModule(),
        new MediaStorageModule(),
        new MegaphoneModule(),
        new ImageSearchModule(),
        new MqttClientModule(),
        new MqttDiagnosticsModule(),
        new NearbyModule(),
        new PhotosGatingModule(),
        new PlacesShouldCrowdsourceModule(),
        new PowerManagementModule(),
        new QuickExperimentPrefsModule(),
        new QuickPromotionModule(),
        new ServerConfigModule(),
        new SSLModule(),
        new StatusBarModule(),
        new TabUIModule(),
        new TaskListModule(),
        new TabletModule(),
        new TimeFormatModule(),
        new ToastModule(),
        new TypeaheadModule(),
        new TypefaceModule(),
        new UiModule(),
        new UriHandlerModule(),
        new UserIdFileModule(),
        new UserModule(),
        new UserPhoneNumberUtilModule(),
        new UserTilesModule(),
        new UserStatusModule(),
        new VideoAdsModule(),
        // fbfeed
        new VideoModule(),
        // fbnffrag: the news feed (its fragment's component binding)
        new NewsFeedModule(),
        // fbphotos: the photo upload stack and its database, tagging and its conversion module
        new TaggingModule(),
        new ConversionModule(),
        new PhotosUploadModule(),
        new PhotosDatabaseModule(),
        // fbphotos2: the composer (its operations' handler) and the place suggestions link
        new ComposerLibModule(),
        new PlaceSuggestionsModule(),
        // fborca: registration (with account confirmation and contacts), the reflex views, and
        // messaging's entry modules (its screens, data and notification service)
        new AccountRegistrationModule(),
        new MessagesModule(),
        new MessagesDefaultProcessModule(),
        // fbprofiles
        new BackgroundLocationNuxModule(),
        new GiftsModule(),
        new FriendsNearbyModule(),
        new PageIdentityModule(),
        new GraphSearchModule(),
        new VaultModule(),
        // fbmodules: the people screen (its queue, fb://people and its fragment)
        new PeopleModule(),
        // fbrest: growth (its queue, the profile photo method and its NUX interstitials), and the
        // interstitials' survey and generic NUX
        new SurveyDialogModule(),
        new GenericNUXInterstitialModule(),
        new GrowthModule());
  }

  /**
   * Returns null if called before onCreate has run.
   */
  @Override
  public FbInjector getInjector() {
    return injector;
  }
}
