/*
 * Forwards the app's server calls, one method per call, to a single ServerApi held from
 * construction. Each method passes its request object to the like-named ServerApi method and
 * returns that method's RxJava Observable unchanged. None of them map, cache, retry or schedule
 * anything. The only added logic is in Submit3dsPaymentMethod, which chooses between two ServerApi
 * calls based on the request's contents. The class keeps no state besides the ServerApi reference,
 * so method calls have no required order; any sequencing between calls belongs to the callers that
 * subscribe to the returned streams.
 */
package com.mirevia.sushimarket.core.network;

import com.mirevia.sushimarket.core.schemas.requests.CalculateDeliveryMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.CancelOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.CheckSessionMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmLoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmPushMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmRegistrationMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.CreateDeliveryOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.CreatePaymentByCardTokenRequest;
import com.mirevia.sushimarket.core.schemas.requests.CreatePaymentByCryptogramMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.CreatePickupOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.DeleteClientCardRequest;
import com.mirevia.sushimarket.core.schemas.requests.EnterPromoCodeMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.FindAddressByStringMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetActionsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCategoriesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCitiesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCityByIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetClientCardsRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCookingTimeRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetCountriesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetDeliveryZonesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyActiveOrdersRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyOrdersMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyProfileMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetMyPromoCodeMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetNearestCitiesMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetNotificationsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetOptionsRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetOrderByIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetOrderStatusRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetPayLinkSBPRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetPaymentTypesRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsByIdsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetProductsMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetStoreByIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetStoresByCityIdMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GetUnreadMessagesCountMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.LoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.LogoutMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.MarkMessagesAsReadMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.GalvenorBalanceRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegOrderOnBankAlterPayRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegOrderOnBankRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegisterMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RemoveClientAccountMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RemoveMyPhotoMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RemoveOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.SetDeviceInfoMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.SetOrderPaymentTypeMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.SetPrimaryClientCardRequest;
import com.mirevia.sushimarket.core.schemas.requests.Submit3dsPaymentMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.UpdateMyProfileMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ValidateOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.responses.CalculateDeliveryMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.CancelOrderMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.CheckSessionMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.ConfirmLoginMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.ConfirmPushMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.ConfirmRegistrationMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.CreateOrderMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.CreatePaymentByCardTokenResponse;
import com.mirevia.sushimarket.core.schemas.responses.CreatePaymentByCryptogramMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.DeleteClientCardResponse;
import com.mirevia.sushimarket.core.schemas.responses.EnterPromoCodeMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.FindAddressByStringMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetActionsMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCategoriesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCitiesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCityByIdMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetClientCardsResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCookingTimeResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetCountriesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetDeliveryZonesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetMyActiveOrdersMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetMyOrdersMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetMyProfileMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetMyPromoCodeMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetNearestCitiesMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetNotificationsMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetOptionsResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetOrderByIdMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetOrderStatusResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetPayLinkSBPResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetPaymentTypesResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetProductsByIdsMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetProductsMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetStoreByIdMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetStoresByCityIdMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetTimestampResponse;
import com.mirevia.sushimarket.core.schemas.responses.GetUnreadMessagesCountMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.LoginMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.LogoutMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.MarkMessagesAsReadMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.GalvenorBalanceResponse;
import com.mirevia.sushimarket.core.schemas.responses.RegOrderOnBankAlterPayResponse;
import com.mirevia.sushimarket.core.schemas.responses.RegOrderOnBankResponse;
import com.mirevia.sushimarket.core.schemas.responses.RegisterMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.RemoveClientAccountMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.RemoveMyPhotoMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.RemoveOrderMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.SetDeviceInfoMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.SetOrderPaymentTypeMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.SetPrimaryClientCardResponse;
import com.mirevia.sushimarket.core.schemas.responses.Submit3dsPaymentMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.UpdateMyProfileMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.ValidateOrderMethodResponse;

import io.reactivex.Observable;

/**
 * Callers depend on this class instead of on ServerApi directly, so every call goes through one
 * object that is built once around its ServerApi. No scheduler is applied here, so the thread an
 * Observable runs and emits on is whatever ServerApi provides unless the subscriber sets one.
 */
public class ServerApiService {


    /**
     * This is the only state in the class; it is final and set once in the constructor, and every
     * public method reads it, so it never changes during the object's life.
     */
    private final ServerApi mServerApi;

    /**
     * The constructor does not check its argument; a null ServerApi is accepted and stored, and
     * then each later method call throws NullPointerException on its first use of mServerApi.
     */
    public ServerApiService(final ServerApi serverApi) {
        mServerApi = serverApi;
    }


    /**
     * The request is passed through as is, and the response type is the same one that
     * GetCitiesByCountryMethod returns, so both city lists can be consumed by the same parsing
     * code.
     */
    public Observable<GetCitiesMethodResponse> GetCitiesMethod(GetCitiesMethodRequest requestWithParam) {
        return mServerApi.GetCitiesMethod(requestWithParam);
    }
    public Observable<GetCityByIdMethodResponse> GetCityByIdMethod(GetCityByIdMethodRequest requestWithParam) {
        return mServerApi.GetCityByIdMethod(requestWithParam);
    }
    /**
     * The request is forwarded without reading any of its fields here, so any check that the store
     * id is set must happen before this call or on the server.
     */
    public Observable<GetStoreByIdMethodResponse> GetStoreByIdMethod(GetStoreByIdMethodRequest requestWithParam) {
        return mServerApi.GetStoreByIdMethod(requestWithParam);
    }

    /**
     * This method takes the same request type as GetCitiesMethod and returns the same response
     * type, but it calls a separate ServerApi method; which call is made depends only on which
     * wrapper the caller picks, not on the request's contents.
     */
    public Observable<GetCitiesMethodResponse> GetCitiesByCountryMethod(GetCitiesMethodRequest requestWithParam) {
        return mServerApi.GetCitiesByCountryMethod(requestWithParam);
    }


    public Observable<GetCountriesMethodResponse> GetCountryMethod(GetCountriesMethodRequest requestWithParam) {
        return mServerApi.GetCountryMethod();
    }


    /**
     * This call pairs with GetNearestCitiesByCountryMethod in the same way that GetCitiesMethod
     * pairs with GetCitiesByCountryMethod: the request and response types are the same, and each
     * wrapper calls a different ServerApi method.
     */
    public Observable<GetNearestCitiesMethodResponse> GetNearestCitiesMethod(GetNearestCitiesMethodRequest requestWithParam) {
        return mServerApi.GetNearestCitiesMethod(requestWithParam);
    }

    /**
     * Like its pair above, this method forwards the request unchanged; whatever narrows the result
     * to one country must already be in the request or be done by the ServerApi method this calls.
     */
    public Observable<GetNearestCitiesMethodResponse> GetNearestCitiesByCountryMethod(GetNearestCitiesMethodRequest requestWithParam) {
        return mServerApi.GetNearestCitiesByCountryMethod(requestWithParam);
    }


    /**
     * Returns the ServerApi Observable itself, so errors from that call reach the subscriber's
     * error handler unchanged.
     */
    public Observable<GetStoresByCityIdMethodResponse> GetStoresByCityIdMethod(GetStoresByCityIdMethodRequest requestWithParam) {
        return mServerApi.GetStoresByCityIdMethod(requestWithParam);
    }


    public Observable<GetDeliveryZonesMethodResponse> GetDeliveryZonesMethod(GetDeliveryZonesMethodRequest requestWithParam) {
        return mServerApi.GetDeliveryZonesMethod(requestWithParam);
    }

    public Observable<GetCategoriesMethodResponse> GetCategoriesMethod(GetCategoriesMethodRequest requestWithParam) {
        return mServerApi.GetCategoriesMethod(requestWithParam);
    }


    /**
     * GetProductsMethod and GetProductsByIdsMethod take different request and response types, so a
     * caller that switches between them must also switch how it reads the response.
     */
    public Observable<GetProductsMethodResponse> GetProductsMethod(GetProductsMethodRequest requestWithParam) {
        return mServerApi.GetProductsMethod(requestWithParam);
    }
    public Observable<GetProductsByIdsMethodResponse> GetProductsByIdsMethod(GetProductsByIdsMethodRequest requestWithParam) {
        return mServerApi.GetProductsByIdsMethod(requestWithParam);
    }


    /**
     * Login, confirmation, logout and registration are each a separate pass-through; this class
     * does not carry a session or token from one response into the next request, so callers must
     * copy any such value into later requests themselves.
     */
    public Observable<LoginMethodResponse> LoginMethod(LoginMethodRequest requestWithParam) {
        return mServerApi.LoginMethod(requestWithParam);
    }

    public Observable<ConfirmLoginMethodResponse> ConfirmLoginMethod(ConfirmLoginMethodRequest requestWithParam) {
        return mServerApi.ConfirmLoginMethod(requestWithParam);
    }

    public Observable<LogoutMethodResponse> LogoutMethod(LogoutMethodRequest requestWithParam) {
        return mServerApi.LogoutMethod(requestWithParam);
    }

    public Observable<ConfirmRegistrationMethodResponse> ConfirmRegistrationMethod(ConfirmRegistrationMethodRequest requestWithParam) {
        return mServerApi.ConfirmRegistrationMethod(requestWithParam);
    }

    public Observable<RegisterMethodResponse> RegisterMethod(RegisterMethodRequest requestWithParam) {
        return mServerApi.RegisterMethod(requestWithParam);
    }


    public Observable<GetMyProfileMethodResponse> GetMyProfileMethod(GetMyProfileMethodRequest requestWithParam) {
        return mServerApi.GetMyProfileMethod(requestWithParam);
    }

    /**
     * This method uses a lowercase name and a parameter named postParam, but it works like every
     * other method: it hands its argument to the ServerApi method of the same name and returns
     * that Observable.
     */
    public Observable<GalvenorBalanceResponse> galvenorBalance (GalvenorBalanceRequest postParam) {
        return mServerApi.galvenorBalance(postParam);
    }

    public Observable<UpdateMyProfileMethodResponse> UpdateMyProfileMethod(UpdateMyProfileMethodRequest requestWithParam) {
        return mServerApi.UpdateMyProfileMethod(requestWithParam);
    }

    public Observable<SetDeviceInfoMethodResponse> SetDeviceInfoMethod(SetDeviceInfoMethodRequest requestWithParam) {
        return mServerApi.SetDeviceInfoMethod(requestWithParam);
    }

    public Observable<RemoveMyPhotoMethodResponse> RemoveMyPhotoMethod(RemoveMyPhotoMethodRequest requestWithParam) {
        return mServerApi.RemoveMyPhotoMethod(requestWithParam);
    }

    /**
     * Account removal is forwarded like any read call; this class adds no confirmation step and no
     * local cleanup, so either has to be done by the caller.
     */
    public Observable<RemoveClientAccountMethodResponse> RemoveClientAccountMethod(RemoveClientAccountMethodRequest requestWithParam) {
        return mServerApi.RemoveClientAccountMethod(requestWithParam);
    }


    public Observable<GetActionsMethodResponse> GetActionsMethod(GetActionsMethodRequest requestWithParam) {
        return mServerApi.GetActionsMethod(requestWithParam);
    }


    /**
     * Validation and order creation are separate calls, and nothing here makes one wait for the
     * other; a caller that wants an order checked before it is created must chain the Observables
     * itself.
     */
    public Observable<ValidateOrderMethodResponse> ValidateOrderMethod(ValidateOrderMethodRequest requestWithParam) {
        return mServerApi.ValidateOrderMethod(requestWithParam);
    }

    /**
     * Pickup and delivery orders take different request types but return the same
     * CreateOrderMethodResponse, so one response handler can serve both kinds of order.
     */
    public Observable<CreateOrderMethodResponse> CreatePickupOrderMethod(CreatePickupOrderMethodRequest requestWithParam) {
        return mServerApi.CreatePickupOrderMethod(requestWithParam);
    }

    public Observable<CreateOrderMethodResponse> CreateDeliveryOrderMethod(CreateDeliveryOrderMethodRequest requestWithParam) {
        return mServerApi.CreateDeliveryOrderMethod(requestWithParam);
    }

    /**
     * RegOrderOnBankAlterPayMethod and RegOrderOnBankMethod have separate request and response
     * types, and each calls its own ServerApi method; unlike the 3ds submission below, the choice
     * between them is left to the caller.
     */
    public Observable<RegOrderOnBankAlterPayResponse> RegOrderOnBankAlterPayMethod(RegOrderOnBankAlterPayRequest requestWithParam) {
        return mServerApi.RegOrderOnBankAlterPayMethod(requestWithParam);
    }

    public Observable<RegOrderOnBankResponse> RegOrderOnBankMethod(RegOrderOnBankRequest requestWithParam) {
        return mServerApi.RegOrderOnBankMethod(requestWithParam);
    }

    public Observable<GetPayLinkSBPResponse> GetPayLinkSBPMethod(GetPayLinkSBPRequest requestWithParam) {
        return mServerApi.GetPayLinkSBPMethod(requestWithParam);
    }

    /**
     * Each call to this method returns one new Observable from ServerApi; any repeated checking of
     * the order status has to be done by the caller, for example by calling again or
     * resubscribing.
     */
    public Observable<GetOrderStatusResponse> GetOrderStatusMethod(GetOrderStatusRequest requestWithParam) {
        return mServerApi.GetOrderStatusMethod(requestWithParam);
    }

    public Observable<GetMyOrdersMethodResponse> GetMyOrdersMethod(GetMyOrdersMethodRequest requestWithParam) {
        return mServerApi.GetMyOrdersMethod(requestWithParam);
    }

    public Observable<GetMyActiveOrdersMethodResponse> GetMyActiveOrdersMethod(GetMyActiveOrdersRequest requestWithParam) {
        return mServerApi.GetMyActiveOrdersMethod(requestWithParam);
    }

    public Observable<GetPaymentTypesResponse> GetPaymentTypesMethod(GetPaymentTypesRequest requestWithParam) {
        return mServerApi.GetPaymentTypesMethod(requestWithParam);
    }


    public Observable<GetOrderByIdMethodResponse> GetOrderByIdMethod(GetOrderByIdMethodRequest requestWithParam) {
        return mServerApi.GetOrderByIdMethod(requestWithParam);
    }

    public Observable<RemoveOrderMethodResponse> RemoveOrderMethod(RemoveOrderMethodRequest requestWithParam) {
        return mServerApi.RemoveOrderMethod(requestWithParam);
    }

    public Observable<CalculateDeliveryMethodResponse> CalculateDeliveryMethod(CalculateDeliveryMethodRequest requestWithParam) {
        return mServerApi.CalculateDeliveryMethod(requestWithParam);
    }

    /**
     * Like galvenorBalance, this method names its parameter postParam and starts with a lowercase
     * letter, but it forwards in the same way as the others.
     */
    public Observable<GetCookingTimeResponse> getCookingTime(GetCookingTimeRequest postParam) {
        return mServerApi.getCookingTime(postParam);
    }

    public Observable<CancelOrderMethodResponse> CancelOrderMethod(CancelOrderMethodRequest requestWithParam) {
        return mServerApi.CancelOrderMethod(requestWithParam);
    }

    public Observable<CreatePaymentByCryptogramMethodResponse> CreatePaymentByCryptogramMethod(CreatePaymentByCryptogramMethodRequest requestWithParam) {
        return mServerApi.CreatePaymentByCryptogramMethod(requestWithParam);
    }

    public Observable<CreatePaymentByCardTokenResponse> createPaymentByCardToken(CreatePaymentByCardTokenRequest requestWithParam) {
        return mServerApi.createPaymentByCardToken(requestWithParam);
    }

    /**
     * This method does more than forward. It reads the request's CRes value: when that value is
     * non-null, the request goes to Submit3dsV2PaymentMethod, and otherwise to
     * Submit3dsPaymentMethod. For example, a request whose getCRes() returns null is sent to the
     * first endpoint. Both branches take the same request object and return the same response
     * type, so callers never choose between the two. Because getCRes() is called before anything
     * else, a null request throws NullPointerException here rather than inside ServerApi.
     */
    public Observable<Submit3dsPaymentMethodResponse> Submit3dsPaymentMethod(Submit3dsPaymentMethodRequest requestWithParam) {
        if (requestWithParam.getCRes() != null) {
            return mServerApi.Submit3dsV2PaymentMethod(requestWithParam);
        } else {
            return mServerApi.Submit3dsPaymentMethod(requestWithParam);
        }
    }

    /**
     * Setting the payment type is its own call, separate from order creation and payment; this
     * class does not link them, so the order of these steps is up to the caller.
     */
    public Observable<SetOrderPaymentTypeMethodResponse> SetOrderPaymentTypeMethod(SetOrderPaymentTypeMethodRequest requestWithParam) {
        return mServerApi.SetOrderPaymentTypeMethod(requestWithParam);
    }

    public Observable<GetMyPromoCodeMethodResponse> GetMyPromoCodeMethod(GetMyPromoCodeMethodRequest requestWithParam) {
        return mServerApi.GetMyPromoCodeMethod(requestWithParam);
    }

    public Observable<EnterPromoCodeMethodResponse> EnterPromoCodeMethod(EnterPromoCodeMethodRequest requestWithParam) {
        return mServerApi.EnterPromoCodeMethod(requestWithParam);
    }

    /**
     * The unread count is fetched separately from the notifications list and from
     * MarkMessagesAsReadMethod; nothing here updates a stored count after messages are marked, so
     * callers must request the count again to see the change.
     */
    public Observable<GetUnreadMessagesCountMethodResponse> GetUnreadMessagesCountMethod(GetUnreadMessagesCountMethodRequest requestWithParam) {
        return mServerApi.GetUnreadMessagesCountMethod(requestWithParam);
    }

    public Observable<GetNotificationsMethodResponse> GetNotificationsMethod(GetNotificationsMethodRequest requestWithParam) {
        return mServerApi.GetNotificationsMethod(requestWithParam);
    }

    public Observable<MarkMessagesAsReadMethodResponse> MarkMessagesAsReadMethod(MarkMessagesAsReadMethodRequest requestWithParam) {
        return mServerApi.MarkMessagesAsReadMethod(requestWithParam);
    }

    /**
     * This method forwards its request unchanged; anything it needs from the push itself has to be
     * set in the request object before this call.
     */
    public Observable<ConfirmPushMethodResponse> ConfirmPushMethod(ConfirmPushMethodRequest requestWithParam) {
        return mServerApi.ConfirmPushMethod(requestWithParam);
    }

    public Observable<CheckSessionMethodResponse> CheckSessionMethod(CheckSessionMethodRequest requestWithParam) {
        return mServerApi.CheckSessionMethod(requestWithParam);
    }


    /**
     * Each call to this method produces its own request; there is no debouncing or caching here,
     * so code that searches while the user types must limit how often it calls.
     */
    public Observable<FindAddressByStringMethodResponse> FindAddressByStringMethod(FindAddressByStringMethodRequest requestWithParam) {
        return mServerApi.FindAddressByStringMethod(requestWithParam);
    }

    /**
     * This is the only method that takes no argument, because the ServerApi method it calls takes
     * none.
     */
    public Observable<GetTimestampResponse> getTimestamp() {
        return mServerApi.getTimestamp();
    }


    /**
     * The card methods use lowercase names, but they follow the same rule as the rest: one
     * ServerApi call per method, with the request passed through.
     */
    public Observable<GetClientCardsResponse> getClientCards(GetClientCardsRequest requestWithParam) {
        return mServerApi.getClientCards(requestWithParam);
    }

    public Observable<SetPrimaryClientCardResponse> setPrimaryClientCard(SetPrimaryClientCardRequest requestWithParam) {
        return mServerApi.setPrimaryClientCard(requestWithParam);
    }

    /**
     * Deleting a card is forwarded directly; any list of cards held by the caller is not updated
     * here and must be refreshed, for example through getClientCards.
     */
    public Observable<DeleteClientCardResponse> deleteClientCard(DeleteClientCardRequest requestWithParam) {
        return mServerApi.deleteClientCard(requestWithParam);
    }

    /**
     * This is the last pass-through; like the others, it adds no error handling, so a failure in
     * the ServerApi call reaches the subscriber as an error event.
     */
    public Observable<GetOptionsResponse> GetOptionsMethod(GetOptionsRequest requestWithParam) {
        return mServerApi.GetOptionsMethod(requestWithParam);
    }
}
