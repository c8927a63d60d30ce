/*
 * Renders a guide entry into one reused view inflated from guide_entry_item. It fills the title
 * and an optional subtitle, loads a thumbnail from the entry's endpoint, and picks a row
 * background. The thumbnail loader is package-visible so that BackgroundToggleListener, created
 * here as the load callback, can clear or restore the image view's background. The default row
 * background is resolved from the theme once in the constructor.
 */
package com.google.android.apps.youtube.app.ui.presenter.a;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.ThumbnailLoader;
import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.uilib.ItemBinder;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.datalib.innertube.model.guide.GuideEntry;
import com.google.android.youtube.R;

public final class ThumbnailCardPresenter
  implements Presenter
{
  private final Drawable defaultBackground;
  final ThumbnailLoader thumbnailLoader;
  private final TextView titleView;
  private final TextView subtitleView;
  private final View view;
  private final ItemBinder itemBinder;

  public ThumbnailCardPresenter(Activity activity, UriPingClient client, ViewGroup group)
  {
    Preconditions.checkNotNull(activity);
    Preconditions.checkNotNull(group);
    view = activity.getLayoutInflater().inflate(R.layout.guide_entry_item, group, false);
    titleView = ((TextView)view.findViewById(R.id.entry_title));
    subtitleView = ((TextView)view.findViewById(R.id.entry_subtitle));
    ImageView imageView = (ImageView)view.findViewById(R.id.entry_thumbnail);
    thumbnailLoader = new ThumbnailLoader(client, imageView);
    itemBinder = new BackgroundToggleListener(this, (byte) 0);
    // With resolveRefs set to true, the item_background attribute is followed to a resource id,
    // which is then loaded as a drawable.
    TypedValue localTypedValue = new TypedValue();
    activity.getTheme().resolveAttribute(R.attr.item_background, localTypedValue, true);
    defaultBackground = activity.getResources().getDrawable(localTypedValue.resourceId);
  }

  @Override
  public final View createView(PresenterContext context, Object item)
  {
    GuideEntry entry = (GuideEntry)item;
    String title = entry.getTitle();
    titleView.setText(title);
    // The entry's url text serves as the subtitle. Null or empty hides the view with GONE, and any
    // other value shows it again, which matters because the view is reused across entries.
    String subTitle = entry.getUrl();
    if ((subTitle != null) && (subTitle.length() > 0))
    {
      subtitleView.setText(subTitle);
      subtitleView.setVisibility(View.VISIBLE);
    }
    else
    {
      subtitleView.setVisibility(View.GONE);
    }
    thumbnailLoader.setAdWithCallback(entry.getEndpoint(), itemBinder);
    // A null endpoint is still passed to the loader, and the placeholder background is then set
    // explicitly after that call.
    if (entry.getEndpoint() == null)
      thumbnailLoader.getImageView().setBackgroundResource(R.drawable.thumbnail_background);
    // Dismissed entries get the selected background. Others get the theme drawable again, so a
    // previous entry's background never lingers.
    if (entry.isDismissed())
      view.setBackgroundResource(R.drawable.selected_background);
    else
      view.setBackgroundDrawable(defaultBackground);
    return view;
  }

}
