/*
 * Builds a new RowMessageItemGenerator on each get() call, gathering its collaborators from the
 * injector. Most are resolved immediately. The Neue-mode flag is passed as a provider, so the
 * generator can read it later. MessageDetailViewManager comes from a no-argument static
 * getInstance rather than through this provider.
 */
package com.facebook.orca.threadview;

import com.facebook.inject.AbstractProvider;
import com.facebook.messaging.model.threads.MessageUserUtil;
import com.facebook.messaging.model.threads.MessageUtil;
import com.facebook.orca.attachments.AttachmentDataFactory;
import com.facebook.orca.neue.annotations.IsNeueModeEnabled;

public final class RowMessageItemGeneratorAutoProvider extends AbstractProvider
{
  @Override
  public final Object get()
  {
    return new RowMessageItemGenerator((MessageReceiptCalculationUtil) getInstance(MessageReceiptCalculationUtil.class), (MessageUserUtil) getInstance(MessageUserUtil.class), (RowItemUiUtil)RowItemUiUtil.getInstance(this), (AttachmentDataFactory) getInstance(AttachmentDataFactory.class), getProvider(Boolean.class, IsNeueModeEnabled.class), (MessageUtil)MessageUtil.getInstance(this), (MessageDetailViewManager)MessageDetailViewManager.getInstance());
  }
}
