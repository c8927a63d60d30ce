/*
 * Renders one cached offline-queue item as two lines with bold labels: when the item was inserted,
 * and its URL cut down to scheme, authority and path. The constructor inflates the row layout once
 * and finds both text views. Every createView call then refills those same views and returns the
 * same parent, so one presenter backs exactly one row.
 */
package com.google.android.apps.youtube.app;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.presenter.Presenter;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.queue.model.CachedItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class OfflineQueueItemPresenter implements Presenter {

  /**
   * Row view inflated once in the constructor and returned by every createView call.
   */
  private final ViewGroup parent;
  private final TextView insertionTimeView;
  private final TextView urlView;

  @Override
  public final View createView(PresenterContext presenterContext, Object data) {
    CachedItem item = (CachedItem) data;

    TextView textview = insertionTimeView;
    long time = item.getInsertionTime();
    // Uses a fixed US locale, month-day order, a 24-hour clock and no year, in the device's
    // default time zone. For example, 5 March at 14:07:09 shows as "03-05 14:07:09".
    java.text.DateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);
    // The span runs from 0 to 14, which covers "Insertion time" but not the colon. The flag value
    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
    CharSequence text = new SpannableStringBuilder(
        (new StringBuilder("Insertion time: ")).append(format.format(new Date(time))).toString());
    ((Spannable) text).setSpan(new StyleSpan(Typeface.BOLD), 0, 14, 33);
    textview.setText(text);

    TextView textview1 = urlView;
    Uri uri1 = Uri.parse(item.getUrl());
    Uri.Builder uribuilder = new Uri.Builder();
    uribuilder.scheme(uri1.getScheme());
    uribuilder.authority(uri1.getAuthority());
    uribuilder.encodedPath(uri1.getEncodedPath());
    // Here the span runs from 0 to 4, which bolds "Url:" including its colon.
    CharSequence charsequence1 =
        (new SpannableStringBuilder(
            (new StringBuilder("Url: ")).append(uribuilder.build().toString()).toString()));
    ((Spannable) charsequence1).setSpan(new StyleSpan(Typeface.BOLD), 0, 4, 33);
    textview1.setText(charsequence1);
    return parent;
  }

  /**
   * The layout is inflated with a null root, so its root layout parameters are not applied until a
   * caller attaches the view.
   */
  public OfflineQueueItemPresenter(Context context) {
    parent =
        (ViewGroup) LayoutInflater.from(context).inflate(
            com.google.android.youtube.R.layout.debug_offline_queue_item,
            null);
    insertionTimeView =
        (TextView) parent.findViewById(com.google.android.youtube.R.id.insertion_time);
    urlView = (TextView) parent.findViewById(com.google.android.youtube.R.id.url);
  }
}
