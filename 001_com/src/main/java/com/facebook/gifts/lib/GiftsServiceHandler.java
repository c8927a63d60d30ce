/*
 * Routes gift-feature service operations to network methods: handleOperation compares the incoming
 * operation type against the constants below and calls one private helper for the matching type.
 * Each helper pulls its request parameters out of the operation's bundle under a fixed key, or
 * passes null when the method takes none. It then runs the matching method through a
 * SingleMethodRunner fetched from the injected provider, casts the response to its expected model
 * type and wraps it in a success result. All method objects arrive once through the constructor in
 * final fields, so the handler holds no per-call state. An unrecognised type, or any exception
 * from the runner, leaves handleOperation as a thrown exception rather than a failed result.
 */
package com.facebook.gifts.lib;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.OperationParams;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.gifts.lib.content.model.CardCategories;
import com.facebook.gifts.lib.content.model.CardFronts;
import com.facebook.gifts.lib.content.model.OrderTotals;
import com.facebook.gifts.lib.content.model.PersonalPaymentAccount;
import com.facebook.gifts.lib.content.model.PotentialRecipients;
import com.facebook.gifts.lib.content.model.ProductCategories;
import com.facebook.gifts.lib.content.model.Products;
import com.facebook.gifts.lib.content.model.iTunesContentResults;
import com.facebook.gifts.lib.content.model.iTunesSearchResults;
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
import com.facebook.graphql.model.GraphQLCatchallNode;
import com.facebook.graphql.model.GraphQLGiftCoupon;
import com.facebook.graphql.model.GraphQLGiftProduct;
import com.facebook.graphql.model.GraphQLMailingAddressesConnection;
import com.facebook.http.protocol.SingleMethodRunner;
import com.google.common.base.Preconditions;

import javax.inject.Provider;

import lombok.SneakyThrows;

public class GiftsServiceHandler implements BlueServiceHandler {
  /**
   * Operation types that callers set on OperationParams; handleOperation tests them with equals,
   * so a caller must use these constants for its request to reach a helper.
   */
  public static final OperationType GET_PRODUCTS = new OperationType("get_products");
  public static final OperationType GET_PRODUCT_CATEGORIES = new OperationType("get_product_categories");
  public static final OperationType GET_ITUNES_CONTENT = new OperationType("get_itunes_content");
  public static final OperationType GET_ITUNES_SEARCH_RESULTS = new OperationType("get_itunes_search_results");
  public static final OperationType GET_CARD_CATEGORIES = new OperationType("get_card_categories");
  public static final OperationType GET_CARD_FRONTS = new OperationType("get_card_fronts");
  public static final OperationType GET_SENDER_MAILING_ADDRESSES = new OperationType("get_sender_mailing_addresses");
  public static final OperationType SUBMIT_ORDER = new OperationType("submit_order");
  public static final OperationType SAVE_MAILING_ADDRESS = new OperationType("save_mailing_address");
  /** The name GiftsModule registers the same operation under. */
  public static final OperationType SAVE_SENDER_MAILING_ADDRESS = SAVE_MAILING_ADDRESS;
  public static final OperationType GET_BASIC_USER_INFO = new OperationType("get_basic_user_info");
  public static final OperationType GET_MY_BASIC_USER_INFO = new OperationType("get_my_basic_user_info");
  public static final OperationType GET_CREDIT_CARDS = new OperationType("get_credit_cards");
  public static final OperationType SAVE_CREDIT_CARD = new OperationType("save_credit_card");
  public static final OperationType GET_POTENTIAL_RECIPIENTS = new OperationType("get_potential_recipients");
  /**
   * Its name string is "getProduct", written in a different style from the underscore names around
   * it.
   */
  public static final OperationType GET_PRODUCT = new OperationType("getProduct");
  public static final OperationType GET_COUPON_INFO = new OperationType("get_coupon_info");
  public static final OperationType GET_ORDER_TOTALS = new OperationType("get_order_totals");

  /**
   * Supplies the runner that executes every method. Each helper calls get() on it once per
   * operation rather than keeping a runner of its own. It is protected so subclasses can reach it.
   */
  protected final Provider<SingleMethodRunner> methodRunnerProvider;
  /**
   * One injected method object per operation type, each handed to the runner by exactly one helper
   * below.
   */
  private final GetProductCategoriesMethod getProductCategoriesMethod;
  private final GetProductsMethod getProductsMethod;
  private final GetiTunesContentMethod getiTunesContentMethod;
  private final GetiTunesSearchResultsMethod getiTunesSearchResultsMethod;
  private final GetCardCategoriesMethod getCardCategoriesMethod;
  private final GetCardFrontsMethod getCardFrontsMethod;
  private final GetSenderMailingAddresses getSenderMailingAddressesMethod;
  private final SubmitOrderMethod submitOrderMethod;
  private final SaveSenderMailingAddressMethod saveSenderMailingAddressMethod;
  private final GetBasicUserInfoMethod getBasicUserInfoMethod;
  private final GetMyBasicUserInfoMethod getMyBasicUserInfoMethod;
  private final GetCreditCardsMethod getCreditCardsMethod;
  private final SaveCreditCardMethod saveCreditCardMethod;
  private final GetPotentialRecipientsMethod getPotentialRecipientsMethod;
  private final GetProductMethod getProductMethod;
  private final GetCouponInfoMethod getCouponInfoMethod;
  private final GetOrderTotalsMethod getOrderTotalsMethod;

  public GiftsServiceHandler(
      Provider<SingleMethodRunner> methodRunner,
      GetProductCategoriesMethod getProductCategoriesMethod,
      GetProductsMethod getProductsMethod,
      GetiTunesContentMethod getiTunesContentMethod,
      GetiTunesSearchResultsMethod getiTunesSearchResultsMethod,
      GetCardCategoriesMethod getCardCategoriesMethod,
      GetCardFrontsMethod getCardFrontsMethod,
      GetSenderMailingAddresses getSenderMailingAddressesMethod,
      SubmitOrderMethod submitOrderMethod,
      SaveSenderMailingAddressMethod saveSenderMailingAddressMethod,
      GetBasicUserInfoMethod getBasicUserInfoMethod,
      GetMyBasicUserInfoMethod getMyBasicUserInfoMethod,
      GetCreditCardsMethod getCreditCardsMethod,
      SaveCreditCardMethod saveCreditCardMethod,
      GetPotentialRecipientsMethod getPotentialRecipientsMethod,
      GetProductMethod getProductMethod,
      GetCouponInfoMethod getCouponInfoMethod,
      GetOrderTotalsMethod getOrderTotalsMethod) {
    // checkNotNull throws NullPointerException if any dependency is null, so a missing binding
    // fails when the handler is built rather than on the first operation that needs it.
    this.methodRunnerProvider = Preconditions.checkNotNull(methodRunner);
    this.getProductCategoriesMethod = Preconditions.checkNotNull(getProductCategoriesMethod);
    this.getProductsMethod = Preconditions.checkNotNull(getProductsMethod);
    this.getiTunesContentMethod = Preconditions.checkNotNull(getiTunesContentMethod);
    this.getiTunesSearchResultsMethod = Preconditions.checkNotNull(getiTunesSearchResultsMethod);
    this.getCardCategoriesMethod = Preconditions.checkNotNull(getCardCategoriesMethod);
    this.getCardFrontsMethod = Preconditions.checkNotNull(getCardFrontsMethod);
    this.getSenderMailingAddressesMethod = Preconditions.checkNotNull(getSenderMailingAddressesMethod);
    this.submitOrderMethod = Preconditions.checkNotNull(submitOrderMethod);
    this.saveSenderMailingAddressMethod = Preconditions.checkNotNull(saveSenderMailingAddressMethod);
    this.getBasicUserInfoMethod = Preconditions.checkNotNull(getBasicUserInfoMethod);
    this.getMyBasicUserInfoMethod = Preconditions.checkNotNull(getMyBasicUserInfoMethod);
    this.getCreditCardsMethod = Preconditions.checkNotNull(getCreditCardsMethod);
    this.saveCreditCardMethod = Preconditions.checkNotNull(saveCreditCardMethod);
    this.getPotentialRecipientsMethod = Preconditions.checkNotNull(getPotentialRecipientsMethod);
    this.getProductMethod = Preconditions.checkNotNull(getProductMethod);
    this.getCouponInfoMethod = Preconditions.checkNotNull(getCouponInfoMethod);
    this.getOrderTotalsMethod = Preconditions.checkNotNull(getOrderTotalsMethod);
  }

  @Override
  @SneakyThrows
  public final OperationResult handleOperation(OperationParams operationParams) {
    OperationResult operationResult;
    OperationType operationType = operationParams.getType();
    if (GET_PRODUCT_CATEGORIES.equals(operationType)) {
      operationResult = getProductCategories();
    } else if (GET_PRODUCTS.equals(operationType)) {
      operationResult = getProducts(operationParams);
    } else if (GET_ITUNES_CONTENT.equals(operationType)) {
      operationResult = getItunesContent(operationParams);
    } else if (GET_ITUNES_SEARCH_RESULTS.equals(operationType)) {
      operationResult = getItunesSearchResults(operationParams);
    } else if (GET_CARD_CATEGORIES.equals(operationType)) {
      operationResult = getCardCategories();
    } else if (GET_CARD_FRONTS.equals(operationType)) {
      operationResult = getCardFronts(operationParams);
    } else if (GET_SENDER_MAILING_ADDRESSES.equals(operationType)) {
      operationResult = getMailingAddresses();
    } else if (SUBMIT_ORDER.equals(operationType)) {
      operationResult = submitOrder(operationParams);
    } else if (SAVE_MAILING_ADDRESS.equals(operationType)) {
      operationResult = saveMailingAddress(operationParams);
    } else if (GET_BASIC_USER_INFO.equals(operationType)) {
      operationResult = getBasicUserInfo(operationParams);
    } else if (GET_CREDIT_CARDS.equals(operationType)) {
      operationResult = getCreditCards();
    } else if (SAVE_CREDIT_CARD.equals(operationType)) {
      operationResult = saveCreditCard(operationParams);
    } else if (GET_POTENTIAL_RECIPIENTS.equals(operationType)) {
      operationResult = getPotentialRecipients(operationParams);
    } else if (GET_MY_BASIC_USER_INFO.equals(operationType)) {
      operationResult = getMyBasicUserInfo(operationParams);
    } else if (GET_PRODUCT.equals(operationType)) {
      operationResult = getProduct(operationParams);
    } else if (GET_COUPON_INFO.equals(operationType)) {
      operationResult = getCouponInfo(operationParams);
    } else if (GET_ORDER_TOTALS.equals(operationType)) {
      operationResult = getOrderTotals(operationParams);
    } else {
      // Any type without a branch above, such as a new constant that was added without adding a
      // branch here, ends in this exception instead of a result.
      throw new Exception("Unknown type");
    }
    return operationResult;
  }

  /**
   * This method takes no request parameters, so it runs with null. The response is cast to
   * ProductCategories; a response of any other type raises ClassCastException here.
   */
  private OperationResult getProductCategories() {
    return OperationResult.forSuccess(((ProductCategories) this.methodRunnerProvider.get().run(this.getProductCategoriesMethod, null)));
  }

  /**
   * Reads GetProductsMethod.Params stored under "get_products_params", and the sender must use
   * that exact key. When the bundle holds nothing there, getParcelable gives null, and that null
   * goes on to the method. Example: an operation of type get_products carrying params under that
   * key returns a success result wrapping the Products from the runner.
   */
  private OperationResult getProducts(OperationParams operationParams) {
    GetProductsMethod.Params params =
      (GetProductsMethod.Params) operationParams.getBundle().getParcelable("get_products_params");
    return OperationResult.forSuccess(((Products) this.methodRunnerProvider.get().run(this.getProductsMethod, params)));
  }

  /**
   * The key is "get_itunes_params", which has no "content" in it, while the search helper below
   * uses "get_itunes_search_params".
   */
  private OperationResult getItunesContent(OperationParams operationParams) {
    GetiTunesContentMethod.Params params =
      (GetiTunesContentMethod.Params) operationParams.getBundle().getParcelable("get_itunes_params");
    return OperationResult.forSuccess(((iTunesContentResults) this.methodRunnerProvider.get().run(this.getiTunesContentMethod, params)));
  }

  /**
   * Same pattern as the content lookup, but with its own key and method, and the response is cast
   * to iTunesSearchResults.
   */
  private OperationResult getItunesSearchResults(OperationParams operationParams) {
    GetiTunesSearchResultsMethod.Params params =
      (GetiTunesSearchResultsMethod.Params) operationParams.getBundle().getParcelable("get_itunes_search_params");
    return OperationResult.forSuccess(((iTunesSearchResults) this.methodRunnerProvider.get().run(this.getiTunesSearchResultsMethod, params)));
  }

  /**
   * Runs with null params, like the other list lookups that need no input, and casts the response
   * to CardCategories.
   */
  private OperationResult getCardCategories() {
    return OperationResult.forSuccess(((CardCategories) this.methodRunnerProvider.get().run(this.getCardCategoriesMethod, null)));
  }

  /**
   * Serves GET_SENDER_MAILING_ADDRESSES. It runs with null params and wraps the GraphQL connection
   * object itself, not a model from the content package.
   */
  private OperationResult getMailingAddresses() {
    return OperationResult.forSuccess(((GraphQLMailingAddressesConnection) this.methodRunnerProvider.get().run(this.getSenderMailingAddressesMethod, null)));
  }

  /**
   * Example trace: type get_card_fronts reads "get_card_fronts_params", runs getCardFrontsMethod
   * with those params and wraps the CardFronts it returns.
   */
  private OperationResult getCardFronts(OperationParams operationParams) {
    GetCardFrontsMethod.Params params =
      (GetCardFrontsMethod.Params) operationParams.getBundle().getParcelable("get_card_fronts_params");
    return OperationResult.forSuccess(((CardFronts) this.methodRunnerProvider.get().run(this.getCardFrontsMethod, params)));
  }

  /**
   * The runner's response is cast to SubmitOrderMethod.Result and wrapped as it is; any failure
   * from the runner propagates out of handleOperation instead of becoming a failed result.
   */
  private OperationResult submitOrder(OperationParams operationParams) {
    SubmitOrderMethod.Params params =
      (SubmitOrderMethod.Params) operationParams.getBundle().getParcelable("submit_order_params");
    return OperationResult.forSuccess(((SubmitOrderMethod.Result) this.methodRunnerProvider.get().run(this.submitOrderMethod, params)));
  }

  /**
   * Serves both SAVE_MAILING_ADDRESS and its alias, since they are one object. Params come from
   * "save_mailing_address_params".
   */
  private OperationResult saveMailingAddress(OperationParams operationParams) {
    SaveSenderMailingAddressMethod.Params params =
      (SaveSenderMailingAddressMethod.Params) operationParams.getBundle().getParcelable("save_mailing_address_params");
    return OperationResult.forSuccess(((SaveSenderMailingAddressMethod.Result) this.methodRunnerProvider.get().run(this.saveSenderMailingAddressMethod, params)));
  }

  /**
   * Casts the response to GraphQLCatchallNode, the same type the my-basic-user-info helper
   * returns, although each helper uses its own bundle key and method.
   */
  private OperationResult getBasicUserInfo(OperationParams operationParams) {
    GetBasicUserInfoMethod.Params params =
      (GetBasicUserInfoMethod.Params) operationParams.getBundle().getParcelable("get_basic_user_info_params");
    return OperationResult.forSuccess(((GraphQLCatchallNode) this.methodRunnerProvider.get().run(this.getBasicUserInfoMethod, params)));
  }

  /**
   * Reads "get_my_basic_user_info_params", a key distinct from the one getBasicUserInfo reads, so
   * a sender must pick the key that matches the operation type.
   */
  private OperationResult getMyBasicUserInfo(OperationParams operationParams) {
    GetMyBasicUserInfoMethod.Params params =
      (GetMyBasicUserInfoMethod.Params) operationParams.getBundle().getParcelable("get_my_basic_user_info_params");
    return OperationResult.forSuccess(((GraphQLCatchallNode) this.methodRunnerProvider.get().run(this.getMyBasicUserInfoMethod, params)));
  }

  /**
   * Runs with null params and casts the response to PersonalPaymentAccount.
   */
  private OperationResult getCreditCards() {
    return OperationResult.forSuccess(((PersonalPaymentAccount) this.methodRunnerProvider.get().run(this.getCreditCardsMethod, null)));
  }

  /**
   * Params come from "save_credit_card_params", and the response is cast to
   * SaveCreditCardMethod.Result.
   */
  private OperationResult saveCreditCard(OperationParams operationParams) {
    SaveCreditCardMethod.Params params =
      (SaveCreditCardMethod.Params) operationParams.getBundle().getParcelable("save_credit_card_params");
    return OperationResult.forSuccess(((SaveCreditCardMethod.Result) this.methodRunnerProvider.get().run(this.saveCreditCardMethod, params)));
  }

  /**
   * The key ends in "_param", singular, unlike most keys here, so a sender must spell it exactly
   * this way.
   */
  private OperationResult getPotentialRecipients(OperationParams operationParams) {
    GetPotentialRecipientsMethod.Params params =
      (GetPotentialRecipientsMethod.Params) operationParams.getBundle().getParcelable("get_potential_recipients_param");
    return OperationResult.forSuccess(((PotentialRecipients) this.methodRunnerProvider.get().run(this.getPotentialRecipientsMethod, params)));
  }

  /**
   * The key "get_product_param" is also singular, and the response is cast to GraphQLGiftProduct.
   */
  private OperationResult getProduct(OperationParams operationParams) {
    GetProductMethod.Params params =
      (GetProductMethod.Params) operationParams.getBundle().getParcelable("get_product_param");
    return OperationResult.forSuccess(((GraphQLGiftProduct) this.methodRunnerProvider.get().run(this.getProductMethod, params)));
  }

  /**
   * Unlike the other helpers, this one reads a plain String with getString under
   * "get_coupon_info_params" and passes that string directly to the method as its params.
   */
  private OperationResult getCouponInfo(OperationParams operationParams) {
    String params =
        operationParams.getBundle().getString("get_coupon_info_params");
    return OperationResult.forSuccess(((GraphQLGiftCoupon) this.methodRunnerProvider.get().run(this.getCouponInfoMethod, params)));
  }

  /**
   * Params come from "get_order_totals_params", and the response is cast to OrderTotals.
   */
  private OperationResult getOrderTotals(OperationParams operationParams) {
    GetOrderTotalsMethod.Params params =
      (GetOrderTotalsMethod.Params) operationParams.getBundle().getParcelable("get_order_totals_params");
    return OperationResult.forSuccess(((OrderTotals) this.methodRunnerProvider.get().run(this.getOrderTotalsMethod, params)));
  }

}
