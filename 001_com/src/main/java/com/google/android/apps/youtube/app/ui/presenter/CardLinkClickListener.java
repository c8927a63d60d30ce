/*
 * Handles a click on a card's menu button by navigating to the current ad's renderer. It does
 * nothing when no ad is bound or the ad has no renderer.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.view.View;

import com.google.android.apps.youtube.core.navigation.Navigator;

final class CardLinkClickListener implements View.OnClickListener {
  final CardPresenter card;
  final Navigator navigator;

  CardLinkClickListener(CardPresenter card, Navigator navigator) {
    this.card = card;
    this.navigator = navigator;
  }

  @Override
  public void onClick(View v) {
    if (this.card.item != null && this.card.item.getAdRenderer() != null) {
      this.navigator.navigate(this.card.item.getAdRenderer());
    }
  }
}
