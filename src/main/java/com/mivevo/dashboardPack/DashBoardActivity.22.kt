package com.mivevo.dashboardPack

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.DialogInterface
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.core.widget.addTextChangedListener
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.DialogBankNotesBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {
    private var interactionTimeoutRunnable: Runnable? = null
    private var mNetworkStateReceiver: NetworkStateReceiver? = null
    private var timeoutHandler: Handler? = null
    private val mBroadcastReceiver1: BroadcastReceiver
    lateinit var mHandler: Handler

    /**
     * Shows a dialog for counting cash by denomination and passes the itemised lines and the
     * counted total to showMessageCountDialog. openFrom decides whether the dialog can be closed
     * without submitting: only 2 and 3 allow closing by tapping outside or pressing back.
     */
    private fun showBankNotesCountDialog(openFrom: Int, resultData : ZReportDataResult?) {
        var Kr1000 : Int
        var Kr500 : Int
        var Kr200 : Int
        var Kr100 : Int
        var Kr50 : Int
        var Kr20 : Int
        var Kr10 : Int
        var Kr5  : Int
        var Kr1 : Int
        // The running total is held outside the listeners so that every field's listener and the
        // update button read the same value. It is only recalculated from text changes, never from
        // the button's per-line arithmetic.
        var grandtotal = 0
        // Every denomination subtotal starts at zero, so an untouched field adds nothing to the
        // total.
        Kr5 = 0
        Kr1 = 0

        Kr10 = 0
        Kr20 = 0
        Kr50 = 0
        Kr100 = 0
        Kr200 = 0
        Kr500 = 0
        Kr1000 = 0
        // The blurred background is shown before the dialog, and every dismiss path below must
        // hide it again, or it stays on screen.
        setBlurBg()
        imageBlurBg.visibility= View.VISIBLE
        val dialog = Dialog(this, R.style.DialogTheme)
        val layoutInflater = LayoutInflater.from(this)
        val dialogBinding = DialogBankNotesBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootLayout)
        // full screen dialog window
        Constants.fullScreenView(dialog.window!!)
        // The window is non-null only once setContentView has run, which is why this comes after
        // it.
        Constants.reportUserInteraction( this,dialog.window!!)
        dialog.show()
        // A tap on the outer root layout counts as a tap outside the dialog. It closes the dialog
        // only for openFrom 2 or 3.
        dialogBinding.rootLayout.setOnClickListener {
            when (openFrom) {
                2, 3 -> {
                    dialog.dismiss()
                    imageBlurBg.visibility= View.GONE
                }
            }

        }
        // consumes clicks so they don't reach rootLayout
        dialogBinding.constraintLayout.setOnClickListener {

        }
        // Each listener turns the note count into a subtotal for its denomination, with an empty
        // field meaning 0, and then re-sums all nine subtotals. Re-summing them all means the
        // order in which fields are edited does not matter. Example: 3 in the 5 field and 2 in the
        // 100 field give 15 + 200 = 215.
        dialogBinding.edit5Kr.addTextChangedListener(afterTextChanged = {
            Kr5 = if (it.toString() != "") Integer.parseInt(it.toString()) * 5 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit1Kr.addTextChangedListener(afterTextChanged = {
            Kr1 = if (it.toString() != "") Integer.parseInt(it.toString()) * 1 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit10Kr.addTextChangedListener(afterTextChanged = {
            Kr10 = if (it.toString() != "") Integer.parseInt(it.toString()) * 10 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit20Kr.addTextChangedListener(afterTextChanged = {
            Kr20 = if (it.toString() != "") Integer.parseInt(it.toString()) * 20 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit50Kr.addTextChangedListener(afterTextChanged = {
            Kr50 = if (it.toString() != "") Integer.parseInt(it.toString()) * 50 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit100Kr.addTextChangedListener(afterTextChanged = {
            Kr100 = if (it.toString() != "") Integer.parseInt(it.toString()) * 100 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit200Kr.addTextChangedListener(afterTextChanged = {
            Kr200 = if (it.toString() != "") Integer.parseInt(it.toString()) * 200 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit500Kr.addTextChangedListener(afterTextChanged = {
            Kr500 = if (it.toString() != "") Integer.parseInt(it.toString()) * 500 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        dialogBinding.edit1000Kr.addTextChangedListener(afterTextChanged = {
            Kr1000 = if (it.toString() != "") Integer.parseInt(it.toString()) * 1000 else 0
            grandtotal = Kr1 + Kr5 + Kr20 + Kr10 + Kr50 + Kr100 + Kr200 + Kr500 + Kr1000
            dialogBinding.textTotal.text = getCurrency() + " " + grandtotal
        })
        // Back closes the dialog only for openFrom 2 or 3. Returning false leaves the key event to
        // the dialog's default handling in every case.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { arg0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                when (openFrom) {
                    2, 3 -> {
                        dialog.dismiss()
                        imageBlurBg.visibility= View.GONE
                    }

                }

            }
            false
        })
        // The denomination labels are also reused as the left-hand side of each summary line, so
        // their text shapes the message built by the update button.
        dialogBinding.text1Kr.text = getCurrency()+" 1"
        dialogBinding.text5Kr.text = getCurrency()+" 5"
        dialogBinding.text10Kr.text = getCurrency()+" 10"
        dialogBinding.text20Kr.text = getCurrency()+" 20"
        dialogBinding.text50Kr.text = getCurrency()+" 50"
        dialogBinding.text100Kr.text = getCurrency()+" 100"
        dialogBinding.text200Kr.text = getCurrency()+" 200"
        dialogBinding.text500Kr.text = getCurrency()+" 500"
        dialogBinding.text1000Kr.text = getCurrency()+" 1000"


        // Builds one summary line for each filled field, in ascending denomination order, in the
        // form "<label> * <count> = <currency> <subtotal>". Lines are joined by newlines, with no
        // leading newline before the first one. Fields left empty are skipped, so if every field
        // is empty the summary is an empty string.
        dialogBinding.btnUpdateCash.setOnClickListener {
            var tempAll = ""

            // This recomputes the subtotal from the current text only for the summary line. The
            // total passed on below is still the value kept by the text listeners.
            if(dialogBinding.edit1Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit1Kr!!.text.toString())
                val totalValue = 1
                val total = inputValue * totalValue

                // An empty tempAll marks the first line written, which is the only line added
                // without a "\n" prefix.
                if (tempAll == "") {
                    tempAll += dialogBinding.text1Kr.text.toString() + " * " + dialogBinding.edit1Kr!!.text.toString() + " = " + getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text1Kr.text.toString() + " * " + dialogBinding.edit1Kr!!.text.toString() + " = " + getCurrency()+" " + total
                }
            }

            if(dialogBinding.edit5Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit5Kr!!.text.toString())
                val totalValue = 5
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text5Kr.text.toString() + " * " + dialogBinding.edit5Kr!!.text.toString() + " = " + getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text5Kr.text.toString() + " * " + dialogBinding.edit5Kr!!.text.toString() + " = " + getCurrency()+" " + total
                }
            }

            if(dialogBinding.edit10Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit10Kr!!.text.toString())
                val totalValue = 10
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text10Kr.text.toString() + " * " + dialogBinding.edit10Kr!!.text.toString() + " = " + getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text10Kr.text.toString() + " * " + dialogBinding.edit10Kr!!.text.toString() + " = " + getCurrency()+" " + total
                }
            }


            if(dialogBinding.edit20Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit20Kr!!.text.toString())
                val totalValue = 20
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text20Kr.text.toString() + " * " + dialogBinding.edit20Kr!!.text.toString() + " = " + getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text20Kr.text.toString() + " * " + dialogBinding.edit20Kr!!.text.toString() + " = " +getCurrency()+" " + total
                }
            }

            if(dialogBinding.edit50Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit50Kr!!.text.toString())
                val totalValue = 50
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text50Kr.text.toString() + " * " + dialogBinding.edit50Kr!!.text.toString() + " = " + getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text50Kr.text.toString() + " * " + dialogBinding.edit50Kr!!.text.toString() + " = " +getCurrency()+" " + total
                }
            }


            if(dialogBinding.edit100Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit100Kr!!.text.toString())
                val totalValue = 100
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text100Kr.text.toString() + " * " + dialogBinding.edit100Kr!!.text.toString() + " = " +getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text100Kr.text.toString() + " * " + dialogBinding.edit100Kr!!.text.toString() + " = " +getCurrency()+" " + total
                }
            }

            if(dialogBinding.edit200Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit200Kr!!.text.toString())
                val totalValue = 200
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text200Kr.text.toString() + " * " + dialogBinding.edit200Kr!!.text.toString() + " = " +getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text200Kr.text.toString() + " * " + dialogBinding.edit200Kr!!.text.toString() + " = " + getCurrency()+" " + total
                }
            }

            if(dialogBinding.edit500Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit500Kr!!.text.toString())
                val totalValue = 500
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text500Kr.text.toString() + " * " + dialogBinding.edit500Kr!!.text.toString() + " = " +getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text500Kr.text.toString() + " * " + dialogBinding.edit500Kr!!.text.toString() + " = "+getCurrency()+" " + total
                }
            }

            if(dialogBinding.edit1000Kr!!.text.toString()!=""){
                val inputValue = Integer.parseInt(dialogBinding.edit1000Kr!!.text.toString())
                val totalValue = 1000
                val total = inputValue * totalValue

                if (tempAll == "") {
                    tempAll += dialogBinding.text1000Kr.text.toString() + " * " + dialogBinding.edit1000Kr!!.text.toString() + " = " +getCurrency()+" " + total
                } else {
                    tempAll += "\n" + dialogBinding.text1000Kr.text.toString() + " * " + dialogBinding.edit1000Kr!!.text.toString() + " = " +getCurrency()+" " + total
                }
            }


            // The dialog and the blur view are handed on, so closing them after submission is left
            // to showMessageCountDialog.
            showMessageCountDialog(tempAll, imageBlurBg, grandtotal.toString(), openFrom, dialog,resultData)


        }
    }


    /**
     * Cleanup runs after super.onDestroy. The !! calls require that the timeout handler, its
     * runnable and the network receiver were all set before the activity is destroyed, and
     * mHandler must already be initialised. Otherwise this throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        deleteCartWhenClose()
        // Removes the pending refreshStatus callbacks so they do not run against a destroyed
        // activity.
        mHandler.removeCallbacks(refreshStatus)
        timeoutHandler!!.removeCallbacks(interactionTimeoutRunnable!!)
        // The listener is detached before the receiver is unregistered, so no network callback
        // reaches this activity while it is being torn down.
        mNetworkStateReceiver!!.removeListener(this)
        // unregisterReceiver throws if the receiver was never registered, so both receivers must
        // have been registered earlier in this activity's lifecycle.
        this.unregisterReceiver(mNetworkStateReceiver)
        this.unregisterReceiver(mBroadcastReceiver1)
    }

}
