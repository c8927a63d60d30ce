/*
 * Loads one video's details and comments into the info pane and handles rating, subscribing and
 * the TV queue. onCreateView builds the helpers and listeners, then calls load. load asks the
 * distiller client for comments and the GData client for the video; when the video arrives, the
 * uploader's profile is looked up and handed to the subscribe helper. rate records the action
 * before sending it, so the rating callback and the secondary retry both work from lastLikeAction.
 * The queue dialog is made on first request and dropped by closeQueueDialog, and onDestroyView
 * releases the presenter and the dialog.
 */
package com.google.android.apps.youtube.app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.LikeAction;
import com.google.android.apps.youtube.app.ui.LikeActionHelper;
import com.google.android.apps.youtube.app.ui.LoadingFrameLayout;
import com.google.android.apps.youtube.app.ui.QueueDialog;
import com.google.android.apps.youtube.app.ui.RemoteQueuePresenter;
import com.google.android.apps.youtube.app.ui.SubscribeHelper;
import com.google.android.apps.youtube.app.ui.SubscriptionStatusObserver;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.identity.UserProfile;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

/**
 * The watch page's info pane for one video (argument "video_id"): its title, view and like
 * counts and uploader, with like and dislike. A failed load shows retry (the primary action loads
 * again); a failed rating shows retry too (the secondary action sends it again). Subscribe
 * follows the uploader's channel; "TV queue" shows the queue of the TV the app plays on.
 */
public class VideoInfoFragment extends PaneFragment {
  public static final String ARG_VIDEO_ID = "video_id";

  /** What the retry buttons do; null makes them do nothing. */
  public interface ActionHandler {
    void onAction();

    void onSecondaryAction();
  }

  /** Hears the info frame's content being reset and shown. */
  public interface ContentListener {
    void onContentReset();

    void onContentShown();
  }

  /** Hears the scroll state of the pane's comments list. */
  public interface ScrollStateListener {
    void onScrollStateChanged(int scrollState);
  }

  /**
   * Set in onCreateView: the primary action reloads the pane and the secondary one resends the
   * last rating.
   */
  ActionHandler actionHandler;
  ContentListener contentListener;
  /**
   * A no-op by default, so there is always a listener to call.
   */
  ScrollStateListener scrollStateListener = new ScrollStateListener() {
    @Override public void onScrollStateChanged(int scrollState) {}
  };
  VideoInfoCommentsAdapter commentsAdapter;
  private ListView commentsView;
  private SubscribeHelper subscribeHelper;
  private RemoteQueuePresenter remoteQueuePresenter;
  private QueueDialog queueDialog;
  private String videoId;
  private GDataClient gdataClient;
  private LoadingFrameLayout infoFrame;
  private LoadingFrameLayout ratingFrame;
  private LikeActionHelper likeActionHelper;
  /**
   * The rating last asked for. When the rating succeeds, the like and dislike buttons are selected
   * from it.
   */
  private LikeAction lastLikeAction;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    final View root = inflater.inflate(R.layout.video_info_fragment, container, false);
    videoId = getArguments().getString(ARG_VIDEO_ID);
    gdataClient = getAppComponent().getGDataClient();
    // The helper rates the video addressed by the URI of the GData video request.
    likeActionHelper = new LikeActionHelper(gdataClient,
        gdataClient.getRequestFactory().videoRequest(videoId).uri,
        ImageLoaders.wrap(activity, new Callback() {
          @Override public void onError(Object request, Exception exception) {
            ratingFrame.showError(activity.getString(R.string.video_info_rating_error), true);
          }

          @Override public void onResponse(Object request, Object response) {
            ratingFrame.showContent();
            // Selection follows the action that was asked for, not a value read back: REMOVE_LIKE
            // leaves both buttons unselected, and LIKE selects only like.
            root.findViewById(R.id.video_info_like).setSelected(lastLikeAction == LikeAction.LIKE);
            root.findViewById(R.id.video_info_dislike)
                .setSelected(lastLikeAction == LikeAction.DISLIKE);
          }
        }));
    infoFrame = (LoadingFrameLayout) root.findViewById(R.id.video_info_frame);
    // The info frame's state changes and retry go to the pane's listeners.
    infoFrame.setOnStateChangedListener(new VideoInfoLoadingStateListener(this, (byte) 0));
    infoFrame.setOnRetryListener(new VideoInfoActionListener(this, (byte) 0));
    ratingFrame = (LoadingFrameLayout) root.findViewById(R.id.video_info_rating_frame);
    // The rating frame has its own retry, separate from the info frame's.
    ratingFrame.setOnRetryListener(new VideoInfoSecondaryActionListener(this, (byte) 0));
    root.findViewById(R.id.video_info_like).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A tap on a selected like sends REMOVE_LIKE; otherwise it sends LIKE.
        rate(view.isSelected() ? LikeAction.REMOVE_LIKE : LikeAction.LIKE);
      }
    });
    root.findViewById(R.id.video_info_dislike).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Dislike also sends REMOVE_LIKE to clear a selected dislike, so one action undoes either
        // rating.
        rate(view.isSelected() ? LikeAction.REMOVE_LIKE : LikeAction.DISLIKE);
      }
    });
    commentsAdapter = new VideoInfoCommentsAdapter(activity);
    commentsView = (ListView) root.findViewById(R.id.video_info_comments);
    commentsView.setAdapter(commentsAdapter);
    commentsView.setOnScrollListener(new VideoInfoScrollListener(this, (byte) 0));
    final Button subscribe = (Button) root.findViewById(R.id.video_info_subscribe);
    subscribeHelper = new SubscribeHelper(activity, activity.getAnalytics(), null,
        getAppComponent().getAccountProvider(), gdataClient, getAppComponent().getConfigProvider(),
        null, new SubscriptionStatusObserver() {
          @Override public void onSubscriptionStatusChanged(SubscribeHelper.SubscriptionStatus status) {
            // The button is off while a change is in progress, and reads unsubscribe only when
            // subscribed.
            subscribe.setEnabled(status != SubscribeHelper.SubscriptionStatus.WORKING);
            subscribe.setText(status == SubscribeHelper.SubscriptionStatus.SUBSCRIBED
                ? R.string.video_info_unsubscribe : R.string.video_info_subscribe);
          }
        });
    // Starts disabled; in this code only the status observer turns it on.
    subscribe.setEnabled(false);
    subscribe.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        subscribeHelper.toggleSubscription();
      }
    });
    remoteQueuePresenter = new RemoteQueuePresenter(activity, activity.getNavigator(),
        activity.getAnalytics(), this);
    remoteQueuePresenter.show();
    root.findViewById(R.id.video_info_tv_queue).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A dialog the user closed is let go first, so each tap opens the queue afresh.
        remoteQueuePresenter.hideQueueDialog();
        remoteQueuePresenter.showQueueDialog();
      }
    });
    actionHandler = new ActionHandler() {
      @Override public void onAction() {
        load(root);
      }

      @Override public void onSecondaryAction() {
        rate(lastLikeAction);
      }
    };
    // The first load runs as the view is made.
    load(root);
    return root;
  }

  void load(final View root) {
    // Each load asks for the comments again, and the listener is given the video id this load was
    // for.
    infoFrame.showLoading();
    getAppComponent().getDistillerClient().requestComments(videoId,
        new VideoInfoDistillerListener(this, videoId));
    gdataClient.requestVideo(videoId, ImageLoaders.wrap(activity, new Callback() {
      @Override public void onError(Object request, Exception exception) {
        infoFrame.showError(activity.getString(R.string.video_info_load_error), true);
      }

      @Override public void onResponse(Object request, Object response) {
        Video video = (Video) response;
        ((TextView) root.findViewById(R.id.video_info_title)).setText(video.title);
        ((TextView) root.findViewById(R.id.video_info_counts)).setText(
            activity.getString(R.string.video_info_counts, video.viewCount, video.likesCount));
        ((TextView) root.findViewById(R.id.video_info_owner)).setText(video.ownerDisplayName);
        // The frame shows content as soon as the video is in, without waiting for the profile
        // lookup.
        infoFrame.showContent();
        // The uploader is a user name: its profile is the channel the subscribe button follows.
        if (video.ownerDisplayName != null) {
          gdataClient.requestItemForAccount(video.ownerDisplayName, ImageLoaders.wrap(activity,
              new Callback() {
                // A failed profile lookup is ignored, so the subscribe button stays as it was.
                @Override public void onError(Object request, Exception exception) {}

                @Override public void onResponse(Object request, Object profile) {
                  subscribeHelper.setProfile((UserProfile) profile);
                }
              }));
        }
      }
    }));
  }

  void rate(LikeAction action) {
    // Stored before the request, so the callback and a retry both see this action. For example, a
    // failed LIKE retried from the rating frame sends LIKE again.
    lastLikeAction = action;
    ratingFrame.showLoading();
    likeActionHelper.perform(action);
  }

  /** The dialog the TV queue shows in, made when first asked for. */
  public QueueDialog getQueueDialog() {
    // Made on first request and kept until closeQueueDialog clears it.
    if (queueDialog == null) {
      queueDialog = new QueueDialog(activity);
    }
    return queueDialog;
  }

  public void closeQueueDialog() {
    if (queueDialog != null) {
      // Closed and cleared, so the next getQueueDialog makes a fresh dialog; with none open,
      // nothing happens.
      queueDialog.close();
      queueDialog = null;
    }
  }

  /** Shows the comments list once it holds comments. */
  static void access$900(VideoInfoFragment fragment) {
    // Set to GONE while the adapter holds no comments, so the empty list takes no space.
    fragment.commentsView.setVisibility(fragment.commentsAdapter.isEmpty() ? View.GONE
        : View.VISIBLE);
  }

  @Override public void onDestroyView() {
    // The presenter's dialog is hidden and the presenter unregistered before this pane's own queue
    // dialog is closed.
    remoteQueuePresenter.hideQueueDialog();
    remoteQueuePresenter.unregister();
    closeQueueDialog();
    super.onDestroyView();
  }

  @Override public CharSequence getTitle() {
    return activity.getString(R.string.video_info_title);
  }
}
