/*
 * Builds and drives the overflow menu for units in the native News Feed. createMenuOptions picks
 * an options object by the unit's runtime type. Those objects call back into this helper for
 * checks such as canShowHideOption and shouldShowAdsPreferences, and for actions such as hideUnit,
 * deleteStory and the ads-preferences items. Server work goes through the graph post service, with
 * results handled by callbacks added via the Android thread utility, while feed updates are posted
 * on the feed event bus. Most collaborators live in the base class; this class adds the video
 * player manager, used when a menu opens, and the ads-preferences experiment.
 */
package com.facebook.feed.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.facebook.R;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.common.util.TriState;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.analytics.SaveAnalyticsLogger;
import com.facebook.feed.annotations.IsNativeNewsFeedPrivacyEditingEnabled;
import com.facebook.feed.annotations.IsNativeNewsfeedSpamReportingEnabled;
import com.facebook.feed.module.NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider;
import com.facebook.feed.ui.adspreferences.AdsPreferencesExperiment;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents$ChangeRendererEvent;
import com.facebook.feed.util.event.HideEvents$StoryDeleteEvent;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.CreativePagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.DiscoveryFeedUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FollowUpFeedUnit;
import com.facebook.graphql.model.GraphQLDigitalGoodsFeedUnit;
import com.facebook.graphql.model.GraphQLFriendsNearbyFeedUnit;
import com.facebook.graphql.model.GraphQLNegativeFeedbackActionsEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.graphql.model.PYMLWithLargeImageFeedUnit;
import com.facebook.graphql.model.PagesYouMayLikeFeedUnit;
import com.facebook.graphql.model.RecommendedApplicationsFeedUnit;
import com.facebook.graphql.model.Sponsorable;
import com.facebook.graphql.model.SponsoredImpression;
import com.facebook.inject.InjectorLike;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.privacy.edit.EditPrivacyIntentBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.video.analytics.VideoAnalytics;
import com.facebook.video.engine.VideoPlayerManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Assists with displaying and dispatching clicks on menu items on News Feed story objects.
 *
 * See {@link BaseFeedStoryMenuHelper} for more details.
 */
public class NewsFeedStoryMenuHelper extends BaseFeedStoryMenuHelper {

  /**
   * Negative-feedback action types treated as hiding the unit, and the only thing isHidingAction
   * consults. For example, HIDE_APP counts as hiding, while DONT_LIKE, absent here, does not.
   */
  private static final ImmutableSet<GraphQLNegativeFeedbackActionType> hidingActionTypes =
      ImmutableSet.of(GraphQLNegativeFeedbackActionType.UNTAG,
          GraphQLNegativeFeedbackActionType.HIDE,
          GraphQLNegativeFeedbackActionType.UNSUBSCRIBE,
          GraphQLNegativeFeedbackActionType.UNSUBSCRIBE_RESHARER,
          GraphQLNegativeFeedbackActionType.UNSUBSCRIBE_DIRECTED_TARGET,
          GraphQLNegativeFeedbackActionType.UNSUBSCRIBE_ATTACHED_STORY_ACTOR,
          GraphQLNegativeFeedbackActionType.HIDE_ADVERTISER,
          GraphQLNegativeFeedbackActionType.HIDE_APP);

  /**
   * Experiment whose config, read through the quick experiment controller, drives the
   * ads-preferences menu items.
   */
  private final AdsPreferencesExperiment adsPreferencesExperiment;
  private final QuickExperimentController quickExperimentController;
  /**
   * Checked for null in onMenuShown before use.
   */
  private final VideoPlayerManager videoPlayerManager;

  /**
   * Arguments must stay in the constructor's parameter order. Three of them share the type
   * Provider<Boolean>, so a swap would still compile but wire the wrong flag.
   */
  private static NewsFeedStoryMenuHelper buildFromInjector(InjectorLike injector) {
    return new NewsFeedStoryMenuHelper(
        injector.getInstance(IFeedIntentBuilder.class),
        injector.getAnnotatedProvider(Boolean.class, IsNativeNewsfeedSpamReportingEnabled.class),
        injector.getAnnotatedProvider(Boolean.class, IsNativeNewsFeedPrivacyEditingEnabled.class),
        NewsFeedModule$IsNativeNewsFeedPostEditingEnabledProvider.createProvider(injector),
        (GraphPostService) GraphPostService.getInstance(injector),
        (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector),
        (FeedEventBus) FeedEventBus.getInstance(injector),
        injector.getInstance(AnalyticsLogger.class),
        (NewsFeedAnalyticsEventBuilder) NewsFeedAnalyticsEventBuilder.getInstance(injector),
        injector.getAnnotatedProvider(TriState.class, IsMeUserAnEmployee.class),
        injector.getInstance(SecureContextHelper.class),
        (Toaster) Toaster.getInstance(injector),
        (VideoPlayerManager) VideoPlayerManager.getInstance(injector),
        (ObjectMapper) FbObjectMapper.getInstance(injector),
        (SaveButtonUtils) SaveButtonUtils.getInstance(injector),
        (SaveAnalyticsLogger) SaveAnalyticsLogger.getInstance(injector),
        (EditPrivacyIntentBuilder) EditPrivacyIntentBuilder.getInstance(injector),
        injector.getInstance(QuickExperimentController.class),
        (AdsPreferencesExperiment) AdsPreferencesExperiment.getInstance());
  }

  /**
   * Builds a new helper on each call; no instance is cached here.
   */
  public static NewsFeedStoryMenuHelper getInstance(InjectorLike injector) {
    return buildFromInjector(injector);
  }

  @Inject
  public NewsFeedStoryMenuHelper(
      IFeedIntentBuilder feedIntentBuilder,
      Provider<Boolean> isNativeNewsfeedSpamReportingEnabled,
      Provider<Boolean> isNativeNewsFeedPrivacyEditingEnabledProvider,
      Provider<Boolean> isNativeNewsFeedPostEditingEnabledProvider,
      GraphPostService graphService,
      AndroidThreadUtil androidThreadUtil,
      FeedEventBus feedEventBus,
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      Provider<TriState> isMeUserAnEmployeeProvider,
      SecureContextHelper secureContextHelper,
      Toaster toaster,
      VideoPlayerManager videoPlayerManager,
      ObjectMapper objectMapper,
      SaveButtonUtils saveButtonUtils,
      SaveAnalyticsLogger saveAnalyticsLogger,
      EditPrivacyIntentBuilder editPrivacyIntentBuilder,
      QuickExperimentController quickExperimentController,
      AdsPreferencesExperiment adsPreferencesExperiment) {
    // Base dependencies are passed in the superclass constructor's order, which differs from this
    // constructor's parameter order.
    super(
        secureContextHelper,
        feedIntentBuilder,
        objectMapper,
        saveButtonUtils,
        saveAnalyticsLogger,
        graphService,
        androidThreadUtil,
        feedEventBus,
        isNativeNewsfeedSpamReportingEnabled,
        isNativeNewsFeedPrivacyEditingEnabledProvider,
        isNativeNewsFeedPostEditingEnabledProvider,
        analyticsLogger,
        analyticsEventBuilder,
        isMeUserAnEmployeeProvider,
        toaster,
        editPrivacyIntentBuilder);
    this.videoPlayerManager = videoPlayerManager;
    this.quickExperimentController = quickExperimentController;
    this.adsPreferencesExperiment = adsPreferencesExperiment;
  }

  @Override
  protected AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_NATIVE_NEWSFEED;
  }

  /**
   * The unit argument is ignored; the answer depends only on the action type.
   */
  @Override
  public boolean isHidingAction(NegativeFeedbackActionsUnit unit,
      GraphQLNegativeFeedbackActionType actionType) {
    return hidingActionTypes.contains(actionType);
  }

  /**
   * Runs the base behaviour first. It then asks the video player manager to release players with
   * the BY_DIALOG trigger, a step skipped when no manager was injected.
   */
  @Override
  protected final void onMenuShown(View anchor, FeedUnit feedUnit, View itemView) {
    super.onMenuShown(anchor, feedUnit, itemView);

    if (videoPlayerManager != null) {
      videoPlayerManager.releasePlayerByTrigger(
          VideoAnalytics.EventTriggerType.BY_DIALOG);
    }
  }

  /**
   * The first matching instanceof wins, so order matters. A GraphQLStory is also a HideableUnit,
   * since hideUnit accepts it, yet it gets story options because its branch comes first.
   * HideableUnit is the last fallback, and any other unit gets null.
   */
  @Override
  protected BaseFeedStoryMenuHelper$IFeedUnitMenuOptions createMenuOptions(FeedUnit feedUnit) {
    if (feedUnit instanceof GraphQLStory) {
      return new NewsFeedStoryMenuHelper$NewsFeedStoryMenuOptions(this);
    } else if (feedUnit instanceof RecommendedApplicationsFeedUnit) {
      return new NewsFeedStoryMenuHelper$RecommendedApplicationsFeedUnitMenuOptions(this, (byte) 0);
    } else if (feedUnit instanceof GraphQLDigitalGoodsFeedUnit) {
      return new NewsFeedStoryMenuHelper$DigitalGoodsFeedUnitMenuOptions(this, (byte) 0);
    } else if (feedUnit instanceof CreativePagesYouMayLikeFeedUnit) {
      return new NewsFeedStoryMenuHelper$CreativePagesYouMayLikeFeedUnitMenuOptions(this, (byte) 0);
    } else if (feedUnit instanceof PYMLWithLargeImageFeedUnit) {
      return new NewsFeedStoryMenuHelper$PYMLWithLargeImageFeedUnitMenuOptions(this, (byte) 0);
    } else if (feedUnit instanceof PagesYouMayLikeFeedUnit) {
      return new NewsFeedStoryMenuHelper$PagesYouMayLikeFeedUnitMenuOptions(this, (byte) 0);
    } else if (feedUnit instanceof GraphQLSurveyFeedUnit) {
      return new NewsFeedStoryMenuHelper$SurveyFeedUnitMenuOptions(this, (byte) 0);
    } else if (feedUnit instanceof GraphQLFriendsNearbyFeedUnit) {
      return new NewsFeedStoryMenuHelper$FriendsNearbyFeedUnitMenuOptions(this, (byte) 0);
    } else if (feedUnit instanceof DiscoveryFeedUnit) {
      return new NewsFeedStoryMenuHelper$DiscoveryFeedUnitOptions(this, (byte) 0);
    } else if (feedUnit instanceof HideableUnit) {
      return new NewsFeedStoryMenuHelper$DefaultHideableFeedUnitMenuOptions(this, (byte) 0);
    }
    return null;
  }

  /**
   * Hides a {@link com.facebook.graphql.model.HideableUnit}
   */
  protected final void hideUnit(
      final HideableUnit unit,
      final View anchor,
      final HoneyClientEvent event) {
    // The server is only called for units with a hideable token, except client side only
    // follow-up units.
    if (unit.getHideableToken() != null && !(
        unit instanceof FollowUpFeedUnit && ((FollowUpFeedUnit) unit).isClientSideOnly())) {
      // In this branch the event is not reported here; it goes to the callback along with the unit
      // and anchor. A client-side-only follow-up unit with a token skips this branch and is only
      // logged.
      ListenableFuture result = graphPostService.hide(unit);

      androidThreadUtil.addCallback(result,
          new NewsFeedStoryMenuHelper$1(this, event, unit, anchor));
    } else {
      // Nothing to send, so only log the event.
      analyticsLogger.reportEvent((HoneyAnalyticsEvent) event);
    }
  }

  /**
   * Only the positive button proceeds, through a listener holding the story; the negative button
   * has no listener and just dismisses the dialog.
   */
  protected final void confirmDeleteStory(final GraphQLStory storyToDelete, Context context) {
    new AlertDialog.Builder(context)
      .setMessage(context.getResources().getString(R.string.feed_confirm_delete))
      .setPositiveButton(R.string.feed_delete, new NewsFeedStoryMenuHelper$2(this, storyToDelete))
      .setNegativeButton(R.string.feed_story_cancel, null)
      .show();
  }

  protected final void deleteStory(GraphQLStory storyToDelete) {
    // Both events are posted before the server request, so the feed hears of the deletion without
    // waiting for the response. The callback receives the story for handling the result.
    feedEventBus.post(new HideEvents$StoryDeleteEvent(
        storyToDelete.cacheId, storyToDelete.legacyApiStoryId));
    feedEventBus.post(new HideEvents$ChangeRendererEvent());
    ListenableFuture result = graphPostService.delete(storyToDelete);
    androidThreadUtil.addCallback(result, new NewsFeedStoryMenuHelper$3(this, storyToDelete));
  }

  @Override
  protected final void onNegativeFeedbackAction(
      GraphQLNegativeFeedbackActionsEdge actionEdge,
      NegativeFeedbackActionsUnit unit,
      View anchor) {
    // DONT_LIKE takes its own path, using the anchor's context; every other type goes through the
    // general negative-feedback handling.
    if (actionEdge.node.type.equals(GraphQLNegativeFeedbackActionType.DONT_LIKE)) {
      handleDontLikeAction(actionEdge, unit, anchor.getContext());
    } else {
      handleNegativeFeedback(unit, anchor);
    }
    // After either path, the chosen action is stored on the unit and then applied to its view.
    unit.setNegativeFeedbackAction(actionEdge.node);
    applyNegativeFeedbackAction(unit, anchor, actionEdge.node);
  }

  @Override
  public NegativeFeedbackExperienceLocation getExperienceLocation() {
    return NegativeFeedbackExperienceLocation.NEWSFEED;
  }

  /**
   * Expects a GraphQLStory that is also a NegativeFeedbackActionsUnit; other units throw
   * ClassCastException. All four conditions must hold: the hide-option provider returns true,
   * there is a hideable token, hasNegativeFeedbackActions passes, and the viewer cannot delete. As
   * a result, a deletable story never shows Hide.
   */
  protected final boolean canShowHideOption(FeedUnit feedUnit) {
    GraphQLStory story = (GraphQLStory) feedUnit;
    return hideOptionEnabledProvider.get() && story.hideableToken != null
        && hasNegativeFeedbackActions((NegativeFeedbackActionsUnit) story)
        && !story.canViewerDelete;
  }

  /**
   * Returns false for non-sponsored units, invalid impressions or a missing experiment config.
   * Otherwise every call logs an exposure before returning the config's enabled flag, so repeated
   * checks log repeated exposures.
   */
  protected final boolean shouldShowAdsPreferences(FeedUnit feedUnit) {
    if (!(feedUnit instanceof Sponsorable) || !((Sponsorable) feedUnit).getSponsoredImpression()
            .isValid()) {
      return false;
    }
    AdsPreferencesExperiment.Config config =
        (AdsPreferencesExperiment.Config) quickExperimentController.getConfig(adsPreferencesExperiment);
    if (config == null) {
      return false;
    }
    quickExperimentController.logExposure(adsPreferencesExperiment);
    return config.isEnabled();
  }

  protected final void addAdsPreferencesMenuItems(
      PopoverMenu menu,
      FeedUnit feedUnit,
      View anchor) {
    // The state check re-runs shouldShowAdsPreferences, so callers must confirm it first, and it
    // logs one more exposure.
    Preconditions.checkNotNull(feedUnit);
    Preconditions.checkState(shouldShowAdsPreferences(feedUnit));
    AdsPreferencesExperiment.Config config =
        (AdsPreferencesExperiment.Config) quickExperimentController.getConfig(adsPreferencesExperiment);
    final boolean showInterstitial =
        ((Sponsorable) feedUnit).getSponsoredImpression().shouldShowInterstitial();

    String reportAdItemTitle = null;

    // Interstitial impressions use the interstitial title and get a subtitle; other impressions
    // use the plain title with no subtitle.
    if (showInterstitial) {
      reportAdItemTitle = config.getInterstitialReportTitle();
    } else {
      reportAdItemTitle = config.getReportTitle();
    }

    // A null or empty title from the config drops that item, so either item, or both, may be
    // absent from the menu.
    if (!Strings.isNullOrEmpty(reportAdItemTitle)) {

      menu.addItemWithSubtitle(
          reportAdItemTitle,
          showInterstitial ? config.getInterstitialReportSubtitle() : null)
          .setOnMenuItemClickListener(new NewsFeedStoryMenuHelper$4(this, feedUnit, anchor));
    }

    if (!Strings.isNullOrEmpty(config.getAdsPreferencesTitle())) {
      menu.addItemWithSubtitle(config.getAdsPreferencesTitle(), config.getAdsPreferencesSubtitle())
          .setOnMenuItemClickListener(new NewsFeedStoryMenuHelper$5(this, feedUnit, anchor));
    }
  }

  /**
   * Formats the preferences URI with the unit's tracking string and shows it in a toast on the
   * anchor's context.
   */
  protected final void openAdsPreferences(Sponsorable sponsorable, View anchor) {
    String adsPrefsUri =
        StringLocaleUtil.formatLocaleSafe(
            "fb://ads/preferences/?tracking=%s",
            sponsorable.getTracking().toString());
    getToaster().showToast(anchor.getContext(), adsPrefsUri);
  }

  /**
   * Throws NullPointerException when the unit has no sponsored impression. Otherwise it reports a
   * click event built from the tracking and impression data.
   */
  protected final void logSponsoredImpressionClick(Sponsorable sponsorable) {
    SponsoredImpression si = sponsorable.getSponsoredImpression();
    Preconditions.checkNotNull(si);
    HoneyClientEvent event =
        NewsFeedAnalyticsEventBuilder.buildSponsoredClickEvent(
            sponsorable.getTracking(), si.getImpressionData());
    analyticsLogger.reportEvent(event);
  }
}
