/*
 * Transform applied to a finished fetch operation. It casts the operation's result data to
 * MegaphoneWithLayoutResult and copies its megaphone and layout into a new MegaphoneWithLayout.
 */
package com.facebook.megaphone.fetcher;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.megaphone.model.MegaphoneWithLayout;
import com.google.common.base.Function;

class MegaphoneFetcher$1 implements Function {
  final MegaphoneFetcher fetcher;

  MegaphoneFetcher$1(MegaphoneFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public Object apply(Object input) {
    return toMegaphone((OperationResult) input);
  }

  private static MegaphoneWithLayout toMegaphone(OperationResult result) {
    // Result data of another type throws ClassCastException here, which fails the transformed
    // future.
    MegaphoneWithLayoutResult megaphoneWithLayoutResult = (MegaphoneWithLayoutResult) result.getResultData();
    return new MegaphoneWithLayout(megaphoneWithLayoutResult.megaphone, megaphoneWithLayoutResult.layout);
  }
}
