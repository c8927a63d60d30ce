/*
 * Toggles the viewer's like on a video inside a premium videos feed unit and returns a rebuilt
 * parent unit together with the rebuilt video. It first checks that the video's parent unit still
 * holds this very video object; if it does not, it reports an error and returns both unchanged.
 * Otherwise the like toggle is delegated to the feedback mutator, and the new video replaces the
 * old one in the parent's video list.
 */
package com.facebook.api.feed.mutators;

import com.facebook.api.feed.util.FeedUtils;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLVideo$Builder;
import com.facebook.inject.InjectorLike;

import java.util.Iterator;

import javax.inject.Inject;

public class GraphQLVideoMutator {
  private final FeedbackMutator feedbackMutator;
  private final FbErrorReporter errorReporter;

  /**
   * Builds a fresh instance on each call, with its own FeedbackMutator obtained from the injector.
   */
  private static GraphQLVideoMutator createInstance(InjectorLike injector) {
    return new GraphQLVideoMutator((FeedbackMutator) FeedbackMutator.getInstance(injector), injector.getInstance(FbErrorReporter.class));
  }

  @Inject
  public GraphQLVideoMutator(FeedbackMutator feedbackMutator, FbErrorReporter errorReporter) {
    this.feedbackMutator = feedbackMutator;
    this.errorReporter = errorReporter;
  }

  public final GraphQLVideoMutator$Result updateVideoLike(GraphQLVideo video, GraphQLActor viewer) {
    GraphQLPremiumVideosFeedUnit parentUnit = video.getPremiumVideosFeedUnit();
    // The cached parent unit must still reference this exact video instance.
    boolean parentConnectionContainsVideo = false;
    Iterator i$ = parentUnit.getVideos().iterator();
    while (i$.hasNext()) {
      // Compares identity with ==, not equals, so an equal but distinct copy of the video counts
      // as missing.
      if (video == ((GraphQLVideo) i$.next())) {
        parentConnectionContainsVideo = true;
        break;
      }
    }
    if (!parentConnectionContainsVideo) {
      this.errorReporter.report("CORRUPT_CACHED_PREMIUM_VIDEOS_FEED_UNIT", "invalid parent pointer");
      return new GraphQLVideoMutator$Result(parentUnit, video);
    }
    GraphQLVideo$Builder builder = new GraphQLVideo$Builder(video);
    builder.setFeedback(this.feedbackMutator.toggleLike(video.feedback, viewer));
    GraphQLVideo newVideo = builder.build();
    // The parent unit takes the new video's feedback fetch time, so the unit and the video carry
    // the same time.
    return new GraphQLVideoMutator$Result(GraphQLPremiumVideosFeedUnit.Builder.from(parentUnit).setVideos(FeedUtils.replaceItem(parentUnit.getVideos(), newVideo, video)).setFetchTime(newVideo.feedback.getFetchTime()).build(), newVideo);
  }

  public static GraphQLVideoMutator getInstance(InjectorLike injector) {
    return createInstance(injector);
  }
}
