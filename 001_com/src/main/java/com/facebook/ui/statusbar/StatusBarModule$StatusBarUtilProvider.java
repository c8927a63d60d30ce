/*
 * Supplies StatusBarUtil for StatusBarModule's binding, building a new instance on each get() from
 * the Resources looked up through the provider.
 */
package com.facebook.ui.statusbar;

import android.content.res.Resources;

import com.facebook.inject.AbstractProvider;

class StatusBarModule$StatusBarUtilProvider extends AbstractProvider<StatusBarUtil> {
  final StatusBarModule module;

  private StatusBarModule$StatusBarUtilProvider(StatusBarModule statusbarmodule) {
         super();
         module = statusbarmodule;
     }

  /**
   * Package-visible entry used by StatusBarModule; the byte argument is ignored and only selects
   * this overload.
   */
  StatusBarModule$StatusBarUtilProvider(StatusBarModule module1, byte byte0) {
         this(module1);
  }

     @Override
     public final StatusBarUtil get() {
      return createStatusBarUtil();
  }

     private StatusBarUtil createStatusBarUtil() {
         return new StatusBarUtil(getInstance(Resources.class));
    }
}
