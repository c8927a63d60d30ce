/*
 * Header card holding a single TextView, created and added in the constructor. Each bindModel call
 * replaces that view's text with the given page's name.
 */
package com.facebook.pages.identity.cards.header;

import android.content.Context;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.widget.CustomLinearLayout;

/** The page identity screen's header: the page's name. */
public class PageIdentityHeaderViewRefresh extends CustomLinearLayout {
  private final TextView nameView;

  public PageIdentityHeaderViewRefresh(Context context) {
    super(context);
    nameView = new TextView(context);
    addView(nameView);
  }

  /**
   * The page must be non-null, since reading its name from null throws NullPointerException.
   */
  public void bindModel(GraphQLPage page) {
    nameView.setText(page.name);
  }
}
