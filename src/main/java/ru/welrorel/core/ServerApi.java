/*
 * Declares the server endpoints that Retrofit turns into HTTP POST calls, one interface method per
 * path. Each method takes a single request schema object as the body and returns an RxJava
 * Observable of the matching response schema. The interface holds no state and sets no order
 * between calls. The base URL and converter of the Retrofit instance that creates it decide the
 * final address and how bodies are encoded.
 */
package ru.welrorel.core;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import ru.welrorel.core.schemas.requests.CalculateDeliveryMethodRequest;
import ru.welrorel.core.schemas.requests.CheckSessionMethodRequest;
import ru.welrorel.core.schemas.requests.ConfirmLoginMethodRequest;
import ru.welrorel.core.schemas.requests.ConfirmPushMethodRequest;
import ru.welrorel.core.schemas.requests.ConfirmRegistrationMethodRequest;
import ru.welrorel.core.schemas.requests.CreateDeliveryOrderMethodRequest;
import ru.welrorel.core.schemas.requests.CreateFeedbackMethodRequest;
import ru.welrorel.core.schemas.requests.CreatePaymentByCardIdMethodRequest;
import ru.welrorel.core.schemas.requests.CreatePaymentByCryptogramMethodRequest;
import ru.welrorel.core.schemas.requests.CreatePickupOrderMethodRequest;
import ru.welrorel.core.schemas.requests.EnterPromoCodeMethodRequest;
import ru.welrorel.core.schemas.requests.GetActionByIdMethodRequest;
import ru.welrorel.core.schemas.requests.GetActionsMethodRequest;
import ru.welrorel.core.schemas.requests.GetCardByIdMethodRequest;
import ru.welrorel.core.schemas.requests.GetCategoriesMethodRequest;
import ru.welrorel.core.schemas.requests.GetCitiesMethodRequest;
import ru.welrorel.core.schemas.requests.GetFullVersionMethodRequest;
import ru.welrorel.core.schemas.requests.GetGiftByIdMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyActiveOrdersRequest;
import ru.welrorel.core.schemas.requests.GetMyCardsMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyGiftsMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyOrderWithoutFeedbackRequest;
import ru.welrorel.core.schemas.requests.GetMyOrdersMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyPhotosMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyProfileMethodRequest;
import ru.welrorel.core.schemas.requests.GetMyPromoCodeMethodRequest;
import ru.welrorel.core.schemas.requests.GetNearestCitiesMethodRequest;
import ru.welrorel.core.schemas.requests.GetNotificationsMethodRequest;
import ru.welrorel.core.schemas.requests.GetOptionsMethodRequest;
import ru.welrorel.core.schemas.requests.GetOrdersByIdsMethodRequest;
import ru.welrorel.core.schemas.requests.GetProductsByIdsMethodRequest;
import ru.welrorel.core.schemas.requests.GetProductsMethodRequest;
import ru.welrorel.core.schemas.requests.GetStoresByCityIdMethodRequest;
import ru.welrorel.core.schemas.requests.GetUnreadMessagesCountMethodRequest;
import ru.welrorel.core.schemas.requests.GetVersionMethodRequest;
import ru.welrorel.core.schemas.requests.LoginMethodRequest;
import ru.welrorel.core.schemas.requests.LogoutMethodRequest;
import ru.welrorel.core.schemas.requests.MarkMessagesAsReadMethodRequest;
import ru.welrorel.core.schemas.requests.RegisterMethodRequest;
import ru.welrorel.core.schemas.requests.RemoveClientAccountMethodRequest;
import ru.welrorel.core.schemas.requests.RemoveMyPhotoMethodRequest;
import ru.welrorel.core.schemas.requests.RemoveOrderMethodRequest;
import ru.welrorel.core.schemas.requests.SaveMyCardMethodRequest;
import ru.welrorel.core.schemas.requests.SaveMyPhotoMethodRequest;
import ru.welrorel.core.schemas.requests.SetDeviceInfoMethodRequest;
import ru.welrorel.core.schemas.requests.SetOrderPaymentTypeMethodRequest;
import ru.welrorel.core.schemas.requests.Submit3dsPaymentMethodRequest;
import ru.welrorel.core.schemas.requests.UpdateMyProfileMethodRequest;
import ru.welrorel.core.schemas.requests.ValidateOrderMethodRequest;
import ru.welrorel.core.schemas.responses.CalculateDeliveryMethodResponse;
import ru.welrorel.core.schemas.responses.CheckSessionMethodResponse;
import ru.welrorel.core.schemas.responses.ConfirmLoginMethodResponse;
import ru.welrorel.core.schemas.responses.ConfirmPushMethodResponse;
import ru.welrorel.core.schemas.responses.ConfirmRegistrationMethodResponse;
import ru.welrorel.core.schemas.responses.CreateDeliveryOrderMethodResponse;
import ru.welrorel.core.schemas.responses.CreateFeedbackMethodResponse;
import ru.welrorel.core.schemas.responses.CreatePaymentByCardIdMethodResponse;
import ru.welrorel.core.schemas.responses.CreatePaymentByCryptogramMethodResponse;
import ru.welrorel.core.schemas.responses.CreatePickupOrderMethodResponse;
import ru.welrorel.core.schemas.responses.EnterPromoCodeMethodResponse;
import ru.welrorel.core.schemas.responses.GetActionByIdMethodResponse;
import ru.welrorel.core.schemas.responses.GetActionsMethodResponse;
import ru.welrorel.core.schemas.responses.GetCardByIdMethodResponse;
import ru.welrorel.core.schemas.responses.GetCategoriesMethodResponse;
import ru.welrorel.core.schemas.responses.GetCitiesMethodResponse;
import ru.welrorel.core.schemas.responses.GetFullVersionMethodResponse;
import ru.welrorel.core.schemas.responses.GetGiftByIdMethodResponse;
import ru.welrorel.core.schemas.responses.GetMyActiveOrdersMethodResponse;
import ru.welrorel.core.schemas.responses.GetMyCardsMethodResponse;
import ru.welrorel.core.schemas.responses.GetMyGiftsMethodResponse;
import ru.welrorel.core.schemas.responses.GetMyOrderWithoutFeedbackResponse;
import ru.welrorel.core.schemas.responses.GetMyOrdersMethodResponse;
import ru.welrorel.core.schemas.responses.GetMyPhotosMethodResponse;
import ru.welrorel.core.schemas.responses.GetMyProfileMethodResponse;
import ru.welrorel.core.schemas.responses.GetMyPromoCodeMethodResponse;
import ru.welrorel.core.schemas.responses.GetNearestCitiesMethodResponse;
import ru.welrorel.core.schemas.responses.GetNotificationsMethodResponse;
import ru.welrorel.core.schemas.responses.GetOptionsResponse;
import ru.welrorel.core.schemas.responses.GetOrdersByIdsMethodResponse;
import ru.welrorel.core.schemas.responses.GetProductsByIdsMethodResponse;
import ru.welrorel.core.schemas.responses.GetProductsMethodResponse;
import ru.welrorel.core.schemas.responses.GetStoresByCityIdMethodResponse;
import ru.welrorel.core.schemas.responses.GetUnreadMessagesCountMethodResponse;
import ru.welrorel.core.schemas.responses.GetVersionMethodResponse;
import ru.welrorel.core.schemas.responses.LoginMethodResponse;
import ru.welrorel.core.schemas.responses.LogoutMethodResponse;
import ru.welrorel.core.schemas.responses.MarkMessagesAsReadMethodResponse;
import ru.welrorel.core.schemas.responses.RegisterMethodResponse;
import ru.welrorel.core.schemas.responses.RemoveClientAccountMethodResponse;
import ru.welrorel.core.schemas.responses.RemoveMyPhotoMethodResponse;
import ru.welrorel.core.schemas.responses.RemoveOrderMethodResponse;
import ru.welrorel.core.schemas.responses.SaveMyCardMethodResponse;
import ru.welrorel.core.schemas.responses.SaveMyPhotoMethodResponse;
import ru.welrorel.core.schemas.responses.SetDeviceInfoMethodResponse;
import ru.welrorel.core.schemas.responses.SetOrderPaymentTypeMethodResponse;
import ru.welrorel.core.schemas.responses.Submit3dsPaymentMethodResponse;
import ru.welrorel.core.schemas.responses.UpdateMyProfileMethodResponse;
import ru.welrorel.core.schemas.responses.ValidateOrderMethodResponse;

/**
 * Retrofit.create returns a proxy for this interface. Only the annotation string sets each path,
 * so method order and Java method names have no effect on the requests.
 */
public interface ServerApi {

    /**
     * Each Observable is cold: the POST is built and sent only on subscription, and every new
     * subscription sends a fresh request, so subscribing twice calls the server twice. The path
     * has no leading slash, so Retrofit resolves it relative to the base URL rather than to the
     * host root.
     */
    @POST("calculateDelivery")
    Observable<CalculateDeliveryMethodResponse> CalculateDeliveryMethod(@Body CalculateDeliveryMethodRequest request);

    /**
     * On success the Observable emits one parsed response and then completes. A non-2xx status
     * arrives as onError with retrofit2.HttpException, and a network failure as onError with an
     * IOException. A subscriber with no error handler sends the error to RxJava's global handler.
     */
    @POST("checkSession")
    Observable<CheckSessionMethodResponse> CheckSessionMethod(@Body CheckSessionMethodRequest request);

    /**
     * Disposing the subscription before the response arrives cancels the underlying HTTP call, and
     * no result is delivered.
     */
    @POST("confirmLogin")
    Observable<ConfirmLoginMethodResponse> ConfirmLoginMethod(@Body ConfirmLoginMethodRequest request);

    @POST("confirmPush")
    Observable<ConfirmPushMethodResponse> ConfirmPushMethod(@Body ConfirmPushMethodRequest request);

    @POST("confirmRegistration")
    Observable<ConfirmRegistrationMethodResponse> ConfirmRegistrationMethod(@Body ConfirmRegistrationMethodRequest request);

    /**
     * createDeliveryOrder and createPickupOrder are separate paths with separate request and
     * response types. The caller picks one by the request it builds.
     */
    @POST("createDeliveryOrder")
    Observable<CreateDeliveryOrderMethodResponse> CreateDeliveryOrderMethod(@Body CreateDeliveryOrderMethodRequest request);

    /**
     * The same createFeedback path is also posted as multipart through MultipartMethodsApi. This
     * variant sends one CreateFeedbackMethodRequest object through the converter instead of
     * separate form parts.
     */
    @POST("createFeedback")
    Observable<CreateFeedbackMethodResponse> CreateFeedbackMethod(@Body CreateFeedbackMethodRequest request);

    /**
     * The two payment paths differ by request type, one carrying a card id and one a cryptogram.
     * Each decodes into its own response schema, so the two results can't share handling code
     * through one type.
     */
    @POST("createPaymentByCardId")
    Observable<CreatePaymentByCardIdMethodResponse> CreatePaymentByCardIdMethod(@Body CreatePaymentByCardIdMethodRequest request);

    @POST("createPaymentByCryptogram")
    Observable<CreatePaymentByCryptogramMethodResponse> CreatePaymentByCryptogramMethod(@Body CreatePaymentByCryptogramMethodRequest request);


    @POST("createPickupOrder")
    Observable<CreatePickupOrderMethodResponse> CreatePickupOrderMethod(@Body CreatePickupOrderMethodRequest request);

    @POST("enterPromoCode")
    Observable<EnterPromoCodeMethodResponse> EnterPromoCodeMethod(@Body EnterPromoCodeMethodRequest request);

    @POST("getActionById")
    Observable<GetActionByIdMethodResponse> GetActionByIdMethod(@Body GetActionByIdMethodRequest request);

    @POST("getActions")
    Observable<GetActionsMethodResponse> GetActionsMethod(@Body GetActionsMethodRequest request);

    @POST("getCardById")
    Observable<GetCardByIdMethodResponse> GetCardByIdMethod(@Body GetCardByIdMethodRequest request);

    @POST("getCategories")
    Observable<GetCategoriesMethodResponse> GetCategoriesMethod(@Body GetCategoriesMethodRequest request);

    @POST("getCities")
    Observable<GetCitiesMethodResponse> GetCitiesMethod(@Body GetCitiesMethodRequest request);

    @POST("getFullVersion")
    Observable<GetFullVersionMethodResponse> GetFullVersionMethod(@Body GetFullVersionMethodRequest request);

    @POST("getGiftById")
    Observable<GetGiftByIdMethodResponse> GetGiftByIdMethod(@Body GetGiftByIdMethodRequest request);

    /**
     * The request type here is named GetMyActiveOrdersRequest while the response is
     * GetMyActiveOrdersMethodResponse. The names don't follow one pattern, so a search by the
     * usual "MethodRequest" suffix misses it.
     */
    @POST("getMyActiveOrders")
    Observable<GetMyActiveOrdersMethodResponse> GetMyActiveOrdersMethod(@Body GetMyActiveOrdersRequest request);

    @POST("getMyCards")
    Observable<GetMyCardsMethodResponse> GetMyCardsMethod(@Body GetMyCardsMethodRequest request);

    @POST("getMyGifts")
    Observable<GetMyGiftsMethodResponse> GetMyGiftsMethod(@Body GetMyGiftsMethodRequest request);

    /**
     * Neither schema here has the "Method" infix used by most pairs in this interface.
     */
    @POST("getMyOrderWithoutFeedback")
    Observable<GetMyOrderWithoutFeedbackResponse> GetMyOrderWithoutFeedbackMethod(@Body GetMyOrderWithoutFeedbackRequest request);

    @POST("getMyOrders")
    Observable<GetMyOrdersMethodResponse> GetMyOrdersMethod(@Body GetMyOrdersMethodRequest request);

    @POST("getMyPhotos")
    Observable<GetMyPhotosMethodResponse> GetMyPhotosMethod(@Body GetMyPhotosMethodRequest request);


    @POST("getMyProfile")
    Observable<GetMyProfileMethodResponse> GetMyProfileMethod(@Body GetMyProfileMethodRequest request);


    @POST("getMyPromoCode")
    Observable<GetMyPromoCodeMethodResponse> GetMyPromoCodeMethod(@Body GetMyPromoCodeMethodRequest request);

    @POST("getNearestCities")
    Observable<GetNearestCitiesMethodResponse> GetNearestCitiesMethod(@Body GetNearestCitiesMethodRequest request);

    @POST("getNotifications")
    Observable<GetNotificationsMethodResponse> GetNotificationsMethod(@Body GetNotificationsMethodRequest request);

    /**
     * The response type is GetOptionsResponse, not GetOptionsMethodResponse, even though the
     * request follows the usual naming.
     */
    @POST("getOptions")
    Observable<GetOptionsResponse> GetOptionsMethod(@Body GetOptionsMethodRequest request);

    /**
     * getOrdersByIds and getProductsByIds post to their own paths with their own schemas. Any
     * result mapping back to the requested ids is left to the caller.
     */
    @POST("getOrdersByIds")
    Observable<GetOrdersByIdsMethodResponse> GetOrdersByIdsMethod(@Body GetOrdersByIdsMethodRequest request);


    @POST("getProductsByIds")
    Observable<GetProductsByIdsMethodResponse> GetProductsByIdsMethod(@Body GetProductsByIdsMethodRequest request);

    @POST("getProducts")
    Observable<GetProductsMethodResponse> GetProductsMethod(@Body GetProductsMethodRequest request);

    @POST("getStoresByCityId")
    Observable<GetStoresByCityIdMethodResponse> GetStoresByCityIdMethod(@Body GetStoresByCityIdMethodRequest request);

    @POST("getUnreadMessagesCount")
    Observable<GetUnreadMessagesCountMethodResponse> GetUnreadMessagesCountMethod(@Body GetUnreadMessagesCountMethodRequest request);

    @POST("getVersion")
    Observable<GetVersionMethodResponse> GetVersionMethod(@Body GetVersionMethodRequest request);

    @POST("login")
    Observable <LoginMethodResponse> LoginMethod(@Body LoginMethodRequest request);


    /**
     * The returned Observable must be subscribed for this request to be sent at all, so dropping
     * the result of a call here silently skips the server call.
     */
    @POST("logout")
    Observable <LogoutMethodResponse> LogoutMethod(@Body LogoutMethodRequest request);


    @POST("markMessagesAsRead")
    Observable<MarkMessagesAsReadMethodResponse> MarkMessagesAsReadMethod(@Body MarkMessagesAsReadMethodRequest request);

    @POST("register")
    Observable<RegisterMethodResponse> RegisterMethod(@Body RegisterMethodRequest request);

    /**
     * The Java name says RemoveClientAccount but the path is clientAccountRemove. Renaming the
     * method is harmless, while editing the string changes which endpoint is hit.
     */
    @POST("clientAccountRemove")
    Observable<RemoveClientAccountMethodResponse> RemoveClientAccountMethod(@Body RemoveClientAccountMethodRequest request);

    /**
     * removeMyPhoto has only this body form. Its counterpart saveMyPhoto can also be reached as
     * multipart.
     */
    @POST("removeMyPhoto")
    Observable<RemoveMyPhotoMethodResponse> RemoveMyPhotoMethod(@Body RemoveMyPhotoMethodRequest request);

    @POST("removeOrder")
    Observable<RemoveOrderMethodResponse> RemoveOrderMethod(@Body RemoveOrderMethodRequest request);

    @POST("saveMyCard")
    Observable<SaveMyCardMethodResponse> SaveMyCardMethod(@Body SaveMyCardMethodRequest request);

    /**
     * saveMyPhoto can be reached two ways: this body-object form, and
     * MultipartMethodsApi.addMyPhoto with a file part. Both decode into SaveMyPhotoMethodResponse.
     */
    @POST("saveMyPhoto")
    Observable<SaveMyPhotoMethodResponse> SaveMyPhotoMethod(@Body SaveMyPhotoMethodRequest request);


    /**
     * Like the other methods here, this call has no fixed place in any sequence. The Observable
     * runs only when the caller subscribes.
     */
    @POST("setDeviceInfo")
    Observable<SetDeviceInfoMethodResponse> SetDeviceInfoMethod(@Body SetDeviceInfoMethodRequest request);


    @POST("setOrderPaymentType")
    Observable<SetOrderPaymentTypeMethodResponse> SetOrderPaymentTypeMethod(@Body SetOrderPaymentTypeMethodRequest request);


    /**
     * Method names here start with a capital letter, so callers write them exactly as declared,
     * for example serverApi.Submit3dsPaymentMethod(request).
     */
    @POST("submit3dsPayment")
    Observable<Submit3dsPaymentMethodResponse> Submit3dsPaymentMethod(@Body Submit3dsPaymentMethodRequest request);

    /**
     * getMyProfile and updateMyProfile use separate request and response schemas, so a profile
     * read can't be sent back unchanged as an update body without mapping.
     */
    @POST("updateMyProfile")
    Observable<UpdateMyProfileMethodResponse> UpdateMyProfileMethod(@Body UpdateMyProfileMethodRequest request);

    @POST("validateOrder")
    Observable<ValidateOrderMethodResponse> ValidateOrderMethod(@Body ValidateOrderMethodRequest request);
}
