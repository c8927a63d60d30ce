/*
 * Renders a TopLevelComment into a reusable comment row built by DistillerItemPresenter and adds a
 * pending marker, a reply action and a privacy icon. The base constructor receives the inflated
 * layout, and this class looks up its extra views from rootView. Each bind runs the base bindView
 * first, then sets these views for the current comment. Reply taps reach the CommentActionListener
 * through a CommentClickListener created on each bind.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.app.uilib.UiLibCallback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.distiller.model.DistillerItem;
import com.google.android.apps.youtube.datalib.distiller.model.TopLevelComment;
import com.google.android.youtube.R;

public final class TopLevelCommentPresenter extends DistillerItemPresenter {
  final CommentActionListener commentListener;
  private final TextView privacyText;
  private final View pendingView;
  private final TextView replyText;

  public TopLevelCommentPresenter(Activity activity, UriPingClient client,
      DistillerPresenterCallback clickHandler, CommentActionListener commentListener,
      PresenterCallback layoutHelper, UiLibCallback presenterContext) {
    super(View.inflate(activity, R.layout.top_level_comment, null), activity, client, clickHandler,
        layoutHelper, presenterContext);
    this.commentListener = Preconditions.checkNotNull(commentListener);
    this.replyText = (TextView) this.rootView.findViewById(R.id.reply);
    this.pendingView = this.rootView.findViewById(R.id.pending);
    this.privacyText = (TextView) this.rootView.findViewById(R.id.privacy);
  }

  private View bindComment(PresenterContext presenterContext, TopLevelComment topLevelComment) {
    super.bindView(presenterContext, topLevelComment);
    int i;
    // Pending takes precedence: a pending comment shows the marker and never the reply action,
    // even when it could be replied to.
    if (topLevelComment.isPending()) {
      this.pendingView.setVisibility(View.VISIBLE);
      this.replyText.setVisibility(View.GONE);
    } else if (topLevelComment.canReply()) {
      this.pendingView.setVisibility(View.GONE);
      this.replyText.setVisibility(View.VISIBLE);
      this.replyText.setText(R.string.reply);
      // A new listener is attached on each bind, so a tap replies to the comment currently bound
      // and not to one from an earlier use of the row.
      this.replyText.setOnClickListener(new CommentClickListener(this, topLevelComment));
    } else {
      this.pendingView.setVisibility(View.GONE);
      this.replyText.setVisibility(View.GONE);
    }
    TextView textView = this.privacyText;
    // Maps the comment's ACL type to a left icon. Any other type maps to 0, which clears an icon
    // left over from a previous bind.
    switch (topLevelComment.getAclType()) {
      case PRIVATE:
        i = R.drawable.ic_acl_private;
        break;
      case DOMAIN:
        i = R.drawable.ic_acl_domain;
        break;
      case EXTENDED_CIRCLES:
        i = R.drawable.ic_acl_extended_circles;
        break;
      case SQUARE:
        i = R.drawable.ic_acl_square;
        break;
      default:
        i = 0;
        break;
    }
    textView.setCompoundDrawablesWithIntrinsicBounds(i, 0, 0, 0);
    return this.rootView;
  }

  @Override
  public final View bindView(PresenterContext presenterContext, DistillerItem distillerItem) {
    return bindComment(presenterContext, (TopLevelComment) distillerItem);
  }

  @Override
  public final View createView(PresenterContext presenterContext, Object obj) {
    return bindComment(presenterContext, (TopLevelComment) obj);
  }
}
