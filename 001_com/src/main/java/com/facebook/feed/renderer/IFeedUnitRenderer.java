package com.facebook.feed.renderer;

import com.facebook.feed.ui.attachments.angora.AngoraCallToActionButton;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * What draws feed units: the attachment views ask it to set up an attachment's call to action.
 */
public interface IFeedUnitRenderer {
  /**
   * Readies the button for the attachment's call-to-action link (e.g. what tapping it does);
   * false when the renderer takes no call to action for it.
   */
  boolean prepareCallToAction(AngoraCallToActionButton button, GraphQLStoryAttachment attachment,
      GraphQLStoryActionLink link);
}
