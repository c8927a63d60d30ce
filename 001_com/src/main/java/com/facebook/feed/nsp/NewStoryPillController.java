package com.facebook.feed.nsp;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.inject.InjectorLike;
import com.facebook.ui.animations.ViewAnimatorFactory;
import com.facebook.widget.listview.BetterListView;

/**
 * The "new stories" pill over the news feed: shown when newer stories are on top of the list;
 * tapped, it scrolls the list to its top and goes away.
 */
public class NewStoryPillController {
  private TextView pill;
  private ViewAnimatorFactory viewAnimatorFactory;

  public static NewStoryPillController getInstance(InjectorLike injector) {
    return new NewStoryPillController();
  }

  /** Lays the pill over the list (in the list's parent), hidden. */
  public void attachToListView(final BetterListView listView, View scrollAwayTitleBar,
      ViewAnimatorFactory viewAnimatorFactory) {
    this.viewAnimatorFactory = viewAnimatorFactory;
    pill = new TextView(listView.getContext());
    pill.setId(R.id.feed_new_story_pill);
    pill.setText(R.string.feed_new_stories_pill);
    pill.setVisibility(View.GONE);
    pill.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listView.setSelection(0);
        hide();
      }
    });
    if (listView.getParent() instanceof ViewGroup) {
      ((ViewGroup) listView.getParent()).addView(pill, new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
          Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }
  }

  public void show() {
    if (pill != null && pill.getVisibility() != View.VISIBLE) {
      pill.setAlpha(0f);
      pill.setVisibility(View.VISIBLE);
      viewAnimatorFactory.animate(pill).alpha(1f);
    }
  }

  public void hide() {
    if (pill != null) {
      pill.setVisibility(View.GONE);
    }
  }
}
