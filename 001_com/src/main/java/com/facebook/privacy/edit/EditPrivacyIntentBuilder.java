package com.facebook.privacy.edit;

import android.content.Intent;
import android.net.Uri;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;

/** Builds the intent that opens the privacy editor of one of the viewer's stories. */
public class EditPrivacyIntentBuilder {
  private static final EditPrivacyIntentBuilder INSTANCE = new EditPrivacyIntentBuilder();

  public static EditPrivacyIntentBuilder getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public final Intent buildIntent(GraphQLStory story) {
    return new Intent(Intent.ACTION_VIEW,
        Uri.parse("fb://privacy/edit?story=" + Uri.encode(story.legacyApiStoryId)));
  }
}
