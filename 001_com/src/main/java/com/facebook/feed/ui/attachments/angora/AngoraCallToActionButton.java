/*
 * A button whose text is the title of the attachment's action link.
 */
package com.facebook.feed.ui.attachments.angora;

import android.content.Context;
import android.widget.Button;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;

/**
 * An attachment's call-to-action button: shows the label of the attachment's link.
 */
public class AngoraCallToActionButton extends Button {
  public AngoraCallToActionButton(Context context) {
    super(context);
  }

  public void bind(GraphQLStoryAttachment attachment) {
    GraphQLStoryActionLink link = attachment.getActionLink();
    // An attachment without an action link sets null text, which clears any label left from an
    // earlier binding.
    setText(link == null ? null : link.title);
  }
}
