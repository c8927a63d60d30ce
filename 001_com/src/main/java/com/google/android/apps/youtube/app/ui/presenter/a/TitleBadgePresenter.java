/*
 * Binds toggle guide entries into one reused view inflated from guide_toggle_item. Each bind fills
 * the title, shows the url text as an optional subtitle, tags the view with the entry, and picks
 * the row background from the entry's selected state. The fallback background is resolved from the
 * theme's item_background attribute once at construction.
 */
package com.google.android.apps.youtube.app.ui.presenter.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.guide.ToggleGuideEntry;
import com.google.android.youtube.R;

public final class TitleBadgePresenter
  implements Presenter
{
  private final Drawable defaultBackground;
  private final TextView subtitleView;
  private final TextView titleView;
  private final View view;

  public TitleBadgePresenter(Activity activity, ViewGroup parent)
  {
    Preconditions.checkNotNull(activity);
    Preconditions.checkNotNull(parent);
    this.view = activity.getLayoutInflater().inflate(R.layout.guide_toggle_item, parent, false);
    this.titleView = ((TextView)this.view.findViewById(R.id.entry_title));
    this.subtitleView = ((TextView)this.view.findViewById(R.id.entry_subtitle));
    // With resolveRefs set to true, the attribute is followed to a concrete resource id, which
    // getDrawable then loads. The same drawable instance is reapplied on every unselected bind.
    TypedValue localTypedValue = new TypedValue();
    activity.getTheme().resolveAttribute(R.attr.item_background, localTypedValue, true);
    this.defaultBackground = activity.getResources().getDrawable(localTypedValue.resourceId);
  }

  @Override
  public final View createView(PresenterContext context, Object item)
  {
    ToggleGuideEntry toggle = (ToggleGuideEntry)item;
    this.titleView.setText(toggle.getTitle());
    // TextUtils.isEmpty treats both null and the empty string as empty, so either one hides the
    // subtitle with GONE.
    String badgeText = toggle.getUrl();
    if (!TextUtils.isEmpty(badgeText))
    {
      this.subtitleView.setText(badgeText);
      this.subtitleView.setVisibility(View.VISIBLE);
    }
    else
    {
      this.subtitleView.setVisibility(View.GONE);
    }
    // The bound entry is kept as the view's tag.
    if (toggle != this.view.getTag())
      this.view.setTag(toggle);
    // Both branches set a background, so a selected state from an earlier entry never lingers on
    // the reused view.
    if (toggle.isSelected())
      this.view.setBackgroundResource(R.drawable.selected_background);
    else
      this.view.setBackgroundDrawable(this.defaultBackground);
    return this.view;
  }
}
