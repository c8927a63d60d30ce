/*
 * Wires the composer library into the dependency-injection graph and the BlueService operation
 * registry. configure() names the modules and bindings the composer depends on, then binds a
 * service handler, a gatekeeper-backed flag, an actor cache and several app-wide multibinding
 * sets. initialize() receives the injector, fetches the BlueService registry and routes three
 * composer operations to the queue annotated with ComposerMethodsQueue. The two methods share that
 * annotation as a key: the handler bound under it in configure() is the one the operations
 * registered in initialize() reach.
 */
package com.facebook.composer;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.AuthDataStoreModule;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.bitmaps.BitmapsModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.file.FileModule;
import com.facebook.common.init.AppInitModule;
import com.facebook.common.json.FbJsonModule;
import com.facebook.common.noncriticalinit.NonCriticalInitModule;
import com.facebook.common.userinteraction.UserInteractionModule;
import com.facebook.common.util.TriState;
import com.facebook.composer.abtest.ComposerAbTestModule;
import com.facebook.composer.abtest.ComposerQuickExperimentSpecificationHolder;
import com.facebook.composer.analytics.ComposerAnalyticsModule;
import com.facebook.composer.attachments.feed.ComposerFeedAttachmentController;
import com.facebook.composer.gating.ComposerGateKeepersetProvider;
import com.facebook.composer.minutiae.IsMinutiaeNuxEnabled;
import com.facebook.composer.minutiae.MinutiaeModule;
import com.facebook.composer.minutiae.interfaces.RidgeModule;
import com.facebook.composer.prefs.ComposerPrefKeys;
import com.facebook.composer.protocol.ComposerMethodsQueue;
import com.facebook.composer.protocol.ComposerProtocolModule;
import com.facebook.composer.publish.ComposerPublishModule;
import com.facebook.composer.server.ComposerServiceHandler;
import com.facebook.composer.tip.BreakfastClubFixedPrivacyBubbleController;
import com.facebook.composer.tip.BreakfastClubInvalidPrivacyBubbleController;
import com.facebook.composer.tip.BreakfastClubTagExpansionTipController;
import com.facebook.composer.tip.ComposerInterstitialControllers;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.contacts.module.ContactsModule;
import com.facebook.content.ContentModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkModule;
import com.facebook.graphql.executor.GraphQLQueryExecutorModule;
import com.facebook.graphql.model.GraphQLActorCache;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.MultiBinding;
import com.facebook.interstitial.InterstitialModule;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.ipc.composer.intent.ComposerIpcIntentModule;
import com.facebook.maps.MapsModule;
import com.facebook.mediastorage.MediaStorageModule;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.photos.base.PhotosBaseModule;
import com.facebook.photos.data.PhotosDataModule;
import com.facebook.photos.gating.PhotosGatingModule;
import com.facebook.photos.simplepicker.module.SimplePickerModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.prefs.shared.IHavePrivacyCriticalKeysToClear;
import com.facebook.privacy.PrivacyModule;
import com.facebook.profilelist.ProfileListModule;
import com.facebook.share.ShareLibModule;
import com.facebook.ui.futures.FuturesModule;
import com.facebook.ui.toaster.ToastModule;
import com.facebook.user.model.User;
import com.facebook.widget.images.ImagesModule;
import com.facebook.widget.refreshableview.RefreshableViewModule;
import com.facebook.widget.text.WidgetTextModule;
import com.facebook.widget.titlebar.TitlebarModule;
import com.facebook.widget.tokenizedtypeahead.TokenizedTypeaheadModule;

/**
 * Both overridden methods are final, so a subclass cannot change this wiring; it can only add to
 * it through its own module.
 */
public class ComposerLibModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // Required modules
    //
    assertModuleInstalled(FbAppTypeModule.class);
    // Declares the ComposerFeedAttachmentController set; this module adds no members to it.
    declareMultiBinding(ComposerFeedAttachmentController.class);
    // Each require names a module whose bindings the composer code injects, whereas
    // FbAppTypeModule above is only asserted to be present, not required.
    require(ErrorReportingModule.class);
    require(PerformanceLoggerModule.class);
    require(AnalyticsClientModule.class);
    require(PerformanceLoggerModule.class);
    require(BlueServiceModule.class);
    require(ComposerAnalyticsModule.class);
    require(ComposerPublishModule.class);
    require(ComposerIpcIntentModule.class);
    require(ContactsModule.class);
    require(ContentModule.class);
    require(ExecutorsModule.class);
    require(FbHttpModule.class);
    require(FbSharedPreferencesModule.class);
    require(FbJsonModule.class);
    require(FuturesModule.class);
    require(GraphQLProtocolModule.class);
    require(LoggedInUserModule.class);
    require(ToastModule.class);
    require(GkModule.class);
    require(AppInitModule.class);
    require(NonCriticalInitModule.class);
    require(QuickExperimentClientModule.class);
    require(PhotosBaseModule.class);
    require(AndroidModule.class);
    require(PrivacyModule.class);
    require(ImagesModule.class);
    require(MediaStorageModule.class);
    require(FileModule.class);
    require(PhotosDataModule.class);
    require(ComposerProtocolModule.class);
    require(GraphQLQueryExecutorModule.class);
    require(SimplePickerModule.class);
    require(InterstitialModule.class);
    require(ProfileListModule.class);
    require(BitmapsModule.class);
    require(AuthDataStoreModule.class);
    require(MapsModule.class);
    require(ComposerAbTestModule.class);
    require(RefreshableViewModule.class);
    require(MinutiaeModule.class);
    require(UserInteractionModule.class);
    require(TokenizedTypeaheadModule.class);
    require(ShareLibModule.class);
    require(PhotosGatingModule.class);
    require(TitlebarModule.class);
    require(WidgetTextModule.class);
    // Checks that some module already binds the User annotated with LoggedInUser; this module does
    // not supply that binding itself.
    assertBindingInstalled(User.class, LoggedInUser.class);
    require(RidgeModule.class);

    // Bindings
    AutoGeneratedBindings.registerBindings(getBinder());
    // The ComposerTip set is declared here and receives its members from the bindMulti call at the
    // end of configure().
    declareMultiBinding(ComposerTip.class);

    // BlueService
    bind(BlueServiceHandler.class)
        .annotatedWith(ComposerMethodsQueue.class)
        .to(ComposerServiceHandler.class)
        .asEagerSingleton();

    // Gatekeepers
    bind(TriState.class)
    .annotatedWith(IsMinutiaeNuxEnabled.class).toProvider(new GatekeeperProvider("android_composer_minutiae_nux"));

    // Every request for GraphQLActorCache resolves to one shared DefaultGraphQLActorCache, created
    // as a singleton rather than eagerly like the service handler.
    bind(GraphQLActorCache.class).to(DefaultGraphQLActorCache.class).asSingleton();

    // These three lines add composer entries to app-wide sets: experiment specifications, the
    // gatekeeper set and preference keys marked as privacy-critical to clear. A consumer that
    // injects a set sees these entries alongside those from other modules.
    bindMulti(QuickExperimentSpecificationHolder.class).addClass(ComposerQuickExperimentSpecificationHolder.class);
    bindMulti(GatekeeperSetProvider.class).addClass(ComposerGateKeepersetProvider.class);
    bindMulti(IHavePrivacyCriticalKeysToClear.class).addClass(ComposerPrefKeys.class);

    // Interstitial controllers come from the ComposerInterstitialControllers enum rather than from
    // a literal list.
    MultiBinding interstialControllers =  bindMulti(InterstitialController.class);
    // The loop visits every enum value in declaration order, so a new constant with its
    // controllerClass joins the InterstitialController set without any change to this method.
    for (ComposerInterstitialControllers controller : ComposerInterstitialControllers.values()) {
      interstialControllers.addClass(controller.controllerClass);
    }

    // Adds the three tip controllers to the ComposerTip set declared earlier in configure().
    bindMulti(ComposerTip.class)
      .addClass(BreakfastClubFixedPrivacyBubbleController.class)
      .addClass(BreakfastClubTagExpansionTipController.class)
      .addClass(BreakfastClubInvalidPrivacyBubbleController.class);
  }

  /**
   * Registers composer operations once the injector exists, since the registry is fetched through
   * that injector.
   */
  @Override
  public final void initialize(final FbInjector injector) {
    // The base initialization runs first, before any operation is registered.
    super.initialize(injector);

    // The cast throws ClassCastException if the object that get returns is not a
    // BlueServiceRegistry.
    BlueServiceRegistry registry = (BlueServiceRegistry)BlueServiceRegistry.get(injector);
    // Each register call pairs an operation type from ComposerServiceHandler with the
    // ComposerMethodsQueue annotation, so requests for these three operations are served by the
    // BlueServiceHandler bound under that annotation, ComposerServiceHandler.
    registry.register(ComposerServiceHandler.postReviewOperation, ComposerMethodsQueue.class);
    registry.register(ComposerServiceHandler.editReviewPrivacyOperation, ComposerMethodsQueue.class);
    registry.register(ComposerServiceHandler.fetchEventDetailsOperation, ComposerMethodsQueue.class);
  }
}
