/*
 * Turns the reply to a card terminal payment request into a payment status update. When the body
 * carries a SaleToPOIResponse with a "Success" result, the terminal fields are copied into an
 * AdyenPaymentResult, serialized to JSON with Gson and passed with the card brand to
 * interactor.updatePaymentStatus. A non-success result reaches the same call with false, an empty
 * brand and empty JSON. A missing body, a missing SaleToPOIResponse or a network failure instead
 * clears the activity's isPaymentDialog flag and hides the progress dialog and the blurred
 * background image.
 */
package com.mivevo.dashboardPack

import android.view.View

import com.google.gson.Gson
import com.mivevo.dashboardPack.cartJsonPack.PlaceOrderResult
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.AdyenPaymentResult
import com.mivevo.dashboardPack.response.PaymentMethodsResponse
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.utils.UiHelper

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The order result, split flag, list of completed split payments and SamletModel pass through
 * unchanged into updatePaymentStatus.
 */
class DashboardInteractorCallTerminalPaymentCallback(
    private val interactor: DashboardInteractor,
    private val result: PlaceOrderResult,
    private val isSplit: String,
    private val doneList: ArrayList<SuccessSplitModel>?,
    private val mydata: SamletModel
) :
    Callback<PaymentMethodsResponse> {

    override fun onResponse(call: Call<PaymentMethodsResponse>, response: Response<PaymentMethodsResponse>) {
        response.body()?.let {
            var jsonString = ""
            // These defaults are what updatePaymentStatus receives when the terminal result is not
            // "Success".
            var isSuccessData = false

            var paymentbrand = ""
            val adyenPaymentResult = AdyenPaymentResult()
            if (it.SaleToPOIResponse != null) {
                // The comparison is exact and case-sensitive, so any other Result value counts as
                // unsuccessful.
                if (it.SaleToPOIResponse!!.PaymentResponse.Response.Result==("Success")) {
                    isSuccessData = true
                    // For "a=1&AID=X9&b=2", splitting on "AID" gives "a=1&" and "=X9&b=2".
                    // Splitting the second part on "&" gives "=X9", and removing "=" leaves "X9".
                    // Without "AID" in the string, aID stays unset.
                    if (it.SaleToPOIResponse!!.PaymentResponse.Response.AdditionalResponse.contains("AID")) {
                        val splitStr =
                            it.SaleToPOIResponse!!.PaymentResponse.Response.AdditionalResponse.split(
                                "AID"
                            )
                        val splitAID = splitStr[1].split("&")
                        adyenPaymentResult.aID = splitAID[0].replace("=", "")
                    }
                    adyenPaymentResult.timeStamp =
                        it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.PaymentAcquirerData.AcquirerTransactionID.TimeStamp
                    adyenPaymentResult.transactionReference =
                        it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.PaymentAcquirerData.AcquirerTransactionID.TransactionID
                    adyenPaymentResult.currency =
                        it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.AmountsResp.Currency
                    adyenPaymentResult.posAuthAmount =
                        it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.AmountsResp.AuthorizedAmount
                    // The first entry-mode value becomes the payment type, and an empty list
                    // leaves it unset.
                    if (it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.PaymentInstrumentData.CardData.EntryMode.size > 0) {
                        adyenPaymentResult.paymentType =
                            it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.PaymentInstrumentData.CardData.EntryMode.get(
                                0
                            )
                    }
                    adyenPaymentResult.maskedPan =
                        it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.PaymentInstrumentData.CardData.MaskedPan
                    adyenPaymentResult.paymentBrand =
                        it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.PaymentInstrumentData.CardData.PaymentBrand
                    adyenPaymentResult.setTerminalId(it.SaleToPOIResponse!!.MessageHeader.POIID)
                    adyenPaymentResult.terminalTransaction =
                        it.SaleToPOIResponse!!.PaymentResponse.POIData.POITransactionID.TransactionID
                    paymentbrand=it.SaleToPOIResponse!!.PaymentResponse.PaymentResult.PaymentInstrumentData.CardData.PaymentBrand
                    // The result is serialized only after every field is filled, so the JSON holds
                    // the complete result.
                    jsonString = Gson().toJson(adyenPaymentResult)
                }
                // This call is made for both successful and unsuccessful terminal results, using
                // the SaleID from the message header. dailyNumber and doneList must be non-null
                // here.
                interactor.updatePaymentStatus(
                    it.SaleToPOIResponse!!.MessageHeader.SaleID,
                    result.dailyNumber!!,
                    paymentbrand,
                    isSuccessData, jsonString, isSplit, doneList!!, mydata)
            } else {
                // This is the same reset as on the null-body and onFailure paths. It clears the
                // payment dialog flag and removes the progress overlay and blur, so the screen is
                // usable again.
                interactor.activity.isPaymentDialog = false
                UiHelper.hideProgressDialog()
                interactor.activity.imageBlurBg.visibility=View.GONE
            }
        }?: kotlin.run {
            interactor.activity.isPaymentDialog = false
            UiHelper.hideProgressDialog()
            interactor.activity.imageBlurBg.visibility=View.GONE
        }
    }

    override fun onFailure(call: Call<PaymentMethodsResponse>, t: Throwable) {
        interactor.activity.isPaymentDialog = false
        UiHelper.hideProgressDialog()
        interactor.activity.imageBlurBg.visibility=View.GONE
    }

}
