package com.facebook.feed.ui.attachments.angora.util;

import android.view.View;

import com.facebook.feed.ui.attachments.angora.AngoraAttachmentContentView;
import com.facebook.feed.util.event.CheckinEvents;
import com.facebook.feed.util.event.FeedEventBus;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The save button of an attachment of a place's story: tapped, it asks for the place to be saved
 * (or unsaved) through the feed's event bus.
 */
public class AngoraSaveButtonDelegate {
  private final FeedEventBus feedEventBus;

  @Inject
  public AngoraSaveButtonDelegate(FeedEventBus feedEventBus) {
    this.feedEventBus = feedEventBus;
  }

  public static AngoraSaveButtonDelegate getInstance(InjectorLike injector) {
    return new AngoraSaveButtonDelegate(FeedEventBus.getInstance(injector));
  }

  /** An attachment of a story at a place can save that place. */
  public boolean isSaveable(GraphQLStoryAttachment attachment) {
    GraphQLStory story = attachment.getStory();
    return story != null && story.explicitPlace != null;
  }

  public void bindSaveButton(AngoraAttachmentContentView contentView,
      GraphQLStoryAttachment attachment) {
    final GraphQLStory story = attachment.getStory();
    contentView.getSaveButton().setVisibility(View.VISIBLE);
    contentView.getSaveButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        feedEventBus.post(
            new CheckinEvents.SaveButtonClickedEvent(story.explicitPlace, story, null));
      }
    });
  }

  public void resetSaveButton(AngoraAttachmentContentView contentView) {
    contentView.getSaveButton().setOnClickListener(null);
  }

  public void hideSaveButton(AngoraAttachmentContentView contentView) {
    contentView.getSaveButton().setVisibility(View.GONE);
  }
}
