/*
 * Handles the result of the online-payment transaction request. Every response and every failure
 * dismisses the dialog passed in. On a success status it may place a samlet order, deletes the
 * local park order, and then either notifies the split dialog or clears the cart and shows the
 * order-placed dialog. Any other outcome shows a message.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.widget.Toast
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.dinteroModelPack.transResp.TransactionResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import java.io.IOException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendTransactionCallback(
    private val interactor: DashboardInteractor,
    private val dialog: Dialog,
    private val mydata: SamletModel,
    private val isSplit: String?,
    private val orderId: String,
    private val orderNumber: String,
    private val doneList: ArrayList<SuccessSplitModel>?
) : Callback<TransactionResponse> {

    override fun onResponse(call: Call<TransactionResponse>, response: Response<TransactionResponse>) {

        interactor.activity.hideProgressBar()
        dialog.dismiss()
        if (response.isSuccessful) {
            val data = response.body()
            if (data != null) {
                if (data.status != null && data.status == Constants.SUCCESS) {
                    // The samlet order is placed only when the stored preference reads "1", using
                    // the model given at construction.
                    if (PrefHelper.getInstance(interactor.activity).isSamletSelected == "1") {
                        interactor.placeSamletOrder(mydata)
                    }
                    // The park order is deleted by the interactor's split_id as read when the
                    // response arrives.
                    interactor.deleteLocalParkOrder(interactor.split_id)
                    // For a split ("1"), doneList must be non-null or the !! throws, and the cart
                    // is left as it is.
                    if (isSplit == "1") {
                        interactor.activity.notifySplitDialog(orderId, orderNumber,
                            Constants.paymentMethodOnline, doneList!!,"")
                    }
                    else {
                        interactor
                            .activity.setScreenAfterOrder(true)
                        // The cart is emptied before showSecondaryScreenData runs, so that call
                        // sees the cleared list.
                        interactor.activity.cartList.clear()
                        interactor.activity.showSecondaryScreenData()
                        interactor.activity.showOrderPlacedDialog(
                            orderId, orderNumber,
                            Constants.paymentMethodOnline, "",null
                        )
                    }
                } else {
                    Toast.makeText(interactor.activity, data.message, Toast.LENGTH_SHORT).show()
                }
            } else {
                // This branch runs only when the body is null, so the HTTP status message is shown.
                Toast.makeText(interactor.activity, response.message(), Toast.LENGTH_SHORT)
                    .show()
            }
        } else {
            // Retrofit's body() is null for a non-2xx response, so the HTTP status message is
            // shown here.
            Toast.makeText(interactor.activity, response.body()?.message ?: response.message(), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onFailure(call: Call<TransactionResponse>, t: Throwable) {
        interactor.activity.hideProgress()
        // An IOException, such as a lost connection, gets a fixed message, and any other throwable
        // is shown through its toString.
        if (t is IOException) {
            interactor.activity.showMessage("No internet connection")
        } else
            Toast.makeText(interactor.activity, t.toString(), Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
