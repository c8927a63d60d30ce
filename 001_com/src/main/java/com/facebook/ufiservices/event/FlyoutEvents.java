package com.facebook.ufiservices.event;

import com.facebook.content.event.FbEvent;
import com.facebook.graphql.model.GraphQLFeedback;

/** The UFI flyout's events, posted on the FlyoutEventBus. */
public final class FlyoutEvents {
  private FlyoutEvents() {
  }

  /** A like or unlike in the flyout came back: the feedback as it now stands, and its object. */
  public static class LikeActionResultEvent implements FbEvent {
    public final GraphQLFeedback feedback;
    public final String objectId;

    public LikeActionResultEvent(GraphQLFeedback feedback, String objectId) {
      this.feedback = feedback;
      this.objectId = objectId;
    }
  }

  /** The flyout's header was set up with the feedback it loaded, for its object. */
  public static class SetupHeaderViewEvent implements FbEvent {
    public final GraphQLFeedback feedback;
    public final String objectId;

    public SetupHeaderViewEvent(GraphQLFeedback feedback, String objectId) {
      this.feedback = feedback;
      this.objectId = objectId;
    }
  }
}
