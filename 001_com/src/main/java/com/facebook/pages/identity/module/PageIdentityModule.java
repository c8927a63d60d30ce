/*
 * Wires the page identity feature into the dependency injector in two phases. configure() declares
 * the modules and single bindings the feature depends on, binds interfaces to implementations, and
 * fills multibinding sets such as action sheet actions, structured content types, URI intent
 * builders and activity result handlers. It also binds BlueServiceHandler once per queue
 * annotation, using the two providers in this package. configureServices() later maps operation
 * names onto those same queue annotations in the BlueServiceRegistry. Each registered name is tied
 * to the handler bound for its queue only while both methods use the same annotation.
 */
package com.facebook.pages.identity.module;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.tagging.AnalyticsTagModule;
import com.facebook.api.feed.mutators.ApiFeedMutatorsModule;
import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.apptab.dummystate.DummyTabStateModule;
import com.facebook.apptab.state.TabStateModule;
import com.facebook.attachments.AttachmentsModule;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.base.broadcast.BroadcastModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.fragmentfactory.FragmentFactoryModule;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.incrementaltask.IncrementalTaskModule;
import com.facebook.common.json.FbJsonModule;
import com.facebook.common.locale.LocaleModule;
import com.facebook.common.numbers.NumbersModule;
import com.facebook.common.pagesprotocol.PagesProtocolModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.timeformat.TimeFormatModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.util.TriState;
import com.facebook.composer.ComposerLibModule;
import com.facebook.composer.abtest.ComposerAbTestModule;
import com.facebook.composer.intent.ComposerIntentModule;
import com.facebook.composer.publish.ComposerPublishModule;
import com.facebook.content.ContentModule;
import com.facebook.device.DeviceModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.feed.module.NewsFeedModule;
import com.facebook.feed.protocol.FeedProtocolModule;
import com.facebook.friends.FriendingServiceModule;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkModule;
import com.facebook.graphql.executor.GraphQLQueryExecutorModule;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.graphql.util.GraphQLUtilModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.intent.feed.module.FeedIntentModule;
import com.facebook.ipc.composer.intent.ComposerIpcIntentModule;
import com.facebook.location.LocationModule;
import com.facebook.maps.MapsModule;
import com.facebook.nux.NuxModule;
import com.facebook.pages.common.PagesCommonModule;
import com.facebook.pages.friendinviter.module.FriendInviterModule;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionCall;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionCheckin;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionConsume;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionCreatePage;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionFollow;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionLike;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionMessage;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionNotify;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionReportGeneric;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionReportPlace;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionReview;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionSave;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionShare;
import com.facebook.pages.identity.cards.actionsheet.actions.PageIdentityActionSuggestEdit;
import com.facebook.pages.identity.cards.actionsheet.actions.admin_only.PageIdentityAdminActionEditPage;
import com.facebook.pages.identity.cards.actionsheet.actions.admin_only.PageIdentityAdminActionManageAdminRoles;
import com.facebook.pages.identity.cards.actionsheet.actions.admin_only.PageIdentityAdminActionPhoto;
import com.facebook.pages.identity.cards.actionsheet.actions.admin_only.PageIdentityAdminActionPost;
import com.facebook.pages.identity.cards.actionsheet.interfaces.PageIdentityActionSheetActionSpecification;
import com.facebook.pages.identity.cards.events.PageIdentityEventGalleryItemDescription;
import com.facebook.pages.identity.cards.opentable.OpenTableServiceHandler;
import com.facebook.pages.identity.cards.opentable.PageIdentityOpenTableMethodsQueue;
import com.facebook.pages.identity.cards.photos.PageIdentityPhotoGalleryItemViewDescription;
import com.facebook.pages.identity.cards.structuredcontent.PageIdentityStructuredContentCall;
import com.facebook.pages.identity.cards.structuredcontent.PageIdentityStructuredContentDirections;
import com.facebook.pages.identity.cards.structuredcontent.PageIdentityStructuredContentHoursPrice;
import com.facebook.pages.identity.cards.structuredcontent.PageIdentityStructuredContentMenu;
import com.facebook.pages.identity.cards.structuredcontent.PageIdentityStructuredContentTypeSpecification;
import com.facebook.pages.identity.fetcher.PageIdentityDataFetcher;
import com.facebook.pages.identity.fetcher.api.PageInformationFetcher;
import com.facebook.pages.identity.fragments.identity.PageIdentityFragmentFactoryInitializer;
import com.facebook.pages.identity.fragments.moreinformation.PageInformationFactoryInitializer;
import com.facebook.pages.identity.gating.annotations.IsPageSaveActionBarButtonEnabled;
import com.facebook.pages.identity.gating.annotations.IsPageSuggestionOnPageLikeEnabled;
import com.facebook.pages.identity.gating.feature.PageIdentityGateKeeperSetProvider;
import com.facebook.pages.identity.gating.qe.PagesQuickExperimentSpecificationHolder;
import com.facebook.pages.identity.intent.impl.IsDefaultPageUriIntentEnabled;
import com.facebook.pages.identity.intent.uri.DefaultPageUriIntentBuilder;
import com.facebook.pages.identity.intent.uri.PageIdentityNativeTimelineUriIntentBuilder;
import com.facebook.pages.identity.intent.uri.PageIdentityUriIntentBuilder;
import com.facebook.pages.identity.prefkeys.PageIdentityPrefKeys;
import com.facebook.pages.identity.resulthandlers.ActivityResultHandler;
import com.facebook.pages.identity.resulthandlers.CheckinHandler;
import com.facebook.pages.identity.resulthandlers.EditReviewPrivacyHandler;
import com.facebook.pages.identity.resulthandlers.PublisherHandler;
import com.facebook.pages.identity.resulthandlers.SharePageHandler;
import com.facebook.pages.identity.resulthandlers.SuggestEditsHandler;
import com.facebook.pages.identity.resulthandlers.postreview.PostReviewHandler;
import com.facebook.pages.identity.resulthandlers.postreview.PostReviewNoStatusReportHandler;
import com.facebook.pages.identity.service.PageIdentityMethodsQueue;
import com.facebook.pages.identity.service.PageIdentityServiceHandler;
import com.facebook.pages.promotion.module.StoryPromotionModule;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoModule;
import com.facebook.photos.gating.PhotosGatingModule;
import com.facebook.photos.mediapicker.MediaPickerModule;
import com.facebook.photos.upload.module.PhotosUploadModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.prefs.shared.IHavePrivacyCriticalKeysToClear;
import com.facebook.privacy.PrivacyModule;
import com.facebook.story.StoryModule;
import com.facebook.timeline.TimelineModule;
import com.facebook.timeline.photos.logging.ProfilePicCoverPhotoLoggerModule;
import com.facebook.ufiservices.module.UFIServicesModule;
import com.facebook.ui.futures.FuturesModule;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolModule;
import com.facebook.ui.recyclableviewpool.RecyclableViewsDeclaration;
import com.facebook.ui.toaster.ToastModule;
import com.facebook.user.model.User;
import com.facebook.webp.WebpModule;
import com.facebook.webview.WebViewModule;
import com.facebook.widget.images.ImagesModule;
import com.facebook.widget.titlebar.TitlebarModule;
import com.facebook.zero.FbZeroModule;

import java.lang.annotation.Annotation;
import java.util.Map;

/**
 * Defines the modulespec for the Page Identity.
 */
public class PageIdentityModule extends AbstractLibraryModule {

  /**
   * Declares dependencies and bindings only. The handlers and fetchers it names are referenced by
   * class, and the provider objects created here resolve them later, when asked.
   */
  @Override
  protected final void configure() {
    // Each requireModule call declares another module this one depends on, so the bindings those
    // modules provide are available to the classes bound below.
    requireModule(TimelineModule.class);
    requireModule (ProfilePicCoverPhotoLoggerModule.class);
    requireModule(FbSharedPreferencesModule.class);
    requireModule(ErrorReportingModule.class);
    requireModule(PerformanceLoggerModule.class);
    requireModule(StoryPromotionModule.class);
    requireModule(GraphQLProtocolModule.class);
    requireModule(BlueServiceModule.class);
    requireModule(UriHandlerModule.class);
    requireModule(LocationModule.class);
    requireModule(FbHttpModule.class);
    requireModule(AnalyticsClientModule.class);
    requireModule(FeedIntentModule.class);
    requireModule(LoggedInUserModule.class);
    requireModule(AndroidModule.class);
    requireModule(TimeModule.class);
    // GkModule and QuickExperimentClientModule come from the same packages as the
    // GatekeeperSetProvider, GatekeeperProvider and QuickExperimentSpecificationHolder types this
    // module contributes to further down.
    requireModule(GkModule.class);
    requireModule(QuickExperimentClientModule.class);
    requireModule(FragmentFactoryModule.class);
    requireModule(ToastModule.class);
    requireModule(ComposerPublishModule.class);
    requireModule(DeviceModule.class);
    requireModule(FeedProtocolModule.class);
    requireModule(AttachmentsModule.class);
    requireModule(NewsFeedModule.class);
    requireModule(PagesProtocolModule.class);
    requireModule(ComposerIpcIntentModule.class);
    requireModule(GraphQLQueryExecutorModule.class);
    requireModule(FriendInviterModule.class);
    requireModule(NumbersModule.class);
    requireModule(PrivacyModule.class);
    requireModule(ComposerIntentModule.class);
    requireModule(ConsumptionPhotoModule.class);
    requireModule(ExecutorsModule.class);
    requireModule(HardwareModule.class);
    requireModule(ContentModule.class);
    requireModule(FriendingServiceModule.class);
    requireModule(FuturesModule.class);
    requireModule(FbJsonModule.class);
    requireModule(TimeFormatModule.class);
    requireModule(AnalyticsTagModule.class);
    requireModule(UFIServicesModule.class);
    requireModule(BroadcastModule.class);
    requireModule(StoryModule.class);
    requireModule(GraphQLUtilModule.class);
    requireModule(PhotosGatingModule.class);
    requireModule(WebpModule.class);
    requireModule(IncrementalTaskModule.class);
    requireModule(PhotosUploadModule.class);
    requireModule(ApiFeedMutatorsModule.class);
    requireModule(PagesCommonModule.class);
    requireModule(FbZeroModule.class);
    requireModule(MapsModule.class);
    requireModule(NuxModule.class);
    requireModule(DummyTabStateModule.class);
    requireModule(TabStateModule.class);
    requireModule(MediaPickerModule.class);
    requireModule(ImagesModule.class);
    requireModule(WebViewModule.class);
    requireModule(ComposerAbTestModule.class);
    requireModule(ComposerLibModule.class);
    requireModule(TitlebarModule.class);
    // RecyclableViewPoolModule comes from the same package as the RecyclableViewsDeclaration set
    // filled after the queue-independent bindings below.
    requireModule(RecyclableViewPoolModule.class);
    requireModule(LocaleModule.class);

    // Unlike requireModule, requireBinding names a single type that some other module must bind;
    // this module states the need but binds nothing for it.
    requireBinding(LoggedInUserAuthDataStore.class);

    // The same requirement for User, limited to the binding qualified with @LoggedInUser; an
    // unqualified User binding is a different key and does not meet it.
    requireAnnotatedBinding(User.class, LoggedInUser.class);

    // Declares the three multibinding sets this module owns before any contributions are added.
    // Each receives its members further down: result handlers at the end of configure(), action
    // sheet actions and structured content types after the queue bindings. The other sets added to
    // below, such as UriIntentBuilder or GatekeeperSetProvider, are not declared here.
    declareMultiBinding(ActivityResultHandler.class);
    declareMultiBinding(PageIdentityActionSheetActionSpecification.class);
    declareMultiBinding(PageIdentityStructuredContentTypeSpecification.class);

    // Any class that injects the PageInformationFetcher interface receives
    // PageIdentityDataFetcher, so changing the implementation means changing only this line.
    bind(PageInformationFetcher.class).to(PageIdentityDataFetcher.class);

    AutoGeneratedBindings.bind(getBinder());
    AutoGeneratedBindingsForPageIdentityModule.bind(getBinder());

    // Bound to a provider rather than to a class, so each call the injector makes to the
    // provider's get() constructs a fresh SetProfilePhotoMethod with its no-argument constructor.
    bind(SetProfilePhotoMethod.class).toProvider(new SetProfilePhotoMethodProvider());

    // Adds the photo and event gallery item descriptions to the RecyclableViewsDeclaration set,
    // which this module contributes to without declaring it.
    bindMulti(RecyclableViewsDeclaration.class)
      .add(PageIdentityPhotoGalleryItemViewDescription.class)
      .add(PageIdentityEventGalleryItemDescription.class);

    // BlueServiceHandler is bound twice, once per queue annotation, so the two bindings use
    // different keys and the annotation picks the handler. A request for a handler qualified with
    // PageIdentityMethodsQueue reaches BlueServiceHandlerForPagesMethodsQueueProvider, which
    // fetches PageIdentityServiceHandler from the injector.
    bind(BlueServiceHandler.class).annotatedWith(PageIdentityMethodsQueue.class)
      .toProvider(new BlueServiceHandlerForPagesMethodsQueueProvider());

    // The OpenTable queue follows the same pattern, but its provider returns
    // OpenTableServiceHandler, which keeps those operations on a separate handler from the page
    // methods.
    bind(BlueServiceHandler.class).annotatedWith(PageIdentityOpenTableMethodsQueue.class)
      .toProvider(new BlueServiceHandlerForOpenTableMethodsQueueProvider());

    // Contributes three URI intent builders to the shared UriIntentBuilder set: the default page
    // builder, the page identity builder and the native timeline builder.
    bindMulti(UriIntentBuilder.class)
      .add(DefaultPageUriIntentBuilder.class)
      .add(PageIdentityUriIntentBuilder.class)
      .add(PageIdentityNativeTimelineUriIntentBuilder.class);

    // Fills the action sheet set declared above with eighteen actions. Four of them come from the
    // admin_only package: manage admin roles, post, photo and edit page.
    bindMulti(PageIdentityActionSheetActionSpecification.class)
      .add(PageIdentityAdminActionManageAdminRoles.class)
      .add(PageIdentityActionLike.class)
      .add(PageIdentityActionCall.class)
      .add(PageIdentityActionMessage.class)
      .add(PageIdentityActionCheckin.class)
      .add(PageIdentityActionShare.class)
      .add(PageIdentityActionReportPlace.class)
      .add(PageIdentityActionReportGeneric.class)
      .add(PageIdentityActionSuggestEdit.class)
      .add(PageIdentityActionNotify.class)
      .add(PageIdentityActionFollow.class)
      .add(PageIdentityActionSave.class)
      .add(PageIdentityActionReview.class)
      .add(PageIdentityActionConsume.class)
      .add(PageIdentityActionCreatePage.class)
      .add(PageIdentityAdminActionPost.class)
      .add(PageIdentityAdminActionPhoto.class)
      .add(PageIdentityAdminActionEditPage.class);

    // The four structured content types fill the set declared above: directions, call, hours and
    // price, and menu.
    bindMulti(PageIdentityStructuredContentTypeSpecification.class)
      .add(PageIdentityStructuredContentDirections.class)
      .add(PageIdentityStructuredContentCall.class)
      .add(PageIdentityStructuredContentHoursPrice.class)
      .add(PageIdentityStructuredContentMenu.class);

    // PageIdentityGateKeeperSetProvider joins the gatekeeper set. Its static
    // gatekeeperNamesByAnnotation map also drives the TriState bindings in the loop that follows,
    // so one map feeds both.
    bindMulti(GatekeeperSetProvider.class)
      .add(PageIdentityGateKeeperSetProvider.class);


    // Registers the two fragment factory initializers, one from the identity fragments package and
    // one from the more-information package.
    bindMulti(IFragmentFactoryInitializer.class)
      .add(PageIdentityFragmentFactoryInitializer.class)
      .add(PageInformationFactoryInitializer.class);


    // Binds one TriState per entry of gatekeeperNamesByAnnotation, qualified by the entry's
    // annotation and backed by a GatekeeperProvider built with the entry's gatekeeper name. For
    // example, an entry mapping annotation A to name N means that injecting a TriState marked @A
    // yields whatever GatekeeperProvider(N) supplies. An empty map adds no bindings, and
    // annotations absent from the map get nothing from this loop.
    for (Map.Entry<Class<? extends Annotation>, String> entry :
      PageIdentityGateKeeperSetProvider.gatekeeperNamesByAnnotation.entrySet()) {
      bind(TriState.class)
        .annotatedWith((Class<? extends Annotation>) entry.getKey())
        .toProvider(new GatekeeperProvider(entry.getValue()));
    }

    // IsPageSaveActionBarButtonEnabled is bound directly to a GatekeeperProvider with a literal
    // gatekeeper name, not through the map above.
    bind(TriState.class)
      .annotatedWith(IsPageSaveActionBarButtonEnabled.class)
      .toProvider(new GatekeeperProvider("android_save_pages"));

    // This flag uses bindDefault where the one above uses bind, so it is registered as a default
    // binding for its annotation rather than a plain one.
    bindDefault(TriState.class).annotatedWith(IsPageSuggestionOnPageLikeEnabled.class)
      .toProvider(new GatekeeperProvider("timeline_page_suggestion_android"));


    // A default Boolean with no gatekeeper behind it: code injecting this flag gets the fixed
    // Boolean.TRUE instance rather than a value computed by a provider.
    bindDefault(Boolean.class).annotatedWith(IsDefaultPageUriIntentEnabled.class)
      .toInstance(Boolean.TRUE);

    // add prefkeys to the list of privacy-critical keys to clear
    bindMulti(IHavePrivacyCriticalKeysToClear.class)
      .add(PageIdentityPrefKeys.class);

    // QE
    bindMulti(QuickExperimentSpecificationHolder.class)
      .add(PagesQuickExperimentSpecificationHolder.class);

    // onActivityResult
    bindMulti(ActivityResultHandler.class)
      .add(SharePageHandler.class)
      .add(CheckinHandler.class)
      .add(EditReviewPrivacyHandler.class)
      .add(PostReviewHandler.class)
      .add(PostReviewNoStatusReportHandler.class)
      .add(SuggestEditsHandler.class)
      .add(PublisherHandler.class);
  }

  /**
   * The second phase, run with the injector already built. It reaches the BlueServiceRegistry and
   * ties each operation name to one of the two queue annotations whose handlers configure() bound.
   */
  @Override
  public final void configureServices(final FbInjector injector) {
    // The base class's configureServices runs before this module's registrations.
    super.configureServices(injector);
    // The result of getInstance is cast to BlueServiceRegistry, and all twenty registrations below
    // go through this single registry object.
    BlueServiceRegistry blueServiceRegistry = (BlueServiceRegistry) BlueServiceRegistry.getInstance(injector);
    // Sixteen PageIdentityServiceHandler operation names map to PageIdentityMethodsQueue. They
    // cover Ade, Cta, ratings visibility, services, time ranges, tab removal and Tou acceptance.
    // To trace AddCtaMethodName: the registry maps it to PageIdentityMethodsQueue, the binding in
    // configure() gives that queue BlueServiceHandlerForPagesMethodsQueueProvider, and that
    // provider returns PageIdentityServiceHandler.
    blueServiceRegistry.register(
      PageIdentityServiceHandler.AddAdeMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.AddCtaMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.DeleteAdeMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.DeleteCtaMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.DeleteRatingsVisibilityMethodName,
      PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.DeleteServicesMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.DeleteTimeRangesMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.EditAdeMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.RemoveTabMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.TouAcceptLaunchMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.TouAcceptTabMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.EditRatingsVisibilityMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.EditTimeRangeMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.EditServicesMethodName, PageIdentityMethodsQueue.class);
    blueServiceRegistry.register(
      PageIdentityServiceHandler.AddTimeRangeMethodName, PageIdentityMethodsQueue.class);
    // A new PageIdentityServiceHandler method name needs its own register call like these, or this
    // registry holds no queue mapping for it.
    blueServiceRegistry.register(
      PageIdentityServiceHandler.AddServicesMethodName, PageIdentityMethodsQueue.class);


    // The four OpenTable operation types map to PageIdentityOpenTableMethodsQueue instead: search,
    // make reservation, status update and cancel reservation. That queue's provider returns
    // OpenTableServiceHandler, so these operations reach a different handler from the sixteen page
    // methods above.
    blueServiceRegistry.register(
      OpenTableServiceHandler.searchOperationType,
      PageIdentityOpenTableMethodsQueue.class);
    blueServiceRegistry.register(
      OpenTableServiceHandler.makeReservationOperationType,
      PageIdentityOpenTableMethodsQueue.class);
    blueServiceRegistry.register(
      OpenTableServiceHandler.getStatusUpdateOperationType,
      PageIdentityOpenTableMethodsQueue.class);
    blueServiceRegistry.register(
      OpenTableServiceHandler.cancelReservationOperationType,
      PageIdentityOpenTableMethodsQueue.class);
  }
}
