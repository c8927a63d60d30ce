/*
 * Lays out a bar with three fixed button slots and two dividers from the publisher layout, then
 * fills the slots from a ButtonsSpec. setButtonSpec shows one slot per listed button in order,
 * hides the rest along with unneeded dividers, and records which holder shows each button.
 * setButtonClickListener relies on that record, so it must come after setButtonSpec.
 * applyHarrisonTheme recolours slots and dividers at once but only sets a flag for icons, so
 * Harrison icons appear only for specs applied after the theme.
 */
package com.facebook.feed.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;

import com.facebook.common.util.SizeUtil;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * Row of up to three publisher buttons separated by dividers.
 */
public class PublisherBar extends CustomLinearLayout {

  /**
   * Two dividers, sitting between the three button slots.
   */
  private View[] dividerViews;
  /**
   * Three slots, fixed at construction; a spec may not list more buttons than this.
   */
  private PublisherBar$ButtonViewHolder[] buttonViewHolders;
  /**
   * Rebuilt on each setButtonSpec call; it holds only the buttons shown by the current spec.
   */
  private Map<PublisherBar$Button, PublisherBar$ButtonViewHolder> buttonViewHolderMap;
  private PublisherBar$ButtonsSpec buttonsSpec;
  /**
   * Only ever switched on. setButtonSpec reads it to pick Harrison icons and to add the CHECKIN
   * padding.
   */
  private boolean harrisonEnabled = false;

  public PublisherBar(Context context) {
    super(context);
    initViews();
  }

  public PublisherBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public PublisherBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initViews();
  }

  /**
   * Shared by all constructors. It inflates the layout, then looks up the slots and dividers, and
   * throws if a button slot lacks its text or icon view.
   */
  private void initViews() {
    setContentView(R.layout.publisher);

    buttonViewHolders = new PublisherBar$ButtonViewHolder[] {
        new PublisherBar$ButtonViewHolder(getView(R.id.publisher_button0)),
        new PublisherBar$ButtonViewHolder(getView(R.id.publisher_button1)),
        new PublisherBar$ButtonViewHolder(getView(R.id.publisher_button2))
    };

    dividerViews = new View[] {
        getView(R.id.publisher_divider0),
        getView(R.id.publisher_divider1)
    };

    setGravity(Gravity.CENTER_VERTICAL);
    setBackgroundResource(R.drawable.publisher_gradient_bg);

    buttonViewHolderMap = Maps.newHashMap();
  }

  /**
   * Applies the Harrison theme to the buttons and dividers.
   */
  public final void applyHarrisonTheme() {
    harrisonEnabled = true;

    Resources res = getResources();
    int colorWhite = res.getColor(R.color.white);

    for (int i = 0; i < buttonViewHolders.length; i++) {
      PublisherBar$ButtonViewHolder buttonViewHolder = buttonViewHolders[i];
      buttonViewHolder.container.setBackgroundDrawable(
          res.getDrawable(R.drawable.publisher_btn_background_harrison));
      buttonViewHolder.textView.setTextColor(colorWhite);
    }

    for (View dividerView : dividerViews) {
      setDividerHeightForHarrison(dividerView);
      dividerView.setBackgroundDrawable(
          new ColorDrawable(res.getColor(R.color.publisher_vertical_divider_harrison)));
    }
  }

  private void setDividerHeightForHarrison(View dividerView) {

    ViewGroup.LayoutParams params = dividerView.getLayoutParams();
    // Harrison dividers get a fixed height of 25dp, converted to pixels for this context.
    params.height = SizeUtil.dpToPx(getContext(), 25.0F);
    dividerView.setLayoutParams(params);
  }

  /**
   * Set button spec
   */
  public void setButtonSpec(PublisherBar$ButtonsSpec spec) {
    buttonsSpec = spec;
    buttonViewHolderMap.clear();

    // More than three buttons throws IllegalArgumentException before any view changes.
    Preconditions.checkArgument(spec.buttons.size() <= buttonViewHolders.length);
    for (int i = 0; i < buttonViewHolders.length; ++i) {
      PublisherBar$ButtonViewHolder buttonViewHolder = buttonViewHolders[i];
      // Slots past the spec's end are treated as NONE, and an explicit NONE also hides its slot
      // and stays out of the map. A repeated button shows in each of its slots, but the map keeps
      // only the last one, so its click listener lands there.
      PublisherBar$Button button = i < buttonsSpec.buttons.size()
          ? (PublisherBar$Button) buttonsSpec.buttons.get(i) : PublisherBar$Button.NONE;
      if (button == PublisherBar$Button.NONE) {
        buttonViewHolder.container.setVisibility(GONE);
        continue;
      }
      buttonViewHolder.container.setVisibility(VISIBLE);
      buttonViewHolder.textView.setText(button.buttonTextResId);
      if (harrisonEnabled) {
        buttonViewHolder.iconView.setImageResource(button.buttonIconResIdHarrison);
      } else {
        buttonViewHolder.iconView.setImageResource(button.buttonIconResId);
      }
      buttonViewHolderMap.put(button, buttonViewHolder);
    }

    // There is one fewer divider than buttons. For example, two buttons give 1, so the loop starts
    // at 1 and hides only the second divider.
    int visibleButtonCount = Math.max(spec.buttons.size() - 1, 0);
    // All dividers are shown first, so dividers hidden by a previous spec come back. Those at and
    // after the computed index are then hidden: zero buttons give index 0 and hide both, while
    // three give 2 and hide none.
    for (View dividerView : dividerViews) {
      dividerView.setVisibility(VISIBLE);
    }
    if (visibleButtonCount < dividerViews.length) {
      for (int i = visibleButtonCount; i < dividerViews.length; i++) {
        setDividerToGone(i);
      }
    }

    // Under the Harrison theme the CHECKIN label gets 3dp of left padding.
    if (harrisonEnabled && buttonViewHolderMap.containsKey(PublisherBar$Button.CHECKIN)) {
      TextView textView = buttonViewHolderMap.get(PublisherBar$Button.CHECKIN).textView;
      textView.setPadding(SizeUtil.dpToPx(getContext(), 3.0F), 0, 0, 0);
    }
  }

  /**
   * Set button click listener. Button needs to be added to the publisher bar by @setButtonSpec.
   */
  public final void setButtonClickListener(PublisherBar$Button button, OnClickListener clickListener) {
    // Throws for a button absent from the current spec, including NONE.
    if (!buttonViewHolderMap.containsKey(button)) {
      throw new IllegalArgumentException("Button type : " + button + " is not added"
          + " to the publisher.");
    }

    PublisherBar$ButtonViewHolder buttonViewHolder = buttonViewHolderMap.get(button);
    buttonViewHolder.container.setOnClickListener(clickListener);
  }

  private void setDividerToGone(int index) {
    // Out-of-range indexes are ignored.
    if (index < dividerViews.length) {
      dividerViews[index].setVisibility(GONE);
    }
  }
}
