/*
 * Runs the login flow by passing each user action to the interactor and turning each Retrofit
 * callback into view calls such as the progress bar, messages, dialogs or navigation. The steps
 * chain together: the company lookup gives the view an id and API URL through gotoStore, and the
 * device login saves a store id before asking the view for employees. The employee request refills
 * sellerList, which then backs the seller adapter methods at the bottom. Every onFailure hides the
 * progress bar and reports an IOException as no internet connection, or otherwise shows the
 * throwable's message.
 */
package com.mivevo.loginPack

import com.mivevo.dashboardPack.adapters.sellerAdapter.SellerListSetter
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.EmployeeResult
import com.mivevo.dashboardPack.response.shift.PunchInOutModel
import com.mivevo.dashboardPack.response.shift.ShiftModelResponse
import com.mivevo.loginPack.response.CompanyResponse
import com.mivevo.loginPack.response.LoginResponse
import com.mivevo.utils.Constants
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private const val TAG = "LoginPresenter=>>"

/**
 * view and interactor are mutable properties, so each callback uses whichever view is assigned
 * when the response arrives, not the one present when the request started.
 */
class LoginPresenter(
    var view: LoginContract.View,
    var interactor: LoginInteractor
) :
    LoginContract.Presenter {

    /**
     * State shared between getEmployeeList, which replaces its contents, and the adapter methods,
     * which index into it; any adapter position must be below its current size.
     */
    var sellerList: ArrayList<EmployeeResult> = ArrayList()

    /**
     * An empty pin stops here with a message and no request. A non-2xx response only hides the
     * progress bar and shows no message.
     */
    override fun loginApi(pin: String, empId: String, needLastOrder: String) {
        if (pin.isEmpty()) {
            view.showMessage("Please Enter Pin");
            return
        }

        view.showProgressBar()
        interactor.doLogin(pin, empId, needLastOrder, object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                        // Prefs are written only when result is present, while the navigation
                        // below force-unwraps result.force_app, so a missing result or force_app
                        // throws a NullPointerException there.
                        response.body()!!.result?.let { interactor.saveDataToPrefs(it) }

                        view.gotoDashboardActivity(
                            response.body()?.result?.force_app!!
                        )
                    } else {
                        // The body's own message is preferred, then the HTTP reason phrase.
                        // clearValue gets 1 here, while the device login uses 2.
                        view.showMessage(response.body()?.message ?: response.message())
                        view.clearValue(1)
                    }
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }
        })
    }

    override fun posStartLog() {
    }

    /**
     * On both success paths the progress bar stays visible, because neither logoutPOS nor
     * getEmployeeList is preceded by hideProgressBar in this callback.
     */
    override fun posDeviceLogin(password: String, posOut: String, deviceId: String) {
        view.showProgressBar()
        interactor.posDeviceLogin(password, posOut, deviceId, object : Callback<LoginResponse> {
            override fun onResponse(
                call: Call<LoginResponse>,
                response: Response<LoginResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                        // With posOut equal to "1", a successful reply only logs the POS out,
                        // skipping the store save and the employee request.
                        if (posOut == "1") {
                            view.logoutPOS()
                            return
                        }

                        // The result must be non-null. It is saved before the view is asked for
                        // the employee list.
                        interactor.saveStoreId(response.body()!!.result!!)
                        view.getEmployeeList()

                    } else {
                        view.clearValue(2)
                        view.hideProgressBar()
                        view.showMessage(response.body()?.message ?: response.message())
                    }
                } else {
                    view.hideProgressBar()
                    view.showMessage(response.message())
                }
            }

            override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }
        })
    }

    /**
     * A blank company domain opens a dialog instead of continuing. Neither that path, the
     * gotoStore path nor a non-2xx reply hides the progress bar in this callback.
     */
    override fun getCompany(accountName: String) {
        view.showProgressBar()
        interactor.getCompany(accountName, object : Callback<CompanyResponse> {
            override fun onResponse(
                call: Call<CompanyResponse>,
                response: Response<CompanyResponse>
            ) {
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                        // For example, an apiUrl of "" or null counts as missing, so the dialog is
                        // shown; any other value, such as a non-empty URL, goes to gotoStore
                        // together with the result id.
                        if (response.body()?.result?.apiUrl.isNullOrEmpty()) {
                            view.showMessageDialog("Company domain not found,please contact admin.")
                        } else {
                            view.gotoStore(
                                response.body()?.result?.id!!, response.body()?.result?.apiUrl!!
                            )
                        }

                    } else {
                        view.hideProgressBar()
                        view.showMessage(response.body()?.message ?: response.message())
                    }
                } else {
                    view.showMessage(response.message())
                }
            }


            override fun onFailure(call: Call<CompanyResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

        })
    }

    /**
     * The flag only controls showing the progress bar, while the callback hides it on every
     * outcome, so a bar shown by an earlier step is cleared here.
     */
    override fun getEmployeeList(storeId: String, showProgressBar: Boolean) {

        if (showProgressBar) view.showProgressBar()
        interactor.getEmployeeInfo(storeId, object : Callback<EmployeeModel> {
            override fun onResponse(
                call: Call<EmployeeModel>,
                response: Response<EmployeeModel>
            ) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                        // Clearing before addAll replaces the list rather than appending, so
                        // repeated calls never duplicate sellers. A null result throws at the
                        // force-unwrap below.
                        sellerList.clear()
                        sellerList.addAll(response.body()!!.result!!)
                        view.showSellerDialog()
                    } else {

                        view.showMessage(response.body()?.message ?: response.message())
                    }
                }
            }

            override fun onFailure(call: Call<EmployeeModel>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) view.showMessage("No internet connection")
                else view.showMessage(t.message)
            }

        })
    }

    /**
     * On SUCCESS the non-null result is handed to showPunchDialog; an unsuccessful HTTP reply only
     * hides the progress bar.
     */
    override fun getPunchShift(storeId: String, empId: String, personalNumber: String) {
        view.showProgressBar()
        interactor.getPunchShift(
            storeId,
            empId,
            personalNumber,
            object : Callback<ShiftModelResponse> {
                override fun onResponse(
                    call: Call<ShiftModelResponse>,
                    response: Response<ShiftModelResponse>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                            view.showPunchDialog(response.body()!!.result!!)
                        } else {
                            view.showMessage(response.body()?.message ?: response.message())
                        }
                    }
                }

                override fun onFailure(call: Call<ShiftModelResponse>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) view.showMessage("No internet connection")
                    else view.showMessage(t.message)
                }

            })
    }

    /**
     * The response body's status is not checked: any 2xx reply reports success, using the body's
     * message or an empty string.
     */
    override fun punchInOut(empId: String, shiftId: String, comment: String, punchId: String) {
        view.showProgressBar()
        interactor.punchInOut(
            empId,
            shiftId,
            comment,
            punchId,
            object : Callback<PunchInOutModel> {
                override fun onResponse(
                    call: Call<PunchInOutModel>,
                    response: Response<PunchInOutModel>
                ) {
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        view.showPunchSuccess(response.body()?.message ?: "")
                    }
                }

                override fun onFailure(call: Call<PunchInOutModel>, t: Throwable) {
                    view.hideProgressBar()
                    if (t is IOException) view.showMessage("No internet connection")
                    else view.showMessage(t.message)
                }

            })
    }

    ////SellerAdapter Implementation

    override fun getSellerSize(): Int {
        // The adapter's item count, valid only after getEmployeeList has filled the list.
        return sellerList.size
    }

    /**
     * Both name and image are force-unwrapped, so a seller missing either throws while binding.
     */
    override fun onBindView(holder: SellerListSetter, position: Int) {
        holder.setTitle(sellerList[position].name!!)
        holder.setImage(sellerList[position].image!!)
    }

    /**
     * Passes the tapped seller's id and name to the view; both must be non-null.
     */
    override fun onSellerItemClick(position: Int) {
        view.showSelectSeller(sellerList[position].id!!, sellerList[position].name!!)
    }
}
