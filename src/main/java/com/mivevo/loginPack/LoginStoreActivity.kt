/*
 * Runs a point-of-sale login screen in two stages: a company-code panel, then a store PIN keypad,
 * with a seller-picker dialog and an employee PIN dialog on top. Keypad taps build PIN strings in
 * the activity's own fields and mirror them into PinField views. When a PinField reports it is
 * complete, the text goes to LoginPresenter through posDeviceLogin for the store or loginApi for
 * an employee. The presenter answers through the LoginContract.View callbacks to switch panels,
 * open dialogs, clear buffers or navigate away. A NetworkStateReceiver is registered in onCreate
 * and unregistered in onDestroy, and it supplies the connectivity check made before a store login.
 */
package com.mivevo.loginPack

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaRouter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.poovam.pinedittextfield.PinField
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.SecondaryDisplay
import com.mivevo.dashboardPack.response.shift.ShiftResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.databinding.ActivityLoginStoreBinding
import com.mivevo.databinding.DialogEmpLoginBinding
import com.mivevo.databinding.DialogSellerBinding
import com.mivevo.loginPack.adapter.SellerListAdapter
import com.mivevo.loginPack.response.Result
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.fadeVisibility
import com.mivevo.utils.NetworkStateReceiver
import java.io.Serializable

/**
 * Serves as the View for LoginPresenter, as the completion listener for the employee dialog's
 * PinField, and as a listener for connectivity changes.
 */
class LoginStoreActivity : BaseActivity(), LoginContract.View, PinField.OnTextCompleteListener,
    NetworkStateReceiver.NetworkStateReceiverListener {

    lateinit var binding: ActivityLoginStoreBinding
    lateinit var presenter: LoginPresenter
    /**
     * Holds the id of the seller chosen in showSelectSeller, which onTextComplete later sends with
     * the employee PIN.
     */
    var empId = ""
    private var typedText: String = ""
    /**
     * The store PIN is split across two buffers: this one takes the first four digits, and the
     * next one takes every digit after that; a store login sends them concatenated.
     */
    private var typedTextLoginStore: String = ""
    private var typedTextLoginStoreSecond: String = ""
    private lateinit var version: TextView
    /**
     * Both dialogs are created only when the presenter asks for them, so onDestroy checks
     * isInitialized before touching them.
     */
    private lateinit var mSellerDialog: Dialog
    private lateinit var mEmpLoginDialog: Dialog
    private lateinit var mEmployeePosDatabase: EmployeePosDatabase
    private lateinit var mNetworkStateReceiver: NetworkStateReceiver
    lateinit var editCompanyCode: EditText
    lateinit var imgSubmit: ImageView
    /**
     * Assigned only in showSelectSeller; appendText, clearText and clearValue(1) read it, so
     * calling them before a seller dialog exists throws UninitializedPropertyAccessException.
     */
    private lateinit var mEmpPinBinding: DialogEmpLoginBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginStoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Constants.fullScreenView(window)

        editCompanyCode = findViewById(R.id.editCompanyCode)
        imgSubmit = findViewById(R.id.imgSubmit)
        // The receiver registered here must be unregistered in onDestroy, which is paired with
        // this call.
        mNetworkStateReceiver = NetworkStateReceiver()
        mNetworkStateReceiver.addListener(this)
        registerReceiver(mNetworkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        initializeDB()
        // The presenter gets this activity as its View and an interactor built on the same
        // context.
        presenter = LoginPresenter(this, LoginInteractor(this))
        presenter.posStartLog()
        // If the default media route has a presentation display attached, a SecondaryDisplay is
        // shown on it; with no such display nothing extra appears.
        val mediaRouter = getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
        val route = mediaRouter.getDefaultRoute()
        val presentationDisplay = route.getPresentationDisplay()
        if (presentationDisplay != null) {
            val secondaryDisplay = SecondaryDisplay(this, presentationDisplay)
            secondaryDisplay.show()
        }
        version = findViewById(R.id.versionNo)
        version.text = "Version: 2.2"
        setClicks()
        val companyId = PrefHelper.getInstance(this).companyId
        // A null or empty stored company id opens the company-code panel; any stored id goes
        // straight to the PIN keypad.
        if (companyId.isNullOrEmpty()) {
            binding.llCompany.rootLayout.visibility = View.VISIBLE
            binding.scroll.visibility = View.GONE
        } else {
            binding.llCompany.rootLayout.visibility = View.GONE
            binding.scroll.visibility = View.VISIBLE
        }
    }

    private fun initializeDB() {
        mEmployeePosDatabase = EmployeePosDatabase(this)
    }

    private fun setClicks() {
        // Completing the first store field starts no request; a store login is only triggered by
        // the second field's listener below.
        binding.pinFieldLogin.onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                return false
            }

        }
        imgSubmit.setOnClickListener {
            // An empty company code gives a toast and sends no request.
            if (TextUtils.isEmpty(editCompanyCode.text.toString())) {
                showToastMessage(getString(R.string.the_account_field_is_required))
            } else {
                // Hides the soft keyboard from whichever view has focus before the company lookup;
                // if nothing has focus, this step is skipped.
                val view: View? = currentFocus
                view?.let {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(it.windowToken, 0)
                }
                presenter.getCompany(editCompanyCode.text.toString())
            }
        }
        // Returns to the company panel without clearing the company id or API URL already saved in
        // PrefHelper.
        binding.btnSwitchSeller.setOnClickListener {
            binding.scroll.fadeVisibility(View.GONE)
            binding.llCompany.rootLayout.fadeVisibility(View.VISIBLE)
        }
        binding.pinFieldLoginSecond.onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                // Tapping 1 through 8 fills the first buffer with "1234" and the second with
                // "5678", so "12345678" is sent with two empty extra arguments; without a
                // connection only a message dialog is shown.
                if (checkNetworkConnect()) {
                    presenter.posDeviceLogin(
                        typedTextLoginStore + typedTextLoginStoreSecond,
                        "",
                        ""
                    )
                } else {
                    val string = getString(R.string.no_internet_connection_message)
                    DialogCustomShowMessage.showMessageDialog(string, null, this@LoginStoreActivity)
                }
                return true
            }
        }
        binding.textOne.setOnClickListener {
            appendTextLoginStore("1")
        }
        binding.textTwo.setOnClickListener {
            appendTextLoginStore("2")
        }
        binding.textThree.setOnClickListener {
            appendTextLoginStore("3")
        }
        binding.textFour.setOnClickListener {
            appendTextLoginStore("4")
        }
        binding.textFive.setOnClickListener {
            appendTextLoginStore("5")
        }
        binding.textSix.setOnClickListener {
            appendTextLoginStore("6")
        }
        binding.textSeven.setOnClickListener {
            appendTextLoginStore("7")
        }
        binding.textEight.setOnClickListener {
            appendTextLoginStore("8")
        }
        binding.textNine.setOnClickListener {
            appendTextLoginStore("9")
        }
        binding.textZero.setOnClickListener {
            appendTextLoginStore("0")
        }
        binding.textDelete.setOnClickListener {
            clearTextStoreLogin()
        }
        binding.textOk.setOnClickListener {
            // Because && binds tighter than ||, this reads as: first buffer empty, or (first
            // shorter than 4 and second empty), or second shorter than 4. For example, "1234" with
            // "56" shows the toast. This button never sends a request itself.
            if (typedTextLoginStore.isEmpty() ||
                typedTextLoginStore.length < 4 && typedTextLoginStoreSecond.isEmpty() ||
                typedTextLoginStoreSecond.length < 4
            ) {
                showToastMessage(getString(R.string.please_enter_pin))
            }
        }

    }

    /**
     * Opens the dashboard with a fade, passing openFrom 2 and forceApp as a Serializable extra;
     * the cast throws ClassCastException if Result.ForceApp is not Serializable. finish() removes
     * this screen from the back stack.
     */
    override fun gotoDashboardActivity(forceApp: Result.ForceApp) {
        val options = ActivityOptionsCompat.makeCustomAnimation(
            this@LoginStoreActivity,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).toBundle()
        startActivity(
            Intent(
                this@LoginStoreActivity,
                DashBoardActivity::class.java
            ).putExtra(Constants.openFrom, 2).putExtra("forceApp", forceApp as Serializable), options
        )
        finish()
    }

    /**
     * Hands over to the LogIn screen with openFrom 2 and closes this one.
     */
    override fun getEmployeeList() {
        startActivity(Intent(this@LoginStoreActivity, LogIn::class.java).putExtra(Constants.openFrom, 2))
        finish()
    }

    /**
     * Clears both store PinField views, fades from the company panel to the keypad, and saves the
     * company id and API URL that later requests read from PrefHelper.
     */
    override fun gotoStore(companyId: String, apiUrl: String) {
        binding.pinFieldLogin.setText("")
        binding.pinFieldLoginSecond.setText("")
        // Switch layouts with fade effect
        binding.scroll.fadeVisibility(View.VISIBLE)
        binding.llCompany.rootLayout.fadeVisibility(View.GONE)
        PrefHelper.getInstance(this).companyId = companyId
        PrefHelper.getInstance(this).apiUrl = apiUrl
    }

    /**
     * Builds a full-screen, non-cancelable seller picker with a four-column grid; the adapter
     * receives the presenter, so taps on a seller are handled there rather than here.
     */
    override fun showSellerDialog() {
        mSellerDialog = Dialog(this, R.style.DialogTheme)
        val inflater = LayoutInflater.from(this)
        val binding = DialogSellerBinding.inflate(inflater)
        mSellerDialog.setContentView(binding.root)
        Constants.fullScreenView(mSellerDialog.window!!)
        mSellerDialog.setCancelable(false)
        mSellerDialog.setCanceledOnTouchOutside(false)
        mSellerDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        val customerListAdapter = SellerListAdapter(this@LoginStoreActivity, presenter)
        binding.recyclerCustomer.layoutManager = GridLayoutManager(this@LoginStoreActivity, 4)
        binding.recyclerCustomer.adapter = customerListAdapter


        // The empty listener consumes taps on the layout so they do nothing.
        binding.constraintLayout.setOnClickListener { }
        // Returning false leaves every key to default handling, and because the dialog is not
        // cancelable, Back does not close it.
        mSellerDialog.setOnKeyListener { _, _, _ ->
            false
        }
        mSellerDialog.show()
    }


    override fun showPunchDialog(shiftResult: ShiftResult) {
    }

    override fun showPunchSuccess(message: String) {
    }

    override fun showMessageDialog(
        message: String?) {
    }

    /**
     * Each call records the seller id in the field and in PrefHelper, resets the employee PIN
     * buffer, and builds a new dialog and binding that replace the previous references.
     */
    override fun showSelectSeller(id: String, name: String) {
        empId = id
        typedText = ""
        mEmpLoginDialog = Dialog(this, R.style.DialogTheme)
        val inflater = LayoutInflater.from(this)
        mEmpPinBinding = DialogEmpLoginBinding.inflate(inflater)
        mEmpLoginDialog.setContentView(mEmpPinBinding.root)
        Constants.fullScreenView(mEmpLoginDialog.window!!)
        mEmpLoginDialog.setCancelable(true)
        mEmpLoginDialog.setCanceledOnTouchOutside(true)
        mEmpLoginDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)
        mEmpPinBinding.textOne.setOnClickListener {
            appendText("1")
        }
        PrefHelper.getInstance(application).empId = empId
        mEmpPinBinding.textTwo.setOnClickListener {
            appendText("2")
        }
        mEmpPinBinding.textThree.setOnClickListener {
            appendText("3")
        }
        mEmpPinBinding.textFour.setOnClickListener {
            appendText("4")
        }
        mEmpPinBinding.textFive.setOnClickListener {
            appendText("5")
        }
        mEmpPinBinding.textSix.setOnClickListener {
            appendText("6")
        }
        mEmpPinBinding.textSeven.setOnClickListener {
            appendText("7")
        }
        mEmpPinBinding.textEight.setOnClickListener {
            appendText("8")
        }
        mEmpPinBinding.textNine.setOnClickListener {
            appendText("9")
        }
        mEmpPinBinding.textZero.setOnClickListener {
            appendText("0")
        }
        mEmpPinBinding.textDelete.setOnClickListener {
            clearText()
        }
        mEmpPinBinding.textOk.setOnClickListener {
            if (typedText.isEmpty() || typedText.length < 4) {
                showToastMessage(getString(R.string.please_enter_pin))
            }
        }
        mEmpPinBinding.btnSwitchSeller.setOnClickListener {
            mEmpLoginDialog.dismiss()
        }
        // The empty listeners on both cards consume taps so they have no effect.
        mEmpPinBinding.cardMain.setOnClickListener { }
        mEmpPinBinding.cardKeyBoard.setOnClickListener { }
        // When this PinField fills, the activity's onTextComplete sends the PIN with empId through
        // loginApi.
        mEmpPinBinding.pinField.onTextCompleteListener = this@LoginStoreActivity
        // Back dismisses the dialog, and returning false still lets default key handling run.
        mEmpLoginDialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mEmpLoginDialog.dismiss()
            }
            false
        }
        mEmpLoginDialog.show()
    }

    /**
     * openFrom 1 resets the employee PIN buffer and field; any other value resets both store
     * buffers and both store fields.
     */
    override fun clearValue(openFrom: Int) {
        if (openFrom == 1) {
            typedText = ""
            mEmpPinBinding.pinField.setText("")
        } else {
            typedTextLoginStore = ""
            typedTextLoginStoreSecond = ""
            binding.pinFieldLogin.setText("")
            binding.pinFieldLoginSecond.setText("")
        }
    }

    override fun logoutPOS() {
    }

    override fun showProgressBar() {
        showProgress()
    }

    override fun hideProgressBar() {
        hideProgress()
    }

    override fun showMessage(message: String) {
        showToastMessage(message)
    }

    override fun finishActivity() {
        finish()
    }

    /**
     * Returns true after forwarding the completed employee PIN and the stored seller id to the
     * presenter.
     */
    override fun onTextComplete(enteredText: String): Boolean {
        presenter.loginApi(enteredText, empId, "")
        return true
    }

    /**
     * Unlike the store PIN, the employee PIN buffer has no length check and lives in typedText
     * until clearValue(1) or a new seller choice resets it.
     */
    private fun appendText(key: String) {
        typedText += key
        mEmpPinBinding.pinField.setText(typedText)
    }

    /**
     * Digits fill the first buffer until it holds four; after that every digit goes to the second
     * buffer. For example, pressing 1 through 5 gives "1234" and "5".
     */
    private fun appendTextLoginStore(key: String) {
        if (typedTextLoginStore.length < 4) {
            typedTextLoginStore += key
            binding.pinFieldLogin.setText(typedTextLoginStore)
        } else {
            typedTextLoginStoreSecond += key
            binding.pinFieldLoginSecond.setText(typedTextLoginStoreSecond)
        }
    }

    /**
     * Backspace drops the last digit; on an empty buffer it only re-sets the field to empty.
     */
    private fun clearText() {
        if (typedText.isNotEmpty()) {

            typedText = typedText.substring(0, typedText.length - 1)
        }
        mEmpPinBinding.pinField.setText(typedText)
    }

    /**
     * Deletes from the second buffer while it has digits, otherwise from the first. From "1234"
     * and "5", one press leaves "1234" and "", and the next leaves "123"; dropLast on an empty
     * string stays empty.
     */
    private fun clearTextStoreLogin() {
        val isChanged: Int
        if (typedTextLoginStoreSecond.isNotEmpty()) {
            isChanged = 2
        } else {
            isChanged = 1
        }
        if (isChanged == 1) {
            typedTextLoginStore = typedTextLoginStore.dropLast(1)
            binding.pinFieldLogin.setText(typedTextLoginStore)
        } else {
            typedTextLoginStoreSecond = typedTextLoginStoreSecond.dropLast(1)
            binding.pinFieldLoginSecond.setText(typedTextLoginStoreSecond)
        }
    }

    /**
     * Detaches the listener and unregisters the receiver, then dismisses any dialog still showing
     * so no dialog window outlives the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mNetworkStateReceiver.removeListener(this)
        unregisterReceiver(mNetworkStateReceiver)
        if (::mSellerDialog.isInitialized && mSellerDialog.isShowing) {
            mSellerDialog.dismiss()
        }
        if (::mEmpLoginDialog.isInitialized && mEmpLoginDialog.isShowing) {
            mEmpLoginDialog.dismiss()
        }
    }

    override fun networkAvailable() {
        // Network is available
    }

    /**
     * Shows the no-connection dialog on the main looper after a 100 ms delay.
     */
    override fun networkUnavailable() {
        // Network is not available
        Handler(Looper.getMainLooper()).postDelayed({
            val string = getString(R.string.no_internet_connection_message)
            DialogCustomShowMessage.showMessageDialog(string, null, this@LoginStoreActivity)
        }, 100)
    }

    /**
     * Delegates to the receiver's own check; the second store PinField calls this before any store
     * login request.
     */
    fun checkNetworkConnect(): Boolean {
        return mNetworkStateReceiver.isInternetAvailable(this)
    }
}
