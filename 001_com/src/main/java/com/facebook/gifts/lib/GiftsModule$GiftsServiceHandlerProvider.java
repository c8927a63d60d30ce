/*
 * Injection provider that GiftsModule uses to build a GiftsServiceHandler from the HTTP method
 * runner and the gifts API method objects. Its one creation method passes eighteen dependencies by
 * position, so their order is tied to the parameter order of the GiftsServiceHandler constructor.
 */
package com.facebook.gifts.lib;

import com.facebook.gifts.lib.method.GetBasicUserInfoMethod;
import com.facebook.gifts.lib.method.GetCardCategoriesMethod;
import com.facebook.gifts.lib.method.GetCardFrontsMethod;
import com.facebook.gifts.lib.method.GetCouponInfoMethod;
import com.facebook.gifts.lib.method.GetCreditCardsMethod;
import com.facebook.gifts.lib.method.GetMyBasicUserInfoMethod;
import com.facebook.gifts.lib.method.GetOrderTotalsMethod;
import com.facebook.gifts.lib.method.GetPotentialRecipientsMethod;
import com.facebook.gifts.lib.method.GetProductCategoriesMethod;
import com.facebook.gifts.lib.method.GetProductMethod;
import com.facebook.gifts.lib.method.GetProductsMethod;
import com.facebook.gifts.lib.method.GetSenderMailingAddresses;
import com.facebook.gifts.lib.method.GetiTunesContentMethod;
import com.facebook.gifts.lib.method.GetiTunesSearchResultsMethod;
import com.facebook.gifts.lib.method.SaveCreditCardMethod;
import com.facebook.gifts.lib.method.SaveSenderMailingAddressMethod;
import com.facebook.gifts.lib.method.SubmitOrderMethod;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

import javax.inject.Provider;

class GiftsModule$GiftsServiceHandlerProvider extends AbstractProvider {
  final GiftsModule module;

  private GiftsModule$GiftsServiceHandlerProvider(GiftsModule paramGiftsModule)
  {
    module = paramGiftsModule;
  }

  // Accessor constructor used by GiftsModule
  GiftsModule$GiftsServiceHandlerProvider(GiftsModule paramGiftsModule, byte b)
  {
    this(paramGiftsModule);
  }

  @Override
  public final Object provide() {
    return createGiftsServiceHandler();
  }
    
  private GiftsServiceHandler createGiftsServiceHandler() {
    // The runner is handed over as a Provider from SingleMethodRunnerImpl.getProvider rather than
    // as an instance, so the handler obtains it on demand. Seventeen method objects follow. Most
    // come from getInstance(this), which passes this provider as the injector.
    // GetiTunesContentMethod, GetiTunesSearchResultsMethod, SubmitOrderMethod,
    // SaveSenderMailingAddressMethod and GetOrderTotalsMethod use a no-argument getInstance
    // instead. Every argument is cast to a different type, so a misplaced one fails to compile
    // rather than binding to the wrong parameter.
    return new GiftsServiceHandler((Provider)SingleMethodRunnerImpl.getProvider(this), (GetProductCategoriesMethod)GetProductCategoriesMethod.getInstance(this), (GetProductsMethod)GetProductsMethod.getInstance(this), (GetiTunesContentMethod)GetiTunesContentMethod.getInstance(), (GetiTunesSearchResultsMethod)GetiTunesSearchResultsMethod.getInstance(), (GetCardCategoriesMethod)GetCardCategoriesMethod.getInstance(this), (GetCardFrontsMethod)GetCardFrontsMethod.getInstance(this), (GetSenderMailingAddresses)GetSenderMailingAddresses.getInstance(this), (SubmitOrderMethod)SubmitOrderMethod.getInstance(), (SaveSenderMailingAddressMethod)SaveSenderMailingAddressMethod.getInstance(), (GetBasicUserInfoMethod)GetBasicUserInfoMethod.getInstance(this), (GetMyBasicUserInfoMethod)GetMyBasicUserInfoMethod.getInstance(this), (GetCreditCardsMethod)GetCreditCardsMethod.getInstance(this), (SaveCreditCardMethod)SaveCreditCardMethod.getInstance(this), (GetPotentialRecipientsMethod)GetPotentialRecipientsMethod.getInstance(this), (GetProductMethod)GetProductMethod.getInstance(this), (GetCouponInfoMethod)GetCouponInfoMethod.getInstance(this), (GetOrderTotalsMethod)GetOrderTotalsMethod.getInstance());
  }
}
