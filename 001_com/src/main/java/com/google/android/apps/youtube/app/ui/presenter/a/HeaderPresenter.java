/*
 * Shows a guide section's title in a header view inflated once from guide_section_header. Each
 * createView call writes the new title into the same text view and returns that same view.
 */
package com.google.android.apps.youtube.app.ui.presenter.a;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideSection;
import com.google.android.youtube.R;

public final class HeaderPresenter
  implements Presenter
{
  private final TextView titleView;
  private final View view;

  public HeaderPresenter(Activity activity, ViewGroup parent)
  {
    Preconditions.checkNotNull(activity);
    Preconditions.checkNotNull(parent);
    // Passing the parent with attachToRoot false lets the layout use the parent's layout params
    // without adding the view to it.
    this.view = activity.getLayoutInflater().inflate(R.layout.guide_section_header, parent, false);
    this.titleView = ((TextView)this.view.findViewById(R.id.entry_title));
  }

  @Override
  public final View createView(PresenterContext context, Object item)
  {
    // Items other than GuideSection throw ClassCastException here.
    String title = ((GuideSection)item).getTitle();
    this.titleView.setText(title);
    return this.view;
  }
}
