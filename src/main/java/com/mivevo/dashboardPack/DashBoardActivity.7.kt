package com.mivevo.dashboardPack

import android.app.Dialog
import android.content.DialogInterface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import com.poovam.pinedittextfield.PinField
import com.mivevo.R
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityLoginStoreBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.LoginPresenter
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import com.mivevo.utils.fadeVisibility

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    companion object {
        /**
         * Companion members are shared by every instance of this activity and persist across
         * recreation for as long as the process lives.
         */
        var isActivationChanges = false
        var orderIdSplit = ""

    }

    private var activity: DashBoardActivity? = null
    private var posLogoutdialog: Dialog? = null
    private lateinit var bindingLoginStore: ActivityLoginStoreBinding
    private var typedTextLoginStore = ""
    private var typedTextLoginStoreSecond = ""
    lateinit var loginPresenter: LoginPresenter

    // Shows the dialog asking for the store PIN before the POS device logs out.
    private fun logoutPOSDialog() {
        if (imageBlurBg != null) {
            imageBlurBg.visibility = View.VISIBLE
        }
        posLogoutdialog = Dialog(context, R.style.DialogTheme)
        val layoutInflater = LayoutInflater.from(activity)
        val binding = ActivityLoginStoreBinding.inflate(layoutInflater)
        // The binding is kept in the property so the listeners below and the text updates all act
        // on the dialog that is currently showing.
        bindingLoginStore = binding
        posLogoutdialog?.setContentView(bindingLoginStore.root)
        // A Dialog has its window once it is constructed, so the `!!` holds at this point, before
        // show.
        Constants.fullScreenView(posLogoutdialog?.window!!)
        Constants.reportUserInteraction(this, posLogoutdialog?.window!!)
        posLogoutdialog?.setCancelable(true)
        posLogoutdialog?.setCanceledOnTouchOutside(true)
        posLogoutdialog?.window!!.setBackgroundDrawableResource(R.color.transBlack)
        posLogoutdialog?.show()
        bindingLoginStore.scroll.fadeVisibility(View.VISIBLE)
        // The company section of the shared login-store layout is hidden, so only PIN entry shows.
        bindingLoginStore.llCompany.rootLayout.visibility = View.GONE
        bindingLoginStore.btnSwitchSeller.text = getString(R.string.cancel)
        bindingLoginStore.enterPinText.text =
            getString(R.string.please_input_the_store_pin_to_logout)
        bindingLoginStore.pinFieldLogin.onTextCompleteListener =
            object : PinField.OnTextCompleteListener {
                override fun onTextComplete(enteredText: String): Boolean {
                    // Completing the first field starts nothing. Login waits for the second field,
                    // so entry simply carries on into it.
                    return true
                }
            }
        bindingLoginStore.pinFieldLoginSecond.onTextCompleteListener =
            object : PinField.OnTextCompleteListener {
                override fun onTextComplete(enteredText: String): Boolean {
                    // With no connection, the user sees a message and no login request is made.
                    // The typed digits stay in both fields.
                    if (checkNetworkConnect()) {
                        // The PIN sent is both fields joined in order. For example, "1234" and
                        // "5678" are sent as "12345678". This call runs only when the second field
                        // reports completion.
                        loginPresenter.posDeviceLogin(
                            typedTextLoginStore + typedTextLoginStoreSecond,
                            "1",
                            PrefHelper.getInstance(context).deviceId!!
                        )
                    } else {
                        DialogCustomShowMessage.showMessageDialog(
                            getString(R.string.no_internet_connection_message),
                            null,
                            this@DashBoardActivity
                        )
                    }
                    return true
                }
            }
        bindingLoginStore.textOne.setOnClickListener {
            appendTextLoginStore(
                "1",
                binding,
            )
        }
        bindingLoginStore.textTwo.setOnClickListener {
            appendTextLoginStore(
                "2",
                binding,
            )
        }
        bindingLoginStore.textThree.setOnClickListener {
            appendTextLoginStore(
                "3",
                binding,
            )
        }
        bindingLoginStore.textFour.setOnClickListener {
            appendTextLoginStore(
                "4",
                binding,
            )
        }
        bindingLoginStore.textFive.setOnClickListener {
            appendTextLoginStore(
                "5",
                binding,
            )
        }
        bindingLoginStore.textSix.setOnClickListener {
            appendTextLoginStore(
                "6",
                binding,
            )
        }
        bindingLoginStore.textSeven.setOnClickListener {
            appendTextLoginStore(
                "7",
                binding,
            )
        }
        bindingLoginStore.textEight.setOnClickListener {
            appendTextLoginStore(
                "8",
                binding,
            )
        }
        bindingLoginStore.textNine.setOnClickListener {
            appendTextLoginStore(
                "9",
                binding,
            )
        }
        bindingLoginStore.textZero.setOnClickListener {
            appendTextLoginStore(
                "0",
                binding,
            )
        }
        bindingLoginStore.textDelete.setOnClickListener { v: View? -> clearTextStoreLogin(binding) }
        bindingLoginStore.textOk.setOnClickListener { v: View? ->
            if (typedTextLoginStore.isEmpty() ||
                typedTextLoginStore.length < 4 && typedTextLoginStoreSecond.isEmpty() ||
                typedTextLoginStoreSecond.length < 4
            ) {
                showToastMessage(getString(R.string.please_enter_pin))
            }
        }
        // This button reads "Cancel" in this dialog. It hides the blur before dismissing, because
        // dismissing does not hide the blur by itself.
        bindingLoginStore.btnSwitchSeller.setOnClickListener {
            imageBlurBg.visibility = View.GONE
            posLogoutdialog?.dismiss()
        }
        // The empty listener makes this layout consume taps, so they are not passed on to the
        // views behind it.
        bindingLoginStore.constraintLayout.setOnClickListener { }
        // Returning false leaves the back key to the dialog's default handling, and the dialog is
        // cancelable. The blur is hidden here so it does not stay on screen after back closes the
        // dialog.
        posLogoutdialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialogInterface: DialogInterface?, i: Int, keyEvent: KeyEvent ->
            if (i == KeyEvent.KEYCODE_BACK) {
                if (imageBlurBg != null) {
                    imageBlurBg.visibility = View.GONE
                }
            }
            false
        })
    }

    private fun clearTextStoreLogin(binding: ActivityLoginStoreBinding) {
        var mText: String
        val name: Int
        // Delete removes digits from the second field first. It only touches the first field once
        // the second is empty, so digits come off in the reverse order they were typed.
        if (typedTextLoginStoreSecond.isNotEmpty()) {
            mText = typedTextLoginStoreSecond
            name = 2
        } else {
            mText = typedTextLoginStore
            name = 1
        }
        // If both fields are empty, delete changes nothing. The guard stops substring from being
        // called with a negative end index.
        if (mText.isNotEmpty()) {
            mText = mText.substring(0, mText.length - 1)
        }
        if (name == 1) {
            typedTextLoginStore = mText
            binding.pinFieldLogin.setText(typedTextLoginStore)
        } else {
            typedTextLoginStoreSecond = mText
            binding.pinFieldLoginSecond.setText(typedTextLoginStoreSecond)
        }
    }

    // The first PIN field takes four digits, the rest go to the second field.
    private fun appendTextLoginStore(
        name: String,
        binding: ActivityLoginStoreBinding,
    ) {

        // The first field caps at four digits. After that, every digit goes to the second field,
        // which has no length check here.
        if (typedTextLoginStore.length < 4) {
            typedTextLoginStore = typedTextLoginStore + name
            binding.pinFieldLogin.setText(typedTextLoginStore)
        } else {
            typedTextLoginStoreSecond = typedTextLoginStoreSecond + name
            binding.pinFieldLoginSecond.setText(typedTextLoginStoreSecond)
        }
    }

}
