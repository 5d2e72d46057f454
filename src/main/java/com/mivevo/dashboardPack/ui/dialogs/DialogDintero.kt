/*
 * Shows a full-screen, non-cancelable dialog that hosts a web payment page and reacts when that
 * page redirects to the app's return URL. showDinteroDialog builds the dialog and hands the order
 * data to a WebViewController, which inspects each navigation. A return URL either cancels the
 * payment through the presenter, forwards a transaction id parsed from the URL, or starts
 * checkStatus. checkStatus polls presenter.verifyPayment on the main thread one second apart,
 * counting attempts in the shared hitCount, then finishes or cancels the order. The back image
 * cancels the payment at any time.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.cartJsonPack.SuccessSplitModel
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.mInterface.MyDialogView
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.Constants

class DialogDintero {
    companion object {
        // Number of payment verification attempts made so far
        var hitCount = 1
        /**
         * Blurs the background, then builds a dialog that back press and outside taps can't
         * cancel. It closes only through code that dismisses it, such as checkStatus on success,
         * or through the presenter calls that are handed the dialog.
         */
        fun showDinteroDialog(
            imageBlurBg: ImageView,
            token: String,
            payUrl: String,
            orderId: String,
            orderNumber: String,
            isSplit: String,
            splitId: String,
            amount: String,
            openFrom: Int,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            doneList: ArrayList<SuccessSplitModel>,
            splitOrderId: String,
            myData: SamletModel
        ) {
            imageBlurBg.visibility = View.VISIBLE

            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.dinteropayview)
            dialog.setCancelable(false)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(false)

            val payBack = dialog.findViewById<ImageView>(R.id.payBack)
            val payWebView = dialog.findViewById<WebView>(R.id.payWebView)
            payWebView.settings.javaScriptEnabled = true
            // The employee id must be present in preferences: the !! below throws if it is null,
            // before the page is loaded.
            val empId = PrefHelper.getInstance(activity).empId


            // The employee id is passed as storeId, and that value is what every later
            // cancelPayment call from the controller sends.
            payWebView.webViewClient = WebViewController(
                orderId,
                orderNumber,
                token,
                amount,
                dialog,
                presenter,
                empId!!,
                isSplit,
                splitId,
                activity,
                imageBlurBg,
                openFrom,
                doneList,
                splitOrderId,
                myData
            )


            // Loading starts before show(); every navigation away from this page goes through the
            // controller set above.
            payWebView.loadUrl(payUrl)
            // Cancels with the same action and arguments as a cancelled return URL, but reads the
            // employee id from preferences again.
            payBack.setOnClickListener { v ->
                presenter.actionEmployee(Constants.cancelPaymentAction, "")
                imageBlurBg.visibility = View.GONE
                presenter.cancelPayment(orderId, PrefHelper.getInstance(activity).empId!!, "4", dialog)
            }
            dialog.show()
        }
    }

    /**
     * Holds every argument so the navigation callbacks and the delayed status check can reach the
     * order data and the dialog. The fields are vars but are only read in this class.
     */
    class WebViewController(
        var orderId: String,
        var orderNumber: String,
        private var token: String,
        var amount: String,
        var dialog: Dialog,
        var presenter: DashboardContract.Presenter,
        var storeId: String,
        var isSplit: String,
        var splitId: String,
        var activity: Activity,
        var imageBlurBg: ImageView,
        var openFrom: Int,
        var doneList: ArrayList<SuccessSplitModel>,
        var splitOrderId: String,
        var myData: SamletModel
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * String-based callback. It repeats the request-based overload below so both callback
         * paths behave the same.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            // When openFrom is 2, only a return URL is consumed (true is returned); other URLs
            // load normally in the WebView. A return URL either cancels the payment or starts
            // status polling.
            return if (openFrom == 2) {
                if (uri.toString()
                        .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL) && uri.toString()
                        .contains("error=cancelled")
                ) {
                    presenter.actionEmployee(Constants.cancelPaymentAction, "")
                    imageBlurBg.visibility = View.GONE
                    presenter.cancelPayment(orderId, storeId, "4", dialog)
                } else if (uri.toString()
                        .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL)
                ) {
                    Log.e("returnUrl",uri.toString())
                    imageBlurBg.visibility = View.GONE
                    checkStatus(myData)
                }
                // True exactly for return URLs, so the WebView never loads the return page itself.
                // The match is a substring test against apiUrl plus RETURNURL.
                uri.toString().contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL)
            } else {
                handleUri(uri, orderId, token, storeId, dialog, presenter)
            }
        }


        /**
         * Request-based callback; same logic as the String overload, with the URL read from the
         * request.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return if (openFrom == 2) {
                if (uri.toString()
                        .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL) && uri.toString()
                        .contains("error=cancelled")
                ) {
                    presenter.actionEmployee(Constants.cancelPaymentAction, "")
                    imageBlurBg.visibility = View.GONE
                    presenter.cancelPayment(orderId, storeId, "4", dialog)
                } else if (uri.toString()
                        .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL)
                ) {
                    Log.e("returnUrl",uri.toString())
                    imageBlurBg.visibility = View.GONE
                    checkStatus(myData)
                }
                uri.toString().contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL)
            } else {
                handleUri(uri, orderId, token, storeId, dialog, presenter)
            }
        }

        /**
         * Handles navigation when openFrom is not 2. A return URL carrying the transaction id key
         * is consumed and forwarded to sendTransaction. A cancelled return URL triggers
         * cancellation but still returns false, so the WebView loads it. Anything else loads
         * normally.
         */
        private fun handleUri(
            uri: Uri,
            orderId: String,
            token: String,
            storeId: String,
            dialog: Dialog,
            presenter: DashboardContract.Presenter
        ): Boolean {
            val uriStr: String = uri.toString()
            if (uri.toString()
                    .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL) && uri.toString()
                    .contains(Constants.TRANSACTIONID)
            ) {
                // The id is the text after the last '=' in the whole URL. For example,
                // '...?a=1&id=XYZ' splits into three pieces and piece 2, 'XYZ', is used, so the id
                // must be the final parameter value.
                val splitStr = uriStr.split("=")
                val s = splitStr.size
                val transactionId = splitStr[s - 1]
                presenter.sendTransaction(
                    orderId,
                    orderNumber,
                    transactionId,
                    token,
                    dialog,
                    isSplit,
                    doneList,
                    myData
                )
                return true
            } else if (uri.toString()
                    .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL) && uri.toString()
                    .contains("error=cancelled")
            ) {
                presenter.actionEmployee(Constants.cancelPaymentAction, "")
                imageBlurBg.visibility = View.GONE
                presenter.cancelPayment(orderId, storeId, "4", dialog)
            }
            return false
        }


        /**
         * Treats any return URL as finished and starts status polling, returning true; other URLs
         * return false.
         */
        private fun handleVippsUri(
            uri: Uri,
            orderId: String,
            token: String,
            storeId: String,
            dialog: Dialog,
            presenter: DashboardContract.Presenter,
            doneList: ArrayList<SuccessSplitModel>,
            splitId: String,
            myData: SamletModel
        ): Boolean {
            val uriStr: String = uri.toString()
            if (uri.toString()
                    .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL)
            ) {
                Log.e("returnUrl",uri.toString())
                imageBlurBg.visibility = View.GONE
                checkStatus(myData)
                return true
            } else if (uri.toString()
                    .contains(PrefHelper.getInstance(activity).apiUrl + Constants.RETURNURL) && uri.toString()
                    .contains("error=cancelled")
            ) {
                presenter.actionEmployee(Constants.cancelPaymentAction, "")
                imageBlurBg.visibility = View.GONE
                presenter.cancelPayment(orderId, storeId, "4", dialog)
            }
            return false
        }

        /**
         * Waits one second on the main thread, then asks the presenter to verify the order. The
         * callback either completes the order, schedules another check by calling itself, or gives
         * up. hitCount is companion state, so every controller shares one count and it carries
         * over between dialogs.
         */
        internal fun checkStatus(myData: SamletModel) {
            Handler(Looper.getMainLooper()).postDelayed({

                presenter.verifyPayment(orderId, isSplit, splitOrderId, object : MyDialogView {
                    override fun showResponse(paymentSuccess: Boolean) {
                        if (paymentSuccess) {
                            dialog.dismiss()
                            // Reset to the starting value 1, so the next payment again gets three
                            // checks.
                            hitCount = 1
                            // splitId "1" selects captureVippsPayment; any other value selects
                            // getOrderDetails with the order amount.
                            if (splitId == "1") presenter.captureVippsPayment(
                                orderId,
                                orderNumber,
                                isSplit,
                                doneList,
                                "",
                                myData
                            ) else presenter.getOrderDetails(
                                orderId,
                                "",
                                orderNumber,
                                isSplit,
                                doneList,
                                amount,
                                0,
                                myData
                            )

                        } else if (hitCount < 3) {
                            // Worked count: starting at 1, failures raise it to 2 and then 3.
                            // verifyPayment therefore runs three times, each one second after the
                            // previous answer, before the else branch cancels.
                            hitCount = hitCount + 1
                            checkStatus(myData)
                        } else {
                            // After the last failed check, the payment is cancelled as from the
                            // back button, which closes the dialog.
                            presenter.actionEmployee(Constants.cancelPaymentAction, "")
                            presenter.cancelPayment(orderId, storeId, "4", dialog)
                            hitCount = 0
                        }
                    }

                })

            }, 1000)
        }
    }
}
