package com.mivevo.repo

import android.content.Context
import android.content.SharedPreferences
import com.mivevo.retrofit.ApiClient

/**
 * Persists session and device settings in two SharedPreferences files. "YummyPOS" holds
 * per-session data and is wiped by removeAll; "YummyTimeDevice" holds device-level settings that
 * survive that wipe. Every setter uses apply(), so the write reaches disk asynchronously, but a
 * getter on the same file sees the new value at once.
 */
class PrefHelper private constructor(private val context: Context) {


    /**
     * One instance per process, built from the first Context passed in; later Context arguments
     * are ignored. Storing an Activity here would keep it alive, so the application context is the
     * one to pass.
     */
    companion object : SingletonHolder<PrefHelper, Context>(::PrefHelper)

    private val SHARED_PREFS = "YummyPOS"
    private val SHARED_PREFS_DEVICE = "YummyTimeDevice"
    private val USERID = "USERID"
    private val FIRSTNAME = "FIRSTNAME"
    private val MOBILECODE = "MOBILECODE"
    private val MOBILENUMBER = "MOBILENUMBER"
    private val USEREMAIL = "USEREMAIL"
    private val USERPROFILEPIC = "USERPROFILEPIC"
    private val USERADDRESS = "USERADDRESS"
    private val STORENAME = "STORENAME"
    private val STORECITY = "STORECITY"
    private val STOREID = "STOREID"
    private val PRINTWEBORDER = "printWebOrder"
    private val samletSelected = "samletSelected"
    private val samletParkNumber = "samletParkNumber"
    private val mDeviceId = "deviceId"
    private val COMPANY_ID = "companyId"
    private val API_URL = "api_url"
    private val deviceName = "deviceName"
    private val CURRENCY = "CURRENCY"
    private val USERCUSTOMERID = "UserCustomerId"
    private val USERCUSTOMERTOKEN = "UserCustomerToken"
    private val USERCUSTOMERNAME = "UserCustomerName"
    private val PROMOID = "Promo_id"
    private val PROMOVALUE = "Promo_value"
    private val DISCOUNT_VALUE = "Discount_value"
    private val ClearSaleDiscount = "ClearSaleDiscount"
    private val ClearPromoDiscount = "ClearPromoDiscount"
    private val ClearEmpDiscount = "ClearEmpDiscount"
    private val ClearDelivery = "ClearDelivery"
    private val DISCOUNT_VALUE_TYPE = "Discount_value_type"
    private val mCustomerName = "customer_name"
    private val mCustomerDiscount = "customer_discount"
    private val mSelectCustomerId = "customer_id"
    private val mGiftCode = "gift_code"
    private val mReportId = "report_id"
    private val mCashIn = "cash_in"
    private val mCashOut = "cash_out"
    private val forceCashOut = "forceCashOut"
    private val emergencyStatus = "emergency_status"
    private val emergencyDateTime = "emergency_date_time"
    private val mTerminalAvailable = "terminal_available"
    private val terminalDeviceId = "terminal_device_id"
    private val mTerminalKey = "terminal_key"
    private val mTerminalEndPoint = "terminal_endpoint"
    private val roaringToken = "roaringToken"
    private val parkId = "parkId"
    private val startTime = "start_time"
    private val endTime = "endt_time"
    private val NeedNightPrice = "need_night_price"
    private val USER_ID = "user_id"
    private val PRINTER_TYPE = "printer_type"
    private val LanguageCode = "language_code"
    private val ISDATASTORE = "isDataStore"
    private val CUSTOMDEAL = "custom_deal"
    private val DISPLAYCUSTOMDEAL = "display_deal"
    private val TRAININGMODE = "training_mode"
    private val orgNumber = "org_number"
    private val storeEmail = "store_email"
    private val storeContactNumber = "store_contact_number"
    private val storePrefix = "store_prefix"
    private val receiptNumber = "receiptNumber"
    private val orderNumber = "orderNumber"
    private val dailyNumber = "dailyNumber"
    private val store_website = "store_website"
    private val PICKUPTIME = "pickupTime"
    private val DELIVERYTIME = "deliveryTime"

    /**
     * Looked up on every access rather than cached. The platform returns the same instance for a
     * given file name, so the repeated lookup is cheap.
     */
    private val sharedPrefs :  SharedPreferences
        get() = context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)

    private val sharedLoginDevicePrefs : SharedPreferences
        get() = context.getSharedPreferences(SHARED_PREFS_DEVICE,  Context.MODE_PRIVATE)

    /**
     * Clears only the "YummyPOS" file. The store id, device id, API URL, terminal settings,
     * language and receipt, order and daily counters live in "YummyTimeDevice" and remain after
     * this call.
     */
    fun removeAll(){
        sharedPrefs.edit().clear().apply()

    }

    /**
     * Device-level, so the prefix survives removeAll.
     */
    fun setPrefix(prefix: String) {
        sharedLoginDevicePrefs.edit().putString(storePrefix, prefix).apply()
    }

    fun getPrefix(): String? {
        return sharedLoginDevicePrefs.getString(storePrefix, "")
    }

    fun setReceiptNo(receiptNo: String) {
        sharedLoginDevicePrefs.edit().putString(receiptNumber, receiptNo).apply()
    }

    /**
     * Defaults to "0", unlike most keys here, so a caller that parses the result as a number gets
     * 0 on a fresh install instead of failing on an empty string.
     */
    fun getReceiptNo(): String? {
        return sharedLoginDevicePrefs.getString(receiptNumber, "0")
    }

    fun setOrderNumber(orderNo: String) {
        sharedLoginDevicePrefs.edit().putString(orderNumber, orderNo).apply()
    }

    /**
     * The !! never throws, because getString only returns null for a present key when the default
     * is null, and the default here is "". A missing key therefore yields "".
     */
    fun getOrderNumber(): String {
        return sharedLoginDevicePrefs.getString(orderNumber, "")!!
    }

    fun setDailyNumber(dailyNo: String) {
        sharedLoginDevicePrefs.edit().putString(dailyNumber, dailyNo).apply()
    }

    fun getDailyNumber(): String {
        return sharedLoginDevicePrefs.getString(dailyNumber, "")!!
    }

    fun setStoreWebsite(storeWebsite: String) {
        sharedPrefs.edit().putString(store_website, storeWebsite).apply()
    }

    fun getStoreWebsite(): String? {
        return sharedPrefs.getString(store_website, "")
    }

    /**
     * Stored as an Int. Reading the same key with getString would throw ClassCastException.
     */
    fun setDeliveryTime(deliveryTime: Int) {
        sharedPrefs.edit().putInt(DELIVERYTIME, deliveryTime).apply()
    }

    /**
     * The return type is nullable, but getInt never returns null; an unset value reads as 0.
     */
    fun getDeliveryTime(): Int? {
        return sharedPrefs.getInt(DELIVERYTIME, 0)
    }

    fun setPickupTime(pickupTime: Int) {
        sharedPrefs.edit().putInt(PICKUPTIME, pickupTime).apply()
    }

    fun getPickupTime(): Int? {
        return sharedPrefs.getInt(PICKUPTIME, 0)
    }

    fun setOrgNo(orgNo: String) {
        sharedPrefs.edit().putString(orgNumber, orgNo).apply()
    }

    fun getOrgNo(): String? {
       return sharedPrefs.getString(orgNumber, "")
    }

    fun setStorePhone(phoneNo: String) {
        sharedPrefs.edit().putString(storeContactNumber, phoneNo).apply()
    }

    fun getStorePhone(): String? {
       return sharedPrefs.getString(storeContactNumber, "")
    }

    fun setStoreEmail(storemail: String) {
        sharedPrefs.edit().putString(storeEmail, storemail).apply()
    }

    fun getStoreEmail(): String? {
        return sharedPrefs.getString(storeEmail, "")
    }

    /**
     * The USERID key ("USERID") is distinct from USER_ID ("user_id") used by getUserId. The two
     * are separate values.
     */
    fun getEmpId(): String? {
        return sharedPrefs.getString(USERID, "")
    }

    fun setEmpId(userId: String) {
        sharedPrefs.edit().putString(USERID, userId).apply()
    }

    fun getPrinterType(): String? {
        return sharedLoginDevicePrefs.getString(PRINTER_TYPE, "")
    }

    /**
     * Passing null removes the key on commit, so the next read returns the "" default.
     */
    fun setPrinterType(title: String?) {
        sharedLoginDevicePrefs.edit().putString(PRINTER_TYPE, title).apply()
    }

    fun setTrainingMode(trainingMode: Boolean) {
        sharedLoginDevicePrefs.edit().putBoolean(TRAININGMODE, trainingMode).apply()
    }

    fun getTrainingMode(): Boolean {
        return sharedLoginDevicePrefs.getBoolean(TRAININGMODE, false)
    }

    /**
     * When the language has never been set, this falls back to "no" instead of "".
     */
    fun getLanguageCode(): String? {
        return sharedLoginDevicePrefs.getString(LanguageCode, "no")
    }

    /**
     * Passing null removes the key, so getLanguageCode falls back to "no" again.
     */
    fun setLanguageCode(languageCode: String?) {
        sharedLoginDevicePrefs.edit().putString(LanguageCode, languageCode).apply()
    }

    fun getFirstName(): String? {
        return sharedPrefs.getString(FIRSTNAME, "")
    }

    fun setFirstName(firstName: String) {
        sharedPrefs.edit().putString(FIRSTNAME, firstName).apply()
    }

    fun setMobileCode(mobileCode: String) {
        sharedPrefs.edit().putString(MOBILECODE, mobileCode).apply()
    }

    fun setMobileNumber(mobileNumber: String) {
        sharedPrefs.edit().putString(MOBILENUMBER, mobileNumber).apply()
    }

    fun getMobileNumber(): String? {
        return sharedPrefs.getString(MOBILENUMBER, "")
    }

    fun setEmpEmail(userEmail: String) {
        sharedPrefs.edit().putString(USEREMAIL, userEmail).apply()
    }

    fun setEmpImage(userImage: String) {
        sharedPrefs.edit().putString(USERPROFILEPIC, userImage).apply()
    }

    fun setEmpAddress(userAddress: String) {
        sharedPrefs.edit().putString(USERADDRESS, userAddress).apply()
    }

    fun getEmpAddress(): String? {
        return sharedPrefs.getString(USERADDRESS, "")
    }

    fun getStoreName(): String? {
        return sharedPrefs.getString(STORENAME, "")
    }

    fun setStoreName(storeName: String) {
        sharedPrefs.edit().putString(STORENAME, storeName).apply()
    }

    fun getStoreCity(): String? {
        return sharedPrefs.getString(STORECITY, "")
    }

    fun setStoreCity(storeCity: String) {
        sharedPrefs.edit().putString(STORECITY, storeCity).apply()
    }

    /**
     * Kept in the device file, unlike the store name, city, email and phone, which are cleared by
     * removeAll.
     */
    fun getStoreId(): String? {
        return sharedLoginDevicePrefs.getString(STOREID, "")
    }

    fun setStoreId(storeId: String) {
        sharedLoginDevicePrefs.edit().putString(STOREID, storeId).apply()
    }

    fun getPrintWebOrder(): String? {
        return sharedLoginDevicePrefs.getString(PRINTWEBORDER, "")
    }

    fun setPrintWebOrder(printWebOrder: String) {
        sharedLoginDevicePrefs.edit().putString(PRINTWEBORDER, printWebOrder).apply()
    }

    fun getSamletParkNumber(): String? {
        return sharedLoginDevicePrefs.getString(samletParkNumber, "")
    }

    fun setSamletParkNumber(samletParkNo: String) {
        sharedLoginDevicePrefs.edit().putString(samletParkNumber, samletParkNo).apply()
    }

    /**
     * Stored as a String flag, not a Boolean, with a default of "0". Reading it with getBoolean
     * would throw.
     */
    fun isSamletSelected(): String? {
        return sharedLoginDevicePrefs.getString(samletSelected, "0")
    }

    fun setSamletSelected(isSamlet: String) {
        sharedLoginDevicePrefs.edit().putString(samletSelected, isSamlet).apply()
    }
    fun getCurrency(): String? {
        return sharedLoginDevicePrefs.getString(CURRENCY, "")
    }

    fun setCurrency(currency: String) {
        sharedLoginDevicePrefs.edit().putString(CURRENCY, currency).apply()
    }

    fun getUserId(): String? {
        return sharedPrefs.getString(USER_ID, "")
    }

    /**
     * Writes USER_ID, not CURRENCY, despite the parameter name.
     */
    fun setuserid(currency: String) {
        sharedPrefs.edit().putString(USER_ID, currency).apply()
    }

    //customer
    fun setUserCustomerId(userId: String) {
        sharedPrefs.edit().putString(USERCUSTOMERID, userId).apply()
    }

    fun setUserCustomerToken(userToken: String) {
        sharedPrefs.edit().putString(USERCUSTOMERTOKEN, userToken).apply()
    }

    fun setUserCustomerName(userName: String) {
        sharedPrefs.edit().putString(USERCUSTOMERNAME, userName).apply()
    }

    fun setPromoValue(promoValue: String) {
        sharedPrefs.edit().putString(PROMOVALUE, promoValue).apply()
    }

    fun getPromoValue(): String? {
        return sharedPrefs.getString(PROMOVALUE, "")
    }

    fun setPromoId(promoId: String) {
        sharedPrefs.edit().putString(PROMOID, promoId).apply()
    }

    fun getPromoId(): String? {
        return sharedPrefs.getString(PROMOID, "")
    }

    fun setDiscountValue(discount: String) {
        sharedPrefs.edit().putString(DISCOUNT_VALUE, discount).apply()
    }

    fun getDiscountValue(): String? {
        return sharedPrefs.getString(DISCOUNT_VALUE, "")
    }
    fun setClearEmpDiscount(discount: String) {
        sharedPrefs.edit().putString(ClearEmpDiscount, discount).apply()
    }

    fun getClearEmpDiscount(): String? {
        return sharedPrefs.getString(ClearEmpDiscount, "")
    }
    fun setClearDelivery(delivery: String) {
        sharedPrefs.edit().putString(ClearDelivery, delivery).apply()
    }

    fun getClearDelivery(): String? {
        return sharedPrefs.getString(ClearDelivery, "")
    }
    fun setClearSaleDiscount(discount: String) {
        sharedPrefs.edit().putString(ClearSaleDiscount, discount).apply()
    }

    /**
     * Reads the same ClearSaleDiscount key that setClearSaleDiscount writes.
     */
    fun getClearSaleDisount(): String? {
        return sharedPrefs.getString(ClearSaleDiscount, "")
    }
    fun setClearPromoDiscount(discount: String) {
        sharedPrefs.edit().putString(ClearPromoDiscount, discount).apply()
    }

    fun getClearPromoDiscount(): String? {
        return sharedPrefs.getString(ClearPromoDiscount, "")
    }

    fun setDiscountValueType(discount: String) {
        sharedPrefs.edit().putString(DISCOUNT_VALUE_TYPE, discount).apply()
    }

    fun getDiscountValueType(): String? {
        return sharedPrefs.getString(DISCOUNT_VALUE_TYPE, "")
    }

    fun setCustomerSelectName(customerName: String) {
        sharedPrefs.edit().putString(mCustomerName, customerName).apply()
    }

    fun setCustomerSelectDiscount(discount: String) {
        sharedPrefs.edit().putString(mCustomerDiscount, discount).apply()
    }

    fun getCustomerSelectName(): String? {
        return sharedPrefs.getString(mCustomerName, "")
    }

    fun getCustomerSelectDiscount(): String? {
        return sharedPrefs.getString(mCustomerDiscount, "")
    }

    fun setSelectCustomerId(customerId: String) {
        sharedPrefs.edit().putString(mSelectCustomerId, customerId).apply()
    }

    fun getSelectCustomerId(): String? {
        return sharedPrefs.getString(mSelectCustomerId, "")
    }

    fun getGiftCode(): String? {
        return sharedPrefs.getString(mGiftCode, "")
    }

    fun setGiftCode(giftCode: String) {
        sharedPrefs.edit().putString(mGiftCode, giftCode).apply()
    }

    /**
     * Device-level, so the device id survives removeAll.
     */
    fun getDeviceId(): String? {
        return sharedLoginDevicePrefs.getString(mDeviceId, "")
    }

    fun setDeviceId(deviceId: String) {

        sharedLoginDevicePrefs.edit().putString(mDeviceId, deviceId).apply()
    }

    fun getCompanyId(): String? {
        return sharedLoginDevicePrefs.getString(COMPANY_ID, "")
    }

    fun setCompanyId(companyId: String) {
        sharedLoginDevicePrefs.edit().putString(COMPANY_ID, companyId).apply()
    }

    /**
     * Defaults to ApiClient.COMPANY_BASE_URL until setApiUrl stores a URL specific to the company.
     */
    fun getApiUrl(): String? {
        return sharedLoginDevicePrefs.getString(API_URL, ApiClient.COMPANY_BASE_URL)
    }

    fun setApiUrl(apiUrl: String) {
        sharedLoginDevicePrefs.edit().putString(API_URL, apiUrl).apply()
    }

    fun getDeviceName(): String? {
        return sharedLoginDevicePrefs.getString(deviceName, "")
    }

    fun setDeviceName(name: String) {
        sharedLoginDevicePrefs.edit().putString(deviceName, name).apply()
    }

    fun getCashIn(): Boolean {
        return sharedPrefs.getBoolean(mCashIn, false)
    }

    fun setCashIn(cashDrawer: Boolean) {
        sharedPrefs.edit().putBoolean(mCashIn, cashDrawer).apply()
    }

    fun getCashOut(): Boolean {
        return sharedPrefs.getBoolean(mCashOut, false)
    }

    fun setCashOut(cashDrawer: Boolean) {
        sharedPrefs.edit().putBoolean(mCashOut, cashDrawer).apply()
    }
    /**
     * Session-level flag, stored in "YummyPOS" and reset to false by removeAll.
     */
    fun getForceCashOut(): Boolean{
        return sharedPrefs.getBoolean(forceCashOut, false)
    }
    fun setForceCashOut(isForceCashOut : Boolean){
        sharedPrefs.edit().putBoolean(forceCashOut, isForceCashOut).apply()
    }

    fun setNightMenuStartTime(starttime: String) {
        sharedLoginDevicePrefs.edit().putString(startTime, starttime).apply()
    }

    /**
     * The key string is "endt_time" for the end time and "start_time" for the start time. Renaming
     * either would orphan values already stored on devices.
     */
    fun getNightMenuStartTime(): String {
        return sharedLoginDevicePrefs.getString(startTime, "") !!
    }

    fun setNightMenuEndTime(endtime: String) {
        sharedLoginDevicePrefs.edit().putString(endTime, endtime).apply()
    }

    fun getNightMenuEndTime(): String {
        return sharedLoginDevicePrefs.getString(endTime, "") !!
    }

    fun setIsDataStore(isDataStore: Boolean) {
        sharedLoginDevicePrefs.edit().putBoolean(ISDATASTORE, isDataStore).apply()
    }

    fun getIsDataStore(): Boolean {
        return sharedLoginDevicePrefs.getBoolean(ISDATASTORE, false)
    }

    /**
     * Despite the "is" prefix this is a setter. It stores the flag that getNeedNightPrice reads.
     */
    fun isNeedNightPrice(needNightPrice: Boolean ) {
        sharedPrefs.edit().putBoolean(NeedNightPrice, needNightPrice).apply()
    }

    fun getNeedNightPrice(): Boolean {
        return sharedPrefs.getBoolean(NeedNightPrice, false)
    }

    fun getReportId(): String? {
        return sharedPrefs.getString(mReportId, "")
    }

    fun setReportId(reportId: String) {
        sharedPrefs.edit().putString(mReportId, reportId).apply()
    }

    fun setTerminalAvailable(terminal: String) {
        sharedLoginDevicePrefs.edit().putString(mTerminalAvailable, terminal).apply()
    }

    fun getTerminalAvailable(): String? {
        return sharedLoginDevicePrefs.getString(mTerminalAvailable, "")
    }

    fun setTerminalDeviceId(terminal: String) {
        sharedLoginDevicePrefs.edit().putString(terminalDeviceId, terminal).apply()
    }

    fun getTerminalDeviceId(): String? {
        return sharedLoginDevicePrefs.getString(terminalDeviceId, "")
    }

    fun setEmergencyStatus(status: Boolean) {
        sharedPrefs.edit().putBoolean(emergencyStatus, status).apply()
    }

    fun getEmergencyStatus(): Boolean {
        return sharedPrefs.getBoolean(emergencyStatus, false)
    }

    fun setEmergencyDateTime(dateTime: String) {
        sharedPrefs.edit().putString(emergencyDateTime, dateTime).apply()
    }

    fun getEmergencyDateTime(): String? {
        return sharedPrefs.getString(emergencyDateTime, "")
    }

    /**
     * Terminal credentials live in the device file, so a session wipe does not clear them.
     */
    fun setTerminalKey(key: String) {
        sharedLoginDevicePrefs.edit().putString(mTerminalKey, key).apply()
    }

    fun getTerminalKey(): String? {
        return sharedLoginDevicePrefs.getString(mTerminalKey, "")
    }
    fun setTerminalEndPoint(key: String) {
        sharedLoginDevicePrefs.edit().putString(mTerminalEndPoint, key).apply()
    }

    fun getTerminalEndPoint(): String? {
        return sharedLoginDevicePrefs.getString(mTerminalEndPoint, "")
    }

    /**
     * Session-level, so removeAll clears the token.
     */
    fun setRoaringToken(key: String) {
        sharedPrefs.edit().putString(roaringToken, key).apply()
    }

    fun getRoaringToken(): String? {
        return sharedPrefs.getString(roaringToken, "")
    }

    fun setParkOrderId(id: String) {
        sharedPrefs.edit().putString(parkId, id).apply()
    }

    /**
     * Reads the parkId key that setParkOrderId writes.
     */
    fun getParKOrder(): String? {
        return sharedPrefs.getString(parkId, "")
    }

    /**
     * The !! never throws because the default is non-null. An absent deal reads as "".
     */
    fun getCustomDealData(): String {
        return sharedPrefs.getString(CUSTOMDEAL, "")!!
    }

    fun setCustomDealData(customDeal: String) {
        sharedPrefs.edit().putString(CUSTOMDEAL, customDeal).apply()
    }

    fun getDisplayDeal(): String {
        return sharedPrefs.getString(DISPLAYCUSTOMDEAL, "")!!
    }


    fun setDisplayDeal(displayDeal: String) {
        sharedPrefs.edit().putString(DISPLAYCUSTOMDEAL, displayDeal).apply()
    }
}
