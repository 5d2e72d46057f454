// Kept out of the build (see README): payment code of showOrderPlacedDialog that calls
// presenter.getCashAmount/actionMakePayment/mollieStatus, McrDinteroApi,
// PrefHelper.isCashDrawerOpenedForCash/setIsCashDrawerOpenedForCash and OrderCart.success,
// none of which exist in this app. DashBoardActivity.showOrderPlacedDialog calls the
// consistent onOrderPlacedDialogAction (btnYes) and onOrderPlacedDialogPay (btnNo) instead.

// From DashBoardActivity, fields read only by the card/terminal payment calls below:
    var isSplitBill = "0"
    /**
     * Defaults to "0.00". The full terminal and card payment call sends it as the amount, and
     * onOrderPlacedNoClicked uses it as the cash amount.
     */
    private var grandAmount = "0.00"

// From DashBoardActivity, showOrderPlacedDialog, body of the btnYes listener:
                dialog.dismiss()

                /**
                 * Three branches make the same getCashAmount call: cash, cash-plus-card, and any
                 * unmatched method. Each passes empty strings for the three optional values,
                 * false, and splitAmount.
                 */
                if (paymentMethod == Constants.cashPaymentAction) {
                    presenter.getCashAmount(
                        supportFragmentManager,
                        orderId,
                        PrefHelper.getInstance(this).getCurrency(),
                        this,
                        "", "", "", paymentMethod, false,splitAmount
                    )
                } else if (paymentMethod == Constants.cashCardPaymentAction) {
                    presenter.getCashAmount(
                        supportFragmentManager,
                        orderId,
                        PrefHelper.getInstance(this).getCurrency(),
                        this,
                        "", "", "", paymentMethod, false,splitAmount
                    )
                } else if (paymentMethod == Constants.terminalPaymentAction || paymentMethod == Constants.cardPaymentAction) {
                    // Full terminal or card payments go through McrDinteroApi's presenter. They
                    // use grandAmount and the isSplitBill field, and leave split_id and
                    // split_order_id empty.
                    McrDinteroApi.presenter.actionMakePayment(
                        grandAmount,
                        PrefHelper.getInstance(this).getCurrency().toString(),
                        orderId, "", "", paymentMethod,isSplitBill,split_id = "",split_order_id ="",this
                    )
                }else if (paymentMethod == Constants.terminalPaymentActionSplit||paymentMethod==Constants.cardPaymentActionSplit) {
                    // Split terminal or card payments charge only splitAmount and pass true
                    // directly, ignoring isSplitBill.
                    presenter.actionMakePayment(
                        splitAmount,
                        PrefHelper.getInstance(this).getCurrency().toString(),
                        orderId, "", "", paymentMethod,true,split_id = "",split_order_id ="",this
                    )

                } else {
                    presenter.getCashAmount(
                        supportFragmentManager,
                        orderId,
                        PrefHelper.getInstance(this).getCurrency(),
                        this,
                        "", "", "", paymentMethod, false,splitAmount
                    )
                }

// From DashBoardActivity, whole function, formerly the btnNo listener of showOrderPlacedDialog:

    private fun onOrderPlacedNoClicked(
        orderId: String,
        paymentMethod: String,
        mOrderCart: OrderCart?,
        dialog: Dialog,
        view: View
    ) {


        // The dialog closes first, so either branch below runs after it is gone.
        dialog.dismiss()
        var orderIds = orderId
        var paymentMethodNames = paymentMethod

        // For the mcrt method, the only step is to query status for the raw orderId with the
        // "cart" argument. The drawer flag and the cash flow are left alone.
        if (paymentMethodNames == Constants.mcrtPaymentAction) {

            presenter.mollieStatus(orderIds, "cart")

        } else {
            // Before a cash payment starts, this clears the cash-drawer flag if it is set.
            if (PrefHelper.getInstance(this).isCashDrawerOpenedForCash()) {
                PrefHelper.getInstance(this).setIsCashDrawerOpenedForCash(false)
            }
            // Every method except mcrt is treated as cash from here on.
            paymentMethodNames = Constants.cashPaymentAction
            // Low order ids carry the test order number instead of the regular one
            orderIds =
                if (mOrderCart!!.success!!.order_id <= 35) {
                    // Order ids of 35 or less use the test number, and 36 or more use the regular
                    // number. The earlier mOrderCart!! throws if no cart was passed.
                    mOrderCart.success.order_number_test.toString()
                }else{
                    mOrderCart.success.order_number.toString()
                }

            var amountString: String = ""
            if (grandAmount != null)
                amountString = grandAmount
            else
                amountString = mOrderCart!!.success.order_amount.toString()
            // Unlike the btnYes cash calls, this one passes the customer discount, tips and
            // address from Constants and true instead of empty strings and false.
            presenter.getCashAmount(
                supportFragmentManager,
                orderIds,
                PrefHelper.getInstance(this).getCurrency(),
                this, Constants.customerDiscount,
                Constants.tipsAmount,
                Constants.customerAddress,
                paymentMethodNames,
                true,amountString
            )
        }

    }
