/*
 * Handles a unit's menu in two steps. First, isMenuVisible decides whether the unit's row shows a
 * menu button. Then onMenuButtonClicked builds a PopoverMenu over the tapped button and lets the
 * unit's options fill it. Both steps ask createMenuOptions afresh for the unit. The subclass
 * supplies the options, the analytics tag, the experience location, which negative feedback action
 * types hide a unit, and what happens when one is picked. The protected checks and handlers here
 * are what the options and the subclass build on.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.api.feed.service.GraphPostService;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.negativefeedback.NegativeFeedbackExperienceLocation;
import com.facebook.common.util.TriState;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.feed.analytics.NewsFeedAnalyticsEventBuilder;
import com.facebook.feed.analytics.SaveAnalyticsLogger;
import com.facebook.feed.ui.attachments.SaveButtonUtils;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.feed.util.event.HideEvents$ChangeRendererEvent;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLNegativeFeedbackActionsConnection;
import com.facebook.graphql.model.GraphQLNegativeFeedbackActionsEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.privacy.edit.EditPrivacyIntentBuilder;
import com.facebook.ui.toaster.Toaster;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

/**
 * Shows the menu of a feed unit (the story's chevron) and carries out its items. Each kind of unit
 * has its options ({@link BaseFeedStoryMenuHelper$IFeedUnitMenuOptions}), which the subclass picks;
 * the checks and actions the options share live here.
 */
public abstract class BaseFeedStoryMenuHelper {
  /**
   * Starts the in-app and outside activities for the share items.
   */
  protected final SecureContextHelper secureContextHelper;
  protected final IFeedIntentBuilder feedIntentBuilder;
  protected final ObjectMapper objectMapper;
  protected final SaveButtonUtils saveButtonUtils;
  protected final SaveAnalyticsLogger saveAnalyticsLogger;
  protected final GraphPostService graphPostService;
  protected final AndroidThreadUtil androidThreadUtil;
  /**
   * Carries the redraw event after a unit is hidden.
   */
  protected final FeedEventBus feedEventBus;
  /** Whether hiding and reporting a story (negative feedback) is on. */
  protected final Provider<Boolean> hideOptionEnabledProvider;
  /**
   * Read each time canEditPrivacy runs, so a change applies at the next menu build.
   */
  protected final Provider<Boolean> privacyEditingEnabledProvider;
  /**
   * Read each time canEditStory runs, and through it canViewHistory.
   */
  protected final Provider<Boolean> postEditingEnabledProvider;
  protected final AnalyticsLogger analyticsLogger;
  protected final NewsFeedAnalyticsEventBuilder analyticsEventBuilder;
  /**
   * Read at each check, so a change in the viewer's employee state shows up at the next menu
   * build.
   */
  protected final Provider<TriState> isMeUserAnEmployeeProvider;
  /**
   * Private; subclasses reach it through getToaster.
   */
  private final Toaster toaster;
  protected final EditPrivacyIntentBuilder editPrivacyIntentBuilder;

  protected BaseFeedStoryMenuHelper(
      SecureContextHelper secureContextHelper,
      IFeedIntentBuilder feedIntentBuilder,
      ObjectMapper objectMapper,
      SaveButtonUtils saveButtonUtils,
      SaveAnalyticsLogger saveAnalyticsLogger,
      GraphPostService graphPostService,
      AndroidThreadUtil androidThreadUtil,
      FeedEventBus feedEventBus,
      Provider<Boolean> hideOptionEnabledProvider,
      Provider<Boolean> privacyEditingEnabledProvider,
      Provider<Boolean> postEditingEnabledProvider,
      AnalyticsLogger analyticsLogger,
      NewsFeedAnalyticsEventBuilder analyticsEventBuilder,
      Provider<TriState> isMeUserAnEmployeeProvider,
      Toaster toaster,
      EditPrivacyIntentBuilder editPrivacyIntentBuilder) {
    this.secureContextHelper = secureContextHelper;
    this.feedIntentBuilder = feedIntentBuilder;
    this.objectMapper = objectMapper;
    this.saveButtonUtils = saveButtonUtils;
    this.saveAnalyticsLogger = saveAnalyticsLogger;
    this.graphPostService = graphPostService;
    this.androidThreadUtil = androidThreadUtil;
    this.feedEventBus = feedEventBus;
    this.hideOptionEnabledProvider = hideOptionEnabledProvider;
    this.privacyEditingEnabledProvider = privacyEditingEnabledProvider;
    this.postEditingEnabledProvider = postEditingEnabledProvider;
    this.analyticsLogger = analyticsLogger;
    this.analyticsEventBuilder = analyticsEventBuilder;
    this.isMeUserAnEmployeeProvider = isMeUserAnEmployeeProvider;
    this.toaster = toaster;
    this.editPrivacyIntentBuilder = editPrivacyIntentBuilder;
  }

  /**
   * Its name becomes the tag of each negative feedback event.
   */
  protected abstract AnalyticsTag getAnalyticsTag();

  /** The options of the unit's kind, or null when it has no menu. */
  protected abstract BaseFeedStoryMenuHelper$IFeedUnitMenuOptions createMenuOptions(
      FeedUnit feedUnit);

  /**
   * Only a true result makes applyNegativeFeedbackAction hide the unit.
   */
  public abstract boolean isHidingAction(NegativeFeedbackActionsUnit unit,
      GraphQLNegativeFeedbackActionType actionType);

  /**
   * Its name is logged as the location of each negative feedback event.
   */
  public abstract NegativeFeedbackExperienceLocation getExperienceLocation();

  /**
   * Called by a negative feedback menu item with that item's edge and the anchor the menu hangs
   * from.
   */
  protected abstract void onNegativeFeedbackAction(GraphQLNegativeFeedbackActionsEdge actionEdge,
      NegativeFeedbackActionsUnit unit, View anchor);

  /** Whether the unit's view shows a menu button: its options have at least one item for it. */
  public final boolean isMenuVisible(FeedUnit feedUnit, IFeedUnitView feedUnitView) {
    BaseFeedStoryMenuHelper$IFeedUnitMenuOptions options = createMenuOptions(feedUnit);
    // A null from createMenuOptions means no menu, so the button is hidden without asking any
    // options.
    return options != null && options.isMenuVisible(feedUnit, feedUnitView);
  }

  /** The viewer tapped the unit's menu button (the anchor) in the unit's view. */
  public final void onMenuButtonClicked(View anchor, FeedUnit feedUnit, View itemView) {
    // Goes through the overridable onMenuShown, so a subclass can change how the menu appears
    // while this entry point stays final.
    onMenuShown(anchor, feedUnit, itemView);
  }

  /** Fills a menu over the anchor with the unit's options and shows it. */
  protected void onMenuShown(View anchor, FeedUnit feedUnit, View itemView) {
    // The options are made again here rather than reused from isMenuVisible, so they reflect the
    // unit as it is at tap time.
    BaseFeedStoryMenuHelper$IFeedUnitMenuOptions options = createMenuOptions(feedUnit);
    if (options == null) {
      return;
    }
    // The menu is anchored to the tapped button and uses that button's context.
    PopoverMenu menu = new PopoverMenu(anchor.getContext(), anchor);
    options.populateMenu(menu, feedUnit, anchor);
    menu.show();
  }

  public static boolean canDeleteStory(FeedUnit feedUnit) {
    // Only stories carry the delete flag; any other unit gets no delete item.
    return feedUnit instanceof GraphQLStory && ((GraphQLStory) feedUnit).canViewerDelete;
  }

  protected final boolean canEditStory(FeedUnit feedUnit) {
    // The server flag and the local switch must both allow editing; because && stops early, the
    // provider is only read for a story the viewer may edit.
    return feedUnit instanceof GraphQLStory && ((GraphQLStory) feedUnit).canViewerEdit
        && postEditingEnabledProvider.get();
  }

  /** An edited story's earlier versions: shown for the stories the viewer can edit. */
  protected final boolean canViewHistory(FeedUnit feedUnit) {
    // canEditStory has already checked that the unit is a GraphQLStory, so the cast only runs on
    // stories; a story without a legacy id gets no history item.
    return canEditStory(feedUnit) && ((GraphQLStory) feedUnit).legacyApiStoryId != null;
  }

  protected final boolean canEditPrivacy(FeedUnit feedUnit) {
    // The same test as editing, plus a privacy scope to edit and its own switch.
    return feedUnit instanceof GraphQLStory && ((GraphQLStory) feedUnit).canViewerEdit
        && ((GraphQLStory) feedUnit).privacyScope != null && privacyEditingEnabledProvider.get();
  }

  protected final boolean hasNegativeFeedbackActions(NegativeFeedbackActionsUnit unit) {
    GraphQLNegativeFeedbackActionsConnection actions = unit.getNegativeFeedbackActions();
    // A null connection, null edges and an empty list all count as no actions, so the negative
    // feedback items are left out.
    return actions != null && actions.edges != null && !actions.edges.isEmpty();
  }

  /** "I don't like this": the viewer is thanked; the action is applied by the caller. */
  protected final void handleDontLikeAction(GraphQLNegativeFeedbackActionsEdge actionEdge,
      NegativeFeedbackActionsUnit unit, Context context) {
    // The event is built from the edge's own action and logged before the toast.
    analyticsLogger.reportEvent(negativeFeedbackEvent(actionEdge.node, unit));
    // The subtitle text serves as the thanks; without a subtitle nothing is shown.
    if (actionEdge.node.subtitle != null) {
      Toaster.showToast(context, actionEdge.node.subtitle.text);
    }
  }

  protected final void handleNegativeFeedback(NegativeFeedbackActionsUnit unit, View anchor) {
    // Logs the unit's single current action rather than an edge's; the anchor is not used here.
    analyticsLogger.reportEvent(negativeFeedbackEvent(unit.getNegativeFeedbackAction(), unit));
  }

  /** A hiding action hides the unit in the feed, which then redraws. */
  protected final void applyNegativeFeedbackAction(NegativeFeedbackActionsUnit unit, View anchor,
      GraphQLNegativeFeedbackAction action) {
    // An action that does not hide changes nothing here.
    if (isHidingAction(unit, action.type)) {
      // The visibility is set on the unit object itself; the event posted next lets the feed
      // change how that unit is rendered.
      unit.setVisibility(HideableUnit$StoryVisibility.HIDDEN);
      feedEventBus.post(new HideEvents$ChangeRendererEvent());
    }
  }

  private HoneyClientEvent negativeFeedbackEvent(GraphQLNegativeFeedbackAction action,
      NegativeFeedbackActionsUnit unit) {
    HoneyClientEvent event = new HoneyClientEvent("negative_feedback");
    event.setTag(getAnalyticsTag().name());
    event.addParameter("location", getExperienceLocation().name());
    // A null action or a null type is logged as a null parameter rather than failing.
    event.addParameter("action", action == null || action.type == null ? null : action.type.name());
    // The unit's hideable token ties the event to this unit.
    event.addParameter("token", unit.getHideableToken());
    return event;
  }

  protected final Toaster getToaster() {
    return toaster;
  }
}
