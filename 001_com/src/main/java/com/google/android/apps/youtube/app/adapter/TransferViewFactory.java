/*
 * Creates TransferRenderer rows and can refresh a row in place while its transfer runs.
 * updateIfRunning looks up a transfer's renderer in a WeakHashMap. Because the keys are weak, an
 * entry disappears once its transfer is no longer strongly referenced elsewhere. updateIfRunning
 * returns false when the transfer isn't running or no renderer is stored for it.
 */
package com.google.android.apps.youtube.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.app.ui.ActionMenuDialog;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

import java.util.WeakHashMap;

public final class TransferViewFactory extends DeprecatedRendererBase {
   final Context context;
   final ActionMenuDialog listener;
   /**
    * The lookup uses the transfer's equals and hashCode.
    */
   final WeakHashMap holders;

   public TransferViewFactory(Context context, ActionMenuDialog listener) {
      this.context = Preconditions.checkNotNull(context);
      this.listener = Preconditions.checkNotNull(listener);
      this.holders = new WeakHashMap();
   }

   @Override
   public final EventItemRenderer createRenderer(View view, ViewGroup parent) {
      return new TransferRenderer(this, view);
   }

   public final boolean updateIfRunning(Transfer transfer) {
      boolean updated = false;
      if(transfer.status != Transfer.Status.RUNNING) {
         updated = false;
      } else {
         TransferRenderer renderer = (TransferRenderer)this.holders.get(transfer);
         if(renderer != null) {
            renderer.bindTransfer(transfer);
            updated = true;
         }
      }

      return updated;
   }
}
