/*
 * Builds a new MessageReceiptCalculationUtil on each get() call. The user key and the
 * delivery-receipts flag are passed as providers rather than values, so the util resolves them
 * when it asks instead of at construction.
 */
package com.facebook.orca.threadview;

import com.facebook.inject.AbstractProvider;
import com.facebook.orca.annotations.IsDisplayOfDeliveryReceiptsEnabled;
import com.facebook.user.model.UserKey;

public final class MessageReceiptCalculationUtilAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return new MessageReceiptCalculationUtil(UserKey.getProvider(this), getProvider(Boolean.class, IsDisplayOfDeliveryReceiptsEnabled.class));
  }
}
