package com.facebook.feed.renderer;

import com.facebook.feed.ui.attachments.angora.AngoraCallToActionButton;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * The default feed unit renderer NewsFeedModule binds. The feed's renderer is not rebuilt: it takes
 * no call to action, so the attachment keeps its own button.
 */
public class DefaultFeedUnitRenderer implements IFeedUnitRenderer {
  @Override
  public boolean prepareCallToAction(AngoraCallToActionButton button,
      GraphQLStoryAttachment attachment, GraphQLStoryActionLink link) {
    return false;
  }
}
