/*
 * Declares the People feature's dependency-injection setup in two methods. configure works on the
 * binder: it lists required modules, registers generated bindings and binds ForPeople preferences
 * and a PeopleQueue service handler to providers. It also adds People entries to several
 * multibindings and installs a null default title bar supplier. init receives an FbInjector and
 * maps the people operation and eight friending operations to PeopleQueue through the
 * BlueServiceRegistry, so those operations can reach the handler bound under that annotation.
 */
package com.facebook.people;

import com.facebook.abtest.qe.bootstrap.QuickExperimentBootstrapModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.tagging.AnalyticsTagModule;
import com.facebook.auth.login.LoginModule;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.base.broadcast.BroadcastModule;
import com.facebook.cache.CacheModule;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.appchoreographer.AppChoreographerModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.fragmentfactory.FragmentFactoryModule;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.common.hardware.HardwareModule;
import com.facebook.common.init.AppInitModule;
import com.facebook.common.memory.MemoryModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.userinteraction.UserInteractionModule;
import com.facebook.content.ContentModule;
import com.facebook.device.DeviceModule;
import com.facebook.entitycards.EntityCardsModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.friendingcard.FriendingCardModule;
import com.facebook.friends.FriendingServiceModule;
import com.facebook.friends.service.FriendingServiceHandler;
import com.facebook.gk.GkModule;
import com.facebook.graphql.executor.GraphQLQueryExecutorModule;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.interstitial.InterstitialModule;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.notifications.module.NotificationsModule;
import com.facebook.people.intent.PeopleFragmentFactoryInitializer;
import com.facebook.people.intent.PeopleUriIntentBuilder;
import com.facebook.people.prefs.ForPeople;
import com.facebook.people.prefs.PeoplePrefKeys;
import com.facebook.people.qe.PeopleQuickExperimentSpecificationHolder;
import com.facebook.people.service.PeopleQueue;
import com.facebook.people.service.PeopleServiceHandler;
import com.facebook.people.tabs.nux.HighlightsNuxController;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.prefs.provider.IProvidePreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.prefs.shared.IHaveNonCriticalKeysToClear;
import com.facebook.text.imagerange.TextImageRangeModule;
import com.facebook.ui.errordialog.ErrorDialogModule;
import com.facebook.ui.futures.FuturesModule;
import com.facebook.ui.images.fetch.FetchImageModule;
import com.facebook.widget.images.ImagesModule;
import com.facebook.widget.listview.ListViewModule;
import com.facebook.widget.titlebar.FbTitleBarSupplier;

/**
 * Dependency injection module for dependencies shared between the People
 * feature classes
 */
public class PeopleModule extends AbstractLibraryModule {

  /**
   * configure only records bindings and module requirements; the two provider objects are the only
   * things it instantiates.
   */
  @Override
  protected final void configure() {
    // Requiring these modules brings their bindings into the graph. Dropping one can leave a
    // dependency of the People classes unbound.
    require(AnalyticsClientModule.class);
    require(AnalyticsTagModule.class);
    require(AndroidModule.class);
    require(AppChoreographerModule.class);
    require(AppInitModule.class);
    require(BlueServiceModule.class);
    require(BroadcastModule.class);
    require(CacheModule.class);
    require(ContentModule.class);
    require(DeviceModule.class);
    require(EntityCardsModule.class);
    require(ErrorDialogModule.class);
    require(ErrorReportingModule.class);
    require(ExecutorsModule.class);
    require(FbHttpModule.class);
    require(FbSharedPreferencesModule.class);
    require(FetchImageModule.class);
    require(FragmentFactoryModule.class);
    require(FriendingCardModule.class);
    require(FriendingServiceModule.class);
    require(FuturesModule.class);
    require(GkModule.class);
    require(GraphQLProtocolModule.class);
    require(GraphQLQueryExecutorModule.class);
    require(HardwareModule.class);
    require(ImagesModule.class);
    require(InterstitialModule.class);
    require(ListViewModule.class);
    require(LoggedInUserModule.class);
    require(LoginModule.class);
    require(MemoryModule.class);
    require(NotificationsModule.class);
    require(PerformanceLoggerModule.class);
    require(QuickExperimentBootstrapModule.class);
    require(TextImageRangeModule.class);
    require(TimeModule.class);
    require(UriHandlerModule.class);
    require(UserInteractionModule.class);

    // Generated bindings go onto the same binder before the hand-written bindings that follow.
    AutoGeneratedBindings.registerBindings(getBinder());
    // The ForPeople qualifier means only injection points annotated ForPeople receive these
    // preferences. The byte argument just selects the provider's non-private constructor.
    bind(IProvidePreferences.class)
      .annotatedWith(ForPeople.class)
      .toProvider(new PeopleModule$PeoplePreferencesProvider((byte) 0));
    // bindMulti adds to a shared collection rather than replacing a single binding. Through it,
    // People contributes its URI builder, fragment factory initializer, prefs keys to clear,
    // highlights NUX interstitial and experiment specifications.
    bindMulti(UriIntentBuilder.class).add(PeopleUriIntentBuilder.class);
    bindMulti(IFragmentFactoryInitializer.class).add(PeopleFragmentFactoryInitializer.class);
    bindMulti(IHaveNonCriticalKeysToClear.class).add(PeoplePrefKeys.class);
    bindMulti(InterstitialController.class)
        .add(HighlightsNuxController.class);
    bindMulti(QuickExperimentSpecificationHolder.class)
        .add(PeopleQuickExperimentSpecificationHolder.class);

    // Only handlers requested with the PeopleQueue annotation get the friending-filtered chain.
    // Because the provider's get builds a new chain on every call, lookups do not share one chain
    // through this provider.
    bind(BlueServiceHandler.class)
      .annotatedWith(PeopleQueue.class)
      .toProvider(new PeopleModule$PeopleBlueServiceHandlerProvider((byte) 0))
      .done();

    // No title bar supplier is provided by default
    ((AnnotatedBindingBuilder) bindDefault(FbTitleBarSupplier.class)).toInstance((Object) null);
  }

  @Override
  public final void init(final FbInjector injector) {
    // The superclass init runs before the registry is fetched from the injector.
    super.init(injector);

    // All operations that run on the PeopleQueue need to be registered with it.
    BlueServiceRegistry blueServiceRegistry = (BlueServiceRegistry) BlueServiceRegistry.getInstance(injector);
    // The operation keys use the same PeopleQueue annotation as the handler binding in configure.
    // That match is what sends these operations to the FilterChainLink built by
    // PeopleModule$PeopleBlueServiceHandlerProvider.
    blueServiceRegistry.register(PeopleServiceHandler.PEOPLE_OPERATION, PeopleQueue.class);
    // Each friending operation gets its own register call, eight in all. A new operation needs a
    // line like these to be mapped to PeopleQueue.
    blueServiceRegistry.register(FriendingServiceHandler.FIRST_FRIENDING_OPERATION, PeopleQueue.class);
    blueServiceRegistry.register(FriendingServiceHandler.SECOND_FRIENDING_OPERATION, PeopleQueue.class);
    blueServiceRegistry.register(FriendingServiceHandler.THIRD_FRIENDING_OPERATION, PeopleQueue.class);
    blueServiceRegistry.register(FriendingServiceHandler.FOURTH_FRIENDING_OPERATION, PeopleQueue.class);
    blueServiceRegistry.register(FriendingServiceHandler.FIFTH_FRIENDING_OPERATION, PeopleQueue.class);
    blueServiceRegistry.register(FriendingServiceHandler.SIXTH_FRIENDING_OPERATION, PeopleQueue.class);
    blueServiceRegistry.register(FriendingServiceHandler.SEVENTH_FRIENDING_OPERATION, PeopleQueue.class);
    blueServiceRegistry.register(FriendingServiceHandler.EIGHTH_FRIENDING_OPERATION, PeopleQueue.class);
  }
}
