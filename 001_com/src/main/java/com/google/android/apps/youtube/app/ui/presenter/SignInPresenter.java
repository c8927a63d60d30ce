/*
 * Shows a comment box from a SignInState: the input is enabled with the comment hint when signed
 * in and disabled with a sign-in hint otherwise, and the avatar shows the profile thumbnail or the
 * default image. The view is inflated once and each createView rebinds the same root. Clicks on
 * the input go to ActionClickListener2 with the given handler, which a disabled input does not
 * deliver.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.apps.youtube.app.uilib.InputClickHandler;
import com.google.android.apps.youtube.app.uilib.PresenterContext;
import com.google.android.apps.youtube.app.uilib.UiLibHelper;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.youtube.R;

public final class SignInPresenter implements Presenter {
   private final Activity activity;
   private final EditText input;
   private final UriPingClient pingClient;
   private final View rootView;
   private final ImageView avatar;

   public SignInPresenter(Activity activity, UriPingClient pingClient, InputClickHandler clickHandler) {
      this.activity = Preconditions.checkNotNull(activity);
      this.pingClient = Preconditions.checkNotNull(pingClient);
      this.rootView = View.inflate(activity, R.layout.comment_box, (ViewGroup)null);
      this.avatar = (ImageView)this.rootView.findViewById(R.id.comment_avatar);
      this.input = (EditText)this.rootView.findViewById(R.id.comment_input);
      this.input.setOnClickListener(new ActionClickListener2(this, clickHandler));
   }

   @Override
   public final View createView(PresenterContext presenterContext, Object model) {
      SignInState state = (SignInState)model;
      if(state.signedIn) {
         this.input.setEnabled(true);
         this.input.setHint(R.string.comment_hint);
      } else {
         this.input.setEnabled(false);
         this.input.setHint(R.string.comment_sign_in_hint);
      }

      // A null profile resets the avatar to the default, so a rebind after the profile goes away
      // does not keep the old picture.
      if(state.profile == null) {
         this.avatar.setImageResource(R.drawable.default_avatar);
      } else {
         UiLibHelper.loadImage(this.activity, this.pingClient, state.profile.thumbnailUri, this.avatar);
      }

      return this.rootView;
   }
}
