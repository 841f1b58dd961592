/*
 * Runs the app's ServerApiService, taken from its Dagger graph, against a ShopBackend that each
 * test starts on a free port and stops afterwards. One test covers how the host setting is chosen
 * and how image paths are joined to the host. The other test follows the real order of calls:
 * register, confirm registration, log in, confirm login with the SMS code, validate a basket, then
 * place an order with the session that came back.
 */
package com.mirevia.sushimarket.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mirevia.sushimarket.Application;
import com.mirevia.sushimarket.BuildConfig;
import com.mirevia.sushimarket.core.enumerations.OrderPaymentType;
import com.mirevia.sushimarket.core.schemas.ProductOutput;
import com.mirevia.sushimarket.core.schemas.ValidateOrderItem;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmLoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ConfirmRegistrationMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.LoginMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.RegisterMethodRequest;
import com.mirevia.sushimarket.core.schemas.requests.ValidateOrderMethodRequest;
import com.mirevia.sushimarket.core.schemas.responses.ConfirmLoginMethodResponse;
import com.mirevia.sushimarket.core.schemas.responses.ValidateOrderMethodResponse;
import com.mirevia.sushimarket.managers.ApplicationSettings;
import com.mirevia.sushimarket.presentation.screens.ordersHistory.PlacedOrders;
import com.mirevia.sushimarket.utils.UrlHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopbackend.ShopBackend;

/** The app's own host setting and ServerApiService, from its Dagger graph, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiServiceTest {

    private static final String PHONE = "79990001122";

    private ShopBackend backend;

    @Before
    public void setUp() throws Exception {
        // A new backend per test keeps SMS codes and sessions from leaking between tests. tearDown
        // stops it.
        backend = ShopBackend.start(0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void hostSettingChoosesTheBuildHostOrTheLocalOneAndImagesJoinIt() {
        ApplicationSettings settings = Application.getComponent().provideApplicationSettings();
        // false selects BuildConfig.HOST even though a URL is passed.
        settings.setHost(false, backend.baseUrl());
        assertEquals(BuildConfig.HOST, settings.getHost());
        settings.setHost(true, backend.baseUrl());
        assertEquals(backend.baseUrl(), settings.getHost());
        // The path's leading slash is not doubled: "/images/a.png" joins the host as baseUrl() +
        // "images/a.png".
        assertEquals(backend.baseUrl() + "images/a.png", UrlHelper.getFullUrl("/images/a.png"));
    }

    @Test
    public void signsInWithTheSmsCodeThenValidatesABasketAndOrders() {
        // The host is set before any request, so every call in this test goes to the local
        // backend.
        Application.getComponent().provideApplicationSettings().setHost(true, backend.baseUrl());
        ServerApiService api = Application.getComponent().provideServerApiService();

        RegisterMethodRequest register = new RegisterMethodRequest();
        register.setPhone(PHONE);
        register.setFirstName("Анна");
        assertTrue(api.RegisterMethod(register).blockingFirst().getStatus().isOk());
        ConfirmRegistrationMethodRequest confirmRegistration = new ConfirmRegistrationMethodRequest();
        confirmRegistration.setPhone(PHONE);
        confirmRegistration.setSmsCode(backend.lastSmsCode(PHONE));
        assertTrue(api.ConfirmRegistrationMethod(confirmRegistration).blockingFirst().getStatus().isOk());

        LoginMethodRequest login = new LoginMethodRequest();
        login.setPhone(PHONE);
        assertTrue(api.LoginMethod(login).blockingFirst().getStatus().isOk());
        // The code is read after the login request, so it is the code from the login and not the
        // one from registration.
        String code = backend.lastSmsCode(PHONE);
        ConfirmLoginMethodRequest confirm = new ConfirmLoginMethodRequest();
        confirm.setPhone(PHONE);
        // The wrong code is chosen to differ from the real one: "1111" when the real code is
        // "0000", otherwise "0000". This makes the refusal certain whatever code was issued.
        confirm.setSmsCode(code.equals("0000") ? "1111" : "0000");
        ConfirmLoginMethodResponse refused = api.ConfirmLoginMethod(confirm).blockingFirst();
        assertFalse(refused.getStatus().isOk());
        assertEquals("invalid_parameter", refused.getStatus().getError());
        // The same request is sent again with the real code. The refused attempt left that code
        // usable.
        confirm.setSmsCode(code);
        ConfirmLoginMethodResponse accepted = api.ConfirmLoginMethod(confirm).blockingFirst();
        assertTrue(accepted.getStatus().isOk());
        String session = accepted.getResult().getSession();
        assertNotNull(session);

        ValidateOrderItem roll = new ValidateOrderItem();
        roll.setProductId("p-philadelphia");
        roll.setCount(3);
        ValidateOrderItem stopped = new ValidateOrderItem();
        stopped.setProductId("p-unagi");
        stopped.setCount(1);
        ValidateOrderMethodRequest validate = new ValidateOrderMethodRequest();
        validate.setSession(session);
        validate.setCityId("msk");
        validate.setIsForDelivery(true);
        // One product is available and one is on stop. The answer lists them in the order they
        // were sent, which lets the indexes below match them.
        validate.setItems(new ValidateOrderItem[] {roll, stopped});
        ValidateOrderMethodResponse validated = api.ValidateOrderMethod(validate).blockingFirst();
        assertTrue(validated.getStatus().isOk());
        ProductOutput[] products = validated.getResult().getProducts();
        assertEquals(2, products.length);
        assertEquals(Boolean.FALSE, products[0].getIsOnStop());
        assertEquals(Boolean.TRUE, products[1].getIsOnStop());

        // PlacedOrders.delivery places a cash delivery order with this session. A non-null id
        // shows the backend accepted it.
        assertNotNull(PlacedOrders.delivery(session, OrderPaymentType.CASH).get_id());
    }
}
