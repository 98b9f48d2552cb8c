/*
 * Holds request key names, payment method codes, user-facing messages and server endpoint
 * addresses. It also holds mutable static fields that serve as state shared across the app. The
 * endpoint strings are built once, when the class loads, by appending each script name and ".php"
 * to END_URL. Because of that, the fomc.endUrl system property must be set before the class is
 * first used. Non-final static fields such as bundle, the pin code list and UserId live for the
 * whole process and are visible to every caller.
 */
package com.soltabex.fomc_pune.utility;

import android.os.Bundle;

import com.soltabex.fomc_pune.model.GetProductsDatum;

import java.util.ArrayList;
import java.util.List;

public class ApiConstants {


    public static final String USER_TYPE = "";

    /**
     * Payment method codes are plain strings. KEY_paymentMethodValue further down holds the same
     * string as PAYMENT_METHOD_BILL_DESK, so changing one does not change the other.
     */
    public static final String PAYMENT_METHOD_COD = "phoenix_cashondelivery";
    public static final String PAYMENT_METHOD_EBS="secureebs_standard";
    public static final String PAYMENT_METHOD_BILL_DESK="billdesk";
    public static final String PAYMENT_METHOD_PAYTM="paytm_cc";

    public static final int LOGOUT_RESULT = 1006;
    public static final String KEY_userName = "userName";

    public static final String K_RELESE_2016_MAY="release_2016_may";
    public static final String FLURRY_API_KEY="YOUR_FLURRY_API_KEY";

    public static final String KEY_userType = "userType";

    /**
     * From here on the KEY_ and FOMC_ values are literal key strings. Changing one changes the key
     * for every caller of that constant, while other constants that share the same string stay as
     * they are.
     */
    public static final String KEY_platform = "platform";
    public static final String KEY_deviceToken = "deviceToken";
    public static final String KEY_from_email = "from_email";
    public static final String KEY_to_email = "to_email";
    public static final String KEY_discountAmount = "discountAmount";

    public static final String KEY_grandTotal = "grandTotal";
    public static final String KEY_paymentMode = "paymentMode";
    public static final String KEY_bankId = "bankId";
    public static final String KEY_authCode = "authCode";

    public static final String POS_KEY = "POS";

    /**
     * These messages are shown to users as written, so editing a string changes the on-screen
     * text.
     */
    public static final String cartClearMessage = "Cart contains product from different catalogue, click ok to discard previous and continue with this item.";
    public static final String NotDeliverableMessage = "Sorry! The selected product is currently not deliverable at your pincode.";


    public static final String KEY_discount_value="discountAttributeValue";

    public static final String KEY_discount_type="discountAttributeType";


    public static final String KEY_couponCode = "couponCode";

    public static final String KEY_cod_fee = "cod_fee";




    public static final int SHOW_CART_REQUEST = 1005;



    /**
     * purchasedFromValue is a value rather than a key: it is the text meant to go under the
     * KEY_purchasedFromValue name.
     */
    public static final String purchasedFromValue="Mobile-Android";
    public static final String KEY_purchasedFromValue="purchasedFrom";
    public static final String KEY_orderStatus="orderStatus";
    public static final String KEY_totalAmount="totalAmount";
    public static final String KEY_transactionId="transactionId";


    public static final String KEY_isSignoutRequest="isSignoutRequest";






    /**
     * A single Bundle created when the class loads and shared across the process. Anything put
     * into it stays until it is removed or the process ends.
     */
    public static Bundle bundle = new Bundle();

    /**
     * A single ConnectionUtilities instance created at class load and shared by all callers.
     */
    public static ConnectionUtilities connectionUtilities = new ConnectionUtilities();


    /**
     * Message used by the progress dialogs that the networking tasks show in onPreExecute.
     */
    public static final String KEY_PLEASE_WAIT = "Please wait...";
    public static final String KEY_firstName = "firstName";
    public static final String KEY_lastName = "lastName";
    public static final String KEY_MOBILENUMBER = "telephone";
    public static final String KEY_EMAILID = "emailId";

    /**
     * Differs from KEY_firstName only in letter case ("firstname" versus "firstName"), so the two
     * are different keys.
     */
    public static final String KEY_FirstName = "firstname";

    public static final String KEY_LastName = "lastName";
    public static final String KEY_phoneNumber = "phoneNumber";

    public static final String FOMC_lastName = "lastName";
    public static final String FOMC_password = "password";
    public static final String FOMC_phoneNumber = "phoneNumber";
    public static final String FOMC_firstName = "firstName";
    public static final String FOMC_REGISTER = "registerUser";
    public static final String FOMC_fromDevice = "fromDevice";
    public static final String FOMC_device_identifier = "device_identifier";


    /**
     * KEY_couponCode and KEY_CouponCode hold the same string, as do KEY_lastName, KEY_LastName and
     * FOMC_lastName, so any of these names yields the same key.
     */
    public static final String KEY_CouponCode = "couponCode";
    public static final String KEY_cityName = "cityName";
    public static final String KEY_stateName = "stateName";
    public static final String KEY_productsId = "productsId";
    public static final String KEY_arrayProductIdsWithDiscount = "arrayProductIdsWithDiscount";
    public static final String KEY_message = "message";
    public static final String KEY_orderId = "orderId";


    public static final String KEY_categoryId = "categoryId";

    public static final String KEY_productId = "productId";
    /**
     * KEY_fullName holds the same string as KEY_firstName and FOMC_firstName.
     */
    public static final String KEY_fullName = "firstName";
    public static final String KEY_comment = "comment";
    public static final String KEY_userId = "userId";
    public static final String KEY_customerId = "customerId";
    public static final String KEY_email = "email";
    public static final String KEY_type = "type";

    public static final String KEY_address = "address";

    public static final String KEY_address1 = "address1";
    public static final String KEY_address2 = "address2";
    public static final String KEY_city = "city";
    public static final String KEY_cityId = "cityId";
    public static final String KEY_state = "state";
    public static final String KEY_postCode = "postCode";
    public static final String KEY_landmark = "ssn";
    /**
     * KEY_pinCode and KEY_pincode differ only in case, and KEY_postCode and KEY_postalCode are
     * separate strings, so each pair gives two distinct keys.
     */
    public static final String KEY_pinCode = "pinCode";

    public static final String KEY_shippingAddressId = "shippingAddressId";
    public static final String KEY_addressId = "addressId";

    public static final String KEY_postalCode = "postalCode";

    public static final String KEY_paymentMethod = "paymentMethod";
    public static final String KEY_transationResponce = "transationResponce";
    public static final String KEY_paymentMethodValue = "billdesk";
    public static final String KEY_searchKeyword = "searchKeyword";
    public static final String KEY_pincode = "pincode";


    public static final String KEY_quantity = "quantity";
    public static final String KEY_weight = "weight";
    public static final String KEY_weightPrice = "weightPrice";

    /**
     * KEY_shipTo and KEY_shipToAddress2 repeat the strings of KEY_address1 and KEY_address2.
     */
    public static final String KEY_shipTo="address1";
    public static final String KEY_shipToAddress2="address2";

    /**
     * Null until some caller assigns it, so readers must handle null.
     */
    public static List<GetProductsDatum> searchProductList;

    /**
     * deliveryIn starts empty, and arrayCount and POS_PIN_CODES_LIST start as empty mutable lists.
     * Being static, they keep their contents across screens until a caller clears them.
     */
    public static String deliveryIn = "";
    public static List<Integer> arrayCount = new ArrayList<Integer>();

    /**
     * Ends with the tracking-number parameter and an equals sign, so a tracking number
     * concatenated onto it becomes that parameter's value.
     */
    public static String FedExURL = "https://www.fedex.com/apps/fedextrack/?action=track&trackingnumber=";

    public static String QUICK_PAY_TOKEN_URL = "https://www.billdesk.com/bdcs/BDCSMerchantHandler";

    public static List<String> POS_PIN_CODES_LIST = new ArrayList<String>();

    public static String SHOP_ADDRESS = "";

    public static String SHOP_PIN_CODE = "";


    /**
     * UserId and registered_mobile_no are null until assigned, unlike the string fields above that
     * start empty.
     */
    public static String UserId;

    public static String registered_mobile_no;

    /**
     * Api's
     */
    public static final String END_URL = System.getProperty("fomc.endUrl", "https://www.shop-api.example/mobile_api/puneShop/android_v1/");

    /**
     * END_URL can be replaced through the fomc.endUrl system property, which is read once at class
     * load. Each address is END_URL, then the script name, then ".php", so getProductDetails
     * becomes END_URL followed by "getProductDetails.php". The fields are non-final, so one can be
     * reassigned without touching the others.
     */
    public static String register = END_URL + "registerUser" + ".php";
    /**
     * Field names do not always match script names: authenticateUser calls verifyCustomerMobile
     * and getCategoriesData calls getShopData.
     */
    public static String authenticateUser = END_URL + "verifyCustomerMobile" + ".php";
    public static String getBanners = END_URL + "getBanners" + ".php";
    public static String getDashboardData = END_URL + "getDashboardData" + ".php";
    public static String getCategoriesData = END_URL + "getShopData" + ".php";
    public static String getShippingAddress = END_URL + "getShippingAddress" + ".php";
    public static String addShippingAddress = END_URL + "addShippingAddress" + ".php";
    public static String getProductsData = END_URL + "getProductsData" + ".php";
    /**
     * CheckProductApi requests this address with GET.
     */
    public static String getProductDetails = END_URL + "getProductDetails" + ".php";
    /**
     * editShippingAddress calls updateShippingAddress, deleteShippingAddress calls deleteAddress,
     * and removeFromProduct calls removeProductFromCart.
     */
    public static String editShippingAddress = END_URL + "updateShippingAddress" + ".php";
    public static String deleteShippingAddress = END_URL + "deleteAddress" + ".php";
    public static String getSearchProductsData = END_URL + "getSearchResult" + ".php";
    public static String getUserProfile = END_URL + "getUserProfile" + ".php";
    public static String updateUserProfile = END_URL + "updateUserProfile" + ".php";
    public static String getOrderHistory = END_URL + "getOrderHistory" + ".php";
    public static String getCities = END_URL + "getCities" + ".php";
    public static String paymentModes = END_URL + "paymentMode" + ".php";
    public static String updateProductToCart = END_URL + "updateProductToCart" + ".php";
    public static String removeFromProduct = END_URL + "removeProductFromCart" + ".php";
    public static String getSpecificProductData = END_URL + "getSpecificProductsList" + ".php";
    public static String addInitialShippingAddress = END_URL + "defaultShippingAddress" + ".php";
    /**
     * placeOrder calls setOrderDetails, and getSpecificOrderDetailsData calls getOrderDetails.
     */
    public static String placeOrder = END_URL + "setOrderDetails" + ".php";
    public static String setOrderStatus = END_URL + "setOrderStatus" + ".php";
    public static String getSpecificOrderDetailsData = END_URL + "getOrderDetails" + ".php";
    /**
     * SetPOSDeliveryEmailApi requests this address, whose script is SendMailToCust.
     */
    public static String getSetDeliveryEmailPOS = END_URL + "SendMailToCust" + ".php";




}
