// Backend stand-in: the shop's logic over shop-data.json and its state in memory (sign-in codes,
// sessions, profiles, cards, orders, payments, promo codes, notifications, feedback). Each handler
// takes the request object as the app's mappers write it and returns the envelope's "result".
package shopbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maps each endpoint name to a handler. call and multipart are synchronized and go through run,
 * which turns a Fail into a status with ok false plus its code and text, deep-copies the result
 * and rewrites "/images/" paths into URLs under base. Clients, sessions, codes, orders and
 * payments live only in memory maps keyed by phone, session or id, while catalogue lookups re-read
 * data on every call. A payment is declined unless markPaid ran first. threeDs sends card payments
 * to the acsPage form, whose posted answer submit3ds checks against the stored transaction.
 * lastSmsCode, finishOrder and lastFeedback expose state to tests.
 */
final class Shop {

    /** An error answer: the code the app knows (NetworkHelper, PromoErrorType), a text, a result. */
    static final class Fail extends RuntimeException {
        final String error;
        final JsonObject result;

        Fail(String error, String message, JsonObject result) {
            super(message);
            this.error = error;
            this.result = result;
        }
    }

    /** A client: the profile and what belongs to it. */
    private static final class Client {
        final JsonObject profile = new JsonObject();
        final List<JsonObject> photos = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Set<String> unread = new LinkedHashSet<>();
        final Set<String> promoGifts = new LinkedHashSet<>();
        final List<String> orders = new ArrayList<>();
        double bonuses;
        String pushId;
    }

    private static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private static final Set<String> ONLINE = Set.of("cardOnline", "sbp", "sberpay", "googlePay");
    /** A CloudPayments cryptogram's clear part: "01", the card's first six and last four digits, YYMM. */
    private static final Pattern CRYPTOGRAM = Pattern.compile("01(\\d{6})(\\d{4})(\\d{2})(\\d{2})");

    final String base;
    final Map<String, Function<JsonObject, JsonObject>> handlers = new HashMap<>();
    volatile boolean threeDs;

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> registrations = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Client> clients = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Set<String> paid = new LinkedHashSet<>();
    private final Map<String, String> transactions = new HashMap<>();
    private final Set<String> savingCards = new LinkedHashSet<>();
    private final Map<String, String> cryptograms = new HashMap<>();
    private final Map<String, byte[]> photoFiles = new HashMap<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private int sequence = 1000;

    Shop(JsonObject data, String base) {
        this.data = data;
        this.base = base;
        // sign-in and profile
        handlers.put("loginV3", this::login);
        handlers.put("confirmLogin", r -> confirm(r, false));
        handlers.put("registerV3", this::register);
        handlers.put("confirmRegistration", r -> confirm(r, true));
        handlers.put("checkSession", r -> obj("sessionIsValid", sessionClient(r) != null));
        handlers.put("getMyProfile", r -> obj("profile", profile(client(r))));
        handlers.put("updateMyProfile", this::updateProfile);
        handlers.put("logout", r -> {
            client(r);
            sessions.remove(str(r, "session"));
            return new JsonObject();
        });
        handlers.put("setDeviceInfo", r -> {
            Client c = sessionClient(r);
            if (c != null) c.pushId = str(r, "pushId");
            return new JsonObject();
        });
        handlers.put("confirmPush", r -> new JsonObject());
        handlers.put("clientAccountRemove", this::removeAccount);
        handlers.put("removeMyPhoto", this::removePhoto);
        handlers.put("getMyPromoCode", this::myPromoCode);
        handlers.put("galvenorBalance", r -> obj("balance", client(r).bonuses, "successfulStatus", true));
        // catalogue
        handlers.put("getCountries", r -> obj("values", data.getAsJsonArray("countries"), "masks", data.getAsJsonArray("masks")));
        handlers.put("getCities", r -> obj("values", cities(r, false)));
        handlers.put("getCitiesByCountry", r -> obj("values", cities(r, true)));
        handlers.put("getNearestCities", r -> obj("values", nearest(r, false)));
        handlers.put("getNearestCitiesByCountry", r -> obj("values", nearest(r, true)));
        handlers.put("getCityById", r -> obj("value", cityOut(city(str(r, "cityId")))));
        handlers.put("getStoresByCityId", r -> {
            JsonArray values = new JsonArray();
            for (JsonObject s : list("stores")) if (s.get("cityId").getAsString().equals(str(r, "cityId"))) values.add(storeOut(s));
            return obj("values", values);
        });
        handlers.put("getStoreById", r -> obj("value", storeOut(store(str(r, "storeId")))));
        handlers.put("getCategories", this::categories);
        handlers.put("getProducts", this::products);
        handlers.put("getProductsByIds", r -> {
            JsonObject city = city(str(r, "cityId"));
            JsonObject store = bool(r, "isForDelivery") ? null : optStore(r, city);
            JsonArray values = new JsonArray();
            for (JsonElement id : arr(r, "productIds")) {
                JsonObject p = byId("products", id.getAsString());
                if (p != null) values.add(productOut(p, city, store));
            }
            return obj("values", values);
        });
        handlers.put("getActions", this::actions);
        handlers.put("getDeliveryZonesByCity", r -> {
            JsonArray values = new JsonArray();
            for (JsonObject z : zones(city(str(r, "cityId")))) values.add(copy(z, "cityId"));
            return obj("values", values);
        });
        handlers.put("findAddressByStrings", this::findAddress);
        handlers.put("getOptions", r -> obj("values", data.getAsJsonArray("options")));
        handlers.put("getTimestamp", r -> obj("value", System.currentTimeMillis()));
        // basket and orders
        handlers.put("validateOrder", this::validate);
        handlers.put("calculateDelivery", this::calculateDelivery);
        handlers.put("enterPromoCode", this::enterPromoCode);
        handlers.put("getCookingTime", this::cookingTime);
        handlers.put("createDeliveryOrder", r -> createOrder(r, true));
        handlers.put("createPickupOrder", r -> createOrder(r, false));
        handlers.put("getMyOrders", r -> myOrders(client(r), false));
        handlers.put("getMyActiveOrders", r -> myOrders(client(r), true));
        handlers.put("getOrderById", r -> obj("value", order(r)));
        handlers.put("getOrderStatus", r -> {
            JsonObject o = order(r);
            return obj("paid", paid.contains(str(o, "_id")), "status", str(o, "status"));
        });
        handlers.put("cancelOrder", this::cancelOrder);
        handlers.put("removeOrder", this::removeOrder);
        handlers.put("getPaymentTypes", r -> obj("paymentTypes", orderPaymentTypes(order(r))));
        handlers.put("setOrderPaymentType", this::setPaymentType);
        handlers.put("getUnreadMessagesCount", r -> obj("count", client(r).unread.size()));
        handlers.put("getNotifications", this::notifications);
        handlers.put("markMessagesAsRead", this::markRead);
        // the bank side
        handlers.put("getClientCards", r -> obj("values", cards(client(r))));
        handlers.put("setPrimaryClientCard", r -> {
            Client c = client(r);
            JsonObject card = card(c, str(r, "cardId"));
            for (JsonObject other : c.cards) other.addProperty("primary", other == card);
            return obj("success", true);
        });
        handlers.put("deleteClientCard", r -> {
            Client c = client(r);
            JsonObject card = card(c, str(r, "cardId"));
            c.cards.remove(card);
            if (bool(card, "primary") && !c.cards.isEmpty()) c.cards.get(0).addProperty("primary", true);
            return obj("success", true);
        });
        handlers.put("regOrderOnBank", this::registerOnBank);
        handlers.put("regOrderOnBankAlterPay", this::registerOnBank);
        handlers.put("createPaymentByCryptogram", this::payByCryptogram);
        handlers.put("submit3dsPayment", this::submit3ds);
        handlers.put("submit3dsV2Payment", this::submit3ds);
        handlers.put("createPaymentByCardToken", r -> {
            JsonObject o = unpaidOrder(r);
            String token = str(r, "token");
            if (client(r).cards.stream().noneMatch(c -> str(c, "token").equals(token))) throw fail("invalid_parameter", "Карта не найдена");
            return settle(o);
        });
        handlers.put("getPayLinkSBP", r -> obj("link", base + "sbp/" + str(unpaidOrder(r), "_id")));
    }

    /** Runs one endpoint and returns its envelope. */
    synchronized JsonObject call(String name, JsonObject request) {
        return run(name, handlers.get(name), request);
    }

    private JsonObject run(String name, Function<JsonObject, JsonObject> handler, JsonObject request) {
        JsonObject status = new JsonObject();
        JsonObject result;
        try {
            result = handler.apply(request);
            status.addProperty("ok", true);
        } catch (Fail f) {
            ShopBackend.log(name + " refused: " + f.error + " " + f.getMessage());
            status.addProperty("ok", false);
            status.addProperty("error", f.error);
            status.addProperty("message", f.getMessage());
            result = f.result != null ? f.result : new JsonObject();
        }
        JsonObject envelope = obj("status", status, "result", result.deepCopy());
        absolute(envelope);
        return envelope;
    }

    // ---- sign-in, registration, profile ----

    private JsonObject login(JsonObject r) {
        String phone = phone(r);
        if (!clients.containsKey(phone)) throw fail("not_found", "Клиент с таким номером не найден");
        sendCode("login:" + phone, phone);
        return new JsonObject();
    }

    private JsonObject register(JsonObject r) {
        String phone = phone(r);
        if (clients.containsKey(phone)) throw fail("already_exists", "Клиент с таким номером уже есть");
        if (str(r, "firstName") == null || str(r, "firstName").isBlank()) throw fail("invalid_parameter", "Укажите имя");
        registrations.put(phone, r);
        sendCode("reg:" + phone, phone);
        return new JsonObject();
    }

    private void sendCode(String key, String phone) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(key, code);
        ShopBackend.log("SMS to +" + phone + ": code " + code);
    }

    String lastSmsCode(String phone) {
        String digits = phone.replaceAll("\\D", "");
        String reg = codes.get("reg:" + digits);
        return reg != null ? reg : codes.get("login:" + digits);
    }

    private JsonObject confirm(JsonObject r, boolean registration) {
        String phone = phone(r);
        String key = (registration ? "reg:" : "login:") + phone;
        String code = codes.get(key);
        if (code == null) throw fail("expired", "Код не запрашивался или устарел");
        if (!code.equals(str(r, "smsCode"))) throw fail("invalid_parameter", "Неверный код");
        codes.remove(key);
        Client c;
        if (registration) {
            JsonObject form = registrations.remove(phone);
            c = new Client();
            c.profile.addProperty("phone", phone);
            for (String k : new String[]{"firstName", "birthday", "gender"}) c.profile.add(k, form.has(k) ? form.get(k) : JsonNull.INSTANCE);
            c.profile.addProperty("email", "");
            c.profile.addProperty("subscribeNews", false);
            c.bonuses = data.get("startBonuses").getAsDouble();
            for (JsonElement n : data.getAsJsonArray("welcomeNotifications")) notify(c, n.getAsJsonObject().deepCopy());
            clients.put(phone, c);
        } else {
            c = clients.get(phone);
            if (c == null) throw fail("not_found", "Клиент с таким номером не найден");
        }
        String session = UUID.randomUUID().toString();
        sessions.put(session, phone);
        return obj("session", session, "profile", profile(c));
    }

    private JsonObject updateProfile(JsonObject r) {
        Client c = client(r);
        String email = str(r, "email");
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("invalid_parameter", "Неверный e-mail");
        for (String k : new String[]{"firstName", "birthday", "gender", "email", "subscribeNews"}) {
            if (r.has(k) && !r.get(k).isJsonNull()) c.profile.add(k, r.get(k));
        }
        return obj("profile", profile(c));
    }

    private JsonObject profile(Client c) {
        JsonObject p = c.profile.deepCopy();
        JsonArray photos = new JsonArray();
        c.photos.forEach(photos::add);
        p.add("photos", photos);
        return p;
    }

    private JsonObject removeAccount(JsonObject r) {
        Client c = client(r);
        String phone = str(c.profile, "phone");
        if (!phone.equals(phone(r))) throw fail("invalid_parameter", "Номер не совпадает с номером профиля");
        clients.remove(phone);
        sessions.values().removeIf(phone::equals);
        return obj("client", phone, "deletingStatus", "deleted", "email_send", false);
    }

    private JsonObject removePhoto(JsonObject r) {
        Client c = client(r);
        String id = str(r, "valueId");
        if (!c.photos.removeIf(p -> str(p, "_id").equals(id))) throw fail("not_found", "Фото не найдено");
        photoFiles.remove(id);
        return new JsonObject();
    }

    byte[] photo(String id) {
        synchronized (this) {
            return photoFiles.get(id);
        }
    }

    private JsonObject myPromoCode(JsonObject r) {
        Client c = client(r);
        String phone = str(c.profile, "phone");
        JsonObject urls = data.getAsJsonObject("storeUrls");
        JsonArray gifts = new JsonArray();
        gifts.add(byId("gifts", data.get("inviteGiftId").getAsString()));
        return obj("promoCode", "FRIEND" + phone.substring(Math.max(0, phone.length() - 4)), "gifts", gifts,
                "googlePlayUrl", str(urls, "googlePlayUrl"), "appStoreUrl", str(urls, "appStoreUrl"));
    }

    // ---- multipart: saveMyPhoto, createFeedback ----

    synchronized JsonObject multipart(String name, Multipart form) {
        JsonObject request = obj("session", form.fields.get("session"));
        ShopBackend.log(name + " " + form.fields + " files " + form.files.keySet());
        return run(name, name.equals("saveMyPhoto") ? r -> savePhoto(r, form) : r -> feedback(r, form), request);
    }

    private JsonObject savePhoto(JsonObject r, Multipart form) {
        Client c = client(r);
        Multipart.FilePart file = form.files.get("file");
        if (file == null || file.bytes.length == 0 || !file.type.startsWith("image/")) throw fail("invalid_parameter", "Нужна картинка");
        String id = "ph-" + (++sequence);
        photoFiles.put(id, file.bytes);
        JsonObject photo = obj("_id", id, "filePreviewUrl", base + "files/" + id);
        c.photos.add(photo);
        ShopBackend.log("photo " + id + " saved, " + file.bytes.length + " bytes");
        return obj("value", photo);
    }

    private JsonObject feedback(JsonObject r, Multipart form) {
        Client c = client(r);
        int rate;
        try {
            rate = Integer.parseInt(form.fields.getOrDefault("rate", ""));
        } catch (NumberFormatException e) {
            rate = 0;
        }
        if (rate < 1 || rate > 5) throw fail("invalid_parameter", "Оценка от 1 до 5");
        String orderId = form.fields.get("orderId");
        JsonObject feedback = obj("_id", "fb-" + (++sequence), "rate", rate, "text", form.fields.getOrDefault("text", ""));
        if (orderId != null) {
            if (!c.orders.contains(orderId)) throw fail("not_found", "Заказ не найден");
            JsonObject o = orders.get(orderId);
            if (o.has("feedback")) throw fail("already_exists", "Отзыв уже оставлен");
            o.add("feedback", feedback);
            o.addProperty("modified", now());
        }
        JsonObject stored = feedback.deepCopy();
        JsonObject fields = new JsonObject();
        form.fields.forEach(fields::addProperty);
        stored.add("fields", fields);
        JsonObject sizes = new JsonObject();
        form.files.forEach((k, f) -> sizes.addProperty(k, f.bytes.length));
        stored.add("files", sizes);
        feedbacks.add(stored);
        ShopBackend.log("feedback " + stored);
        return new JsonObject();
    }

    // ---- catalogue ----

    private JsonArray cities(JsonObject r, boolean byCountry) {
        JsonArray values = new JsonArray();
        for (JsonObject city : list("cities")) {
            if (!bool(city, "isVisible")) continue;
            if (byCountry && !city.get("codeString").getAsString().equals(str(r, "codeString"))) continue;
            if (bool(r, "isForDelivery") && !bool(city, "hasDelivery")) continue;
            values.add(cityOut(city));
        }
        return values;
    }

    private JsonArray nearest(JsonObject r, boolean byCountry) {
        double lat = num(r, "latitude"), lng = num(r, "longitude");
        List<JsonObject> found = new ArrayList<>();
        cities(r, byCountry).forEach(e -> found.add(e.getAsJsonObject()));
        found.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
        JsonArray values = new JsonArray();
        found.forEach(values::add);
        return values;
    }

    private static double distance(JsonObject o, double lat, double lng) {
        double dLat = num(o, "latitude") - lat, dLng = (num(o, "longitude") - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }

    private JsonObject cityOut(JsonObject city) {
        JsonObject out = copy(city, "acquiring");
        out.addProperty("storesCount", list("stores").stream().filter(s -> s.get("cityId").equals(city.get("_id"))).count());
        return out;
    }

    private JsonObject storeOut(JsonObject store) {
        JsonObject out = copy(store, "cookingMinutes");
        out.addProperty("workingNow", open(store, "default", localNow(city(str(store, "cityId")))));
        return out;
    }

    private JsonObject categories(JsonObject r) {
        JsonObject city = city(str(r, "cityId"));
        JsonArray values = new JsonArray();
        for (JsonObject cat : list("categories")) {
            if (forCity(cat, city) && list("products").stream().anyMatch(p -> p.get("categoryId").equals(cat.get("_id")))) {
                values.add(copy(cat, "cityIds"));
            }
        }
        return obj("values", values);
    }

    private JsonObject products(JsonObject r) {
        JsonObject city = city(str(r, "cityId"));
        JsonObject store = bool(r, "isForDelivery") ? null : optStore(r, city);
        String category = str(r, "categoryId");
        String search = str(r, "searchString") == null ? "" : str(r, "searchString").toLowerCase(Locale.ROOT);
        JsonArray values = new JsonArray();
        for (JsonObject p : list("products")) {
            JsonObject cat = byId("categories", str(p, "categoryId"));
            if (!forCity(cat, city) || (category != null && !category.isEmpty() && !category.equals(str(p, "categoryId")))) continue;
            if (!(str(p, "name") + " " + str(p, "compose")).toLowerCase(Locale.ROOT).contains(search)) continue;
            values.add(productOut(p, city, store));
        }
        return obj("values", values);
    }

    private JsonObject productOut(JsonObject p, JsonObject city, JsonObject store) {
        JsonObject out = copy(p, "categoryId");
        out.addProperty("isOnStop", onStop(p, city, store));
        return out;
    }

    private boolean onStop(JsonObject p, JsonObject city, JsonObject store) {
        String id = str(p, "_id");
        if (bool(p, "isOnStop") || contains(city.getAsJsonArray("productsOnStop"), id)) return true;
        return store != null && contains(data.getAsJsonObject("storeStopLists").getAsJsonArray(str(store, "_id")), id);
    }

    private JsonObject actions(JsonObject r) {
        JsonObject city = city(str(r, "cityId"));
        String wanted = r.has("isForDelivery") && !r.get("isForDelivery").isJsonNull() ? (bool(r, "isForDelivery") ? "delivery" : "pickup") : null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : list("actions")) {
            String type = str(a, "deliveryType");
            if (forCity(a, city) && (wanted == null || type.equals("all") || type.equals(wanted))) found.add(copy(a, "cityIds", "deliveryType"));
        }
        found.sort((a, b) -> Integer.compare(a.get("order").getAsInt(), b.get("order").getAsInt()));
        JsonArray values = new JsonArray();
        found.forEach(values::add);
        return obj("values", values);
    }

    private JsonObject findAddress(JsonObject r) {
        String cityId = str(r, "cityId");
        String[] words = (str(r, "string") == null ? "" : str(r, "string")).toLowerCase(Locale.ROOT).split("[\\s,.]+");
        JsonArray values = new JsonArray();
        for (JsonObject a : list("addresses")) {
            if (cityId != null && !cityId.equals(str(a, "cityId"))) continue;
            String text = (str(a, "address") + " " + str(a, "name")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all) values.add(copy(a, "cityId"));
        }
        return obj("values", values);
    }

    // ---- basket, delivery, promo codes ----

    /** The basket against prices and stop-lists; order_not_allowed keeps the result. */
    private JsonObject validate(JsonObject r) {
        JsonObject city = city(str(r, "cityId"));
        boolean delivery = bool(r, "isForDelivery");
        JsonObject store = delivery ? null : optStore(r, city);
        JsonArray products = new JsonArray();
        double sum = 0;
        int count = 0;
        Set<String> inBasket = new LinkedHashSet<>();
        for (JsonElement e : arr(r, "items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = byId("products", str(item, "productId"));
            if (p == null || inBasket.contains(str(p, "_id"))) continue;
            inBasket.add(str(p, "_id"));
            JsonObject out = productOut(p, city, store);
            products.add(out);
            if (!bool(out, "isOnStop")) {
                sum += num(p, "priceRub") * num(item, "count");
                count += (int) num(item, "count");
            }
        }
        JsonArray additional = new JsonArray();
        for (JsonObject p : list("products")) {
            if (bool(p, "isAdditional") && forCity(byId("categories", str(p, "categoryId")), city)) {
                additional.add(productOut(p, city, store));
            }
        }
        JsonObject result = obj("products", products, "additionalProducts", additional,
                "packagingItems", packaging(count), "gifts", gifts(sessionClient(r), city, sum, delivery));
        String refusal = refusal(city, store, delivery);
        if (refusal != null) throw new Fail("order_not_allowed", refusal, result);
        return result;
    }

    private String refusal(JsonObject city, JsonObject store, boolean delivery) {
        if (bool(city, "isOnStop")) return str(city, "onStopReason");
        if (delivery && !bool(city, "hasDelivery")) return "В этом городе нет доставки";
        if (store != null && bool(store, "isOnStop")) return str(store, "onStopReason");
        return null;
    }

    private JsonArray packaging(int count) {
        JsonArray items = new JsonArray();
        if (count == 0) return items;
        for (JsonObject pack : list("packaging")) {
            JsonObject item = copy(pack, "perItems");
            item.addProperty("count", (count + pack.get("perItems").getAsInt() - 1) / pack.get("perItems").getAsInt());
            item.addProperty("packSize", 1);
            item.addProperty("enable", true);
            items.add(item);
        }
        return items;
    }

    private JsonArray gifts(Client c, JsonObject city, double sum, boolean delivery) {
        JsonArray gifts = new JsonArray();
        for (JsonObject g : list("gifts")) {
            String type = str(g, "giftType"), deliveryType = str(g, "giftDeliveryType");
            if (!bool(g, "isVisible") || bool(g, "isArchived") || !contains(g.getAsJsonArray("supplierCityIds"), str(city, "_id"))) continue;
            if (!deliveryType.equals("all") && !deliveryType.equals(delivery ? "delivery" : "pickup")) continue;
            boolean earned = type.equals("minOrderSum") ? sum >= num(g, "minOrderSum")
                    : type.equals("promoCode") && c != null && c.promoGifts.contains(str(g, "_id"));
            if (earned) gifts.add(g);
        }
        return gifts;
    }

    private JsonObject calculateDelivery(JsonObject r) {
        JsonObject city = city(str(r, "cityId"));
        double[] point = point(r, city);
        double sum = num(r, "orderSumRub");
        JsonObject zone = point == null ? null : zoneAt(city, point);
        JsonObject result = obj("isPriceCalculated", point != null, "inStopList", bool(city, "isOnStop"),
                "deliveryMinutes", city.get("deliveryTimeMinutes").getAsInt(), "minimumCookingTime", 20);
        if (point != null) {
            result.addProperty("latitude", point[0]);
            result.addProperty("longitude", point[1]);
        }
        if (zone == null || !bool(city, "hasDelivery")) {
            for (String k : new String[]{"minimumOrderSumRub", "freeDeliverySumRub", "deliveryPriceRub", "deliveryCommonPriceRub"}) result.addProperty(k, 0);
            result.addProperty("isDeliveryAvailable", false);
            result.addProperty("isFreeDelivery", false);
            result.addProperty("message", point == null ? "Адрес не найден" : "Адрес вне зоны доставки");
            return result;
        }
        double min = num(zone, "minAmountOrderSum"), amount = num(zone, "deliveryAmount");
        boolean freeZone = bool(zone, "isFreeDelivery");
        double price = freeZone && sum >= min ? 0 : amount;
        result.addProperty("isDeliveryAvailable", true);
        result.addProperty("isFreeDelivery", freeZone);
        result.addProperty("minimumOrderSumRub", min);
        result.addProperty("freeDeliverySumRub", freeZone ? min : 0);
        result.addProperty("deliveryPriceRub", price);
        result.addProperty("deliveryCommonPriceRub", amount);
        if (freeZone && sum < min) {
            result.addProperty("message", String.format(Locale.ROOT, "До бесплатной доставки: %.0f ₽", min - sum));
            result.addProperty("messageInfo", String.format(Locale.ROOT, "Доставка %.0f ₽", amount));
        } else if (!freeZone) {
            result.addProperty("message", sum < min
                    ? String.format(Locale.ROOT, "Минимальная сумма заказа: %.0f ₽", min)
                    : String.format(Locale.ROOT, "Платная доставка: %.0f ₽", amount));
        }
        return result;
    }

    /** The address's point: the request's coordinates, else the address found by street and building. */
    private double[] point(JsonObject r, JsonObject city) {
        JsonArray c = arr(r, "coordinates");
        if (c.size() == 2 && !c.get(0).isJsonNull()) return new double[]{c.get(0).getAsDouble(), c.get(1).getAsDouble()};
        String street = str(r, "deliveryAddressStreet");
        if (street == null) return null;
        JsonArray found = findAddress(obj("cityId", str(city, "_id"), "string", street + " " + (str(r, "deliveryAddressBuilding") == null ? "" : str(r, "deliveryAddressBuilding")))).getAsJsonArray("values");
        if (found.size() == 0) return null;
        JsonArray xy = found.get(0).getAsJsonObject().getAsJsonArray("coordinates");
        return new double[]{xy.get(0).getAsDouble(), xy.get(1).getAsDouble()};
    }

    private List<JsonObject> zones(JsonObject city) {
        List<JsonObject> zones = new ArrayList<>();
        for (JsonObject z : list("deliveryZones")) if (str(z, "cityId").equals(str(city, "_id"))) zones.add(z);
        return zones;
    }

    /** The first zone (the data lists inner ones first) whose polygon holds the point. */
    private JsonObject zoneAt(JsonObject city, double[] p) {
        for (JsonObject z : zones(city)) {
            JsonArray poly = z.getAsJsonArray("coordinates");
            boolean inside = false;
            for (int i = 0, j = poly.size() - 1; i < poly.size(); j = i++) {
                double xi = poly.get(i).getAsJsonArray().get(0).getAsDouble(), yi = poly.get(i).getAsJsonArray().get(1).getAsDouble();
                double xj = poly.get(j).getAsJsonArray().get(0).getAsDouble(), yj = poly.get(j).getAsJsonArray().get(1).getAsDouble();
                if ((yi > p[1]) != (yj > p[1]) && p[0] < (xj - xi) * (p[1] - yi) / (yj - yi) + xi) inside = !inside;
            }
            if (inside) return z;
        }
        return null;
    }

    private JsonObject enterPromoCode(JsonObject r) {
        Client c = client(r);
        String code = str(r, "promoCode") == null ? "" : str(r, "promoCode").trim();
        JsonArray gifts = new JsonArray();
        for (JsonObject g : list("gifts")) {
            if ("promoCode".equals(str(g, "giftType")) && code.equalsIgnoreCase(str(g, "promoCode"))
                    && (str(r, "cityId") == null || contains(g.getAsJsonArray("supplierCityIds"), str(r, "cityId")))) {
                if (c.promoGifts.contains(str(g, "_id"))) throw fail("already_exists", "Промокод уже применён");
                gifts.add(g);
            }
        }
        if (gifts.size() == 0) throw fail("invalid_parameter", "Неверный промокод");
        gifts.forEach(g -> c.promoGifts.add(str(g.getAsJsonObject(), "_id")));
        return obj("gifts", gifts);
    }

    private JsonObject cookingTime(JsonObject r) {
        String shop = r.has("shopId") && !r.get("shopId").isJsonNull() ? r.get("shopId").getAsString() : "";
        for (JsonObject s : list("stores")) {
            if (shop.equals(str(s, "supplierId")) || shop.equals(str(s, "_id"))) {
                long active = orders.values().stream().filter(o -> str(s, "_id").equals(str(o, "storeId")) && isActive(o)).count();
                return obj("value", obj("minutes", s.get("cookingMinutes").getAsInt() + 5 * active));
            }
        }
        throw fail("not_found", "Ресторан не найден");
    }

    // ---- orders ----

    private JsonObject createOrder(JsonObject r, boolean delivery) {
        Client c = client(r);
        JsonObject city = city(str(r, "cityId"));
        JsonObject store = delivery ? null : store(str(r, "storeId"));
        if (store != null && !str(store, "cityId").equals(str(city, "_id"))) throw fail("invalid_parameter", "Ресторан из другого города");
        String refusal = refusal(city, store, delivery);
        if (refusal != null) throw fail("order_not_allowed", refusal);
        JsonArray items = new JsonArray();
        double sum = 0;
        int count = 0;
        for (JsonElement e : arr(r, "items")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = byId("products", str(item, "productId"));
            int n = (int) num(item, "count");
            if (p == null || n <= 0 || onStop(p, city, store)) throw fail("invalid_order_items", "Некоторые товары недоступны");
            sum += num(p, "priceRub") * n;
            count += n;
            items.add(obj("productId", str(p, "_id"), "productName", str(p, "name"), "productPriceRub", num(p, "priceRub"), "count", n,
                    "packSize", item.has("packSize") ? item.get("packSize").getAsInt() : 1, "productImageUrls", p.get("imageUrls"), "enable", true, "clientCanRefuse", false));
        }
        if (items.size() == 0) throw fail("invalid_order_items", "Корзина пуста");
        JsonArray packaging = new JsonArray();
        double packagingSum = 0;
        for (JsonElement e : packaging(count)) {
            JsonObject pack = e.getAsJsonObject();
            boolean wanted = !bool(pack, "clientCanRefuse");
            for (JsonElement sent : arr(r, "packagingItems")) {
                wanted |= str(pack, "productId").equals(str(sent.getAsJsonObject(), "productId")) && !(sent.getAsJsonObject().has("enable") && !bool(sent.getAsJsonObject(), "enable"));
            }
            if (wanted) {
                packaging.add(pack);
                packagingSum += num(pack, "productPriceRub") * num(pack, "count");
            }
        }
        JsonArray gifts = new JsonArray();
        JsonArray available = gifts(c, city, sum, delivery);
        for (JsonElement id : arr(r, "gifts")) {
            JsonElement gift = null;
            for (JsonElement g : available) if (str(g.getAsJsonObject(), "_id").equals(id.getAsString())) gift = g;
            if (gift == null) throw fail("invalid_order_items", "Подарок недоступен");
            gifts.add(gift);
        }
        String paymentType = str(r, "paymentType");
        if (!contains(paymentTypes(store != null ? store : city), paymentType)) throw fail("order_not_allowed", "Этот способ оплаты здесь недоступен");
        double points = num(r, "points");
        if (points < 0 || points > c.bonuses || points > sum) throw fail("order_not_allowed", "Столько бонусов списать нельзя");
        String time = str(r, delivery ? "deliveryTime" : "pickupTime");
        LocalDateTime at;
        if (time == null || time.isEmpty()) {
            at = localNow(city).plusMinutes(delivery ? city.get("deliveryTimeMinutes").getAsInt() : store.get("cookingMinutes").getAsInt());
            time = at.format(SERVER_TIME);
        } else {
            try {
                at = LocalDateTime.parse(time, SERVER_TIME);
            } catch (DateTimeParseException e) {
                throw fail("invalid_parameter", "Неверное время заказа");
            }
        }
        JsonObject o = new JsonObject();
        double deliveryPrice = 0;
        if (delivery) {
            if (!open(city, "default", at)) throw fail("order_not_allowed", "Доставка в это время не работает");
            double[] p = point(obj("coordinates", r.has("latitude") ? array(r.get("latitude"), r.get("longitude")) : null,
                    "deliveryAddressStreet", str(r, "deliveryAddressStreet"), "deliveryAddressBuilding", str(r, "deliveryAddressBuilding")), city);
            JsonObject z = p == null ? null : zoneAt(city, p);
            if (z == null) throw fail("order_not_allowed", "Адрес вне зоны доставки");
            if (!bool(z, "isFreeDelivery") && sum < num(z, "minAmountOrderSum")) {
                throw fail("order_not_allowed", String.format(Locale.ROOT, "Минимальная сумма заказа: %.0f ₽", num(z, "minAmountOrderSum")));
            }
            deliveryPrice = bool(z, "isFreeDelivery") && sum >= num(z, "minAmountOrderSum") ? 0 : num(z, "deliveryAmount");
            o.addProperty("latitude", p[0]);
            o.addProperty("longitude", p[1]);
            for (String k : new String[]{"deliveryAddressStreet", "deliveryAddressBuilding", "deliveryAddressBlock", "deliveryAddressEntrance", "deliveryAddressFloor", "deliveryAddressFlat"}) {
                o.addProperty(k, str(r, k));
            }
            o.addProperty("deliveryTime", time);
            if (r.has("cashChange") && !r.get("cashChange").isJsonNull()) o.add("cashChange", r.get("cashChange"));
        } else {
            if (!open(store, store.getAsJsonArray("workingTimesNew").toString().contains("online_orders") ? "online_orders" : "default", at)) {
                throw fail("order_not_allowed", "Ресторан в это время не принимает заказы");
            }
            o.addProperty("pickupTime", time);
            o.addProperty("storeId", str(store, "_id"));
            o.addProperty("supplierStoreId", str(store, "supplierId"));
        }
        String id = "o-" + UUID.randomUUID();
        String number = String.valueOf(++sequence);
        o.addProperty("_id", id);
        o.addProperty("number", number);
        o.addProperty("type", delivery ? "delivery" : "pickup");
        o.addProperty("status", ONLINE.contains(paymentType) ? "paymentWaiting" : "new");
        o.addProperty("paymentType", paymentType);
        o.addProperty("confirmType", str(r, "confirmType"));
        o.addProperty("cityId", str(city, "_id"));
        o.addProperty("supplierCityId", str(city, "supplierId"));
        o.addProperty("supplierId", str(city, "supplierId"));
        o.addProperty("currency", str(city, "currency"));
        o.addProperty("acquiring", str(city, "acquiring"));
        o.addProperty("cloudPaymentsPublicId", "pk_stand_in_" + str(city, "_id"));
        o.addProperty("clientId", str(c.profile, "phone"));
        o.addProperty("clientFullName", str(r, "clientName"));
        o.addProperty("clientPhone", str(r, "clientPhone"));
        o.add("items", items);
        o.add("packagingItems", packaging);
        o.add("gifts", gifts);
        o.addProperty("packagingPriceRub", packagingSum);
        o.addProperty("deliveryPriceRub", deliveryPrice);
        o.addProperty("points", points);
        o.addProperty("sumRub", sum - points);
        o.addProperty("created", now());
        o.addProperty("modified", now());
        c.bonuses -= points;
        orders.put(id, o);
        c.orders.add(id);
        notify(c, obj("type", "order", "title", "Заказ №" + number, "body", "Заказ принят", "orderId", id, "status", str(o, "status")));
        ShopBackend.log("order " + number + " (" + id + ") " + str(o, "type") + ", " + (sum + packagingSum + deliveryPrice - points) + " " + str(city, "currency") + ", " + paymentType);
        String confirm = "call".equals(str(r, "confirmType")) ? "Мы позвоним вам для подтверждения." : "Мы пришлём SMS с подтверждением.";
        return obj("orderOutput", o, "orderAlert", obj("title", "Заказ №" + number + " принят", "message", confirm));
    }

    private JsonObject myOrders(Client c, boolean active) {
        JsonArray values = new JsonArray();
        for (int i = c.orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(c.orders.get(i));
            if (!active || isActive(o)) values.add(o);
        }
        return obj("values", values);
    }

    private static boolean isActive(JsonObject o) {
        String status = str(o, "status");
        return !status.equals("done") && !status.equals("canceled");
    }

    /** The client's order named by orderId or valueId. */
    private JsonObject order(JsonObject r) {
        Client c = client(r);
        String id = str(r, "orderId") != null ? str(r, "orderId") : str(r, "valueId");
        if (id == null || !c.orders.contains(id)) throw fail("not_found", "Заказ не найден");
        return orders.get(id);
    }

    private JsonObject unpaidOrder(JsonObject r) {
        JsonObject o = order(r);
        if (str(o, "status").equals("canceled")) throw fail("order_not_allowed", "Заказ отменён");
        if (!ONLINE.contains(str(o, "paymentType"))) throw fail("order_not_allowed", "Заказ оплачивается при получении");
        return o;
    }

    private JsonObject cancelOrder(JsonObject r) {
        JsonObject o = order(r);
        if (!Set.of("new", "paymentWaiting", "processing").contains(str(o, "status"))) throw fail("order_not_allowed", "Заказ уже нельзя отменить");
        o.addProperty("status", "canceled");
        o.addProperty("modified", now());
        client(r).bonuses += num(o, "points");
        return new JsonObject();
    }

    private JsonObject removeOrder(JsonObject r) {
        JsonObject o = order(r);
        if (isActive(o)) throw fail("order_not_allowed", "Активный заказ удалить нельзя");
        client(r).orders.remove(str(o, "_id"));
        return new JsonObject();
    }

    private JsonArray orderPaymentTypes(JsonObject order) {
        return paymentTypes(order.has("storeId") ? store(str(order, "storeId")) : city(str(order, "cityId")));
    }

    private JsonObject setPaymentType(JsonObject r) {
        JsonObject o = order(r);
        String type = str(r, "paymentType");
        if (paid.contains(str(o, "_id")) || !Set.of("new", "paymentWaiting").contains(str(o, "status"))) throw fail("order_not_allowed", "Способ оплаты уже не изменить");
        if (!contains(orderPaymentTypes(o), type)) throw fail("order_not_allowed", "Этот способ оплаты здесь недоступен");
        o.addProperty("paymentType", type);
        o.addProperty("status", ONLINE.contains(type) ? "paymentWaiting" : "new");
        o.addProperty("modified", now());
        return obj("value", o);
    }

    // ---- notifications ----

    private void notify(Client c, JsonObject payload) {
        String id = "n-" + (++sequence);
        c.notifications.add(0, obj("_id", id, "created", now(), "expiresAt", LocalDateTime.now(ZoneOffset.UTC).plusDays(30).format(SERVER_TIME), "payload", payload));
        c.unread.add(id);
    }

    private JsonObject notifications(JsonObject r) {
        Client c = client(r);
        int offset = (int) num(r, "offset"), limit = r.has("limit") ? (int) num(r, "limit") : 20;
        JsonArray values = new JsonArray();
        for (JsonObject n : c.notifications) {
            if (bool(r, "onlyNew") && !c.unread.contains(str(n, "_id"))) continue;
            if (offset-- > 0) continue;
            if (values.size() < limit) values.add(n);
        }
        return obj("values", values);
    }

    private JsonObject markRead(JsonObject r) {
        Client c = client(r);
        String start = str(r, "startTime"), end = str(r, "endTime");
        for (JsonObject n : c.notifications) {
            String created = str(n, "created");
            if ((start == null || created.compareTo(start) >= 0) && (end == null || created.compareTo(end) <= 0)) c.unread.remove(str(n, "_id"));
        }
        return new JsonObject();
    }

    // ---- the bank side: unpaid and declined unless a test marked the order paid ----

    private JsonArray cards(Client c) {
        JsonArray values = new JsonArray();
        c.cards.forEach(values::add);
        return values;
    }

    private JsonObject card(Client c, String id) {
        for (JsonObject card : c.cards) if (String.valueOf(card.get("id").getAsInt()).equals(id)) return card;
        throw fail("not_found", "Карта не найдена");
    }

    private JsonObject registerOnBank(JsonObject r) {
        JsonObject o = unpaidOrder(r);
        String token = str(r, "token");
        if (token != null && !token.isEmpty() && client(r).cards.stream().noneMatch(c -> str(c, "token").equals(token))) throw fail("invalid_parameter", "Карта не найдена");
        if (bool(r, "neededSaveCard")) savingCards.add(str(o, "_id"));
        else savingCards.remove(str(o, "_id"));
        return obj("bankInvoiceId", "inv-" + (++sequence) + "-" + str(o, "number"));
    }

    private JsonObject payByCryptogram(JsonObject r) {
        JsonObject o = unpaidOrder(r);
        if (str(r, "cryptogram") == null || str(r, "cryptogram").isEmpty()) throw fail("invalid_parameter", "Нет данных карты");
        cryptograms.put(str(o, "_id"), str(r, "cryptogram"));
        if (threeDs && !paid.contains(str(o, "_id"))) {
            String tx = "tx-" + UUID.randomUUID();
            transactions.put(tx, str(o, "_id"));
            paymentInfo(o, "awaiting3dsecure");
            String paReq = Base64.getEncoder().encodeToString(("order=" + str(o, "_id")).getBytes());
            return obj("redirectUrl", base + "acs", "redirectParams", obj("MD", tx, "PaReq", paReq, "TermUrl", base + "3ds/term"));
        }
        return settleCard(o, client(r));
    }

    private JsonObject submit3ds(JsonObject r) {
        JsonObject o = unpaidOrder(r);
        String tx = str(r, "MD") != null ? str(r, "MD") : str(r, "threeDSSessionData");
        String answer = str(r, "PaRes") != null ? str(r, "PaRes") : str(r, "cres");
        if (tx == null || !str(o, "_id").equals(transactions.get(tx)) || !("pares-" + tx).equals(answer)) {
            throw fail("invalid_parameter", "Неверные данные 3-D Secure");
        }
        transactions.remove(tx);
        return settleCard(o, client(r));
    }

    /** A new card's payment: once paid, the card its cryptogram shows is saved if the bank registration asked for it (a Sber token
     * shows none); the issuer type is not known here, and the app needs it non-null. */
    private JsonObject settleCard(JsonObject o, Client c) {
        JsonObject result = settle(o);
        Matcher card = CRYPTOGRAM.matcher(cryptograms.getOrDefault(str(o, "_id"), ""));
        if (savingCards.remove(str(o, "_id")) && card.lookingAt()) {
            String bin = card.group(1);
            c.cards.add(obj("id", ++sequence, "token", "tok-" + UUID.randomUUID(), "card_type", bin.startsWith("4") ? "visa" : bin.matches("220[0-4].*") ? "mir"
                            : bin.matches("5[1-5].*|2[2-7].*") ? "mastercard" : bin.matches("50.*|5[6-8].*|6.*") ? "maestro" : "",
                    "issuer_type", "", "card_last_four", card.group(2), "card_exp_date_month", card.group(4), "card_exp_date_year", card.group(3),
                    "acquiring", str(o, "acquiring"), "primary", c.cards.isEmpty(), "created", now(), "modified", now()));
        }
        return result;
    }

    /** The bank's word on an order: paid only if a test marked it so. */
    private JsonObject settle(JsonObject o) {
        if (!paid.contains(str(o, "_id"))) {
            paymentInfo(o, "fail");
            throw fail("unsuccessful_payment", "Платёж отклонён банком");
        }
        paymentInfo(o, "success");
        return obj("redirectUrl", "");
    }

    private void paymentInfo(JsonObject o, String status) {
        o.add("paymentInfo", obj("status", status));
        o.addProperty("modified", now());
    }

    synchronized void markPaid(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        paid.add(orderId);
        if (str(o, "status").equals("paymentWaiting")) o.addProperty("status", "new");
        paymentInfo(o, "success");
    }

    /** The kitchen's side: the order is handed over and done. */
    synchronized void finishOrder(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.addProperty("status", "done");
        o.addProperty("modified", now());
    }

    synchronized JsonObject lastFeedback() {
        return feedbacks.isEmpty() ? null : feedbacks.get(feedbacks.size() - 1).deepCopy();
    }

    /** The ACS page: it answers the 3-D Secure form at once and posts MD and PaRes to TermUrl. */
    synchronized String acsPage(Map<String, String> form) {
        String md = form.getOrDefault("MD", form.getOrDefault("threeDSSessionData", ""));
        String term = form.getOrDefault("TermUrl", base + "3ds/term");
        boolean v2 = form.containsKey("creq");
        return "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + html(term) + "\">"
                + "<input type=\"hidden\" name=\"" + (v2 ? "threeDSSessionData" : "MD") + "\" value=\"" + html(md) + "\">"
                + "<input type=\"hidden\" name=\"" + (v2 ? "cres" : "PaRes") + "\" value=\"" + html("pares-" + md) + "\">"
                + "</form></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    /** The SBP bank list for an order's pay link. */
    synchronized JsonObject sbpBanks(String orderId) {
        if (!orders.containsKey(orderId)) return null;
        JsonArray banks = new JsonArray();
        for (JsonObject bank : list("sbpBanks")) {
            JsonObject out = bank.deepCopy();
            out.addProperty("dboLink", str(bank, "schema") + "://qr.nspk.ru/" + orderId);
            banks.add(out);
        }
        JsonObject list = obj("version", "1.0", "dictionary", banks);
        absolute(list);
        return list;
    }

    // ---- helpers ----

    private Client sessionClient(JsonObject r) {
        String phone = sessions.get(str(r, "session"));
        return phone == null ? null : clients.get(phone);
    }

    private Client client(JsonObject r) {
        Client c = sessionClient(r);
        if (c == null) throw fail("invalid_session", "Сессия недействительна");
        return c;
    }

    private static String phone(JsonObject r) {
        String phone = str(r, "phone") == null ? "" : str(r, "phone").replaceAll("\\D", "");
        if (phone.length() < 10) throw fail("invalid_parameter", "Неверный номер телефона");
        return phone;
    }

    private JsonObject city(String id) {
        JsonObject city = byId("cities", id);
        if (city == null) throw fail("not_found", "Город не найден");
        return city;
    }

    private JsonObject store(String id) {
        JsonObject store = byId("stores", id);
        if (store == null) throw fail("not_found", "Ресторан не найден");
        return store;
    }

    private JsonObject optStore(JsonObject r, JsonObject city) {
        JsonObject store = byId("stores", str(r, "storeId"));
        return store != null && str(store, "cityId").equals(str(city, "_id")) ? store : null;
    }

    private static boolean forCity(JsonObject o, JsonObject city) {
        return o != null && contains(o.getAsJsonArray("cityIds"), str(city, "_id"));
    }

    private JsonArray paymentTypes(JsonObject place) {
        return place.getAsJsonArray("paymentTypes");
    }

    private static boolean contains(JsonArray array, String value) {
        if (array == null || value == null) return false;
        for (JsonElement e : array) {
            String s = e.isJsonObject() ? str(e.getAsJsonObject(), "type") : e.getAsString();
            if (value.equals(s)) return true;
        }
        return false;
    }

    private static LocalDateTime localNow(JsonObject city) {
        return LocalDateTime.now(ZoneId.of(str(city, "timeZone")));
    }

    /** Whether a store's or city's working times of that type hold the moment, ranges past midnight included. */
    private static boolean open(JsonObject place, String type, LocalDateTime at) {
        int day = at.getDayOfWeek().getValue(), minute = at.getHour() * 60 + at.getMinute();
        for (JsonElement e : place.getAsJsonArray("workingTimesNew")) {
            JsonObject t = e.getAsJsonObject();
            if (!type.equals(str(t, "type"))) continue;
            int d = t.get("day").getAsInt(), from = t.get("from").getAsInt(), to = t.get("to").getAsInt();
            if (d == day && from <= minute && minute < to) return true;
            if ((d % 7) + 1 == day && to > 1440 && minute + 1440 < to) return true;
        }
        return false;
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(SERVER_TIME);
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private JsonObject byId(String name, String id) {
        if (id == null) return null;
        for (JsonObject o : list(name)) if (id.equals(str(o, "_id"))) return o;
        return null;
    }

    private static JsonObject copy(JsonObject o, String... drop) {
        JsonObject out = o.deepCopy();
        for (String k : drop) out.remove(k);
        return out;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static double num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonArray array(JsonElement... elements) {
        JsonArray a = new JsonArray();
        for (JsonElement e : elements) a.add(e);
        return a;
    }

    /** An object from key, value pairs; a null value is left out. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String k = (String) pairs[i];
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof String) o.addProperty(k, (String) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        }
        return o;
    }

    private static Fail fail(String error, String message) {
        return new Fail(error, message, null);
    }

    /** Picture paths of the data ("/images/...") become URLs of this server. */
    private void absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (isPicture(entry.getValue())) entry.setValue(new JsonPrimitive(base + entry.getValue().getAsString().substring(1)));
                else absolute(entry.getValue());
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isPicture(a.get(i))) a.set(i, new JsonPrimitive(base + a.get(i).getAsString().substring(1)));
                else absolute(a.get(i));
            }
        }
    }

    private static boolean isPicture(JsonElement e) {
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/images/");
    }
}
