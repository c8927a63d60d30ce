/*
 * create puts the feedback and object ids in the fragment's arguments, and onCreateView reads them
 * back, builds the views and calls load. load runs the comments and likers fetches side by side,
 * and whenDone hands each result to show or showLikers. postComment sends the text, merges the
 * returned comment into the held feedback with FeedbackMutator and calls show again, which also
 * posts the bus event again.
 */
package com.facebook.ufiservices.flyout;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.api.ufiservices.FetchCommentsMethod;
import com.facebook.api.ufiservices.FetchLikersMethod;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.executors.ExecutorsModule$DefaultListeningExecutorServiceProvider;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLComment$Builder;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.FbInjector;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.event.FlyoutEvents;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.facebook.ui.flyout.IFlyoutInterface;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

/**
 * The UFI flyout in its plainest form, a dialog over the screen: a feedback's likers and comments
 * from the server (FetchLikersMethod, FetchCommentsMethod) and, where the feedback allows
 * comments, a box whose text goes out as a new comment (UFIFuturesGenerator.addComment) and joins
 * the list; an empty one is not sent. The feedback it shows is posted on the FlyoutEventBus for
 * its object, so that a screen's copies take its counts.
 */
public class FlyoutFragment extends DialogFragment implements IFlyoutInterface {
  /** The tag that the flyout's callers find it by. */
  public static final String TAG = "chromeless:content:fragment:tag";

  /**
   * Set in onCreateView; every later lookup (runner, executor, bus, mutator) goes through it.
   */
  private FbInjector injector;
  private AndroidThreadUtil threadUtil;
  private String feedbackId;
  @Nullable private String objectId;
  /**
   * Set only by show; postComment builds the updated feedback from it.
   */
  private GraphQLFeedback feedback;
  private TextView likers;
  private ArrayAdapter<String> comments;
  private View composer;
  private EditText text;

  /**
   * Arguments let the ids survive the system recreating the fragment; a null objectId is read back
   * as null.
   */
  public static FlyoutFragment create(String feedbackId, @Nullable String objectId) {
    Bundle args = new Bundle();
    args.putString("feedback_id", feedbackId);
    args.putString("object_id", objectId);
    FlyoutFragment fragment = new FlyoutFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Context context = inflater.getContext();
    injector = FbInjector.getInjector(context);
    threadUtil = DefaultAndroidThreadUtil.getInstance(injector);
    feedbackId = getArguments().getString("feedback_id");
    objectId = getArguments().getString("object_id");
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.VERTICAL);
    likers = new TextView(context);
    likers.setId(R.id.flyout_likers);
    layout.addView(likers);
    ListView list = new ListView(context);
    list.setId(R.id.flyout_comments);
    comments = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
    list.setAdapter(comments);
    // Height 0 with weight 1 lets the list take the space left between the likers line and the
    // composer row.
    layout.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    LinearLayout composerRow = new LinearLayout(context);
    // Hidden so that nothing can be typed before show finds that the viewer may comment.
    composerRow.setVisibility(View.GONE);
    text = new EditText(context);
    text.setId(R.id.flyout_comment_text);
    text.setHint(R.string.flyout_comment_hint);
    composerRow.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    Button post = new Button(context);
    post.setId(R.id.flyout_post);
    post.setText(R.string.flyout_post);
    post.setOnClickListener(v -> postComment());
    composerRow.addView(post);
    layout.addView(composerRow);
    composer = composerRow;
    load();
    return layout;
  }

  private void load() {
    SingleMethodRunner runner = SingleMethodRunnerImpl.getProvider(injector).get();
    ListeningExecutorService executor =
        ExecutorsModule$DefaultListeningExecutorServiceProvider.getInstance(injector);
    FetchCommentsMethod fetchComments = injector.getInstance(FetchCommentsMethod.class);
    FetchLikersMethod fetchLikers = injector.getInstance(FetchLikersMethod.class);
    // The two fetches do not wait for each other, so the likers line and the list may fill in
    // either order.
    whenDone(executor.submit(() -> runner.runMethod(fetchComments, feedbackId)), this::show);
    whenDone(executor.submit(() -> runner.runMethod(fetchLikers, feedbackId)), this::showLikers);
  }

  private void show(GraphQLFeedback feedback) {
    this.feedback = feedback;
    // show runs again after each posted comment, so without this clear the list would repeat.
    comments.clear();
    if (feedback.getComments() != null && feedback.getComments().nodes != null) {
      for (GraphQLComment comment : feedback.getComments().nodes) {
        // A missing body shows as empty text, and a missing author shows the body alone; author A
        // with body hi gives "A: hi".
        String body = comment.body == null ? "" : comment.body.text;
        comments.add(comment.author == null ? body : comment.author.name + ": " + body);
      }
    }
    composer.setVisibility(feedback.canViewerComment ? View.VISIBLE : View.GONE);
    // Posted on every show, including after a new comment, so that screens holding the object take
    // the new counts.
    FlyoutEventBus.getInstance(injector).post(new FlyoutEvents.SetupHeaderViewEvent(feedback, objectId));
  }

  private void showLikers(GraphQLFeedback likersFeedback) {
    List<String> names = new ArrayList<>();
    if (likersFeedback.likers != null && likersFeedback.likers.getNodes() != null) {
      for (GraphQLActor liker : likersFeedback.likers.getNodes()) {
        names.add(liker.name);
      }
    }
    // The view's resources: the answer may come after the flyout has closed.
    likers.setText(names.isEmpty() ? ""
        : likers.getResources().getString(R.string.flyout_likers, String.join(", ", names)));
  }

  private void postComment() {
    // Trimmed, so text of spaces only counts as empty and is not sent.
    String message = text.getText().toString().trim();
    if (message.isEmpty()) {
      return;
    }
    whenDone(injector.getInstance(UFIFuturesGenerator.class).addComment(feedbackId, message),
        (OperationResult result) -> {
          // The box is cleared only on success; after a failed send the text stays in it.
          text.setText("");
          // The created time is the device clock in seconds: 12345 ms gives 12.
          GraphQLComment comment = new GraphQLComment$Builder().setId(result.getResultData())
              .setBody(new GraphQLTextWithEntities(message))
              .setCreatedTime(System.currentTimeMillis() / 1000).build();
          show(FeedbackMutator.getInstance(injector).addComment(feedback, comment));
        });
  }

  /** Runs the step on the UI thread with the future's value; a failure shows nothing. */
  private <T> void whenDone(ListenableFuture<T> future, Consumer<T> step) {
    threadUtil.addCallback(future, new FutureCallback<T>() {
      @Override
      public void onSuccess(T value) {
        step.accept(value);
      }

      @Override
      public void onFailure(Throwable t) {
      }
    });
  }

  @Override
  public boolean isOpen() {
    // Before the dialog exists, or once it is gone, the flyout counts as closed.
    return getDialog() != null && getDialog().isShowing();
  }

  @Override
  public ListenableFuture<Void> dismissAsync() {
    // dismiss is called before the return, so the future is already complete.
    dismiss();
    return Futures.immediateFuture(null);
  }
}
