/*
 * Declares the dependency-injection wiring for the comment and feedback (UFI) services.
 * configure() first lists every module this one relies on, then installs generated bindings, then
 * adds hand-written ones. Those bindings attach the nested provider classes to their types and set
 * fixed or default flag values. They also gather the fetch methods and the experiment holders into
 * sets, map two gatekeeper names to TriState values, and key an attachment-style helper and its
 * support declarations by one shared annotation. Scoping differs per binding: singleton, per
 * context or unscoped, as marked at each call.
 */
package com.facebook.ufiservices.module;

import android.content.ComponentName;

import com.facebook.abtest.qe.QuickExperimentClientModule;
import com.facebook.abtest.qe.bootstrap.QuickExperimentBootstrapModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.api.feed.FeedMemoryCacheModule;
import com.facebook.api.feed.mutators.ApiFeedMutatorsModule;
import com.facebook.api.feedcache.db.FeedDbCacheModule;
import com.facebook.api.ufiservices.ApiUfiServiceModule;
import com.facebook.api.ufiservices.FetchCommentsMethod;
import com.facebook.api.ufiservices.FetchCommentsMethodAutoProvider;
import com.facebook.api.ufiservices.FetchFeedbackMethod;
import com.facebook.api.ufiservices.FetchFeedbackMethodAutoProvider;
import com.facebook.api.ufiservices.FetchLikersMethod;
import com.facebook.api.ufiservices.FetchSeenByMethod;
import com.facebook.api.ufiservices.FetchSingleCommentMethod;
import com.facebook.api.ufiservices.FetchSingleCommentMethodAutoProvider;
import com.facebook.attachments.AttachmentStyleSupportDeclaration;
import com.facebook.attachments.AttachmentStyleUtil;
import com.facebook.attachments.AttachmentsModule;
import com.facebook.auth.module.AuthDataStoreModule;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.timeformat.TimeFormatModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.util.TriState;
import com.facebook.content.ContentModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbui.tinyclicks.module.TinyClicksModule;
import com.facebook.friends.FriendingServiceModule;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkModule;
import com.facebook.graphql.executor.GraphQLFetch;
import com.facebook.graphql.executor.GraphQLQueryExecutorModule;
import com.facebook.graphql.linkutil.GraphQLLinkUtilModule;
import com.facebook.graphql.migration.GraphQLExecutorMigrationModule;
import com.facebook.graphql.mqtt.GraphQLMQTTModule;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.graphql.util.GraphQLUtilModule;
import com.facebook.hashtag.module.HashtagModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.intent.external.ExternalIntentHandlerModule;
import com.facebook.intent.feed.module.FeedIntentModule;
import com.facebook.intent.ufiservices.UFIServicesIntentModule;
import com.facebook.offlinemode.executor.OfflineModeModule;
import com.facebook.photos.base.PhotosBaseModule;
import com.facebook.photos.simplepicker.module.SimplePickerModule;
import com.facebook.photos.upload.module.PhotosUploadModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.reflex.compatibility.ReflexCommonModule;
import com.facebook.story.StoryModule;
import com.facebook.tablet.TabletModule;
import com.facebook.tagging.TaggingModule;
import com.facebook.tagging.graphql.TaggingGraphQLModule;
import com.facebook.tagging.model.TaggingModelModule;
import com.facebook.text.TextModule;
import com.facebook.text.imagerange.TextImageRangeModule;
import com.facebook.ufiperf.module.UfiPerfModule;
import com.facebook.ufiservices.annotations.IsCommentEditingEnabled;
import com.facebook.ufiservices.annotations.IsInteractorsEnabled;
import com.facebook.ufiservices.flyout.FlyoutAnimationHandler;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ufiservices.gating.IsPhotoCommentEnabled;
import com.facebook.ufiservices.gating.NewCommentEditGateKeeper;
import com.facebook.ufiservices.gating.UfiServicesGatekeeperSetProvider;
import com.facebook.ufiservices.live.LiveCommentsQEHolder;
import com.facebook.ufiservices.qe.UfiServicesQuickExperimentSpecificationHolder;
import com.facebook.ufiservices.source.UFISource;
import com.facebook.ufiservices.source.UFISourceTarget;
import com.facebook.ufiservices.ui.ProfileListFriendButtonController;
import com.facebook.ufiservices.ui.UfiAttachmentStyleSupportDeclaration;
import com.facebook.ufiservices.ui.UfiSupportedAttachmentStyle;
import com.facebook.ui.emoji.EmojiModule;
import com.facebook.ui.errordialog.ErrorDialogModule;
import com.facebook.ui.flyout.FlyoutModule;
import com.facebook.ui.futures.FuturesModule;
import com.facebook.ui.images.module.ImageModule;
import com.facebook.ui.toaster.ToastModule;
import com.facebook.widget.images.ImagesModule;

/**
 * Module for UFI and Comment
 */
public class UFIServicesModule extends AbstractLibraryModule {

  @Override
  protected final void configure() {
    // Each require pulls in a module whose bindings the providers here or the generated bindings
    // may resolve. Dropping one can leave a type fetched in a create() method, such as
    // FriendingClient or Toaster, with no binding at injection time.
    require(AnalyticsClientModule.class);
    require(ApiFeedMutatorsModule.class);
    require(ApiUfiServiceModule.class);
    require(AttachmentsModule.class);
    require(AuthDataStoreModule.class);
    require(BlueServiceModule.class);
    require(ContentModule.class);
    require(ErrorDialogModule.class);
    require(ErrorReportingModule.class);
    require(ExecutorsModule.class);
    require(ExternalIntentHandlerModule.class);
    require(FbHttpModule.class);
    require(FbSharedPreferencesModule.class);
    require(FeedIntentModule.class);
    require(FeedMemoryCacheModule.class);
    require(FlyoutModule.class);
    require(FriendingServiceModule.class);
    require(FuturesModule.class);
    require(GkModule.class);
    require(GraphQLMQTTModule.class);
    require(GraphQLProtocolModule.class);
    require(GraphQLQueryExecutorModule.class);
    require(GraphQLExecutorMigrationModule.class);
    require(GraphQLLinkUtilModule.class);
    require(GraphQLUtilModule.class);
    require(HardwareModule.class);
    require(HashtagModule.class);
    require(ImageModule.class);
    require(ImagesModule.class);
    require(LoggedInUserModule.class);
    require(OfflineModeModule.class);
    require(PhotosBaseModule.class);
    require(PhotosUploadModule.class);
    require(QuickExperimentBootstrapModule.class);
    require(QuickExperimentClientModule.class);
    require(SimplePickerModule.class);
    require(StoryModule.class);
    require(AndroidModule.class);
    require(TabletModule.class);
    require(TaggingGraphQLModule.class);
    require(TaggingModelModule.class);
    require(TaggingModule.class);
    require(TextModule.class);
    require(TextImageRangeModule.class);
    require(TimeFormatModule.class);
    require(TimeModule.class);
    require(TinyClicksModule.class);
    require(ToastModule.class);
    require(UFIServicesIntentModule.class);
    require(UfiPerfModule.class);
    require(UriHandlerModule.class);
    require(EmojiModule.class);
    require(ReflexCommonModule.class);
    // Unlike the require calls above, FeedDbCacheModule is requested through requireOptional, so
    // this module does not insist that it be installed.
    requireOptional(FeedDbCacheModule.class);
    // Binds no ComponentName itself. It only states that a ComponentName annotated with
    // FragmentChromeActivity must be bound by some other installed module.
    requireBinding(ComponentName.class, FragmentChromeActivity.class);
    // Both sets of generated bindings are installed before the hand-written bindings that follow.
    AutoGeneratedBindingsForUFIServicesModule.bind(getBinder());
    AutoGeneratedBindings.bind(getBinder());

    // FEED serves as the default UFISource for injections annotated with UFISourceTarget. The same
    // enum constant is handed out on every request.
    bindDefault(UFISource.class).annotatedWith(UFISourceTarget.class).toInstance(UFISource.FEED);

    // Requests for the IFlyoutAnimationHandler interface resolve to FlyoutAnimationHandler. No
    // scope is set on this binding.
    bind(IFlyoutAnimationHandler.class).to(FlyoutAnimationHandler.class);

    // Context scoped: one controller per context, built by the provider on first request.
    bind(ProfileListFriendButtonController.class)
        .toProvider(new UFIServicesModule$ProfileListFriendButtonControllerProvider())
        .asContextScoped();

    // Using a multibinding lets this module add its two experiment holders to the
    // QuickExperimentSpecificationHolder set instead of binding the type outright.
    bindMulti(QuickExperimentSpecificationHolder.class)
        .add(LiveCommentsQEHolder.class)
        .add(UfiServicesQuickExperimentSpecificationHolder.class);

    // The provider returns true on every call, so comment editing reads as enabled under this
    // default. This differs from the gatekeeper-backed TriState bound under
    // NewCommentEditGateKeeper further down.
    bindDefault(Boolean.class).annotatedWith(IsCommentEditingEnabled.class)
        .toProvider(new UFIServicesModule$IsCommentEditingEnabledProvider());
    // Interactors default to false. FetchLikersMethodProvider receives a provider for this flag
    // rather than the value itself, so its reads go through whichever binding is in effect.
    bindDefault(Boolean.class).annotatedWith(IsInteractorsEnabled.class).toInstance(false);

    // asSingleton keeps the first UFIFuturesGenerator its provider builds. The actor cache and
    // viewer context are handed to it as providers, not fixed instances.
    bind(UFIFuturesGenerator.class).toProvider(new UFIServicesModule$FutureGeneratorProvider()).asSingleton();
    // These four fetch methods are unscoped. FetchLikersMethod uses the hand-written provider,
    // while the other three use generated auto providers.
    bind(FetchCommentsMethod.class).toProvider(new FetchCommentsMethodAutoProvider());
    bind(FetchLikersMethod.class).toProvider(new UFIServicesModule$FetchLikersMethodProvider());
    bind(FetchFeedbackMethod.class).toProvider(new FetchFeedbackMethodAutoProvider());
    bind(FetchSingleCommentMethod.class).toProvider(new FetchSingleCommentMethodAutoProvider());

    // Five separate bindMulti calls add to one GraphQLFetch set, each keyed by class. A new fetch
    // method needs its own add here to join that set.
    bindMulti(GraphQLFetch.class).add(FetchFeedbackMethod.class);
    bindMulti(GraphQLFetch.class).add(FetchCommentsMethod.class);
    bindMulti(GraphQLFetch.class).add(FetchLikersMethod.class);
    bindMulti(GraphQLFetch.class).add(FetchSeenByMethod.class);
    bindMulti(GraphQLFetch.class).add(FetchSingleCommentMethod.class);

    // The string is the gatekeeper name that GatekeeperProvider resolves to a TriState. Renaming
    // it changes which gate this annotated value reflects.
    bind(TriState.class)
      .annotatedWith(NewCommentEditGateKeeper.class)
      .toProvider(new GatekeeperProvider("fbandroid_new_comment_editing"));

    // Same pattern for photo comments. No scope is set, so each injection asks the gatekeeper
    // provider again.
    bind(TriState.class)
      .annotatedWith(IsPhotoCommentEnabled.class)
      .toProvider(new GatekeeperProvider("fbandroid_photo_comments"));

    bindMulti(GatekeeperSetProvider.class)
      .add(UfiServicesGatekeeperSetProvider.class);

    // Context scoped, so each context gets its own AttachmentStyleUtil. The annotation class
    // passed to the provider matches the key of the declaration set built below.
    bind(AttachmentStyleUtil.class)
        .annotatedWith(UfiSupportedAttachmentStyle.class)
        .toProvider(new AttachmentsModule.AttachmentStyleUtilProvider(UfiSupportedAttachmentStyle.class))
        .asContextScoped();

    // The set is declared before anything is added. The declaration and the add use the same type
    // and annotation pair, and changing one without the other splits them into different keys.
    declareMultiBinding(AttachmentStyleSupportDeclaration.class, UfiSupportedAttachmentStyle.class);
    bindAnnotatedMulti(AttachmentStyleSupportDeclaration.class, UfiSupportedAttachmentStyle.class)
        .add(UfiAttachmentStyleSupportDeclaration.class);
  }
}
