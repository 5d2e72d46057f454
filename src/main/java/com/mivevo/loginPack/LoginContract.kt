/*
 * Declares the login screen's contract in three layers built on BaseContract: an Interactor that
 * issues network requests and persists login results, a Presenter that exposes the same operations
 * to the screen, and a View that receives navigation, dialog and reset calls. Interactor methods
 * mirror the Presenter's but add a Retrofit Callback, so results arrive asynchronously through
 * that callback instead of as a return value. The Presenter also backs a seller list through a
 * count, a bind and a click method.
 */
package com.mivevo.loginPack

import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListSetter
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.shift.PunchInOutModel
import com.mivevo.dashboardPack.response.shift.ShiftModelResponse
import com.mivevo.dashboardPack.response.shift.ShiftResult
import com.mivevo.loginPack.response.CompanyResponse
import com.mivevo.loginPack.response.LoginResponse
import com.mivevo.loginPack.response.Result
import com.mivevo.utils.BaseContract
import retrofit2.Callback

interface LoginContract {
    /**
     * Each request method returns nothing; the caller learns the outcome only when the passed
     * Callback fires.
     */
    interface Interactor : BaseContract.Interactor {
        fun doLogin(
            pin: String,
            empId: String,
            needLastOrder: String,
            loginResponse: Callback<LoginResponse>
        )

        fun posDeviceLogin(
            password: String,
            posOut: String,
            deviceId: String,
            loginResponse: Callback<LoginResponse>
        )

        fun getCompany(
            accountName: String,
            loginResponse: Callback<CompanyResponse>
        )

        /**
         * Two writers that take the same Result type but persist different fields of it.
         */
        fun saveDataToPrefs(result: Result)
        fun saveStoreId(result: Result)
        fun getEmployeeInfo(storeId: String, employeeResponse: Callback<EmployeeModel>)
        fun getPunchShift(
            storeId: String,
            empId: String,
            personalNumber: String,
            shiftResponse: Callback<ShiftModelResponse>
        )

        fun punchInOut(
            empId: String,
            shiftId: String,
            comment: String,
            punchId: String,
            punchInOutResponse: Callback<PunchInOutModel>
        )
    }

    interface Presenter : BaseContract.Presenter {
        fun loginApi(
            pin: String,
            empId: String,
            needLastOrder: String
        )

        fun posDeviceLogin(
            password: String,
            posOut: String,
            deviceId: String
        )

        fun getCompany(
            accountName: String
        )

        fun getEmployeeList(storeId: String, showProgressBar: Boolean)
        fun getPunchShift(storeId: String, empId: String, personalNumber: String)
        fun punchInOut(
            empId: String,
            shiftId: String,
            comment: String,
            punchId: String
        )

        fun posStartLog()
        /**
         * These three follow the adapter pattern: the count sizes the list, binding fills one
         * row's holder by position, and the click reports the chosen position.
         */
        fun getSellerSize(): Int
        fun onBindView(holder: SellerListSetter, position: Int)
        fun onSellerItemClick(position: Int)
    }

    interface View : BaseContract.View {
        fun gotoStore(companyId: String, baseUrl: String)
        fun gotoDashboardActivity(forceApp: Result.ForceApp)
        fun getEmployeeList()
        fun showMessageDialog(message: String?)
        fun showPunchDialog(shiftData: ShiftResult)
        fun showPunchSuccess(message: String)
        fun showSellerDialog()
        fun clearValue(openFrom: Int)
        fun showSelectSeller(id: String, name: String)
        fun logoutPOS()
    }
}
