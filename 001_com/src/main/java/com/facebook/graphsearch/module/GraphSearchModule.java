/*
 * Declares the graph search feature's injection setup. configure names the modules it depends on
 * and applies the generated bindings. It then adds graph search classes to shared multibound sets
 * and binds its own interfaces, annotated values and two service queues. registerServices maps
 * each graph search operation type to one of those queue annotations. The annotation classes bound
 * in configure and the ones registered there must therefore stay the same.
 */
package com.facebook.graphsearch.module;

import com.facebook.abtest.qe.bootstrap.QuickExperimentBootstrapModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.android.AndroidModule;
import com.facebook.common.annotationcache.AnnotationCacheModule;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.fragmentfactory.FragmentFactoryModule;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.common.i18n.InternationalizationModule;
import com.facebook.common.init.INeedInit;
import com.facebook.common.noncriticalinit.NeedsAfterUILoadedInitOnBackgroundThread;
import com.facebook.common.noncriticalinit.NonCriticalInitModule;
import com.facebook.common.time.TimeModule;
import com.facebook.common.uri.UriHandlerModule;
import com.facebook.common.uri.UriIntentBuilder;
import com.facebook.common.userinteraction.UserInteractionModule;
import com.facebook.content.ContentModule;
import com.facebook.fbservice.module.BlueServiceModule;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.feed.data.FeedTypeDataItem;
import com.facebook.feed.module.NewsFeedModule;
import com.facebook.feed.server.FeedUnitStoryHighlighter;
import com.facebook.graphql.executor.GraphQLQueryExecutorModule;
import com.facebook.graphql.linkutil.GraphQLLinkUtilModule;
import com.facebook.graphql.protocol.GraphQLProtocolModule;
import com.facebook.graphql.util.GraphQLUtilModule;
import com.facebook.graphsearch.abtest.SearchQuickExperimentSpecificationHolder;
import com.facebook.graphsearch.bootstrap.common.module.BootstrapCommonModule;
import com.facebook.graphsearch.bootstrap.db.module.BootstrapDbModule;
import com.facebook.graphsearch.fragmentfactory.GraphSearchFragmentFactoryInitializer;
import com.facebook.graphsearch.prefs.ForGraphSearch;
import com.facebook.graphsearch.results.feed.FeedUnitStoryMatchWordsHighlighter;
import com.facebook.graphsearch.results.feed.GraphSearchFeedDataItem;
import com.facebook.graphsearch.service.GraphSearchDataQueue;
import com.facebook.graphsearch.service.GraphSearchLogQueue;
import com.facebook.graphsearch.service.GraphSearchServiceHandlerAutoProvider;
import com.facebook.graphsearch.service.OperationTypes;
import com.facebook.graphsearch.status.GraphSearchStatusModule;
import com.facebook.graphsearch.suggestions.BaseSuggestionsTypeaheadController;
import com.facebook.graphsearch.suggestions.SuggestionsTypeaheadControllerProvider;
import com.facebook.graphsearch.suggestions.bootstrap.BootstrapEntitiesIndex;
import com.facebook.graphsearch.suggestions.nullstate.NullStateSupplier;
import com.facebook.graphsearch.suggestions.nullstate.ServerNullStateManager;
import com.facebook.graphsearch.suggestions.nullstate.ServerNullStateSupplier;
import com.facebook.graphsearch.suggestions.nullstate.annotation.MaxRecentSearchesCount;
import com.facebook.graphsearch.suggestions.nullstate.provider.MaxRecentSearchesCountProvider;
import com.facebook.graphsearch.uri.GraphSearchUriIntentBuilder;
import com.facebook.http.common.FbHttpModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.maps.MapsModule;
import com.facebook.perf.PerfModule;
import com.facebook.photos.consumptiongallery.ConsumptionPhotoModule;
import com.facebook.photos.data.PhotosDataModule;
import com.facebook.photos.mediapicker.MediaPickerModule;
import com.facebook.prefs.provider.IProvidePreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.sequencelogger.SequenceLoggerModule;
import com.facebook.ui.drawers.DrawerModule;
import com.facebook.ui.futures.FuturesModule;
import com.facebook.ui.toaster.ToastModule;
import com.facebook.ui.typeahead.TypeaheadModule;
import com.facebook.widget.text.WidgetTextModule;
import com.facebook.widget.titlebar.TitlebarModule;

public class GraphSearchModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // The modules this one depends on are declared first, and the bindings below can rely on what
    // those modules bind.
    require(AnnotationCacheModule.class);
    require(ConsumptionPhotoModule.class);
    require(ContentModule.class);
    require(ExecutorsModule.class);
    require(FbHttpModule.class);
    require(FbSharedPreferencesModule.class);
    require(FragmentFactoryModule.class);
    require(InternationalizationModule.class);
    require(MapsModule.class);
    require(NewsFeedModule.class);
    require(PerfModule.class);
    require(QuickExperimentBootstrapModule.class);
    require(AndroidModule.class);
    require(TimeModule.class);
    require(ToastModule.class);
    require(UriHandlerModule.class);
    require(UserInteractionModule.class);
    require(GraphQLProtocolModule.class);
    require(GraphQLLinkUtilModule.class);
    require(GraphQLUtilModule.class);
    require(BlueServiceModule.class);
    require(FuturesModule.class);
    require(GraphSearchStatusModule.class);
    require(DrawerModule.class);
    require(MediaPickerModule.class);
    require(WidgetTextModule.class);
    require(PhotosDataModule.class);
    require(TypeaheadModule.class);
    require(GraphQLQueryExecutorModule.class);
    require(NonCriticalInitModule.class);
    require(SequenceLoggerModule.class);
    require(ErrorReportingModule.class);
    require(FragmentFactoryModule.class);
    require(LoggedInUserModule.class);
    require(TitlebarModule.class);
    require(BootstrapCommonModule.class);
    require(BootstrapDbModule.class);
    // Both generated binding sets are written into this module's own binder, so they join the
    // explicit bindings that follow.
    AutoGeneratedBindingsForGraphSearchModule.bind(getBinder());
    AutoGeneratedBindings.bind(getBinder());
    // Each bindMulti call adds one graph search class to a set that other modules can also
    // contribute to. Consumers of QuickExperimentSpecificationHolder, FeedTypeDataItem,
    // FeedUnitStoryHighlighter, UriIntentBuilder and IFragmentFactoryInitializer then receive it
    // alongside entries from elsewhere.
    bindMulti(QuickExperimentSpecificationHolder.class).add(SearchQuickExperimentSpecificationHolder.class);
    bindMulti(FeedTypeDataItem.class).add(GraphSearchFeedDataItem.class);
    bindMulti(FeedUnitStoryHighlighter.class).add(FeedUnitStoryMatchWordsHighlighter.class);
    bindMulti(UriIntentBuilder.class).add(com.facebook.graphsearch.uri.GraphSearchUriIntentBuilder.class);
    bindMulti(IFragmentFactoryInitializer.class).add(GraphSearchFragmentFactoryInitializer.class);
    // Requests for NullStateSupplier get ServerNullStateSupplier; the same class is also added to
    // the IHaveUserData set below, so it fills both roles.
    bind(NullStateSupplier.class).to(ServerNullStateSupplier.class);
    // ServerNullStateManager joins only the INeedInit set marked
    // NeedsAfterUILoadedInitOnBackgroundThread, not any unannotated INeedInit set.
    bindMultiAnnotated(INeedInit.class, NeedsAfterUILoadedInitOnBackgroundThread.class).add(ServerNullStateManager.class);
    // The chained add puts two classes, BootstrapEntitiesIndex and ServerNullStateSupplier, into
    // the IHaveUserData set in one statement.
    bindMulti(IHaveUserData.class).add(BootstrapEntitiesIndex.class).add(ServerNullStateSupplier.class);
    // The controller comes from a provider class rather than a direct implementation binding, so
    // how it is built is decided in SuggestionsTypeaheadControllerProvider.
    bind(BaseSuggestionsTypeaheadController.class).toProviderClass(SuggestionsTypeaheadControllerProvider.class);
    // A plain Integer binding can only be told apart by its annotation; requests for Integer
    // marked MaxRecentSearchesCount go to MaxRecentSearchesCountProvider.
    bind(Integer.class).annotatedWith(MaxRecentSearchesCount.class).toProviderClass(MaxRecentSearchesCountProvider.class);
    // Both queue annotations bind BlueServiceHandler through the same provider class. Each gets
    // its own provider instance, so the data queue and the log queue never share one provider
    // object.
    bind(com.facebook.fbservice.service.BlueServiceHandler.class).annotatedWith(GraphSearchDataQueue.class).toProvider(new GraphSearchServiceHandlerAutoProvider()); 
    bind(com.facebook.fbservice.service.BlueServiceHandler.class).annotatedWith(GraphSearchLogQueue.class).toProvider(new GraphSearchServiceHandlerAutoProvider());
    // Graph search preferences are bound under ForGraphSearch, which keeps them apart from any
    // unannotated IProvidePreferences binding.
    bind(IProvidePreferences.class).annotatedWith(ForGraphSearch.class).toProvider(new GraphSearchPreferencesProvider());
  }
  @Override
  public final void registerServices(FbInjector injector) {
    // Routes each operation type to the queue that handles it
    BlueServiceRegistry serviceRegistry = (BlueServiceRegistry) BlueServiceRegistry.getInstance(injector);
    // Both data operations share GraphSearchDataQueue, while logging goes to GraphSearchLogQueue.
    // These are the same annotation classes that configure uses to bind the two BlueServiceHandler
    // providers.
    serviceRegistry.register(OperationTypes.PRIMARY_DATA_OPERATION, GraphSearchDataQueue.class);
    serviceRegistry.register(OperationTypes.SECONDARY_DATA_OPERATION, GraphSearchDataQueue.class);
    serviceRegistry.register(OperationTypes.LOG_OPERATION, GraphSearchLogQueue.class);
  }
}
