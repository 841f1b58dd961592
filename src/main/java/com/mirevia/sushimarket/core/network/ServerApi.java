/*
 * Describes the backend's remote methods as a Retrofit interface: each Java method binds one
 * server path, sends a single request schema object as the HTTP body and returns an RxJava 2
 * Observable that emits the parsed response schema once and completes. An instance comes from
 * Retrofit.create on a Retrofit built with an RxJava 2 call adapter and a converter for these
 * schema classes. Paths carry no leading slash, so they are appended to the base URL's path.
 * Nothing is sent until subscription, each subscription sends its own request, and a non-2xx reply
 * or a network failure arrives through onError instead of as a response object.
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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ServerApi {

    /**
     * Логин по номеру телефона.
     * @param requestSchema    - LoginMethod.Request
     * @return                 - LoginMethod.Response
     */
    @POST("loginV3")
    Observable<LoginMethodResponse> LoginMethod(@Body LoginMethodRequest requestSchema);


    /**
     * Подтверждение логина из СМС на указанный номер.
     * @param requestSchema    - ConfirmLoginMethod.Request
     * @return                 - ConfirmLoginMethod.Response
     */
    @POST("confirmLogin")
    Observable<ConfirmLoginMethodResponse> ConfirmLoginMethod(@Body ConfirmLoginMethodRequest requestSchema);


    /**
     * Регистрация по номеру телефона.
     * @param requestSchema    - RegisterMethod.Request
     * @return                 - RegisterMethod.Response
     */
    @POST("registerV3")
    Observable<RegisterMethodResponse> RegisterMethod(@Body RegisterMethodRequest requestSchema);


    /**
     * Подтверждение регистрации из СМС на указанный номер.
     * @param requestSchema    - ConfirmRegistrationMethod.Request
     * @return                 - ConfirmRegistrationMethod.Response
     */
    @POST("confirmRegistration")
    Observable<ConfirmRegistrationMethodResponse> ConfirmRegistrationMethod(@Body ConfirmRegistrationMethodRequest requestSchema);


    /**
     * Проверка ссессии на валидность.
     * @param requestSchema    - CheckSessionMethod.Request
     * @return                 - CheckSessionMethod.Response
     */
    @POST("checkSession")
    Observable<CheckSessionMethodResponse> CheckSessionMethod(@Body CheckSessionMethodRequest requestSchema);


    /**
     * Получить информацию о профиле клиента.
     * @param requestSchema    - GetMyProfileMethod.Request
     * @return                 - GetMyProfileMethod.Response
     */
    @POST("getMyProfile")
    Observable<GetMyProfileMethodResponse> GetMyProfileMethod(@Body GetMyProfileMethodRequest requestSchema);


    /**
     * Обновить информацию о профиле клиента.
     * @param requestSchema    - UpdateMyProfileMethod.Request
     * @return                 - UpdateMyProfileMethod.Response
     */
    @POST("updateMyProfile")
    Observable<UpdateMyProfileMethodResponse> UpdateMyProfileMethod(@Body UpdateMyProfileMethodRequest requestSchema);


    /**
     * Выйти из аккаунта.
     * @param requestSchema    - LogoutMethod.Request
     * @return                 - LogoutMethod.Response
     */
    @POST("logout")
    Observable<LogoutMethodResponse> LogoutMethod(@Body LogoutMethodRequest requestSchema);


    /**
     * Обновить данные об устройстве.
     * @param requestSchema    - SetDeviceInfoMethod.Request
     * @return                 - SetDeviceInfoMethod.Response
     */
    @POST("setDeviceInfo")
    Observable<SetDeviceInfoMethodResponse> SetDeviceInfoMethod(@Body SetDeviceInfoMethodRequest requestSchema);


    /**
     * Получить список акций.
     * @param requestSchema    - GetActionsMethod.Request
     * @return                 - GetActionsMethod.Response
     */
    @POST("getActions")
    Observable<GetActionsMethodResponse> GetActionsMethod(@Body GetActionsMethodRequest requestSchema);


    /**
     * Получить активные заказы.
     * @param requestSchema    - GetMyActiveOrdersMethod.Request
     * @return                 - GetMyActiveOrdersMethod.Response
     */
    @POST("getMyActiveOrders")
    Observable<GetMyActiveOrdersMethodResponse> GetMyActiveOrdersMethod(@Body GetMyActiveOrdersRequest requestSchema);


    /**
     * Получить список моих заказов.
     * @param requestSchema    - GetMyOrdersMethod.Request
     * @return                 - GetMyOrdersMethod.Response
     */
    @POST("getMyOrders")
    Observable<GetMyOrdersMethodResponse> GetMyOrdersMethod(@Body GetMyOrdersMethodRequest requestSchema);


    /**
     * Получить данные заказа.
     * @param requestSchema    - GetOrderByIdMethod.Request
     * @return                 - GetOrderByIdMethod.Response
     */
    @POST("getOrderById")
    Observable<GetOrderByIdMethodResponse> GetOrderByIdMethod(@Body GetOrderByIdMethodRequest requestSchema);

    /**
     * Получить статус заказа.
     *
     * @param requestSchema - GetOrderStatusMethod.Request
     * @return - GetOrderStatusMethod.Response
     */
    @POST("getOrderStatus")
    Observable<GetOrderStatusResponse> GetOrderStatusMethod(@Body GetOrderStatusRequest requestSchema);


    /**
     * Сохранить заказ с доставкой.
     * @param requestSchema    - CreateDeliveryOrderMethod.Request
     * @return                 - CreateOrderMethodResponse
     */
    @POST("createDeliveryOrder")
    Observable<CreateOrderMethodResponse> CreateDeliveryOrderMethod(@Body CreateDeliveryOrderMethodRequest requestSchema);


    /**
     * Сохранить заказ с самовывозом.
     * @param requestSchema    - CreatePickupOrderMethod.Request
     * @return                 - CreateOrderMethodResponse
     */
    @POST("createPickupOrder")
    Observable<CreateOrderMethodResponse> CreatePickupOrderMethod(@Body CreatePickupOrderMethodRequest requestSchema);


    /**
     * Удалить заказ.
     * @param requestSchema    - RemoveOrderMethod.Request
     * @return                 - RemoveOrderMethod.Response
     */
    @POST("removeOrder")
    Observable<RemoveOrderMethodResponse> RemoveOrderMethod(@Body RemoveOrderMethodRequest requestSchema);


    /**
     * Отменить заказ.
     * @param requestSchema    - CancelOrderMethod.Request
     * @return                 - CancelOrderMethod.Response
     */
    @POST("cancelOrder")
    Observable<CancelOrderMethodResponse> CancelOrderMethod(@Body CancelOrderMethodRequest requestSchema);


    /**
     * Проверка корректности заказа.
     * @param requestSchema    - ValidateOrderMethod.Request
     * @return                 - ValidateOrderMethod.Response
     */
    @POST("validateOrder")
    Observable<ValidateOrderMethodResponse> ValidateOrderMethod(@Body ValidateOrderMethodRequest requestSchema);


    /**
     * Рассчитать стоимость доставки.
     * @param requestSchema    - CalculateDeliveryMethod.Request
     * @return                 - CalculateDeliveryMethod.Response
     */
    @POST("calculateDelivery")
    Observable<CalculateDeliveryMethodResponse> CalculateDeliveryMethod(@Body CalculateDeliveryMethodRequest requestSchema);


    /**
     * Получить список городов.
     * @param requestSchema    - GetCitiesMethodRequest
     * @return                 - GetCitiesMethodResponse
     */
    @POST("getCities")
    Observable<GetCitiesMethodResponse> GetCitiesMethod(@Body GetCitiesMethodRequest requestSchema);

    @GET("getCountries")
    Observable<GetCountriesMethodResponse> GetCountryMethod();

    /**
     * Takes the same GetCitiesMethodRequest as getCities and answers with the same
     * GetCitiesMethodResponse, so one response handler can serve both paths. The signature adds no
     * country argument, so whatever selects the country must travel inside the shared request
     * body; a field added to that schema for this path is also serialised into every getCities
     * request. Only the path string tells the two calls apart.
     */
    @POST("getCitiesByCountry")
    Observable<GetCitiesMethodResponse> GetCitiesByCountryMethod(@Body GetCitiesMethodRequest requestSchema);

    /**
     * Получить ближайший список городов.
     * @param requestSchema    - GetNearestCitiesMethodRequest
     * @return                 - GetNearestCitiesMethodResponse
     */
    @POST("getNearestCities")
    Observable<GetNearestCitiesMethodResponse> GetNearestCitiesMethod(@Body GetNearestCitiesMethodRequest requestSchema);

    /**
     * Pairs with getNearestCities exactly as getCitiesByCountry pairs with getCities: identical
     * request and response types, different path. A caller switching between the two only changes
     * which method it invokes, but any change to GetNearestCitiesMethodRequest or
     * GetNearestCitiesMethodResponse affects both endpoints at once. The signature carries no
     * country value of its own, so it can only arrive through fields of the shared request body.
     */
    @POST("getNearestCitiesByCountry")
    Observable<GetNearestCitiesMethodResponse> GetNearestCitiesByCountryMethod(@Body GetNearestCitiesMethodRequest requestSchema);


    /**
     * Получить данные города.
     * @param requestSchema    - GetCityByIdMethodRequest
     * @return                 - GetCityByIdMethodResponse
     */
    @POST("getCityById")
    Observable<GetCityByIdMethodResponse> GetCityByIdMethod(@Body GetCityByIdMethodRequest requestSchema);


    /**
     * Получить данные ресторана.
     * @param requestSchema    - GetStoreByIdMethodRequest
     * @return                 - GetStoreByIdMethodResponse
     */
    @POST("getStoreById")
    Observable<GetStoreByIdMethodResponse> GetStoreByIdMethod(@Body GetStoreByIdMethodRequest requestSchema);


    /**
     * Получить список ресторанов в городе.
     * @param requestSchema    - GetStoresByCityIdMethodRequest
     * @return                 - GetStoresByCityIdMethodResponse
     */
    @POST("getStoresByCityId")
    Observable<GetStoresByCityIdMethodResponse> GetStoresByCityIdMethod(@Body GetStoresByCityIdMethodRequest requestSchema);


    /**
     * Получить данные продуктов по идентификаторам.
     * @param requestSchema    - GetProductsByIdsMethod.Request
     * @return                 - GetProductsByIdsMethod.Response
     */
    @POST("getProductsByIds")
    Observable<GetProductsByIdsMethodResponse> GetProductsByIdsMethod(@Body GetProductsByIdsMethodRequest requestSchema);


    /**
     * Получить список продуктов.
     * @param requestSchema    - GetProductsMethod.Request
     * @return                 - GetProductsMethod.Response
     */
    @POST("getProducts")
    Observable<GetProductsMethodResponse> GetProductsMethod(@Body GetProductsMethodRequest requestSchema);


    /**
     * Создать платёж по криптограмме.
     * @param requestSchema    - CreatePaymentByCryptogramMethod.Request
     * @return                 - CreatePaymentByCryptogramMethod.Response
     */
    @POST("createPaymentByCryptogram")
    Observable<CreatePaymentByCryptogramMethodResponse> CreatePaymentByCryptogramMethod(@Body CreatePaymentByCryptogramMethodRequest requestSchema);


    /**
     * Получить список поддерживаемых методов оплаты
     * @param requestSchema    - GetPaymentTypesRequest
     * @return                 - GetPaymentTypesResponse
     */
    @POST("getPaymentTypes")
    Observable<GetPaymentTypesResponse> GetPaymentTypesMethod(@Body GetPaymentTypesRequest requestSchema);


    /**
     * Получить список зон доставки в городе
     * @param requestSchema    - GetDeliveryZonesMethodRequest
     * @return                 - GetDeliveryZonesMethodResponse
     */
    @POST("getDeliveryZonesByCity")
    Observable<GetDeliveryZonesMethodResponse> GetDeliveryZonesMethod(@Body GetDeliveryZonesMethodRequest requestSchema);

    /**
     * Привязать к заказу промокод.
     * @param requestSchema    - EnterPromoCodeMethod.Request
     * @return                 - EnterPromoCodeMethod.Response
     */
    @POST("enterPromoCode")
    Observable<EnterPromoCodeMethodResponse> EnterPromoCodeMethod(@Body EnterPromoCodeMethodRequest requestSchema);


    /**
     * Поиск адреса по строковым параметрам.
     * @param requestSchema    - FindAddressByStringMethod.Request
     * @return                 - FindAddressByStringMethod.Response
     */
    @POST("findAddressByStrings")
    Observable<FindAddressByStringMethodResponse> FindAddressByStringMethod(@Body FindAddressByStringMethodRequest requestSchema);


    /**
     * Получить промокоды пользователя.
     * @param requestSchema    - GetMyPromoCodeMethod.Request
     * @return                 - GetMyPromoCodeMethod.Response
     */
    @POST("getMyPromoCode")
    Observable<GetMyPromoCodeMethodResponse> GetMyPromoCodeMethod(@Body GetMyPromoCodeMethodRequest requestSchema);


    /**
     * Установить способ оплаты для заказа.
     * @param requestSchema    - SetOrderPaymentTypeMethod.Request
     * @return                 - SetOrderPaymentTypeMethod.Response
     */
    @POST("setOrderPaymentType")
    Observable<SetOrderPaymentTypeMethodResponse> SetOrderPaymentTypeMethod(@Body SetOrderPaymentTypeMethodRequest requestSchema);


    /**
     * Получить количество непрочитанных сообщений.
     * @param requestSchema    - GetUnreadMessagesCountMethod.Request
     * @return                 - GetUnreadMessagesCountMethod.Response
     */
    @POST("getUnreadMessagesCount")
    Observable<GetUnreadMessagesCountMethodResponse> GetUnreadMessagesCountMethod(@Body GetUnreadMessagesCountMethodRequest requestSchema);


    /**
     * Получить список уведомлений.
     * @param requestSchema    - GetNotificationsMethod.Request
     * @return                 - GetNotificationsMethod.Response
     */
    @POST("getNotifications")
    Observable<GetNotificationsMethodResponse> GetNotificationsMethod(@Body GetNotificationsMethodRequest requestSchema);


    /**
     * Отметить сообщения как прочитанные.
     * @param requestSchema    - MarkMessagesAsReadMethod.Request
     * @return                 - MarkMessagesAsReadMethod.Response
     */
    @POST("markMessagesAsRead")
    Observable<MarkMessagesAsReadMethodResponse> MarkMessagesAsReadMethod(@Body MarkMessagesAsReadMethodRequest requestSchema);


    /**
     * Получить список категорий продуктов.
     * @param requestSchema    - GetCategoriesMethod.Request
     * @return                 - GetCategoriesMethod.Response
     */
    @POST("getCategories")
    Observable<GetCategoriesMethodResponse> GetCategoriesMethod(@Body GetCategoriesMethodRequest requestSchema);


    /**
     * Зарегистрировать заказ в банке.
     * @param requestSchema    - RegOrderOnBankMethod.Request
     * @return                 - RegOrderOnBankMethod.Response
     */
    @POST("regOrderOnBank")
    Observable<RegOrderOnBankResponse> RegOrderOnBankMethod(@Body RegOrderOnBankRequest requestSchema);

    /**
     * Уведомление об интении на оплату при помощи онлайн - платежей
     * @param requestSchema    - RegOrderOnBankAlterPayMethod.Request
     * @return                 - RegOrderOnBankAlterPayMethod.Response
     */
    @POST("regOrderOnBankAlterPay")
    Observable<RegOrderOnBankAlterPayResponse> RegOrderOnBankAlterPayMethod(@Body RegOrderOnBankAlterPayRequest requestSchema);

    /**
     * Завершающее уведомление об успешной оплате.
     * @param requestSchema    - Submit3dsPaymentMethod.Request
     * @return                 - Submit3dsPaymentMethod.Response
     */
    @POST("submit3dsPayment")
    Observable<Submit3dsPaymentMethodResponse> Submit3dsPaymentMethod(@Body Submit3dsPaymentMethodRequest requestSchema);

    /**
     * Завершающее уведомление об успешной оплате (3DS v2).
     * @param requestSchema    - Submit3dsPaymentMethod.Request
     * @return                 - Submit3dsPaymentMethod.Response
     */
    @POST("submit3dsV2Payment")
    Observable<Submit3dsPaymentMethodResponse> Submit3dsV2PaymentMethod(@Body Submit3dsPaymentMethodRequest requestSchema);


    /**
     * Подтверждение получения пуша.
     * @param requestSchema    - ConfirmPushMethod.Request
     * @return                 - ConfirmPushMethod.Response
     */
    @POST("confirmPush")
    Observable<ConfirmPushMethodResponse> ConfirmPushMethod(@Body ConfirmPushMethodRequest requestSchema);


    /**
     * Отметить аккаунт клиента как удаленный.
     * @param requestSchema    - RemoveClientAccountMethod.Request
     * @return                 - RemoveClientAccountMethod.Response
     */
    @POST("clientAccountRemove")
    Observable<RemoveClientAccountMethodResponse> RemoveClientAccountMethod(@Body RemoveClientAccountMethodRequest requestSchema);

    /* Server date and time */

    /**
     * Получить текущее время
     * @return GetTimestampResponse - время
     */
    @POST("getTimestamp")
    Observable<GetTimestampResponse> getTimestamp();

    /**
     * Delete user photo
     * @param requestSchema
     * @return RemoveMyPhotoMethodResponse
     */
    @POST("removeMyPhoto")
    Observable<RemoveMyPhotoMethodResponse> RemoveMyPhotoMethod(@Body RemoveMyPhotoMethodRequest requestSchema);

    /**
     * Запросить доп опции
     * @param requestSchema    - GetOptionsMethod.Request
     * @return                 - GetOptionsMethod.Response
     */
    @POST("getOptions")
    Observable<GetOptionsResponse> GetOptionsMethod(@Body GetOptionsRequest requestSchema);

    /**
     * Payment with a saved card token. Because the Observable is cold, every subscription sends a
     * new payment request, so operators that resubscribe, such as retry, or a second subscribe on
     * the same Observable, post the payment again; share or cache the result if several observers
     * need it. A failure before any response arrives, such as a timeout, reaches onError with no
     * response object, so this call alone cannot show whether the server accepted the payment.
     */
    @POST("createPaymentByCardToken")
    Observable<CreatePaymentByCardTokenResponse> createPaymentByCardToken(@Body CreatePaymentByCardTokenRequest requestSchema);

    /**
     * Reads the client's saved cards into GetClientCardsResponse. Like deleteClientCard and
     * setPrimaryClientCard below, it uses a lowercase Java name without the Method suffix, so
     * naming alone does not mark these as server calls. Each of the three card calls has its own
     * request and response schema, and none shares types with the payment calls, so changing a
     * card schema touches only its own endpoint.
     */
    @POST("getClientCards")
    Observable<GetClientCardsResponse> getClientCards(@Body GetClientCardsRequest requestSchema);

    /**
     * Removes a saved card. A non-2xx HTTP status reaches onError as an HttpException, while any
     * 2xx reply is parsed into DeleteClientCardResponse and emitted as a success, so a refusal the
     * server reports inside a 2xx body has to be read from that object rather than expected in
     * onError. Since the Observable is cold, dropping it without subscribing means no request is
     * sent at all.
     */
    @POST("deleteClientCard")
    Observable<DeleteClientCardResponse> deleteClientCard(@Body DeleteClientCardRequest requestSchema);

    /*
     *  galvenor
     */

    @POST("galvenorBalance")
    Observable<GalvenorBalanceResponse> galvenorBalance(@Body GalvenorBalanceRequest requestSchema);

    /**
     * Запросить оценочное время готовки
     * @param requestSchema    - GetCookingTimeMethod.Request
     * @return                 - GetCookingTimeMethod.Response
     */
    @POST("getCookingTime")
    Observable<GetCookingTimeResponse> getCookingTime(@Body GetCookingTimeRequest requestSchema);

    /**
     * Requests the SBP pay link, returning GetPayLinkSBPResponse. Unlike its card-related
     * neighbours it keeps the capitalised name with a Method suffix, matching the older calls
     * above. The link comes back only inside the response schema; this interface neither opens nor
     * follows it, so whatever is done with the link happens in the caller after the single emitted
     * item.
     */
    @POST("getPayLinkSBP")
    Observable<GetPayLinkSBPResponse> GetPayLinkSBPMethod(@Body GetPayLinkSBPRequest requestSchema);

    /**
     * Marks one saved card as primary. It shares the cold, single-item behaviour of every call
     * here: the change is requested only on subscription, the Observable emits one
     * SetPrimaryClientCardResponse and then completes, and resubscribing sends the request again.
     * This call returns only its own response, so any card list obtained earlier from
     * getClientCards stays as it was until getClientCards is called again.
     */
    @POST("setPrimaryClientCard")
    Observable<SetPrimaryClientCardResponse> setPrimaryClientCard(@Body SetPrimaryClientCardRequest requestSchema);
}
