package com.facebook.api.feed.mutators;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;

/**
 * What liking a comment gives: the story's feedback and the comment, both updated.
 */
public class FeedbackMutator$Result {
  public final GraphQLFeedback feedback;
  public final GraphQLComment comment;

  public FeedbackMutator$Result(GraphQLFeedback feedback, GraphQLComment comment) {
    this.feedback = feedback;
    this.comment = comment;
  }
}
