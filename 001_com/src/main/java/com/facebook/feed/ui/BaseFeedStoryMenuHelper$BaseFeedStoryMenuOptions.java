/*
 * Gives each options subclass paired checks and adders. A canX method decides from the unit, and
 * sometimes one of the helper's providers, whether an item applies. The matching addX method adds
 * that item to a PopoverMenu with a click listener that acts through the shared
 * BaseFeedStoryMenuHelper. The addX methods cast the unit without checking, so each must be called
 * only after its canX returned true.
 */
package com.facebook.feed.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.R;
import com.facebook.common.util.TriState;
import com.facebook.fbui.popover.PopoverMenu;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLNegativeFeedbackActionsEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.NegativeFeedbackActionsUnit;

/**
 * The items that the menus of several kinds of units share: the story's stats (for employees),
 * its negative feedback actions, and sharing it outside or inside the app.
 */
public abstract class BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions
    implements BaseFeedStoryMenuHelper$IFeedUnitMenuOptions {
  /**
   * The helper that owns the providers, the activity launcher and the negative feedback handling
   * these items use.
   */
  private final BaseFeedStoryMenuHelper baseHelper;

  protected BaseFeedStoryMenuHelper$BaseFeedStoryMenuOptions(BaseFeedStoryMenuHelper helper) {
    this.baseHelper = helper;
  }

  protected final boolean canViewStats(FeedUnit feedUnit) {
    // Needs both debug info on the unit and the viewer being known as an employee; NO or UNSET
    // hides the item.
    return feedUnit.getDebugInfo() != null
        && baseHelper.isMeUserAnEmployeeProvider.get() == TriState.YES;
  }

  protected final void addViewStatsItem(PopoverMenu menu, final GraphQLStory story) {
    menu.addItem(R.string.feed_view_stats).setOnMenuItemClickListener(item -> {
      // The dialog is built from the anchor's context at click time and shows the story's debug
      // info, with an OK button that only dismisses it.
      new AlertDialog.Builder(menu.getAnchor().getContext())
          .setMessage(story.getDebugInfo())
          .setPositiveButton(android.R.string.ok, null)
          .show();
      return true;
    });
  }

  protected final boolean canShowNegativeFeedback(FeedUnit feedUnit) {
    // The instanceof test comes first, so the cast in the third test only runs on units that carry
    // negative feedback actions.
    return feedUnit instanceof NegativeFeedbackActionsUnit
        && baseHelper.hideOptionEnabledProvider.get()
        && baseHelper.hasNegativeFeedbackActions((NegativeFeedbackActionsUnit) feedUnit);
  }

  protected final void addNegativeFeedbackItems(PopoverMenu menu, FeedUnit feedUnit) {
    final NegativeFeedbackActionsUnit unit = (NegativeFeedbackActionsUnit) feedUnit;
    // One item per edge, in the connection's order; canShowNegativeFeedback has already made sure
    // the edges list is present and non-empty.
    for (final GraphQLNegativeFeedbackActionsEdge edge : unit.getNegativeFeedbackActions().edges) {
      // An edge without a node or a title has no text to show and is skipped, so the menu may hold
      // fewer items than there are edges.
      if (edge.node == null || edge.node.title == null) {
        continue;
      }
      menu.addItemWithSubtitle(edge.node.title.text,
          edge.node.subtitle == null ? null : edge.node.subtitle.text)
          .setOnMenuItemClickListener(item -> {
            // Each listener captures its own edge, so every item passes its own action to the
            // helper, together with the anchor the menu hangs from.
            baseHelper.onNegativeFeedbackAction(edge, unit, menu.getAnchor());
            return true;
          });
    }
  }

  protected final boolean canShareExternally(FeedUnit feedUnit) {
    return feedUnit instanceof GraphQLStory && ((GraphQLStory) feedUnit).urlString != null;
  }

  protected final void addShareExternallyItem(PopoverMenu menu, FeedUnit feedUnit,
      final Context context) {
    final String url = ((GraphQLStory) feedUnit).urlString;
    menu.addItem(R.string.feed_share_externally).setOnMenuItemClickListener(item -> {
      // A plain-text send intent carrying the story's link, wrapped in a chooser with no title so
      // the viewer picks the receiving app.
      Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, url);
      baseHelper.secureContextHelper.startNonFacebookActivity(
          Intent.createChooser(send, null), context);
      return true;
    });
  }

  protected final boolean canShareInApp(FeedUnit feedUnit) {
    // Requires a shareable with an id, because that id is what addShareInAppItem puts in the link.
    return feedUnit instanceof GraphQLStory && ((GraphQLStory) feedUnit).shareable != null
        && ((GraphQLStory) feedUnit).shareable.id != null;
  }

  protected final void addShareInAppItem(PopoverMenu menu, FeedUnit feedUnit,
      final Context context) {
    final String shareableId = ((GraphQLStory) feedUnit).shareable.id;
    menu.addItem(R.string.feed_share_in_app).setOnMenuItemClickListener(item -> {
      // The id is URI-encoded before it goes into the share link's query, so characters such as &
      // or = cannot split the parameter.
      baseHelper.secureContextHelper.startFacebookActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("fb://share?shareable=" + Uri.encode(shareableId))), context);
      return true;
    });
  }
}
