/*
 * Shows and wires the plus button on an attachment whose target is a timeline collection item.
 * canShowCollectionPlusButton checks the target and should be called before
 * bindCollectionPlusButton, which shows the button and makes a tap open the target's URL.
 * resetCollectionPlusButton removes the click handler.
 */
package com.facebook.feed.ui.attachments.angora.util;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.content.SecureContextHelper;
import com.facebook.feed.ui.attachments.angora.AngoraGenericAttachmentView.AngoraAttachmentBodyContainer;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The "+" button of an attachment whose target is an item of a timeline collection: tapped, it
 * opens the collection item so the viewer can add it to a collection.
 */
public class AngoraCollectionPlusButtonDelegate {
  private final SecureContextHelper secureContextHelper;

  @Inject
  public AngoraCollectionPlusButtonDelegate(SecureContextHelper secureContextHelper) {
    this.secureContextHelper = secureContextHelper;
  }

  public static AngoraCollectionPlusButtonDelegate getInstance(InjectorLike injector) {
    // Builds a new delegate on every call rather than reusing one.
    return new AngoraCollectionPlusButtonDelegate(injector.getInstance(SecureContextHelper.class));
  }

  public static boolean canShowCollectionPlusButton(GraphQLStoryAttachment attachment) {
    // All four checks must pass: there is a target, it has an object type, that type is
    // TimelineAppCollection, and it has a URL.
    return attachment.target != null && attachment.target.objectType != null
        && attachment.target.objectType.getType()
            == GraphQLObjectType$ObjectType.TimelineAppCollection
        && attachment.target.urlString != null;
  }

  public void bindCollectionPlusButton(AngoraAttachmentBodyContainer container,
      GraphQLStoryAttachment attachment) {
    // Assumes canShowCollectionPlusButton returned true; a null target here throws
    // NullPointerException.
    final String url = attachment.target.urlString;
    container.contentView.getCollectionPlusButton().setVisibility(View.VISIBLE);
    container.contentView.getCollectionPlusButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Uses the tapped view's context, so no Context has to be kept by the delegate.
        secureContextHelper.startFacebookActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse(url)), v.getContext());
      }
    });
  }

  public void resetCollectionPlusButton(AngoraAttachmentBodyContainer container) {
    // Clears only the listener and leaves the button visible, so hiding it is left to the caller.
    container.contentView.getCollectionPlusButton().setOnClickListener(null);
  }
}
