/*
 * Finishes a card payment after the server answers an update-payment call, using a flag set by the
 * caller to decide whether the server's answer matters. When the payment is already known to be
 * done, or the server confirms it, the callback places the samlet order if that preference is on.
 * It then deletes the local park order and closes the flow, either through the split dialog or
 * through the order-placed screen. A payment that is not confirmed shows a split toast or the
 * failed-payment dialog. Every path reads and changes state on the interactor's activity.
 */
package com.mivevo.dashboardPack

import android.widget.Toast

import com.mivevo.R
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.dashboardPack.response.UpdatePaymentCardResponse
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The caller passes paymentSuccess true when the payment is already known to be done, so the
 * response body is not checked. The saved amounts in mydata, the order ids and doneList are passed
 * on unchanged to the samlet order and to the dialogs.
 */
class DashboardInteractorPaymentCallback(
    val paymentSuccess: Boolean,
    val interactor: DashboardInteractor,
    val mydata: SamletModel,
    val isSplit: String,
    val orderId: String,
    val orderNumber: String,
    val doneList: ArrayList<SuccessSplitModel>
) : Callback<UpdatePaymentCardResponse>
{
    override fun onResponse(
        call: Call<UpdatePaymentCardResponse>,
        response: Response<UpdatePaymentCardResponse>
    )
    {
        // With paymentSuccess true, the order is finished even if the HTTP response is an error,
        // because the response is never read in this branch.
        if (paymentSuccess)
        {
            // samlet order api
            if (PrefHelper.getInstance(interactor.activity).isSamletSelected == "1")
            {
                // A fresh SamletModel is built from the six saved amounts and texts, and mydata
                // itself is not sent. The samlet order is only placed when the stored preference
                // equals the string "1".
                val myData: SamletModel = interactor
                    .prepareSamletModel(
                        mydata.deliveryFee,
                        mydata.paymentMethod,
                        mydata.taxAmount,
                        mydata.totalAmount,
                        mydata.subTotalAmount,
                        mydata.paymentMethodText
                    )
                interactor.placeSamletOrder(myData)
            }
            // The local park order for the interactor's split_id is removed on both the split and
            // the non-split path.
            interactor.deleteLocalParkOrder(interactor.split_id)
            // A split value of "1" means only one part of a split payment is done. The split
            // dialog receives doneList so it can show which parts are paid, and the cart is left
            // in place.
            if (isSplit == "1")
            {
                UiHelper.hideProgressDialog()
                interactor.activity.notifySplitDialog(
                    orderId,
                    orderNumber,
                    Constants.posPaymentAction,
                    doneList,
                    ""
                )
            } else
            {
                UiHelper.hideProgressDialog()
                // For a full payment, the screen is set to its after-order state and the cart is
                // emptied. The secondary display is then refreshed, so it shows the now empty cart
                // before the order-placed dialog opens.
                interactor.activity.setScreenAfterOrder(true)
                interactor.activity.cartList.clear()
                interactor.activity.showSecondaryScreenData()
                interactor.activity.showOrderPlacedDialog(
                    orderId, orderNumber,
                    Constants.posPaymentAction, "",null
                )
            }
        } else
        {
            // The payment counts as done only when status is SUCCESS and finalPaymentStatus is
            // true. A null body, result or flag counts as a failed payment.
            if (response.body()?.status == Constants.SUCCESS && response.body()
                    ?.result?.finalPaymentStatus == true
            )
            {
                // samlet order api
                if (PrefHelper.getInstance(interactor.activity).isSamletSelected == "1")
                {
                    val myData: SamletModel = interactor
                        .prepareSamletModel(
                            mydata.deliveryFee,
                            mydata.paymentMethod,
                            mydata.taxAmount,
                            mydata.totalAmount,
                            mydata.subTotalAmount,
                            mydata.paymentMethodText
                        )
                    interactor.placeSamletOrder(myData)
                }
                interactor.deleteLocalParkOrder(interactor.split_id)
                if (isSplit == "1")
                {
                    UiHelper.hideProgressDialog()
                    interactor.activity.notifySplitDialog(
                        orderId,
                        orderNumber,
                        Constants.posPaymentAction,
                        doneList,
                        ""
                    )
                } else
                {
                    UiHelper.hideProgressDialog()
                    interactor.activity.setScreenAfterOrder(true)
                    interactor.activity.cartList.clear()
                    interactor.activity.showSecondaryScreenData()
                    interactor.activity.showOrderPlacedDialog(
                        orderId, orderNumber,
                        Constants.posPaymentAction, "",null
                    )
                }
            } else
            {
                // When the server does not confirm the payment, a split payment only gets a toast,
                // and its payment-dialog flag and blur are left as they are. A full payment clears
                // the flag, shows the failure dialog and hides the blur.
                if (isSplit == "1")
                {
                    Toast.makeText(
                        interactor.activity,
                        interactor.activity.getString(R.string.split),
                        Toast.LENGTH_SHORT
                    ).show()
                    UiHelper.hideProgressDialog()
                } else
                {
                    interactor.activity.isPaymentDialog = false
                    interactor.activity.showOrderPaymentFailedDialog()
                    UiHelper.hideProgressDialog()
                    interactor.activity.imageBlurBg.visibility = android.view.View.GONE
                }
            }
        }
    }

    /**
     * A network or parse failure resets the payment flag and the blur; when the terminal did not
     * report the payment as done, it also reports the failure.
     */
    override fun onFailure(
        call: Call<UpdatePaymentCardResponse>,
        t: Throwable
    )
    {
        interactor.activity.isPaymentDialog = false
        if (!paymentSuccess)
        {
            if (isSplit == "1")
            {
                Toast.makeText(
                    interactor.activity,
                    interactor.activity.getString(R.string.split),
                    Toast.LENGTH_SHORT
                ).show()
            } else
            {
                interactor.activity.showOrderPaymentFailedDialog()
            }
        }
        UiHelper.hideProgressDialog()
        interactor.activity.imageBlurBg.visibility = android.view.View.GONE
    }
}
