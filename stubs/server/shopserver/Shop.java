// Stands in for the shop's server (the PHP API under /mobile_api/puneShop/android_v1/): the
// in-memory store, seeded from shop-data.json, and the work each endpoint does on it.
package shopserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Shop {

    static class Data {
        String notice;
        double shippingFee, freeShippingFrom;
        long nextOrderId;
        Map<String, String> billdesk = new LinkedHashMap<>();
        Map<String, Boolean> paymentModes = new LinkedHashMap<>();
        List<Category> menuCategories = new ArrayList<>();
        List<City> cities = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Section> dashboard = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Address> addresses = new ArrayList<>();
    }

    static class Category { String cat_id, cat_name, image, priority; int gift; boolean is_new; }
    static class City { String cityId, cityName; List<Vendor> vendors = new ArrayList<>(); }
    static class Vendor { String categoryId, categoryName, image; }
    static class Banner { String image, cat_id; int gift; }
    static class Section { String cat_id, cat_name; List<String> productIds = new ArrayList<>(); }
    static class Weight { String weight, price; }

    static class Product {
        String productId, sku, productName, price, specialPrice, image, productDetail, productShortDescription,
                type, availability, vendorId, codPinCodes, validpin, lifeTime, warehouse, handling_charges;
        boolean isCodAvailable;
        List<Weight> weights = new ArrayList<>();
        List<String> categoryIds = new ArrayList<>();
    }

    static class User { String userId, phone, name, lastName, email, zipCode; }

    static class Address {
        String addressId, userId, firstName, lastName, phoneNumber, address1, address2, landmark, cityName, state, pinCode;
    }

    /** One placed order, as the server recorded it. */
    public static class Order {
        public String orderId, userId, createdAt, status, shipping, postcode, transactionId = "";
        public double subtotal, shippingAmount, total;
        public final List<Line> lines = new ArrayList<>();
    }

    /** One line of an order; unitPrice is the server's price for the weight ordered. */
    public static class Line {
        public String productId, sku, name, weight, image, seller;
        public int qty;
        public double unitPrice;
        public boolean codAvailable;
    }

    private final Data data;
    private final List<Order> orders = new ArrayList<>();
    private final List<Map<String, String>> outbox = new ArrayList<>();
    private long nextUserId = 1, nextAddressId = 1;

    Shop(Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, Data.class);
        }
        for (User u : data.users) nextUserId = Math.max(nextUserId, Long.parseLong(u.userId) + 1);
        for (Address a : data.addresses) nextAddressId = Math.max(nextAddressId, Long.parseLong(a.addressId) + 1);
    }

    synchronized List<Order> orders() {
        return new ArrayList<>(orders);
    }

    synchronized List<Map<String, String>> mails() {
        return new ArrayList<>(outbox);
    }

    /**
     * Answers one endpoint (the .php name without extension); null for a name the app never calls.
     * imageBase is the URL that image names are served under.
     */
    synchronized Map<String, Object> call(String name, Map<String, String> q, String imageBase) {
        switch (name) {
            case "registerUser": return registerUser(q);
            case "getBanners": return banners(imageBase);
            case "getDashboardData": return dashboard(imageBase);
            case "getCities": return cities(imageBase);
            case "paymentMode": return paymentModes();
            case "getProductsData": return products(q, true, imageBase);
            case "getSearchResult": return products(q, false, imageBase);
            case "getProductDetails": return productDetails(q, imageBase);
            case "getSpecificProductsList": return specificProducts(q, imageBase);
            case "getShippingAddress": return addresses(q);
            case "addShippingAddress": return saveAddress(q, null, false);
            case "updateShippingAddress": return saveAddress(q, p(q, "addressId"), false);
            case "defaultShippingAddress": return saveAddress(q, null, true);
            case "deleteAddress": return deleteAddress(q);
            case "getUserProfile": return profile(q);
            case "updateUserProfile": return updateProfile(q);
            case "setOrderDetails": return placeOrder(q);
            case "setOrderStatus": return orderStatus(q);
            case "getOrderHistory": return orderHistory(q);
            case "getOrderDetails": return orderDetails(q, imageBase);
            case "SendMailToCust": return mailToCustomer(q);
            default: return null;
        }
    }

    // ---- users and profile

    private Map<String, Object> registerUser(Map<String, String> q) {
        String phone = phone(p(q, "phoneNumber"));
        if (phone == null) return fail("E_PHONE", "Please enter a valid 10 digit mobile number");
        String name = p(q, "firstName"), email = p(q, "email");
        User user = userByPhone(phone);
        if (user == null && (name.isEmpty() || !email.contains("@")))
            return fail("E_REGISTER", "Please enter your name and a valid email id");
        if (!email.isEmpty() && !email.contains("@")) return fail("E_EMAIL", "Please enter a valid email id");
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(nextUserId++);
            user.phone = phone;
            user.lastName = p(q, "lastName");
            user.zipCode = p(q, "pinCode");
            data.users.add(user);
            if (!p(q, "address1").isEmpty() && p(q, "pinCode").matches("\\d{6}")) {
                Address a = new Address();
                a.addressId = String.valueOf(nextAddressId++);
                a.userId = user.userId;
                a.firstName = name;
                a.lastName = user.lastName;
                a.phoneNumber = phone;
                fill(a, q);
                data.addresses.add(a);
            }
        }
        if (!name.isEmpty()) user.name = name;
        if (!email.isEmpty()) user.email = email;
        Map<String, Object> r = ok();
        r.put("registerUser", map("userId", user.userId, "name", user.name, "emailId", user.email, "contact", user.phone));
        return r;
    }

    private Map<String, Object> profile(Map<String, String> q) {
        User user = user(p(q, "userId"));
        if (user == null) return fail("E_USER", "User not found");
        Map<String, Object> r = ok();
        r.put("userDetail", userDetail(user));
        return r;
    }

    private Map<String, Object> updateProfile(Map<String, String> q) {
        User user = user(p(q, "userId"));
        if (user == null) return fail("E_USER", "User not found");
        String name = p(q, "firstname"), email = p(q, "emailId"), pin = p(q, "pinCode"), phone = p(q, "phoneNumber");
        if (name.isEmpty()) return fail("E_NAME", "Please enter your name");
        if (!email.contains("@")) return fail("E_EMAIL", "Please enter a valid email id");
        if (!phone.isEmpty() && !user.phone.equals(phone(phone))) return fail("E_PHONE", "The mobile number cannot be changed");
        if (!pin.isEmpty() && !pin.matches("\\d{6}")) return fail("E_PIN", "Please enter a valid 6 digit pin code");
        user.name = name;
        user.email = email;
        if (!pin.isEmpty()) user.zipCode = pin;
        Map<String, Object> r = ok();
        r.put("userDetail", userDetail(user));
        return r;
    }

    private Map<String, Object> userDetail(User u) {
        return map("name", u.name, "contact", u.phone, "emailId", u.email, "zipCode", u.zipCode);
    }

    // ---- catalogue

    private Map<String, Object> banners(String imageBase) {
        List<String> images = new ArrayList<>(), ids = new ArrayList<>();
        List<Integer> gift = new ArrayList<>();
        for (Banner b : data.banners) {
            images.add(imageBase + b.image);
            ids.add(b.cat_id);
            gift.add(b.gift);
        }
        Map<String, Object> r = ok();
        r.put("banners", images);
        r.put("cat_ids", ids);
        r.put("gift", gift);
        return r;
    }

    private Map<String, Object> dashboard(String imageBase) {
        List<Object> menu = new ArrayList<>();
        for (Category c : data.menuCategories)
            menu.add(map("cat_name", c.cat_name, "cat_id", c.cat_id, "cat_image_url", imageBase + c.image,
                    "priority", c.priority, "gift", c.gift, "is_new", c.is_new));
        List<Object> sections = new ArrayList<>();
        for (Section s : data.dashboard) {
            List<Object> items = new ArrayList<>();
            for (String id : s.productIds) {
                Product p = product(id);
                if (p != null) items.add(map("product_id", p.productId, "product_name", p.productName, "image_url", imageBase + p.image));
            }
            sections.add(map("cat_id", s.cat_id, "cat_name", s.cat_name, "product_data", items));
        }
        Map<String, Object> r = ok();
        r.put("responseData", map("notice", data.notice, "menu_category", menu, "products_list", sections));
        return r;
    }

    private Map<String, Object> cities(String imageBase) {
        List<Object> cities = new ArrayList<>();
        for (City c : data.cities) {
            List<Object> vendors = new ArrayList<>();
            for (Vendor v : c.vendors)
                vendors.add(map("categoryId", v.categoryId, "categoryName", v.categoryName, "thumbImg", imageBase + v.image));
            cities.add(map("cityId", c.cityId, "categories", vendors));
        }
        Map<String, Object> r = ok();
        r.put("cityData", cities);
        return r;
    }

    private Map<String, Object> paymentModes() {
        Map<String, Object> r = ok();
        for (String mode : Arrays.asList("billdesk", "paytm", "payubiz", "COD"))
            r.put(mode, Boolean.TRUE.equals(data.paymentModes.get(mode)));
        return r;
    }

    /** getProductsData (byCategory: a category or vendor id is required) and getSearchResult. */
    private Map<String, Object> products(Map<String, String> q, boolean byCategory, String imageBase) {
        String categoryId = p(q, "categoryId"), keyword = p(q, "searchKeyword").toLowerCase(Locale.ROOT);
        if (byCategory && categoryId.isEmpty()) return fail("E_CATEGORY", "Please choose a category");
        if (!categoryId.isEmpty() && categoryName(categoryId) == null) return fail("E_CATEGORY", "Unknown category " + categoryId);
        List<Object> found = new ArrayList<>();
        for (Product p : data.products) {
            boolean inCategory = categoryId.isEmpty() || p.categoryIds.contains(categoryId) || categoryId.equals(p.vendorId);
            String text = (p.productName + " " + p.sku + " " + p.productDetail + " " + vendorName(p.vendorId)).toLowerCase(Locale.ROOT);
            if (inCategory && text.contains(keyword)) found.add(productJson(p, imageBase));
        }
        if (found.isEmpty()) return fail("E_NO_PRODUCTS", "No products found");
        return productList(found);
    }

    private Map<String, Object> specificProducts(Map<String, String> q, String imageBase) {
        List<Object> found = new ArrayList<>();
        for (String id : csv(p(q, "productsId"))) {
            Product p = product(id);
            if (p != null) found.add(productJson(p, imageBase));
        }
        return productList(found);
    }

    private Map<String, Object> productList(List<Object> products) {
        Map<String, Object> r = ok();
        r.put("getProductsData", products);
        r.put("android_version", "1");
        r.put("configData", map("moduleStaus", "0", "currencyRatio", "1", "minimumCredit", "0", "avilablePoints", "0", "minOrderAmt", "0"));
        r.put("productCount", products.size());
        return r;
    }

    private Map<String, Object> productDetails(Map<String, String> q, String imageBase) {
        Product p = product(p(q, "product_id"));
        if (p == null) return fail("E_PRODUCT", "Product not found");
        Map<String, Object> r = ok();
        r.put("productdetails", Collections.singletonList(productJson(p, imageBase)));
        return r;
    }

    private Map<String, Object> productJson(Product p, String imageBase) {
        List<Object> weights = new ArrayList<>();
        for (Weight w : p.weights) weights.add(map("weight", w.weight, "price", w.price));
        String categoryId = p.categoryIds.isEmpty() ? p.vendorId : p.categoryIds.get(0);
        return map("productId", p.productId, "sku", p.sku, "productName", p.productName, "price", p.price,
                "specialPrice", s(p.specialPrice), "productImage", imageBase + p.image, "productDetail", s(p.productDetail),
                "productShortDescription", s(p.productShortDescription), "type", p.type, "availability", p.availability,
                "weightAvailablity", weights, "merchantName", vendorName(p.vendorId), "isCodAvailable", p.isCodAvailable,
                "codPinCodes", s(p.codPinCodes), "validpin", s(p.validpin), "productTypeSimpleOrConfig", "simple",
                "associatedProducts", new ArrayList<>(), "selectedAssociatedProductId", "", "quantity", 0,
                "itemAddedToCart", false, "lifeTime", s(p.lifeTime), "category", categoryName(categoryId),
                "categoryId", categoryId, "warehouse", s(p.warehouse), "handling_charges", s(p.handling_charges));
    }

    // ---- addresses

    private Map<String, Object> addresses(Map<String, String> q) {
        User user = user(p(q, "userId"));
        if (user == null) return fail("E_USER", "User not found");
        List<Object> list = new ArrayList<>();
        for (Address a : data.addresses) {
            if (!a.userId.equals(user.userId)) continue;
            list.add(map("addressId", a.addressId, "name", (a.firstName + " " + a.lastName).trim(), "phoneNumber", a.phoneNumber,
                    "address1", a.address1, "address2", a.address2, "pinCode", a.pinCode, "address", format(a)));
        }
        if (list.isEmpty()) return fail("E_NO_ADDRESS", "No address found");
        Map<String, Object> r = ok();
        r.put("shippingAddress", list);
        return r;
    }

    /** add (addressId null), update (addressId given) and defaultShippingAddress (asDefault). */
    private Map<String, Object> saveAddress(Map<String, String> q, String addressId, boolean asDefault) {
        User user = user(p(q, "userId"));
        if (user == null) return fail("E_USER", "User not found");
        Address a = null;
        if (addressId != null) {
            a = address(addressId);
            if (a == null || !a.userId.equals(user.userId)) return fail("E_ADDRESS", "Address not found");
        }
        if (p(q, "firstName").isEmpty()) return fail("E_NAME", "Please enter the name");
        if (p(q, "address1").isEmpty()) return fail("E_ADDRESS", "Please enter the address");
        if (!p(q, "pinCode").matches("\\d{6}")) return fail("E_PIN", "Please enter a valid 6 digit pin code");
        if (a == null) {
            a = new Address();
            a.addressId = String.valueOf(nextAddressId++);
            a.userId = user.userId;
            data.addresses.add(a);
        }
        a.firstName = p(q, "firstName");
        a.lastName = p(q, "lastName");
        a.phoneNumber = p(q, "phoneNumber").isEmpty() ? user.phone : p(q, "phoneNumber");
        fill(a, q);
        Map<String, Object> r = ok();
        r.put("shippingAddress", asDefault ? format(a) : a.addressId);
        return r;
    }

    private void fill(Address a, Map<String, String> q) {
        a.address1 = p(q, "address1");
        a.address2 = p(q, "address2");
        if (!p(q, "ssn").isEmpty() || a.landmark == null) a.landmark = p(q, "ssn");
        String city = p(q, "cityName"), state = p(q, "state").isEmpty() ? p(q, "stateName") : p(q, "state");
        a.cityName = city.isEmpty() ? "Pune" : city;
        a.state = state.isEmpty() ? "Maharashtra" : state;
        a.pinCode = p(q, "pinCode");
    }

    private Map<String, Object> deleteAddress(Map<String, String> q) {
        Address a = address(p(q, "addressId"));
        if (a == null) return fail("E_ADDRESS", "Address not found");
        data.addresses.remove(a);
        Map<String, Object> r = ok();
        r.put("deleteAddress", "Address deleted");
        return r;
    }

    // ---- orders

    private Map<String, Object> placeOrder(Map<String, String> q) {
        User user = user(p(q, "userId"));
        if (user == null) return fail("E_USER", "Please login to place the order");
        List<String> ids = csv(p(q, "productsId")), qtys = csv(p(q, "quantity")), weights = csv(p(q, "weight"));
        if (ids.isEmpty()) return fail("E_CART", "Your cart is empty");
        if (qtys.size() != ids.size() || weights.size() != ids.size()) return fail("E_INPUT", "Order details are incomplete");
        Address address = address(p(q, "shippingAddressId"));
        if (address == null || !address.userId.equals(user.userId)) return fail("E_ADDRESS", "Please select a shipping address");
        String method = p(q, "paymentMethod");
        String mode = method.equals("billdesk") ? "billdesk" : method.equals("paytm_cc") ? "paytm"
                : method.equals("phoenix_cashondelivery") ? "COD" : method;
        if (!Boolean.TRUE.equals(data.paymentModes.get(mode))) return fail("E_PAYMENT", "Payment method not available");

        Order order = new Order();
        for (int i = 0; i < ids.size(); i++) {
            Product p = product(ids.get(i));
            if (p == null) return fail("E_PRODUCT", "Product " + ids.get(i) + " not found");
            if (!"IN-STOCK".equals(p.availability)) return fail("E_STOCK", p.productName + " is out of stock");
            if (!s(p.validpin).isEmpty() && !csv(p.validpin).contains(address.pinCode))
                return fail("E_PIN", p.productName + " is not deliverable at " + address.pinCode);
            Weight weight = null;
            for (Weight w : p.weights) if (w.weight.equalsIgnoreCase(weights.get(i))) weight = w;
            if (weight == null) return fail("E_WEIGHT", p.productName + " is not sold by " + weights.get(i));
            Line line = new Line();
            try {
                line.qty = Integer.parseInt(qtys.get(i));
            } catch (NumberFormatException e) {
                line.qty = 0;
            }
            if (line.qty < 1) return fail("E_QTY", "Wrong quantity for " + p.productName);
            line.productId = p.productId;
            line.sku = p.sku;
            line.name = p.productName;
            line.weight = weight.weight;
            line.unitPrice = Double.parseDouble(s(p.specialPrice).isEmpty() ? p.price : p.specialPrice) + Double.parseDouble(weight.price);
            line.image = p.image;
            line.seller = vendorName(p.vendorId);
            line.codAvailable = p.isCodAvailable;
            order.lines.add(line);
            order.subtotal += line.unitPrice * line.qty;
        }
        order.shippingAmount = order.subtotal < data.freeShippingFrom ? data.shippingFee : 0;
        order.total = order.subtotal + order.shippingAmount;
        double clientTotal;
        try {
            clientTotal = Double.parseDouble(p(q, "totalAmount"));
        } catch (NumberFormatException e) {
            return fail("E_TOTAL", "Order total is missing");
        }
        if (Math.abs(clientTotal - order.total) > 0.005)
            return fail("E_TOTAL", "The order total is " + money(order.total) + ", please review your cart");

        order.orderId = String.valueOf(data.nextOrderId++);
        order.userId = user.userId;
        order.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        order.status = "Pending Payment";
        order.shipping = format(address);
        order.postcode = address.pinCode;
        orders.add(order);

        Map<String, Object> r = ok();
        r.put("setOrderResponse", order.orderId);
        String msg = "", checksum = "";
        if (mode.equals("billdesk")) {
            // Payment request for the payment gateway: merchant|order id|NA|amount|...|currency|...|user id|email
            msg = String.join("|", data.billdesk.get("merchantId"), order.orderId, "NA", money(order.total), "NA", "NA", "NA",
                    "INR", "NA", "R", data.billdesk.get("securityId"), "NA", "NA", "F", user.userId, s(user.email),
                    "NA", "NA", "NA", "NA", "NA", "NA");
            checksum = hmac(msg, data.billdesk.get("checksumKey"));
        }
        r.put("billDeskStrMsg", msg);
        r.put("checksum", checksum);
        return r;
    }

    private Map<String, Object> orderStatus(Map<String, String> q) {
        Order order = order(p(q, "orderId"));
        if (order == null) return fail("E_ORDER", "Order not found");
        String userId = p(q, "userId"), status = p(q, "orderStatus");
        if (!userId.isEmpty() && !userId.equals("GUEST") && !userId.equals(order.userId)) return fail("E_USER", "Order not found");
        if (status.isEmpty()) return fail("E_STATUS", "Order status is missing");
        order.status = status;
        order.transactionId = p(q, "transactionId");
        Map<String, Object> r = ok();
        r.put("orderId", order.orderId);
        r.put("orderStatus", order.status);
        return r;
    }

    private Map<String, Object> orderHistory(Map<String, String> q) {
        User user = user(p(q, "userId"));
        if (user == null) return fail("E_USER", "User not found");
        List<Object> list = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order o = orders.get(i);
            if (!o.userId.equals(user.userId)) continue;
            list.add(map("orderId", o.orderId, "orderDate", o.createdAt, "orderStatus", o.status,
                    "totalAmount", money(o.total), "subtotal", money(o.subtotal), "discountAmount", "0.00",
                    "shippingamount", money(o.shippingAmount), "creditpoint", "0", "shipping", o.shipping));
        }
        Map<String, Object> r = ok();
        r.put("getOrderHistoryData", list);
        return r;
    }

    /** One record whose fields are parallel lists: "," between items, "@" between sellers. */
    private Map<String, Object> orderDetails(Map<String, String> q, String imageBase) {
        Order o = order(p(q, "order_Id"));
        if (o == null) return fail("E_ORDER", "Order not found");
        List<String> names = new ArrayList<>(), prices = new ArrayList<>(), images = new ArrayList<>(), skus = new ArrayList<>(),
                qtys = new ArrayList<>(), ids = new ArrayList<>(), weights = new ArrayList<>(), sellers = new ArrayList<>(),
                cod = new ArrayList<>();
        for (Line l : o.lines) {
            names.add(l.name.replace(",", " "));
            prices.add(money(l.unitPrice));
            images.add(imageBase + l.image);
            skus.add(l.sku);
            qtys.add(String.format(Locale.US, "%.4f", (double) l.qty));
            ids.add(l.productId);
            weights.add(l.weight.replace(",", " "));
            sellers.add(l.seller.replace("@", " "));
            cod.add(l.codAvailable ? "1" : "0");
        }
        Map<String, Object> r = ok();
        r.put("getOrderHistoryData", Collections.singletonList(map("all_items", String.join(",", names),
                "item_price", String.join(",", prices), "image_path", String.join(",", images), "item_sku", String.join(",", skus),
                "qty_ordered", String.join(",", qtys), "item_id", String.join(",", ids), "item_weight", String.join(",", weights),
                "item_seller", String.join("@", sellers), "item_cod_avil", String.join(",", cod), "order_postcode", o.postcode,
                "shipped_items", "")));
        return r;
    }

    private Map<String, Object> mailToCustomer(Map<String, String> q) {
        Order o = order(p(q, "order_num"));
        if (o == null) return fail("E_ORDER", "Order not found");
        if (p(q, "cust_email").isEmpty()) return fail("E_EMAIL", "Customer email is missing");
        outbox.add(new LinkedHashMap<>(q));
        Map<String, Object> r = ok();
        r.put("responseData", map("msg", "Mail sent to " + p(q, "cust_email") + " for order " + o.orderId));
        return r;
    }

    // ---- lookups and helpers

    private User user(String id) {
        for (User u : data.users) if (u.userId.equals(id)) return u;
        return null;
    }

    private User userByPhone(String phone) {
        for (User u : data.users) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Address address(String id) {
        for (Address a : data.addresses) if (a.addressId.equals(id)) return a;
        return null;
    }

    private Product product(String id) {
        for (Product p : data.products) if (p.productId.equals(id)) return p;
        return null;
    }

    private Order order(String id) {
        for (Order o : orders) if (o.orderId.equals(id)) return o;
        return null;
    }

    private String vendorName(String id) {
        for (City c : data.cities) for (Vendor v : c.vendors) if (v.categoryId.equals(id)) return v.categoryName;
        return "";
    }

    private String categoryName(String id) {
        for (Category c : data.menuCategories) if (c.cat_id.equals(id)) return c.cat_name;
        String vendor = vendorName(id);
        return vendor.isEmpty() ? null : vendor;
    }

    private static String format(Address a) {
        StringBuilder b = new StringBuilder((a.firstName + " " + a.lastName).trim());
        for (String part : Arrays.asList(a.address1, a.address2, a.landmark, a.cityName, a.state))
            if (part != null && !part.isEmpty()) b.append(", ").append(part);
        return b.append(" - ").append(a.pinCode).toString();
    }

    /** A 10 digit mobile number from what was sent (+91 / 0 prefixes dropped), or null. */
    private static String phone(String raw) {
        String digits = raw.replaceAll("\\D", "");
        if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
        if (digits.length() == 11 && digits.startsWith("0")) digits = digits.substring(1);
        return digits.length() == 10 ? digits : null;
    }

    static String p(Map<String, String> q, String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    private static String s(String v) {
        return v == null ? "" : v;
    }

    private static List<String> csv(String v) {
        List<String> list = new ArrayList<>();
        for (String part : v.split(",")) if (!part.trim().isEmpty()) list.add(part.trim());
        return list;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String hmac(String msg, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(msg.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> ok() {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("responseStatus", true);
        return r;
    }

    static Map<String, Object> fail(String code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("responseStatus", false);
        r.put("errorData", map("errorCode", code, "errorMessage", message));
        return r;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
