/*
 * Handles the server's answer to a resend-OTP request for a customer email. A SUCCESS status opens
 * the OTP entry dialog for the same id and emp_id, so the user can enter the new code. Any other
 * outcome is shown in a message dialog on the given activity.
 */
package com.mivevo.dashboardPack

import android.app.Activity
import android.widget.ImageView

import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomer
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResendOtpCallback(
    val imageBlur: ImageView,
    val activity: Activity,
    val id: String,
    val emp_id: String
) :
    Callback<AddEmailResponse> {
    override fun onResponse(
        call: Call<AddEmailResponse>,
        response: Response<AddEmailResponse>
    ) {
        // The progress dialog is hidden for every response.
        UiHelper.hideProgressDialog()
        if (response.isSuccessful) {
            // A missing body or a non-SUCCESS status shows the body's message. When that message
            // is null, the HTTP status message is shown instead.
            if (response.body() != null && response.body()!!.status == Constants.SUCCESS) {
                DialogCustomer.showOtpDialogForEmail(imageBlur, activity, id, emp_id)
            } else DialogCustomShowMessage.showMessageDialog(
                response.body()?.message ?: response.message(),
                null,
                activity
            )
        } else DialogCustomShowMessage.showMessageDialog(response.message(), null, activity)
    }

    override fun onFailure(call: Call<AddEmailResponse>, t: Throwable) {
        UiHelper.hideProgressDialog()
        // An IOException is reported as no internet connection, while any other throwable shows
        // its own message.
        if (t is IOException) DialogCustomShowMessage.showMessageDialog(
            "No internet connection",
            null,
            activity
        )
        else DialogCustomShowMessage.showMessageDialog(t.message!!, null, activity)
    }
}
