/*
 * Builds its views in code: a one-pixel divider, a white line of counts and a row of five buttons.
 * setFeedback stores the Feedback that the buttons report. It hides the whole bar when that is
 * null, and otherwise refreshes the counts text and the Like or Unlike label. Like and comment
 * taps are dropped until feedback is set, while share and menu taps need only a listener. The
 * enable methods add or remove single buttons through their visibility.
 */
package com.facebook.photos.consumptiongallery.snowflake;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.photos.consumptiongallery.Feedback;

/**
 * The like, comment and share bar under the Snowflake gallery's header and each of its photos:
 * the counts of its feedback, then Like (Unlike once liked), Comment, Share, Tag and the menu.
 */
public class SnowflakeUfi extends LinearLayout {
  private final View divider;
  private final TextView counts;
  private final Button likeButton;
  private final Button shareButton;
  private final Button tagButton;
  private final Button menuButton;
  private Feedback feedback;
  private SnowflakeUfi$SnowflakeUfiListener listener;

  public SnowflakeUfi(Context context) {
    this(context, null);
  }

  public SnowflakeUfi(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    divider = new View(context);
    divider.setBackgroundColor(0xFF444444);
    // One pixel high and full width; hideDivider removes it from the layout.
    addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    counts = new TextView(context);
    counts.setTextColor(0xFFFFFFFF);
    addView(counts);
    LinearLayout buttons = new LinearLayout(context);
    addView(buttons);
    likeButton = addButton(buttons, R.string.snowflake_like);
    likeButton.setOnClickListener(v -> {
      if (listener != null && feedback != null) {
        // Reports the state wanted after the tap, the opposite of the current one. The bar's own
        // label and counts change only when setFeedback is called again.
        listener.onLikeClicked(feedback, !feedback.isLiked());
      }
    });
    Button commentButton = addButton(buttons, R.string.snowflake_comment);
    commentButton.setOnClickListener(v -> {
      if (listener != null && feedback != null) {
        // The tapped button itself is passed as the anchor view.
        listener.onCommentClicked(feedback, v);
      }
    });
    shareButton = addButton(buttons, R.string.snowflake_share);
    shareButton.setOnClickListener(v -> {
      if (listener != null) {
        listener.onShareClicked();
      }
    });
    tagButton = addButton(buttons, R.string.snowflake_tag);
    menuButton = addButton(buttons, R.string.snowflake_menu);
    menuButton.setOnClickListener(v -> {
      if (listener != null) {
        listener.onMenuClicked();
      }
    });
  }

  /**
   * Adds a button showing the given string resource to the row. Buttons appear in the order they
   * are added, which sets their left-to-right order.
   */
  private static Button addButton(LinearLayout buttons, int text) {
    Button button = new Button(buttons.getContext());
    button.setText(text);
    buttons.addView(button);
    return button;
  }

  public void setListener(SnowflakeUfi$SnowflakeUfiListener listener) {
    this.listener = listener;
  }

  public void setFeedback(Feedback feedback) {
    this.feedback = feedback;
    // A null feedback makes the whole bar GONE, so it takes no space in its row.
    setVisibility(feedback == null ? GONE : VISIBLE);
    if (feedback != null) {
      // Formats the counts resource with likes and then comments as its two arguments.
      counts.setText(getResources().getString(R.string.feed_feedback_counts,
          feedback.getLikeCount(), feedback.getCommentCount()));
      likeButton.setText(feedback.isLiked() ? R.string.snowflake_unlike : R.string.snowflake_like);
    }
  }

  public void showDivider() {
    divider.setVisibility(VISIBLE);
  }

  public void hideDivider() {
    divider.setVisibility(GONE);
  }

  public void setShareButtonEnabled(boolean enabled) {
    // GONE rather than INVISIBLE, so the remaining buttons close the gap.
    shareButton.setVisibility(enabled ? VISIBLE : GONE);
  }

  public void setTagButtonEnabled(boolean enabled) {
    tagButton.setVisibility(enabled ? VISIBLE : GONE);
  }

  public void setMenuButtonEnabled(boolean enabled) {
    menuButton.setVisibility(enabled ? VISIBLE : GONE);
  }
}
