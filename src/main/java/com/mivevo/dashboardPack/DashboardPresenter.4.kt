package com.mivevo.dashboardPack

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import com.google.gson.JsonObject
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.adapters.filteredItem.FilteredItemAdapter
import com.mivevo.dashboardPack.adapters.profilepack.ProfileModel
import com.mivevo.dashboardPack.adapters.profilepack.ProfileSetter
import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.GetCustomerResult
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.BaseMsgResponse
import com.mivevo.dashboardPack.response.FilteredItemResult
import com.mivevo.dashboardPack.response.OrderItems
import com.mivevo.dashboardPack.response.ParkOrderResult
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

class DashboardPresenter(private val paramView: DashboardContract.View) : DashboardContract.Presenter {

    lateinit var view: DashboardContract.View
    lateinit var interactor: DashboardContract.Interactor
    private lateinit var profileList: ArrayList<ProfileModel>


    lateinit var mReceiptOrderList: ArrayList<OrderItems>


    private lateinit var filteredItemList: ArrayList<FilteredItemResult>


    override fun onProfileBound(holder: ProfileSetter, position: Int) {
        // Separator rows show only a line; their image and title are never read.
        if (profileList[position].isLine) {
            holder.showLine()
        } else {
            holder.showText()
            holder.setIcon(profileList[position].image)
            holder.setTitle(profileList[position].title)
        }
    }

    /**
     * Positions 0 and 1 map to fixed menu entries; every other position, including line
     * separators, logs out, so the profile list order must match this mapping.
     */
    override fun onProfileClick(position: Int) {
        when (position) {
            0 -> view.aboutPOS()
            1 -> view.showSafTDialog()
            else -> view.posLogOut()
        }
    }

    override fun onClickSwitchFiltered(position: Int, adapter: FilteredItemAdapter) {
        // The item id must be non-null here; a null id throws before any progress bar is shown.
        if (view.checkItemInCart(filteredItemList[position].itemId!!)) {
            view.showProgressBar()
            // The flipped flag is computed before the call but written to the list only on a
            // success status, so a failed or rejected request leaves the row showing its old
            // state. Any value other than "0", null included, flips to "0".
            val temp = if (filteredItemList[position].isActive
                    .equals("0")
            )
                "1"
            else
                "0"
            // The current isActive value, not the flipped one, is what goes to the interactor; the
            // local copy changes to temp only after the server confirms.
            interactor.setSwitchItem(filteredItemList[position].itemId!!, filteredItemList[position].isActive!!, object : Callback<BaseMsgResponse> {
                override fun onResponse(
                        call: Call<BaseMsgResponse>,
                        response: Response<BaseMsgResponse>
                ) {
                    view.hideProgressBar()
                    // The body is read with !! even though status is null-checked, so a successful
                    // HTTP call with an empty body throws here, after the progress bar is already
                    // hidden.
                    if (response.body()!!.status != null && response.body()!!
                                    .status == Constants.SUCCESS
                    ) {
                        filteredItemList[position].isActive = temp
                        adapter.notifyDataSetChanged()
                        view.refreshOnStatus(true)
                    } else {
                        view.showCustomMessage(response.body()!!.message)
                    }
                }

                // On failure only the progress bar is hidden; the switch keeps whatever position
                // the user moved it to, because neither the list nor the adapter is touched.
                override fun onFailure(call: Call<BaseMsgResponse>, t: Throwable) {
                    view.hideProgressBar()
                }
            })

        } else {
            // When checkItemInCart returns false no request is made, and redrawing just this row
            // puts the switch back to the state still held in filteredItemList.
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Delivery fee and sale discount are passed through as strings; the interactor rebuilds the
     * cart totals from local storage.
     */
    override fun getCartData(deliveryFee: String, saleDiscountAmount: String) {
        interactor.getCartFromLocal(deliveryFee, saleDiscountAmount)
    }

    private fun getParkOrderDetails(cartSession: String, parkOrderData: ParkOrderResult, deliveryFee: String) {
        view.showProgressBar()
        // The five empty strings fill interactor parameters that this park order lookup does not
        // use.
        interactor.getParkOrderDetails(cartSession, view.getOrderFor(), "", "", "", "", "", deliveryFee, object : Callback<CartDataResponse> {
            override fun onResponse(call: Call<CartDataResponse>, response: Response<CartDataResponse>) {
                view.hideProgressBar()
                // A non-2xx response hides the progress bar but shows no message.
                if (response.isSuccessful) {
                    val cartList = response.body()
                    if (cartList != null && cartList!!.status == Constants.SUCCESS) {
                        // Previous park order lines are dropped before the new cart is added, so
                        // the list only ever holds the most recent park order; a null cart leaves
                        // it empty.
                        mParkReceiptOrderList!!.clear()
                        cartList!!.result.cart?.let {
                            mParkReceiptOrderList!!.addAll(it)
                        }
                        view.showParkOrderDetails(parkOrderData, cartList.result)
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            // Network failures here are silent apart from hiding the progress bar, and the
            // previous park order lines stay in the list.
            override fun onFailure(call: Call<CartDataResponse>, t: Throwable) {
                view.hideProgressBar()
            }
        })
    }

    override fun actionEmployee(action: String, totalPrice: String) {
        interactor.actionEmployee(action, totalPrice)
    }

    override fun actionReport(action: String, reportNumber: String) {
        interactor.actionReport(action, reportNumber)
    }

    override fun actionReceipt(action: String, orderId: String, parkId: String, orderData: String) {
        // The receipt list is emptied before the interactor runs so rows from an earlier receipt
        // never mix with the new one.
        mReceiptOrderList.clear()
        interactor.actionReceipt(action, orderId, parkId, "", orderData)
    }

    override fun actionEmergency(action: String, offlineTime: String, onlineTime: String) {
        interactor.actionEmergency(action, offlineTime, onlineTime)
    }

    override fun deleteCart(cartData: CartDataResponse.Result.Cart?, deliveryFee: String, saleDiscountAmount: String, unavailItemDeleted: Boolean) {
        interactor.deleteCart(cartData, deliveryFee, saleDiscountAmount, unavailItemDeleted)
    }

    override fun unavailableInNight() {
        interactor.unavailableInNight()
    }

    override fun deleteAllCart() {
        interactor.deleteAllCart()
    }

    override fun placeOrder(order_for: String, promo_id: String, is_split: String, split_id: String, splitOrder_id: String, splitAmount: String, paymentMethod: String, deliveryFee: String, deliveryType: String, doneList: ArrayList<SuccessSplitModel>?, sendFakturaEmail: String, dueDate: String, employeeNo: String, employeeName: String, email: String, splitItems: String, isSamletPark: String, taxAmount: String, totalAmount: String, subTotalAmount: String, paymentMethodText: String, samletParkNumber: String) {
        interactor.placeOrder(order_for, promo_id, is_split, split_id, splitOrder_id, splitAmount, paymentMethod, deliveryFee, deliveryType, doneList, sendFakturaEmail, dueDate, employeeNo, employeeName, email, splitItems, isSamletPark, taxAmount, totalAmount, subTotalAmount, paymentMethodText, samletParkNumber)
    }

    override fun actionSalesWithoutReceipt(action: String, orderId: String) {
        // Both arguments empty means "reset": only the receipt list is cleared and no request is
        // made.
        if (action == "" && orderId == "") {
            mReceiptOrderList!!.clear()
        } else {
            // The receipt detail is fetched as raw JSON so the "result" object can be handed to
            // actionReceipt as a string without mapping it to a model first.
            interactor.getReceiptOrderDetailAsString(orderId, "1", "sale", object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // The list is cleared on every response, before the success check, so a failed
                    // fetch still leaves it empty.
                    mReceiptOrderList!!.clear()
                    view.hideProgressBar()
                    if (response.isSuccessful) {
                        val responseObj = response.body()!!.getAsJsonObject("result")
                        // Status is read as an Int and compared with Constants.SUCCESS; a missing
                        // "status" field throws rather than falling to the else path.
                        if (responseObj != null && response.body()!!.get("status").asInt == Constants.SUCCESS) {
                            interactor.actionReceipt(action, orderId, "", "", response.body()!!.getAsJsonObject("result").toString())
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    view.hideProgressBar()
                    // IOException covers connection failures, which get a fixed message; other
                    // errors show the throwable's own message, which may be null.
                    if (t is IOException) {
                        view.showMessage("No internet connection")
                    } else {
                        view.showMessage(t.message)
                    }
                }
            })
        }
    }

    override fun addCustomerPrivate(userType: String, name: String, dob: String, address: String, zipCode: String, dialCode: String, phone: String, email: String, dialog: Dialog, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        interactor.addCustomerPrivate(userType, name, dob, address, zipCode, dialCode, phone, email, object : Callback<GetCustomerResult> {
            override fun onResponse(call: Call<GetCustomerResult>, response: Response<GetCustomerResult>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val changePinResponse = response.body()
                    // On success the dialog closes before the OTP dialog opens, with mode 1 and
                    // the new user id; a success response without a result or userId throws.
                    if (changePinResponse != null && changePinResponse!!.status == Constants.SUCCESS) {
                        dialog.dismiss()
                        view.showMessage(response.body()!!.message)
                        view.showOtpDialog(response.body()!!.result!!.userId!!, dialCode, phone, 1, customerListAdapter)

                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<GetCustomerResult>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    override fun addCustomerCompany(activity: Activity, userType: String, imageBlur: ImageView, company_name: String, organization_no: String, company_address: String, company_zip: String, invoice_email: String, discount: String, name: String, position: String, address: String, zipCode: String, dialCode: String, phone: String, email: String, dialog: Dialog, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        interactor.addCustomerCompany(activity, userType, imageBlur, company_name, organization_no, company_address, company_zip, invoice_email, discount, name, position, address, zipCode, dialCode, phone, email, object : Callback<GetCustomerResult> {
            override fun onResponse(call: Call<GetCustomerResult>, response: Response<GetCustomerResult>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val changePinResponse = response.body()
                    if (changePinResponse != null && changePinResponse!!.status == Constants.SUCCESS) {
                        dialog.dismiss()
                        // For companies the returned userId is stored in preferences instead of
                        // opening an OTP dialog; this path needs a non-null result and userId.
                        PrefHelper.getInstance(activity).setuserid(response.body()!!.result!!.userId!!)
                        view.showMessage(response.body()!!.message)
                    } else {
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<GetCustomerResult>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }

    override fun addCompanyWithEmail(emp_id: String, id: String, otp: String, dialog: Dialog, customerListAdapter: CustomerListAdapter) {
        view.showProgressBar()
        interactor.verifyEmailOtp(emp_id, id, otp, dialog, customerListAdapter, object : Callback<AddEmailResponse> {
            override fun onResponse(call: Call<AddEmailResponse>, response: Response<AddEmailResponse>) {
                view.hideProgressBar()
                if (response.isSuccessful) {
                    val changePinResponse = response.body()
                    // A verified OTP resets paging to page 1 and reloads the customer list from
                    // the start with an empty search, so the new customer appears.
                    if (changePinResponse != null && changePinResponse!!.status == Constants.SUCCESS) {
                        dialog.dismiss()
                        view.setInitialNumber(1)
                        getCustomerList(1, "", true, customerListAdapter)
                    } else {
                        // The dialog is closed on a rejected OTP too, so the user must start again
                        // rather than retry the code.
                        dialog.dismiss()
                        view.showMessage(response.body()!!.message)
                    }
                }
            }

            override fun onFailure(call: Call<AddEmailResponse>, t: Throwable) {
                view.hideProgressBar()
                if (t is IOException) {
                    view.showMessage("No internet connection")
                } else {
                    view.showMessage(t.message)
                }
            }
        })
    }
}
