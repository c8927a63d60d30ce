/*
 * Produces updated copies of feed feedback when a viewer likes something or a comment is added or
 * removed, stamping each rebuilt copy with the clock's current time. The public comment operations
 * read the threaded-comments experiment on every call. They then route either to the top-level
 * comment list or to the flat comment set, so the same call can take different paths as the
 * experiment config changes. Comment likes reuse the feedback like toggle on the comment's own
 * feedback, then splice the rebuilt comment back into the parent's comments and return both as a
 * result pair. Inputs that fail a guard come back as given.
 */
package com.facebook.api.feed.mutators;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.api.ufiservices.qe.ThreadedCommentsQuickExperiment;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.graphql.model.GraphQLCommentsConnection;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLLikersOfContentConnection;
import com.facebook.graphql.model.GraphQLTopLevelCommentsConnection;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

public class FeedbackMutator {
  /**
   * Supplies the fetch time written onto feedback that this class rebuilds.
   */
  private final Clock clock;
  /**
   * Together with the experiment below, decides on each call whether comment operations use the
   * threaded layout; see isThreadedCommentsEnabled.
   */
  private final QuickExperimentController quickExperimentController;
  private final ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment;

  /**
   * Builds a new instance on each call from the injector's clock and experiment controller plus
   * the experiment singleton; getInstance delegates here, so callers never share an instance.
   */
  private static FeedbackMutator createInstance(InjectorLike injector) {
    return new FeedbackMutator(
        (Clock) TimeModule$SystemClockProvider.getInstance(injector),
        injector.getInstance(QuickExperimentController.class),
        (ThreadedCommentsQuickExperiment) ThreadedCommentsQuickExperiment.getInstance());
  }

  @Inject
  public FeedbackMutator(
      Clock clock,
      QuickExperimentController quickExperimentController,
      ThreadedCommentsQuickExperiment threadedCommentsQuickExperiment) {
    this.clock = clock;
    this.quickExperimentController = quickExperimentController;
    this.threadedCommentsQuickExperiment = threadedCommentsQuickExperiment;
  }

  /**
   * Copies the liker nodes except those whose id equals the actor's id, so every entry with that
   * id is dropped, then decrements the count by one and keeps the page info. Example: count 3 with
   * nodes [a, b], removing b, gives count 2 and nodes [a].
   */
  private static GraphQLLikersOfContentConnection removeLiker(GraphQLLikersOfContentConnection likers, GraphQLActor actor) {
    ImmutableList.Builder<GraphQLActor> updatedActors = ImmutableList.builder();
    if (likers.getNodes() != null) {
      Iterator i$ = likers.getNodes().iterator();
      while (i$.hasNext()) {
        GraphQLActor noAdminActor = (GraphQLActor) i$.next();
        if (!Objects.equal(noAdminActor.id, actor.id)) {
          updatedActors.add(noAdminActor);
        }
      }
    }
    return new GraphQLLikersOfContentConnection(likers.count - 1, updatedActors.build(), likers.getPageInfo());
  }

  /**
   * Appends the actor after the existing nodes and raises the count by one; a null node list is
   * treated as empty, so count 0 with null nodes becomes count 1 with [actor].
   */
  private static GraphQLLikersOfContentConnection addLiker(GraphQLLikersOfContentConnection likers, GraphQLActor actor) {
    ImmutableList.Builder<GraphQLActor> updatedActors = ImmutableList.builder();
    if (likers.getNodes() != null) {
      updatedActors.addAll(likers.getNodes());
    }
    updatedActors.add(actor);
    return new GraphQLLikersOfContentConnection(likers.count + 1, updatedActors.build(), likers.getPageInfo());
  }

  public final GraphQLFeedback setViewerLike(GraphQLFeedback feedback, GraphQLActor viewer, boolean isLiking) {
    // Returns the input unchanged when anything needed is null or the viewer's like state already
    // matches the request, so repeating a call with the same flag is a no-op.
    if (feedback == null || viewer == null || feedback.likers == null || isLiking == feedback.doesViewerLike) {
      return feedback;
    }
    // Skip a like when the viewer is already listed, and an unlike when nobody likes it.
    boolean alreadyLiker = isLiking && feedback.likers.getNodes() != null && feedback.likers.getNodes().contains(viewer);
    if (!alreadyLiker && (isLiking || feedback.likers.count != 0)) {
      GraphQLFeedback$Builder builder = GraphQLFeedback$Builder.from(feedback);
      builder.setFetchTime(clock.now());
      builder.setDoesViewerLike(isLiking);
      // The like flag and the liker list are changed together, so doesViewerLike and the liker
      // nodes and count move in step.
      builder.setLikers(isLiking ? addLiker(feedback.likers, viewer) : removeLiker(feedback.likers, viewer));
      return builder.build();
    } else {
      return feedback;
    }
  }

  /**
   * Requests the opposite of the current doesViewerLike, so the equal-state early return in
   * setViewerLike never applies; only the null and liker checks can stop the change.
   */
  public final GraphQLFeedback toggleLike(GraphQLFeedback feedback, GraphQLActor viewer) {
    return feedback != null ? setViewerLike(feedback, viewer, !feedback.doesViewerLike) : feedback;
  }

  /**
   * Unlike setViewerLike, this sets only the viewer flag and the fetch time and leaves the liker
   * list and count untouched.
   */
  public final GraphQLFeedback setDoesViewerLike(GraphQLFeedback feedback, boolean isLiked) {
    if (feedback == null) {
      return feedback;
    }
    GraphQLFeedback$Builder builder = GraphQLFeedback$Builder.from(feedback);
    builder.setFetchTime(clock.now());
    builder.setViewerFlag(isLiked);
    return builder.build();
  }

  /**
   * The config is read fresh on each call rather than cached, so a config change takes effect on
   * the next comment operation.
   */
  private boolean isThreadedCommentsEnabled() {
    ThreadedCommentsQuickExperiment.Config experimentConfig =
        (ThreadedCommentsQuickExperiment.Config) this.quickExperimentController.getConfig(this.threadedCommentsQuickExperiment);
    return experimentConfig.isEnabled();
  }

  /**
   * Adding a comment that is already present leaves the feedback unchanged on both paths.
   */
  public final GraphQLFeedback addComment(GraphQLFeedback feedback, GraphQLComment comment) {
    if (isThreadedCommentsEnabled()) {
      return updateTopLevelComments(feedback, comment, true);
    }
    return updateComments(feedback, comment, true);
  }

  public final GraphQLFeedback removeComment(GraphQLFeedback feedback, GraphQLComment comment) {
    if (isThreadedCommentsEnabled()) {
      return updateTopLevelComments(feedback, comment, false);
    }
    return updateComments(feedback, comment, false);
  }

  /**
   * Matches comments by the legacy API post id on each comment's own feedback, not by comment
   * equality.
   */
  public final GraphQLFeedback removeCommentByPostId(GraphQLFeedback feedback, String postId) {
    if (isThreadedCommentsEnabled()) {
      return removeTopLevelCommentByPostId(feedback, postId);
    }
    return removeFlatCommentByPostId(feedback, postId);
  }

  /**
   * Returns the possibly rebuilt parent feedback together with the comment whose own feedback had
   * its like toggled.
   */
  public final FeedbackMutator$Result likeComment(GraphQLFeedback feedback, GraphQLComment comment, GraphQLActor viewer) {
    if (isThreadedCommentsEnabled()) {
      return likeTopLevelComment(feedback, comment, viewer);
    }
    return likeFlatComment(feedback, comment, viewer);
  }

  private static boolean containsComment(ImmutableList<GraphQLComment> list, GraphQLComment item) {
    return list != null && list.contains(item);
  }

  /**
   * TreeSet.contains matches by the set's comparator, while the list overload above matches by
   * equals.
   */
  private static boolean containsComment(TreeSet<GraphQLComment> set, GraphQLComment item) {
    return set != null && set.contains(item);
  }

  // Drops any existing copy of the comment and appends it when adding; the count grows when adding
  // and falls when removing.
  private GraphQLFeedback updateTopLevelComments(GraphQLFeedback feedback, GraphQLComment comment, boolean isAdding) {
    if (!(feedback == null || comment == null || feedback.areCommentsUnavailable())) {
      GraphQLTopLevelCommentsConnection comments = feedback.getTopLevelComments();
      // Admits an add only when the comment is absent and a remove only when it is present; any
      // other call returns the feedback as it was.
      if ((!isAdding || !containsComment(comments.nodes, comment)) && (isAdding || containsComment(comments.nodes, comment))) {
        ImmutableList.Builder<GraphQLComment> newComments = ImmutableList.builder();
        if (comments.nodes != null) {
          Iterator i$ = comments.nodes.iterator();
          while (i$.hasNext()) {
            GraphQLComment innerComment = (GraphQLComment) i$.next();
            // Filtering by equals removes every copy, so after an add the comment appears exactly
            // once, at the end of the list.
            if (!comment.equals(innerComment)) {
              newComments.add(innerComment);
            }
          }
        }
        if (isAdding) {
          newComments.add(comment);
        }
        // On removal the count falls by one and the comment is no longer among the nodes. Example:
        // count 5 becomes 6 when adding and 4 when removing.
        comments = new GraphQLTopLevelCommentsConnection.Builder().setCount(isAdding ? comments.count + 1 : comments.count - 1).setNodes(newComments.build()).setPageInfo(comments.pageInfo).build();
        // This add and remove path calls markCommentsChanged; the post-id removals below do not.
        feedback = GraphQLFeedback$Builder.from(feedback).setTopLevelComments(comments).markCommentsChanged().setFetchTime(clock.now()).build();
      }
    }
    return feedback;
  }

  private GraphQLFeedback removeTopLevelCommentByPostId(GraphQLFeedback feedback, String postId) {
    // A zero comment count returns the input. Otherwise every node whose post id matches is
    // dropped and the new count is the old total minus one. Example: count 4 with two loaded
    // nodes, one matching, gives count 3 and one node.
    if (!(feedback == null || postId == null || feedback.getCommentCount() == 0)) {
      ImmutableList.Builder<GraphQLComment> newComments = ImmutableList.builder();
      int commentCount = feedback.getCommentCount();
      if (feedback.getTopLevelComments().nodes != null) {
        Iterator i$ = ((ImmutableList) feedback.getTopLevelComments().nodes).iterator();
        while (i$.hasNext()) {
          GraphQLComment innerComment = (GraphQLComment) i$.next();
          if (!postId.equals(innerComment.getFeedback().legacyApiPostId)) {
            newComments.add(innerComment);
          }
        }
      }
      feedback = GraphQLFeedback$Builder.from(feedback).setTopLevelComments(new GraphQLTopLevelCommentsConnection.Builder().setCount(commentCount - 1).setNodes(newComments.build()).setPageInfo(feedback.getTopLevelCommentsPageInfo()).build()).setFetchTime(clock.now()).build();
    }
    return feedback;
  }

  private GraphQLFeedback updateComments(GraphQLFeedback feedback, GraphQLComment comment, boolean isAdding) {
    if (!(feedback == null || comment == null || feedback.areCommentsUnavailable())) {
      GraphQLCommentsConnection comments = feedback.getComments();
      // Same add-if-absent and remove-if-present rule as the threaded path, but membership is
      // tested through the TreeSet overload, so it uses the set's comparator.
      if ((!isAdding || !containsComment(comments.nodes, comment)) && (isAdding || containsComment(comments.nodes, comment))) {
        ImmutableSet.Builder<GraphQLComment> newComments = ImmutableSet.builder();
        // When adding, the new comment is inserted first. ImmutableSet keeps the first copy of
        // equal elements in insertion order, so the new comment leads the set and any equal
        // existing node is dropped. When removing, nodes the set matches to it are skipped.
        if (isAdding) {
          newComments.add(comment);
        }
        if (comments.nodes != null) {
          for (GraphQLComment innerComment : comments.nodes) {
            if (isAdding || comments.nodes.comparator().compare(comment, innerComment) != 0) {
              newComments.add(innerComment);
            }
          }
        }
        // Example: count 5 with an add gives 6, and the new comment is the first element of the
        // ImmutableSet that is handed over.
        comments = new GraphQLCommentsConnection(isAdding ? comments.count + 1 : comments.count - 1, newComments.build(), comments.pageInfo);
        feedback = GraphQLFeedback$Builder.from(feedback).setComments(comments).markCommentsChanged().setFetchTime(clock.now()).build();
      }
    }
    return feedback;
  }

  private GraphQLFeedback removeFlatCommentByPostId(GraphQLFeedback feedback, String postId) {
    // Same post-id filtering and count decrement as the threaded version, but the kept nodes go
    // into an ImmutableSet, so kept nodes that are equal to each other collapse into one.
    if (!(feedback == null || postId == null || feedback.getCommentCount() == 0)) {
      ImmutableSet.Builder<GraphQLComment> newComments = ImmutableSet.builder();
      int commentCount = feedback.getCommentCount();
      if (feedback.getComments().nodes != null) {
        for (GraphQLComment botifiedComment : feedback.getComments().nodes) {
          if (!postId.equals(botifiedComment.getFeedback().legacyApiPostId)) {
            newComments.add(botifiedComment);
          }
        }
      }
      feedback = GraphQLFeedback$Builder.from(feedback).setComments(new GraphQLCommentsConnection(commentCount - 1, newComments.build(), feedback.getComments().pageInfo)).setFetchTime(clock.now()).build();
    }
    return feedback;
  }

  private FeedbackMutator$Result likeTopLevelComment(GraphQLFeedback feedback, GraphQLComment comment, GraphQLActor viewer) {
    if (feedback == null || comment.getFeedback() == null) {
      return new FeedbackMutator$Result(feedback, comment);
    }
    // The like is toggled on the comment's own feedback first, so the returned comment carries the
    // change even when the parent is left as it was.
    GraphQLFeedback toggledFeedback = toggleLike(comment.getFeedback(), viewer);
    GraphQLComment newComment = GraphQLComment$Builder.from(comment).setFeedback(toggledFeedback).build();
    // When the parent's comments are unavailable or no top-level nodes are loaded, only the
    // comment is rebuilt and the parent feedback comes back unchanged.
    if (feedback.areCommentsUnavailable() || feedback.getTopLevelComments().nodes.isEmpty()) {
      return new FeedbackMutator$Result(feedback, newComment);
    }
    // The parent reuses the toggled feedback's fetch time instead of a second clock reading, so
    // parent and comment carry the same time.
    return new FeedbackMutator$Result(GraphQLFeedback$Builder.from(feedback).setTopLevelComments(replaceComment(feedback.getTopLevelComments(), comment, newComment)).setFetchTime(toggledFeedback.getFetchTime()).build(), newComment);
  }

  // Matches comments by their legacy API post id; appends the new comment when none matched.
  private static GraphQLTopLevelCommentsConnection replaceComment(GraphQLTopLevelCommentsConnection comments, GraphQLComment oldComment, GraphQLComment newComment) {
    // A null node list returns the connection as given; otherwise the count is copied unchanged
    // into the rebuilt connection.
    if (comments.nodes != null) {
      ImmutableList.Builder<GraphQLComment> replacingNodes = new ImmutableList.Builder<>();
      boolean foundOldComment = false;
      for (GraphQLComment oldNode : comments.nodes) {
        // Every node with a matching post id is swapped, so each copy of the old comment becomes
        // the new one.
        if (oldNode.getFeedback().legacyApiPostId.equals(oldComment.getFeedback().legacyApiPostId)) {
          replacingNodes.add(newComment);
          foundOldComment = true;
        } else {
          replacingNodes.add(oldNode);
        }
      }
      if (!foundOldComment) {
        replacingNodes.add(newComment);
      }
      comments = new GraphQLTopLevelCommentsConnection.Builder().setCount(comments.count).setNodes(replacingNodes.build()).setPageInfo(comments.pageInfo).build();
    }
    return comments;
  }

  /**
   * Follows the same flow as likeTopLevelComment, but the parent check is a null comments
   * connection instead of areCommentsUnavailable, and the flat set is updated.
   */
  private FeedbackMutator$Result likeFlatComment(GraphQLFeedback feedback, GraphQLComment comment, GraphQLActor viewer) {
    if (feedback == null || comment.getFeedback() == null) {
      return new FeedbackMutator$Result(feedback, comment);
    }
    GraphQLFeedback toggledFeedback = toggleLike(comment.getFeedback(), viewer);
    GraphQLComment newComment = GraphQLComment$Builder.from(comment).setFeedback(toggledFeedback).build();
    if (feedback.getComments() == null || feedback.getComments().nodes.isEmpty()) {
      return new FeedbackMutator$Result(feedback, newComment);
    }
    return new FeedbackMutator$Result(GraphQLFeedback$Builder.from(feedback).setComments(replaceCommentInSet(feedback.getComments(), comment, newComment)).setFetchTime(toggledFeedback.getFetchTime()).build(), newComment);
  }

  private static GraphQLCommentsConnection replaceCommentInSet(GraphQLCommentsConnection comments, GraphQLComment oldComment, GraphQLComment newComment) {
    if (comments.nodes != null) {
      // The LinkedHashSet keeps the existing iteration order. The old comment is removed by
      // equals, and the new one is then appended at the end, unless an element equal to it is
      // still present.
      Set<GraphQLComment> replacingComments = Sets.newLinkedHashSet(comments.nodes);
      replacingComments.remove(oldComment);
      replacingComments.add(newComment);
      comments = new GraphQLCommentsConnection(comments.count, replacingComments, comments.pageInfo);
    }
    return comments;
  }

  public static FeedbackMutator getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
