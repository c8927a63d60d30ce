/*
 * Keeps the media route buttons in step with route availability and search state. The constructor
 * gets the MediaRouter, the MDX selector, a MediaRouteCallback and an inline button. addCallback
 * and removeCallback register and unregister that callback, so route changes trigger
 * updateVisibility. attachToActionBar must run before visibility changes have any effect, because
 * updateVisibility returns early while no menu item is set. Search open and close, setEnabled and
 * refresh all lead to updateVisibility, which sets the menu item and the inline button together.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.compat.MenuSelectionListener;
import com.google.android.apps.youtube.app.honeycomb.ui.SearchStateListener;
import com.google.android.apps.youtube.app.remote.MdxRouteSelectors;
import com.google.android.youtube.R;

public final class MediaRouteController implements SearchStateListener {
   /**
    * The action view of the action bar's media route item; null until attachToActionBar runs.
    */
   private MediaRouteButton actionButton;
   /**
    * Read together with started: when both are true the buttons are hidden.
    */
   private boolean enabled = true;
   private MediaRouteButton inlineButton;
   private MenuSelectionListener menuController;
   private final MediaRouter mediaRouter;
   private final MediaRouteCallback routerCallback;
   private final MediaRouteSelector routeSelector;
   /**
    * True between onSearchOpened and onSearchClosed.
    */
   private boolean started = false;


   public MediaRouteController(Context context) {
      MediaRouter router = MediaRouter.getInstance(context);
      this.mediaRouter = router;
      MediaRouteSelector selector = MdxRouteSelectors.getSelector();
      this.routeSelector = selector;
      MediaRouteCallback callback = new MediaRouteCallback(this, (byte)0);
      this.routerCallback = callback;
      // createRouteButton reads routeSelector, so the selector has to be assigned before this
      // call.
      MediaRouteButton button = this.createRouteButton(context);
      this.inlineButton = button;
   }

   public final void addCallback() {
      MediaRouter router = this.mediaRouter;
      MediaRouteSelector selector = this.routeSelector;
      MediaRouteCallback callback = this.routerCallback;
      // Pairs with removeCallback, which removes this same callback instance.
      router.addCallback(selector, callback, 4);
   }

   public final void attachToActionBar(ActionBarController actionBar) {
      MenuSelectionListener item = actionBar.findItem(R.id.menu_media_route);
      this.menuController = item;
      View view = this.menuController.getActionView();
      MediaRouteButton button = (MediaRouteButton)view;
      this.actionButton = button;
      MediaRouteButton routeButton = this.actionButton;
      MediaRouteSelector selector = this.routeSelector;
      routeButton.setRouteSelector(selector);
   }

   public final MediaRouteButton createRouteButton(Context context) {
      // Inflated without a parent, so the caller has to place the returned button in a layout.
      MediaRouteButton button = (MediaRouteButton)LayoutInflater.from(context).inflate(R.layout.media_route_button, null);
      MediaRouteSelector selector = this.routeSelector;
      button.setRouteSelector(selector);
      return button;
   }

   public final View getActionButton() {
      return this.actionButton;
   }

   public final View getInlineButton() {
      return this.inlineButton;
   }

   @Override
   public final void onSearchClosed() {
      this.started = false;
      this.updateVisibility();
   }

   @Override
   public final void onSearchOpened() {
      this.started = true;
      this.updateVisibility();
   }

   public final void refresh() {
      this.updateVisibility();
   }

   public final void removeCallback() {
      MediaRouter router = this.mediaRouter;
      MediaRouteCallback callback = this.routerCallback;
      router.removeCallback(callback);
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.updateVisibility();
   }

   final void updateVisibility() {
      if(this.menuController != null) {
         MediaRouter router = this.mediaRouter;
         boolean routeAvailable = router.isRouteAvailable(this.routeSelector, 0);
         // Hidden while search is open and the flag is set, or when no route is available.
         boolean show;
         // Example: search open with enabled true hides both buttons even when a route exists.
         // Search closed with a route available shows them.
         if(this.started && this.enabled || !routeAvailable) {
            show = false;
         } else {
            show = true;
         }

         if(this.menuController != null) {
            this.menuController.setVisible(show);
            this.menuController.setEnabled(show);
         }

         // Hidden uses GONE, so the inline button takes no space.
         this.inlineButton.setVisibility(!show ? View.GONE : View.VISIBLE);
      }
   }
}
