package com.google.android.apps.youtube.app.honeycomb.phone;

import android.content.Context;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.media.s;
import android.support.v7.media.u;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.youtube.app.compat.ActionBarController;
import com.google.android.apps.youtube.app.compat.MenuSelectionListener;
import com.google.android.apps.youtube.app.honeycomb.ui.SearchStateListener;
import com.google.android.apps.youtube.app.remote.MdxRouteSelectors;
import com.google.android.youtube.R;

/**
 * Keeps the action-bar and inline route buttons' visibility in step with the search state, the
 * enabled flag and the route check.
 */
public final class MediaRouteController implements SearchStateListener {
   private MediaRouteButton actionButton;
   private boolean enabled = true;
   private MediaRouteButton inlineButton;
   private MenuSelectionListener menuController;
   private final u mediaRouter;
   private final MediaRouteCallback routerCallback;
   private final s routeSelector;
   private boolean started = false;


   public MediaRouteController(Context context) {
      u router = u.a(context);
      this.mediaRouter = router;
      s selector = MdxRouteSelectors.getSelector();
      this.routeSelector = selector;
      MediaRouteCallback callback = new MediaRouteCallback(this, (byte)0);
      this.routerCallback = callback;
      // createRouteButton reads routeSelector, so the selector must be assigned before this call.
      MediaRouteButton button = this.createRouteButton(context);
      this.inlineButton = button;
   }

   /**
    * addCallback and removeCallback pass the same routerCallback instance.
    */
   public final void addCallback() {
      u router = this.mediaRouter;
      s selector = this.routeSelector;
      MediaRouteCallback callback = this.routerCallback;
      router.a(selector, callback, 4);
   }

   public final void attachToActionBar(ActionBarController actionBar) {
      MenuSelectionListener item = actionBar.findItem(R.id.menu_media_route);
      this.menuController = item;
      View view = this.menuController.getActionView();
      // The menu item's action view must be a MediaRouteButton, or the cast throws.
      MediaRouteButton button = (MediaRouteButton)view;
      this.actionButton = button;
      MediaRouteButton routeButton = this.actionButton;
      s selector = this.routeSelector;
      routeButton.setRouteSelector(selector);
   }

   public final MediaRouteButton createRouteButton(Context context) {
      MediaRouteButton button = (MediaRouteButton)LayoutInflater.from(context).inflate(R.layout.media_route_button, null);
      s selector = this.routeSelector;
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
      u router = this.mediaRouter;
      MediaRouteCallback callback = this.routerCallback;
      router.a(callback);
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
      this.updateVisibility();
   }

   /**
    * Nothing changes until attachToActionBar has set menuController. Until then the inline button
    * keeps its current visibility.
    */
   final void updateVisibility() {
      int visibility = 0;
      if(this.menuController != null) {
         u router = this.mediaRouter;
         boolean routeAvailable = u.a(this.routeSelector, 0);
         // Hidden while search is open and the flag is set, or when no route is available.
         boolean show;
         // Example with routeAvailable true: search open and enabled true hides both. After
         // setEnabled(false), or once search closes, both show again.
         if(this.started && this.enabled || !routeAvailable) {
            show = false;
         } else {
            show = true;
         }

         if(this.menuController != null) {
            this.menuController.setVisible(show);
            this.menuController.setEnabled(show);
         }

         // Hidden uses GONE (8), so the inline button takes no space. Shown uses VISIBLE (0).
         this.inlineButton.setVisibility(!show ? 8 : visibility);
      }
   }
}
