/*
 * Keeps the app's small persisted values in two platform preference files behind one shared
 * helper. getInstance returns the helper that holder builds from a Context, and the constructor
 * opens a session file and a device file once, so every accessor after that reads or writes one
 * fixed key in one of them. Employee, store details, discounts, selected customer, cash drawer
 * flags, emergency state and deals live in the session file, which removeAll wipes. Store and
 * company ids, API URL, printer, numbering, night menu times and terminal settings live in the
 * device file, which nothing here clears. Writes go through apply, so readers in the same process
 * see a new value at once while the disk write finishes later.
 */
package com.mivevo.repo;

import android.content.Context;
import android.content.SharedPreferences;
import com.mivevo.retrofit.ApiClient;
import java.util.Objects;

public class PrefHelper {

    /**
     * Given the private constructor as its factory, so the only way to obtain a PrefHelper is
     * through getInstance.
     */
    private static final SingletonHolder<PrefHelper, Context> holder = new SingletonHolder<>(PrefHelper::new);

    /**
     * The Context is passed straight to holder, and only holder calls the constructor with it, so
     * the two SharedPreferences objects are opened there and nowhere else.
     */
    public static PrefHelper getInstance(Context context) {
        return holder.getInstance(context);
    }

    /**
     * Each string below is the on-disk name a value is saved under. Renaming a field is harmless,
     * but changing a string makes every value already stored under the old name unreachable, and
     * the getter falls back to its default.
     */
    private final String SHARED_PREFS = "YummyPOS";
    private final String SHARED_PREFS_DEVICE = "YummyTimeDevice";
    /**
     * USERID ("USERID") and USER_ID ("user_id") are two separate keys in the same session file:
     * getEmpId and setEmpId use the first, getUserId and setuserid the second, and neither pair
     * sees the other's value.
     */
    private final String USERID = "USERID";
    private final String FIRSTNAME = "FIRSTNAME";
    private final String MOBILECODE = "MOBILECODE";
    private final String MOBILENUMBER = "MOBILENUMBER";
    private final String USEREMAIL = "USEREMAIL";
    private final String USERPROFILEPIC = "USERPROFILEPIC";
    private final String USERADDRESS = "USERADDRESS";
    private final String STORENAME = "STORENAME";
    private final String STORECITY = "STORECITY";
    private final String STOREID = "STOREID";
    private final String PRINTWEBORDER = "printWebOrder";
    private final String samletSelected = "samletSelected";
    private final String samletParkNumber = "samletParkNumber";
    private final String mDeviceId = "deviceId";
    private final String COMPANY_ID = "companyId";
    private final String API_URL = "api_url";
    private final String deviceName = "deviceName";
    private final String CURRENCY = "CURRENCY";
    private final String USERCUSTOMERID = "UserCustomerId";
    private final String USERCUSTOMERTOKEN = "UserCustomerToken";
    private final String USERCUSTOMERNAME = "UserCustomerName";
    private final String PROMOID = "Promo_id";
    private final String PROMOVALUE = "Promo_value";
    private final String DISCOUNT_VALUE = "Discount_value";
    private final String ClearSaleDiscount = "ClearSaleDiscount";
    private final String ClearPromoDiscount = "ClearPromoDiscount";
    private final String ClearEmpDiscount = "ClearEmpDiscount";
    private final String ClearDelivery = "ClearDelivery";
    private final String DISCOUNT_VALUE_TYPE = "Discount_value_type";
    private final String mCustomerName = "customer_name";
    private final String mCustomerDiscount = "customer_discount";
    private final String mSelectCustomerId = "customer_id";
    private final String mGiftCode = "gift_code";
    private final String mReportId = "report_id";
    private final String mCashIn = "cash_in";
    private final String mCashOut = "cash_out";
    private final String forceCashOut = "forceCashOut";
    private final String emergencyStatus = "emergency_status";
    private final String emergencyDateTime = "emergency_date_time";
    private final String mTerminalAvailable = "terminal_available";
    private final String terminalDeviceId = "terminal_device_id";
    private final String mTerminalKey = "terminal_key";
    private final String mTerminalEndPoint = "terminal_endpoint";
    private final String roaringToken = "roaringToken";
    private final String parkId = "parkId";
    private final String startTime = "start_time";
    /**
     * The stored key is the literal "endt_time" as written; the night menu end time is found only
     * under that exact string.
     */
    private final String endTime = "endt_time";
    private final String NeedNightPrice = "need_night_price";
    private final String USER_ID = "user_id";
    private final String PRINTER_TYPE = "printer_type";
    private final String LanguageCode = "language_code";
    private final String ISDATASTORE = "isDataStore";
    private final String CUSTOMDEAL = "custom_deal";
    private final String DISPLAYCUSTOMDEAL = "display_deal";
    private final String TRAININGMODE = "training_mode";
    private final String orgNumber = "org_number";
    private final String storeEmail = "store_email";
    private final String storeContactNumber = "store_contact_number";
    private final String storePrefix = "store_prefix";
    private final String receiptNumber = "receiptNumber";
    private final String orderNumber = "orderNumber";
    private final String dailyNumber = "dailyNumber";
    private final String store_website = "store_website";
    private final String PICKUPTIME = "pickupTime";
    private final String DELIVERYTIME = "deliveryTime";

    /**
     * Looked up once, when the helper is built. The platform returns the same instance for a
     * given file name, so this is the object every later lookup would return.
     */
    private final SharedPreferences sharedPrefs;

    /**
     * Holds the device file. removeAll clears only the session file, so everything written through
     * this object survives it.
     */
    private final SharedPreferences sharedLoginDevicePrefs;

    private PrefHelper(Context context) {
        // MODE_PRIVATE limits both files to this app. Both lookups happen once here, which is why
        // accessors never need a Context.
        sharedPrefs = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        sharedLoginDevicePrefs = context.getSharedPreferences(SHARED_PREFS_DEVICE,  Context.MODE_PRIVATE);
    }

    /**
     * Clears every key in the session file and nothing in the device file. Afterwards the session
     * getters return their defaults, for example getCashIn false and getDeliveryTime 0, while
     * getStoreId, getReceiptNo and getApiUrl keep their stored values.
     */
    public void removeAll() {
        sharedPrefs.edit().clear().apply();

    }

    /**
     * A label stored under the given key in the session file; empty when none is stored.
     */
    public String getString(String key) {
        // Reads only the session file. A key that the device accessors write, such as the store
        // id, returns "" here even when it is set.
        return sharedPrefs.getString(key, "");
    }

    /**
     * Kept in the device file with the receipt, order and daily numbers, so a session reset leaves
     * the numbering state untouched.
     */
    public void setPrefix(String prefix) {
        sharedLoginDevicePrefs.edit().putString(storePrefix, prefix).apply();
    }

    public String getPrefix() {
        return sharedLoginDevicePrefs.getString(storePrefix, "");
    }

    public void setReceiptNo(String receiptNo) {
        sharedLoginDevicePrefs.edit().putString(receiptNumber, receiptNo).apply();
    }

    public String getReceiptNo() {
        // Defaults to "0" rather than "", so a caller that parses the result as a number gets 0
        // before the first receipt is saved instead of a parse failure.
        return sharedLoginDevicePrefs.getString(receiptNumber, "0");
    }

    public void setOrderNumber(String orderNo) {
        sharedLoginDevicePrefs.edit().putString(orderNumber, orderNo).apply();
    }

    /**
     * The requireNonNull never throws, because getString only returns null for a present key when
     * the default is null, and the default here is "". A missing key therefore yields "".
     */
    public String getOrderNumber() {
        return Objects.requireNonNull(sharedLoginDevicePrefs.getString(orderNumber, ""));
    }

    public void setDailyNumber(String dailyNo) {
        sharedLoginDevicePrefs.edit().putString(dailyNumber, dailyNo).apply();
    }

    public String getDailyNumber() {
        return Objects.requireNonNull(sharedLoginDevicePrefs.getString(dailyNumber, ""));
    }

    public void setStoreWebsite(String storeWebsite) {
        sharedPrefs.edit().putString(store_website, storeWebsite).apply();
    }

    public String getStoreWebsite() {
        return sharedPrefs.getString(store_website, "");
    }

    public void setDeliveryTime(int deliveryTime) {
        // Stored with putInt. Reading DELIVERYTIME as a String, for example through getString,
        // throws ClassCastException because the stored type must match the read.
        sharedPrefs.edit().putInt(DELIVERYTIME, deliveryTime).apply();
    }

    public Integer getDeliveryTime() {
        // The int from getInt is boxed, so the Integer returned is never null; it is 0 when
        // nothing is stored or after removeAll.
        return sharedPrefs.getInt(DELIVERYTIME, 0);
    }

    public void setPickupTime(int pickupTime) {
        sharedPrefs.edit().putInt(PICKUPTIME, pickupTime).apply();
    }

    public Integer getPickupTime() {
        return sharedPrefs.getInt(PICKUPTIME, 0);
    }

    public void setOrgNo(String orgNo) {
        sharedPrefs.edit().putString(orgNumber, orgNo).apply();
    }

    public String getOrgNo() {
       return sharedPrefs.getString(orgNumber, "");
    }

    public void setStorePhone(String phoneNo) {
        sharedPrefs.edit().putString(storeContactNumber, phoneNo).apply();
    }

    public String getStorePhone() {
       return sharedPrefs.getString(storeContactNumber, "");
    }

    public void setStoreEmail(String storemail) {
        sharedPrefs.edit().putString(storeEmail, storemail).apply();
    }

    public String getStoreEmail() {
        return sharedPrefs.getString(storeEmail, "");
    }

    /**
     * Reads "USERID", the key setEmpId writes, not the "user_id" key behind getUserId.
     */
    public String getEmpId() {
        return sharedPrefs.getString(USERID, "");
    }

    public void setEmpId(String userId) {
        sharedPrefs.edit().putString(USERID, userId).apply();
    }

    /**
     * The printer type is a device setting, so it persists across removeAll.
     */
    public String getPrinterType() {
        return sharedLoginDevicePrefs.getString(PRINTER_TYPE, "");
    }

    public void setPrinterType(String title) {
        sharedLoginDevicePrefs.edit().putString(PRINTER_TYPE, title).apply();
    }

    public void setTrainingMode(boolean trainingMode) {
        sharedLoginDevicePrefs.edit().putBoolean(TRAININGMODE, trainingMode).apply();
    }

    public boolean getTrainingMode() {
        return sharedLoginDevicePrefs.getBoolean(TRAININGMODE, false);
    }

    public String getLanguageCode() {
        // Falls back to "no" when no language has been saved, so a fresh install reports that code
        // instead of an empty string.
        return sharedLoginDevicePrefs.getString(LanguageCode, "no");
    }

    public void setLanguageCode(String languageCode) {
        sharedLoginDevicePrefs.edit().putString(LanguageCode, languageCode).apply();
    }

    public String getFirstName() {
        return sharedPrefs.getString(FIRSTNAME, "");
    }

    public void setFirstName(String firstName) {
        sharedPrefs.edit().putString(FIRSTNAME, firstName).apply();
    }

    public void setMobileCode(String mobileCode) {
        sharedPrefs.edit().putString(MOBILECODE, mobileCode).apply();
    }

    public void setMobileNumber(String mobileNumber) {
        sharedPrefs.edit().putString(MOBILENUMBER, mobileNumber).apply();
    }

    public String getMobileNumber() {
        return sharedPrefs.getString(MOBILENUMBER, "");
    }

    public void setEmpEmail(String userEmail) {
        sharedPrefs.edit().putString(USEREMAIL, userEmail).apply();
    }

    public void setEmpImage(String userImage) {
        sharedPrefs.edit().putString(USERPROFILEPIC, userImage).apply();
    }

    public void setEmpAddress(String userAddress) {
        sharedPrefs.edit().putString(USERADDRESS, userAddress).apply();
    }

    public String getEmpAddress() {
        return sharedPrefs.getString(USERADDRESS, "");
    }

    public String getStoreName() {
        return sharedPrefs.getString(STORENAME, "");
    }

    public void setStoreName(String storeName) {
        sharedPrefs.edit().putString(STORENAME, storeName).apply();
    }

    public String getStoreCity() {
        return sharedPrefs.getString(STORECITY, "");
    }

    public void setStoreCity(String storeCity) {
        sharedPrefs.edit().putString(STORECITY, storeCity).apply();
    }

    public String getStoreId() {
        return sharedLoginDevicePrefs.getString(STOREID, "");
    }

    public void setStoreId(String storeId) {
        sharedLoginDevicePrefs.edit().putString(STOREID, storeId).apply();
    }

    /**
     * Stored as a String flag with "" as the unset value, so callers cannot tell an unset value
     * from one explicitly set to "".
     */
    public String getPrintWebOrder() {
        return sharedLoginDevicePrefs.getString(PRINTWEBORDER, "");
    }

    public void setPrintWebOrder(String printWebOrder) {
        sharedLoginDevicePrefs.edit().putString(PRINTWEBORDER, printWebOrder).apply();
    }

    public String getSamletParkNumber() {
        return sharedLoginDevicePrefs.getString(samletParkNumber, "");
    }

    public void setSamletParkNumber(String samletParkNo) {
        sharedLoginDevicePrefs.edit().putString(samletParkNumber, samletParkNo).apply();
    }

    /**
     * Returns the stored String itself, not a boolean; "0" is what callers get before
     * setSamletSelected is ever called.
     */
    public String isSamletSelected() {
        return sharedLoginDevicePrefs.getString(samletSelected, "0");
    }

    public void setSamletSelected(String isSamlet) {
        sharedLoginDevicePrefs.edit().putString(samletSelected, isSamlet).apply();
    }
    public String getCurrency() {
        return sharedLoginDevicePrefs.getString(CURRENCY, "");
    }

    public void setCurrency(String currency) {
        sharedLoginDevicePrefs.edit().putString(CURRENCY, currency).apply();
    }

    public String getUserId() {
        return sharedPrefs.getString(USER_ID, "");
    }

    /**
     * Despite the parameter name, the value goes under USER_ID, the key getUserId reads.
     */
    public void setuserid(String currency) {
        sharedPrefs.edit().putString(USER_ID, currency).apply();
    }

    //customer
    public void setUserCustomerId(String userId) {
        sharedPrefs.edit().putString(USERCUSTOMERID, userId).apply();
    }

    public void setUserCustomerToken(String userToken) {
        sharedPrefs.edit().putString(USERCUSTOMERTOKEN, userToken).apply();
    }

    public void setUserCustomerName(String userName) {
        sharedPrefs.edit().putString(USERCUSTOMERNAME, userName).apply();
    }

    public void setPromoValue(String promoValue) {
        sharedPrefs.edit().putString(PROMOVALUE, promoValue).apply();
    }

    public String getPromoValue() {
        return sharedPrefs.getString(PROMOVALUE, "");
    }

    public void setPromoId(String promoId) {
        sharedPrefs.edit().putString(PROMOID, promoId).apply();
    }

    public String getPromoId() {
        return sharedPrefs.getString(PROMOID, "");
    }

    public void setDiscountValue(String discount) {
        sharedPrefs.edit().putString(DISCOUNT_VALUE, discount).apply();
    }

    public String getDiscountValue() {
        return sharedPrefs.getString(DISCOUNT_VALUE, "");
    }
    /**
     * The clear flags are Strings defaulting to "", and each is independent, so clearing one
     * discount kind leaves the others unchanged.
     */
    public void setClearEmpDiscount(String discount) {
        sharedPrefs.edit().putString(ClearEmpDiscount, discount).apply();
    }

    public String getClearEmpDiscount() {
        return sharedPrefs.getString(ClearEmpDiscount, "");
    }
    public void setClearDelivery(String delivery) {
        sharedPrefs.edit().putString(ClearDelivery, delivery).apply();
    }

    public String getClearDelivery() {
        return sharedPrefs.getString(ClearDelivery, "");
    }
    public void setClearSaleDiscount(String discount) {
        sharedPrefs.edit().putString(ClearSaleDiscount, discount).apply();
    }

    /**
     * Reads the same ClearSaleDiscount key that setClearSaleDiscount writes.
     */
    public String getClearSaleDisount() {
        return sharedPrefs.getString(ClearSaleDiscount, "");
    }

    /**
     * The same value as getClearSaleDisount, under the name setClearSaleDiscount writes, so
     * clearSaleDiscount can be assigned as a property.
     */
    public String getClearSaleDiscount() {
        return getClearSaleDisount();
    }
    public void setClearPromoDiscount(String discount) {
        sharedPrefs.edit().putString(ClearPromoDiscount, discount).apply();
    }

    public String getClearPromoDiscount() {
        return sharedPrefs.getString(ClearPromoDiscount, "");
    }

    public void setDiscountValueType(String discount) {
        sharedPrefs.edit().putString(DISCOUNT_VALUE_TYPE, discount).apply();
    }

    public String getDiscountValueType() {
        return sharedPrefs.getString(DISCOUNT_VALUE_TYPE, "");
    }

    /**
     * Selected customer name, discount and id are three separate keys written independently;
     * switching customers without writing all three leaves the previous customer's remaining
     * values in place.
     */
    public void setCustomerSelectName(String customerName) {
        sharedPrefs.edit().putString(mCustomerName, customerName).apply();
    }

    public void setCustomerSelectDiscount(String discount) {
        sharedPrefs.edit().putString(mCustomerDiscount, discount).apply();
    }

    public String getCustomerSelectName() {
        return sharedPrefs.getString(mCustomerName, "");
    }

    public String getCustomerSelectDiscount() {
        return sharedPrefs.getString(mCustomerDiscount, "");
    }

    public void setSelectCustomerId(String customerId) {
        sharedPrefs.edit().putString(mSelectCustomerId, customerId).apply();
    }

    public String getSelectCustomerId() {
        return sharedPrefs.getString(mSelectCustomerId, "");
    }

    /**
     * Lives in the session file, so a stored gift code is gone after removeAll.
     */
    public String getGiftCode() {
        return sharedPrefs.getString(mGiftCode, "");
    }

    public void setGiftCode(String giftCode) {
        sharedPrefs.edit().putString(mGiftCode, giftCode).apply();
    }

    public String getDeviceId() {
        return sharedLoginDevicePrefs.getString(mDeviceId, "");
    }

    /**
     * Passing null for deviceId removes the key, since putString with null acts as remove, and
     * getDeviceId then returns "".
     */
    public void setDeviceId(String deviceId) {

        sharedLoginDevicePrefs.edit().putString(mDeviceId, deviceId).apply();
    }

    public String getCompanyId() {
        return sharedLoginDevicePrefs.getString(COMPANY_ID, "");
    }

    public void setCompanyId(String companyId) {
        sharedLoginDevicePrefs.edit().putString(COMPANY_ID, companyId).apply();
    }

    public String getApiUrl() {
        // When no URL is stored, returns ApiClient.COMPANY_BASE_URL. Because putString with null
        // removes the key, setApiUrl(null) brings this default back.
        return sharedLoginDevicePrefs.getString(API_URL, ApiClient.COMPANY_BASE_URL);
    }

    public void setApiUrl(String apiUrl) {
        sharedLoginDevicePrefs.edit().putString(API_URL, apiUrl).apply();
    }

    public String getDeviceName() {
        return sharedLoginDevicePrefs.getString(deviceName, "");
    }

    public void setDeviceName(String name) {
        sharedLoginDevicePrefs.edit().putString(deviceName, name).apply();
    }

    /**
     * Cash-in, cash-out and forced cash-out flags all default to false and sit in the session
     * file, so removeAll resets all three together.
     */
    public boolean getCashIn() {
        return sharedPrefs.getBoolean(mCashIn, false);
    }

    public void setCashIn(boolean cashDrawer) {
        sharedPrefs.edit().putBoolean(mCashIn, cashDrawer).apply();
    }

    public boolean getCashOut() {
        return sharedPrefs.getBoolean(mCashOut, false);
    }

    public void setCashOut(boolean cashDrawer) {
        sharedPrefs.edit().putBoolean(mCashOut, cashDrawer).apply();
    }
    public boolean getForceCashOut() {
        return sharedPrefs.getBoolean(forceCashOut, false);
    }
    public void setForceCashOut(boolean isForceCashOut) {
        sharedPrefs.edit().putBoolean(forceCashOut, isForceCashOut).apply();
    }

    /**
     * Night menu start and end times are Strings in the device file, "" when unset, while the
     * night price flag is in the session file, so removeAll turns the flag off but keeps the
     * times.
     */
    public void setNightMenuStartTime(String starttime) {
        sharedLoginDevicePrefs.edit().putString(startTime, starttime).apply();
    }

    public String getNightMenuStartTime() {
        // requireNonNull cannot throw here because getString only returns null when the default is
        // null, and this default is "".
        return Objects.requireNonNull(sharedLoginDevicePrefs.getString(startTime, ""));
    }

    public void setNightMenuEndTime(String endtime) {
        sharedLoginDevicePrefs.edit().putString(endTime, endtime).apply();
    }

    public String getNightMenuEndTime() {
        return Objects.requireNonNull(sharedLoginDevicePrefs.getString(endTime, ""));
    }

    public void setIsDataStore(boolean isDataStore) {
        sharedLoginDevicePrefs.edit().putBoolean(ISDATASTORE, isDataStore).apply();
    }

    public boolean getIsDataStore() {
        return sharedLoginDevicePrefs.getBoolean(ISDATASTORE, false);
    }

    /**
     * Despite its name this is a setter: it stores the flag that getNeedNightPrice reads.
     */
    public void isNeedNightPrice(boolean needNightPrice) {
        sharedPrefs.edit().putBoolean(NeedNightPrice, needNightPrice).apply();
    }

    public boolean getNeedNightPrice() {
        return sharedPrefs.getBoolean(NeedNightPrice, false);
    }

    /**
     * The report id is a session value and reads "" once removeAll has run.
     */
    public String getReportId() {
        return sharedPrefs.getString(mReportId, "");
    }

    public void setReportId(String reportId) {
        sharedPrefs.edit().putString(mReportId, reportId).apply();
    }

    /**
     * Terminal availability, device id, key and endpoint are device settings, each a String
     * defaulting to "", so they survive removeAll.
     */
    public void setTerminalAvailable(String terminal) {
        sharedLoginDevicePrefs.edit().putString(mTerminalAvailable, terminal).apply();
    }

    public String getTerminalAvailable() {
        return sharedLoginDevicePrefs.getString(mTerminalAvailable, "");
    }

    public void setTerminalDeviceId(String terminal) {
        sharedLoginDevicePrefs.edit().putString(terminalDeviceId, terminal).apply();
    }

    public String getTerminalDeviceId() {
        return sharedLoginDevicePrefs.getString(terminalDeviceId, "");
    }

    /**
     * The emergency status and its date-time are kept as separate session keys; setting one does
     * not change the other.
     */
    public void setEmergencyStatus(boolean status) {
        sharedPrefs.edit().putBoolean(emergencyStatus, status).apply();
    }

    public boolean getEmergencyStatus() {
        return sharedPrefs.getBoolean(emergencyStatus, false);
    }

    public void setEmergencyDateTime(String dateTime) {
        sharedPrefs.edit().putString(emergencyDateTime, dateTime).apply();
    }

    public String getEmergencyDateTime() {
        return sharedPrefs.getString(emergencyDateTime, "");
    }

    /**
     * Stored as a plain String in the device file under mTerminalKey; the value is returned
     * exactly as it was stored.
     */
    public void setTerminalKey(String key) {
        sharedLoginDevicePrefs.edit().putString(mTerminalKey, key).apply();
    }

    public String getTerminalKey() {
        return sharedLoginDevicePrefs.getString(mTerminalKey, "");
    }
    public void setTerminalEndPoint(String key) {
        sharedLoginDevicePrefs.edit().putString(mTerminalEndPoint, key).apply();
    }

    public String getTerminalEndPoint() {
        return sharedLoginDevicePrefs.getString(mTerminalEndPoint, "");
    }

    /**
     * Lives in the session file, so getRoaringToken returns "" after removeAll until it is set
     * again.
     */
    public void setRoaringToken(String key) {
        sharedPrefs.edit().putString(roaringToken, key).apply();
    }

    public String getRoaringToken() {
        return sharedPrefs.getString(roaringToken, "");
    }

    /**
     * Writes parkId, the single key that both getParKOrder and getParkOrderId read.
     */
    public void setParkOrderId(String id) {
        sharedPrefs.edit().putString(parkId, id).apply();
    }

    public String getParKOrder() {
        return sharedPrefs.getString(parkId, "");
    }

    /**
     * The same value as getParKOrder, under the name setParkOrderId writes, so parkOrderId can be
     * assigned as a property.
     */
    public String getParkOrderId() {
        return getParKOrder();
    }

    /**
     * The requireNonNull never throws because the default is non-null. An absent deal reads as "".
     */
    public String getCustomDealData() {
        return Objects.requireNonNull(sharedPrefs.getString(CUSTOMDEAL, ""));
    }

    /**
     * Kept in the session file under CUSTOMDEAL; putString with null removes it, and
     * getCustomDealData then returns "".
     */
    public void setCustomDealData(String customDeal) {
        sharedPrefs.edit().putString(CUSTOMDEAL, customDeal).apply();
    }

    public String getDisplayDeal() {
        // Like getCustomDealData, the non-null default means an absent display deal reads as ""
        // and requireNonNull never throws.
        return Objects.requireNonNull(sharedPrefs.getString(DISPLAYCUSTOMDEAL, ""));
    }


    /**
     * The displayed deal is stored under its own key, separate from the custom deal, so writing
     * one leaves the other unchanged.
     */
    public void setDisplayDeal(String displayDeal) {
        sharedPrefs.edit().putString(DISPLAYCUSTOMDEAL, displayDeal).apply();
    }
}
