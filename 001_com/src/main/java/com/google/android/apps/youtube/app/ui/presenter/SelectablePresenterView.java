/*
 * Wraps a presenter's content in a card whose background, accent and top padding depend on the
 * item's position in a list, and which draws its pressed-state selector only when a click listener
 * is set. attachView swaps the placeholder content for the presenter's root, keeping its index and
 * layout params. createView restyles the same root layout on every call and returns it.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.app.ui.SelectorOnTopFrameLayout;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.youtube.R;

final class SelectablePresenterView implements PresenterView {
   private View content;
   private final Resources resources;
   private final FrameLayout contentFrame;
   private final View accentView;
   private final int selectorId;
   private boolean hasClickListener;
   private final SelectorOnTopFrameLayout rootLayout;

   public SelectablePresenterView(Context context) {
      com.google.android.youtube.player.internal.b.d.a(context);
      this.resources = context.getResources();
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.card_selector, value, true);
      // The selector drawable is resolved once from the theme attribute card_selector, with
      // references followed, and reused by every createView.
      this.selectorId = value.resourceId;
      this.hasClickListener = false;
      this.rootLayout = (SelectorOnTopFrameLayout)View.inflate(context, R.layout.selectable_card, (ViewGroup)null);
      this.accentView = this.rootLayout.findViewById(R.id.card_accent);
      this.contentFrame = (FrameLayout)this.rootLayout.findViewById(R.id.card_content_frame);
      this.content = this.rootLayout.findViewById(R.id.card_content);
   }

   @Override
   public final void attachView(View view) {
      // Inserting at the placeholder's index with its layout params before removing it keeps the
      // new view in the same slot; content then refers to the attached view, so a later call
      // replaces that one.
      this.contentFrame.addView(view, this.contentFrame.indexOfChild(this.content), this.content.getLayoutParams());
      this.contentFrame.removeView(this.content);
      this.content = view;
   }

   @Override
   public final void setClickListener(View.OnClickListener listener) {
      // Only recorded here; the selector is set or cleared at the next createView.
      this.hasClickListener = listener != null;
      this.rootLayout.setOnClickListener(listener);
   }

   /**
    * Applies the card padding resources to the sides, the given top padding and zero at the
    * bottom; the selector gets a top margin only when the top padding is positive, so middle and
    * bottom cards get a zero top selector margin.
    */
   private void applyPadding(float topPadding, float unused) {
      this.rootLayout.setPadding((int)this.resources.getDimension(R.dimen.card_padding_left), (int)topPadding, (int)this.resources.getDimension(R.dimen.card_padding_right), 0);
      int marginLeft = (int)this.resources.getDimension(R.dimen.card_selector_margin_left);
      int marginTop;
      if(topPadding <= 0.0F) {
         marginTop = 0;
      } else {
         marginTop = (int)this.resources.getDimension(R.dimen.card_selector_margin_top);
      }

      this.rootLayout.setSelectorMargins(marginLeft, marginTop, (int)this.resources.getDimension(R.dimen.card_selector_margin_right), 0);
   }

   @Override
   public final View createView(PresenterContext presenterContext) {
      if(this.hasClickListener) {
         this.rootLayout.setSelector(this.selectorId);
      } else {
         this.rootLayout.setSelectorDrawable((Drawable)null);
      }

      // Example: a list of one item is both first and last, so it gets the single background,
      // first-card top padding and no accent; the first of several gets the top background; later
      // cards show the accent with no top padding, and the last one uses the bottom background.
      if(presenterContext.isFirst() && presenterContext.isLast()) {
         this.accentView.setVisibility(View.GONE);
         this.contentFrame.setBackgroundResource(R.drawable.card_background_single);
         this.applyPadding(this.resources.getDimension(R.dimen.card_first_padding_top), 0.0F);
      } else if(presenterContext.isFirst()) {
         this.accentView.setVisibility(View.GONE);
         this.contentFrame.setBackgroundResource(R.drawable.card_background_top);
         this.applyPadding(this.resources.getDimension(R.dimen.card_first_padding_top), 0.0F);
      } else {
         this.accentView.setVisibility(View.VISIBLE);
         if(presenterContext.isLast()) {
            this.contentFrame.setBackgroundResource(R.drawable.card_background_bottom);
            this.applyPadding(0.0F, 0.0F);
         } else {
            this.contentFrame.setBackgroundResource(R.drawable.card_background_middle);
            this.applyPadding(0.0F, 0.0F);
         }
      }

      return this.rootLayout;
   }
}
