/*
 * Carries out the login contract's data work: every network method builds a fresh ApiHelper from
 * the stored training mode, company id, language code and API URL, receives a Retrofit Call in a
 * lambda and enqueues it with the caller's Callback, so responses come back asynchronously. The
 * two save methods copy fields from a server Result into PrefHelper, and those stored values feed
 * the next ApiHelper built here. Only the login, device-login, company and employee calls are kept
 * in fields, and cancel() stops just the latest login or device-login call.
 */
package com.mivevo.loginPack

import android.content.Context
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.shift.PunchInOutModel
import com.mivevo.dashboardPack.response.shift.ShiftModelResponse
import com.mivevo.loginPack.response.CompanyResponse
import com.mivevo.loginPack.response.LoginResponse
import com.mivevo.loginPack.response.Result
import com.mivevo.repo.ApiHelper
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import retrofit2.Call
import retrofit2.Callback

class LoginInteractor(val context: Context) : LoginContract.Interactor {

    /**
     * These fields hold the most recent Call of each kind; call is shared by doLogin and
     * posDeviceLogin, so a second request replaces the first reference.
     */
    var employeeCall: Call<EmployeeModel>? = null
    var call: Call<LoginResponse>? = null
    var callCompany: Call<CompanyResponse>? = null

    override fun doLogin(
        pin: String,
        empId: String,
        needLastOrder: String,
        loginResponse: Callback<LoginResponse>
    ) {
        // The !! reads throw a NullPointerException when companyId, languageCode or apiUrl is
        // null, so these must be stored before any request; cashOut and deviceId are also read
        // from prefs rather than passed in.
        ApiHelper(
            PrefHelper.getInstance(context).trainingMode,
            PrefHelper.getInstance(context).companyId!!,
            PrefHelper.getInstance(context).languageCode!!,
            PrefHelper.getInstance(context).apiUrl!!,
        ).doLogIn(
            pin,
            empId,
            PrefHelper.getInstance(context).cashOut,
            PrefHelper.getInstance(context).deviceId!!,
            needLastOrder
        ) {
            call = it
            call?.enqueue(loginResponse)
        }
    }

    override fun posDeviceLogin(
        password: String,
        posOut: String,
        deviceId: String,
        loginResponse: Callback<LoginResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(context).trainingMode,
            PrefHelper.getInstance(context).companyId!!,
            PrefHelper.getInstance(context).languageCode!!,
            PrefHelper.getInstance(context).apiUrl!!,
        ).posDeviceLogin(
            password,
            posOut,
            deviceId,
        ) {
            call = it
            call?.enqueue(loginResponse)
        }
    }

    override fun getCompany(accountName: String, loginResponse: Callback<CompanyResponse>) {
        ApiHelper(
            PrefHelper.getInstance(context).trainingMode,
            PrefHelper.getInstance(context).companyId!!,
            PrefHelper.getInstance(context).languageCode!!,
            PrefHelper.getInstance(context).apiUrl!!,
        ).getCompany(
            accountName
        ) {
            callCompany = it
            callCompany?.enqueue(loginResponse)
        }
    }

    override fun saveDataToPrefs(result: Result) {
        PrefHelper.getInstance(context).removeAll()
        PrefHelper.getInstance(context).empId = result.id!!
        // Order, daily and receipt numbers are written only when the stored order number is empty,
        // which leaves an existing value untouched; the store prefix is prepended, so prefix "AB"
        // and order number 12 give "AB12", and a null prefix gives "12".
        if (PrefHelper.getInstance(context).orderNumber.isEmpty()) {
            PrefHelper.getInstance(context).orderNumber =
                (result.store_prefix ?: "") + result.orderNumber!!
            PrefHelper.getInstance(context).dailyNumber =
                (result.store_prefix ?: "") + result.dailyNumber!!
            PrefHelper.getInstance(context).receiptNo =
                result.receiptNumber!!
        }
        // Training mode comes from the server result and is read again by every later ApiHelper
        // built in this class, so it switches the mode of subsequent requests.
        PrefHelper.getInstance(context).trainingMode = result.lastTrainingMode!!
        PrefHelper.getInstance(context).printWebOrder = result.printWebOrder ?: ""
        // Fields read with !! are required: a null name, mobile code, mobile number, email,
        // picture, store name, city, store id, report id or cashIn throws before the remaining
        // values are saved, while fields read with ?: fall back to an empty string.
        PrefHelper.getInstance(context).firstName = result.name!!
        PrefHelper.getInstance(context).setMobileCode(result.mobile_code!!)
        PrefHelper.getInstance(context).mobileNumber = result.mobile_number!!
        PrefHelper.getInstance(context).orgNo = result.org_number ?: ""
        PrefHelper.getInstance(context).storeWebsite = result.storeWebsite ?: ""
        PrefHelper.getInstance(context).storeEmail = result.store_email ?: ""
        PrefHelper.getInstance(context).storePhone = result.store_contact_number ?: ""
        PrefHelper.getInstance(context).prefix = result.store_prefix ?: ""
        PrefHelper.getInstance(context).setEmpEmail(result.email!!)
        PrefHelper.getInstance(context).setEmpImage(Constants.checkNull(result.profile_picture!!))
        // A null address skips the write, so empAddress keeps whatever PrefHelper already holds.
        result.address?.let {
            PrefHelper.getInstance(context).empAddress = Constants.checkNull(result.address!!)
        }
        PrefHelper.getInstance(context).storeName = Constants.checkNull(result.store_name!!)
        PrefHelper.getInstance(context).storeCity = Constants.checkNull(result.store_city!!)
        PrefHelper.getInstance(context).storeId = Constants.checkNull(result.store_id!!)
        PrefHelper.getInstance(context).reportId = Constants.checkNull(result.reportId!!)
        PrefHelper.getInstance(context).cashIn = Constants.checkBooleanNull(result.cashIn!!)
        PrefHelper.getInstance(context).forceCashOut = Constants.checkBooleanNull(result.force_cash_out)
        PrefHelper.getInstance(context).cashOut = Constants.checkBooleanNull(result.cashOut)
        saveLoginLogs(result)
    }

    private fun saveLoginLogs(result: Result) {
    }

    /**
     * Stores a device result: its id and name become deviceId and deviceName, and doLogin and
     * getEmployeeInfo later read deviceId with !!; every field here is required, and a null one
     * throws before the rest are saved.
     */
    override fun saveStoreId(result: Result) {
        PrefHelper.getInstance(context).storeId = Constants.checkNull(result.store_id!!)
        PrefHelper.getInstance(context).deviceId = Constants.checkNull(result.id!!)
        PrefHelper.getInstance(context).deviceName = Constants.checkNull(result.name!!)
        PrefHelper.getInstance(context).terminalAvailable =
            Constants.checkNull(result.terminalAvailable!!)
        PrefHelper.getInstance(context).terminalDeviceId =
            Constants.checkNull(result.terminalDeviceId!!)
        PrefHelper.getInstance(context).terminalKey = Constants.checkNull(result.adyenApiKey!!)
        PrefHelper.getInstance(context).terminalEndPoint = Constants.checkNull(result.terminalEndpoint!!)
    }

    override fun getEmployeeInfo(storeId: String, employeeResponse: Callback<EmployeeModel>) {
        // Besides storeId, the request sends the stored empId and deviceId, and both must be
        // non-null.
        ApiHelper(
            PrefHelper.getInstance(context).trainingMode,
            PrefHelper.getInstance(context).companyId!!,
            PrefHelper.getInstance(context).languageCode!!,
            PrefHelper.getInstance(context).apiUrl!!,
        ).getEmployeeList(storeId, PrefHelper.getInstance(context).empId!!, PrefHelper.getInstance(context).deviceId!!) {
            employeeCall = it
            employeeCall?.enqueue(employeeResponse)
        }
    }

    override fun getPunchShift(
        storeId: String,
        empId: String,
        personalNumber: String,
        shiftResponse: Callback<ShiftModelResponse>
    ) {
        ApiHelper(
            PrefHelper.getInstance(context).trainingMode,
            PrefHelper.getInstance(context).companyId!!,
            PrefHelper.getInstance(context).languageCode!!,
            PrefHelper.getInstance(context).apiUrl!!,
        ).getPunchShift(
            storeId,
            empId,
            personalNumber
        ) {
            // Punch calls are enqueued without being kept, so cancel() cannot stop them.
            it.enqueue(shiftResponse)
        }
    }

    override fun punchInOut(
        empId: String,
        shiftId: String,
        comment: String,
        punchId: String,
        punchInOutResponse: Callback<PunchInOutModel>
    ) {
        ApiHelper(
            PrefHelper.getInstance(context).trainingMode,
            PrefHelper.getInstance(context).companyId!!,
            PrefHelper.getInstance(context).languageCode!!,
            PrefHelper.getInstance(context).apiUrl!!,
        ).punchInOut(
            empId,
            shiftId,
            comment,
            punchId
        ) {
            it.enqueue(punchInOutResponse)
        }
    }

    /**
     * Cancels only the call field, which is the latest login or device-login request; employee and
     * company requests continue.
     */
    override fun cancel() {
        call?.cancel()
    }
}
