/*
 * Handles the reply to deleting a parked order from the basket. Any failure becomes a message,
 * with I/O errors shown as no connection. Success resets the dashboard's order state, basket and
 * customer display.
 */
package com.mivevo.dashboardPack

import com.mivevo.dashboardPack.response.CheckoutResponse

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ClearCartCallback    constructor(private val dashBoardActivity: DashBoardActivity):
  Callback<CheckoutResponse> {

  override fun onFailure(call: Call<CheckoutResponse>, t: Throwable) {
    if (t is IOException) {
      dashBoardActivity.showMessage("No internet connection")
    } else {
      dashBoardActivity.showMessage(t.message)
    }
  }

  override fun onResponse(
    call: Call<CheckoutResponse>,
    response: Response<CheckoutResponse>
  ) {
    if (response.isSuccessful) {
      // A successful reply must carry a body. Its message is shown before
      // setScreenAfterOrder(false) clears the saved discounts and customer.
      val data = response.body()!!
      dashBoardActivity.showMessage(data.message)
      dashBoardActivity.apply {
        setScreenAfterOrder(false)
        cartList.clear()
        showSecondaryScreenData()
      }
    }
  }
}
