/*
 * Handles a click on a card's root view. When the card holds an ad, it reports the ad's video URLs
 * to the tracker and then dispatches the ad's renderer, together with the ad format, through the
 * navigator.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.app.navigation.AppNavigator;
import com.google.android.apps.youtube.app.ui.Tracker;
import com.google.android.apps.youtube.core.navigation.Navigator;
import com.google.android.apps.youtube.datalib.innertube.model.AdModel;

final class CardActionClickListener implements View.OnClickListener {
  final CardPresenter card;
  final Tracker tracker;
  final Navigator navigator;

  CardActionClickListener(CardPresenter card, Tracker tracker, Navigator navigator) {
    this.card = card;
    this.tracker = tracker;
    this.navigator = navigator;
  }

  @Override
  public void onClick(View v) {
    // The item is read when the click happens, so it reflects the ad from the last createView. The
    // navigator must be an AppNavigator or the cast throws.
    if (this.card.item != null) {
      this.tracker.track(this.card.item.getVideoUrls());
      ((AppNavigator) this.navigator).dispatch(this.card.item.getRenderer(), AdModel.getAdFormat());
    }
  }
}
