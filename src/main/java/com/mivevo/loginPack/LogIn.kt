/*
 * Runs the employee login screen of a POS terminal, where a custom numeric keypad fills either a
 * PIN field (login) or a personal-number field (punch in/out), depending on the shared
 * isPunchClick and typedText state. onCreate builds LoginInteractor and LoginPresenter, then asks
 * the presenter for the store's employee list. Results come back through the LoginContract.View
 * callbacks, such as showSellerDialog, showSelectSeller, showPunchDialog and
 * gotoDashboardActivity. Every network-bound action first checks the NetworkStateReceiver, which
 * is registered in onCreate and unregistered in onDestroy.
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
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.poovam.pinedittextfield.PinField
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.SecondaryDisplay
import com.mivevo.dashboardPack.response.shift.ShiftResult
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomShowMessage
import com.mivevo.databinding.DialogEmpLoginBinding
import com.mivevo.databinding.DialogPunchBinding
import com.mivevo.databinding.DialogSellerBinding
import com.mivevo.loginPack.adapter.SellerListAdapter
import com.mivevo.loginPack.response.Result
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.Utils
import java.io.Serializable

private const val TAG = "LogIn=>>"

class LogIn : BaseActivity(), LoginContract.View, PinField.OnTextCompleteListener,
    NetworkStateReceiver.NetworkStateReceiverListener {

  lateinit var binding: DialogEmpLoginBinding
  lateinit var bindingSeller: DialogSellerBinding
  /**
   * Assigned only in showSellerDialog; showSelectSeller dismisses it, so that callback throws
   * UninitializedPropertyAccessException if it arrives before any seller dialog has been shown.
   */
  private lateinit var mSellerDialog: Dialog
  private lateinit var mNetworkStateReceiver: NetworkStateReceiver
  lateinit var presenter: LoginPresenter
  private lateinit var mInteractor: LoginInteractor
  /**
   * True after the Punch card in the seller dialog is tapped. It routes keypad digits to
   * editPersonalNumber and makes OK submit a punch request instead of only validating the PIN.
   */
  private var isPunchClick = false
  /**
   * Digits typed on the on-screen keypad, capped at 15 characters by appendText and mirrored into
   * whichever field the current mode shows.
   */
  private var typedText = ""
  private lateinit var mEmployeePosDatabase: EmployeePosDatabase
  /**
   * Empty until showSelectSeller records a chosen employee; it is sent with every login and punch
   * request.
   */
  var empId = ""
  var empName = ""
  var storeId = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DialogEmpLoginBinding.inflate(layoutInflater)
    setContentView(binding.root)
    Constants.fullScreenView(window)
    initializeDB()
    // The receiver must exist before any click handler runs, because checkNetworkConnect reads it.
    mNetworkStateReceiver = NetworkStateReceiver()
    mNetworkStateReceiver.addListener(this)
    this.registerReceiver(mNetworkStateReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    // When the default media route has a presentation display, a SecondaryDisplay is shown on that
    // second screen; otherwise only this screen is used.
    val mediaRouter = getSystemService(Context.MEDIA_ROUTER_SERVICE) as MediaRouter
    val route = mediaRouter.defaultRoute
    val presentationDisplay = route.presentationDisplay

    if (null != presentationDisplay) {
      val secondaryDisplay = SecondaryDisplay(this, presentationDisplay)
      secondaryDisplay.show()
    }
    // The !! throws if no store id has been saved in preferences.
    storeId = PrefHelper.getInstance(this).storeId!!
    // The extra defaults to false and overwrites the stored cashOut flag every time this activity
    // is created.
    val cashOut = intent.getBooleanExtra(Constants.cashOut, false)
    PrefHelper.getInstance(this).cashOut = cashOut
    // The presenter must be built before getEmployeeList below, which calls it.
    mInteractor = LoginInteractor(this)
    presenter = LoginPresenter(this, mInteractor)
    binding.pinField.setOnTextCompleteListener(this)
    getEmployeeList()
    setClicks()
  }

  override fun onDestroy() {
    super.onDestroy()
    mNetworkStateReceiver.removeListener(this)
    unregisterReceiver(mNetworkStateReceiver)
  }

  private fun initializeDB() {
    mEmployeePosDatabase = EmployeePosDatabase(this)
  }

  private fun setClicks() {
    // Returns the screen to PIN mode and clears both inputs before reloading the employee list, so
    // a fresh seller can be picked.
    binding.btnSwitchSeller.setOnClickListener {
      isPunchClick = false
      typedText = ""
      binding.enterPinText.text = getString(R.string.emp_pos)
      binding.pinField.visibility = View.VISIBLE
      binding.llInput.visibility = View.GONE
      binding.editPersonalNumber.setText("")

      val btnSwitch = binding.btnSwitchSeller
      Utils.tempDisableButton(btnSwitch)
      if (checkNetworkConnect()){
        presenter.getEmployeeList(storeId, true)
        typedText = ""
      } else{
        DialogCustomShowMessage.showMessageDialog(
          getString(R.string.no_internet_connection_message),
          null, this)
      }
    }

    binding.textOne.setOnClickListener {
      appendText("1")
    }

    binding.textTwo.setOnClickListener {
      appendText("2")
    }

    binding.textThree.setOnClickListener {
      appendText("3")
    }

    binding.textFour.setOnClickListener {
      appendText("4")
    }

    binding.textFive.setOnClickListener {
      appendText("5")
    }

    binding.textSix.setOnClickListener {
      appendText("6")
    }

    binding.textSeven.setOnClickListener {
      appendText("7")
    }

    binding.textEight.setOnClickListener {
      appendText("8")
    }

    binding.textNine.setOnClickListener {
      appendText("9")
    }

    binding.textZero.setOnClickListener {
      appendText("0")
    }

    binding.textDelete.setOnClickListener {
      clearText()
    }

    // In punch mode OK sends the typed personal number. In PIN mode it only warns when fewer than
    // 4 digits are entered, because the login itself is triggered by onTextComplete.
    binding.textOk.setOnClickListener {
      if (isPunchClick) {
        if (typedText.isEmpty()) {
          showToastMessage("Please enter your personal number")
        } else {
          if (checkNetworkConnect()){
            presenter.getPunchShift(storeId, empId, typedText)
            typedText = ""
          } else{
            DialogCustomShowMessage.showMessageDialog(
              getString(R.string.no_internet_connection_message),
              null, this)
          }
        }
      } else {
        if (typedText.isEmpty() || typedText.length < 4) {
          showToastMessage(getString(R.string.please_enter_pin))
        }
      }
    }
  }

  /**
   * Opens the dashboard with fade animations and openFrom = 2, then finishes so Back does not
   * return to login. The cast throws ClassCastException if forceApp is not Serializable.
   */
  override fun gotoDashboardActivity(forceApp: Result.ForceApp) {
    val options =
      ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
    startActivity(
      Intent(this, DashBoardActivity::class.java)
        .putExtra(Constants.openFrom, 2)
        .putExtra("forceApp", forceApp as Serializable), options.toBundle()
    )
    finish()
  }

  override fun getEmployeeList() {
    presenter.getEmployeeList(storeId, true)
  }

  override fun gotoStore(companyId: String, apiUrl: String) {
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
   * Called when the PinField is full. The flag is "1" when no order number is stored and "0"
   * otherwise, and empId is whatever seller was last selected. It returns true even when offline.
   */
  override fun onTextComplete(enteredText: String): Boolean {
    if (checkNetworkConnect()){
      if (PrefHelper.getInstance(this).orderNumber.isEmpty()) {
        presenter.loginApi(binding.pinField.text.toString(), empId, "1")
      } else {
        presenter.loginApi(binding.pinField.text.toString(), empId, "0")
      }
    } else{
      DialogCustomShowMessage.showMessageDialog(
        getString(R.string.no_internet_connection_message),
        null, this)
    }
    return true
  }

  override fun showPunchDialog(shiftData: ShiftResult) {
    // Builds a full-screen dialog that cannot be cancelled by Back or by an outside touch, so only
    // its Cancel or Submit cards close it.
    val mPunchDialog = Dialog(this, R.style.DialogTheme)
    val inflater = LayoutInflater.from(this)
    val binding = DialogPunchBinding.inflate(inflater)
    mPunchDialog.setContentView(binding.root)
    Constants.fullScreenView(mPunchDialog.window!!)
    mPunchDialog.setCancelable(false)
    mPunchDialog.setCanceledOnTouchOutside(false)
    mPunchDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

    //Shift Time Text
    if (shiftData.shiftResult == null || shiftData.shiftResult!!.isEmpty()) {
      binding.txtShifts.visibility = View.GONE
    } else {
      binding.txtShifts.visibility = View.VISIBLE
      // Each shift adds " start-end\n"; for example, shifts 09:00-13:00 and 14:00-18:00 give two
      // lines under the plural heading, while a single shift uses the singular one.
      var shiftTimings = ""
      for (data in shiftData.shiftResult!!) {
        shiftTimings += " " + data.startTime + "-" + data.endTime + "\n"
      }
      if (shiftData.shiftResult != null && shiftData.shiftResult!!.size == 1) {
        binding.txtShifts.text = "Your shift today is:\n\n$shiftTimings"
      } else {
        binding.txtShifts.text = "Your shift today are:\n\n$shiftTimings"
      }
    }

    // An empty punchId means no punch is open, so the label reads punch in; otherwise it reads
    // punch out. Both labels show shiftData.endTime.
    if (shiftData.punchId.equals("")){
      binding.txtPunchTime.text = empName + " your punch in time : " + shiftData.endTime
    } else{
      binding.txtPunchTime.text = empName + " your punch out time : " + shiftData.endTime
    }

    //Cancel Dialog
    binding.cardCancel.setOnClickListener { v: View? ->
      isPunchClick = false
      // Cancel restores PIN mode, clears the personal number and reloads the employee list.
      typedText = ""
      this@LogIn.binding.enterPinText.text = getString(R.string.emp_pos)
      this@LogIn.binding.pinField.visibility = View.VISIBLE
      this@LogIn.binding.llInput.visibility = View.GONE
      this@LogIn.binding.editPersonalNumber.setText("")
      mPunchDialog.dismiss()
      getEmployeeList()
    }


    binding.cardSubmit.setOnClickListener { v: View? ->
      presenter.punchInOut(empId, shiftData.currentShiftId!!, binding.editPersonalNumber.text.toString(), shiftData.punchId!!)
      isPunchClick = false
      typedText = ""
      this@LogIn.binding.enterPinText.text = getString(R.string.emp_pos)
      this@LogIn.binding.pinField.visibility = View.VISIBLE
      this@LogIn.binding.llInput.visibility = View.GONE
      this@LogIn.binding.editPersonalNumber.setText("")
      mPunchDialog.dismiss()
    }
    // Returning false leaves every key event unhandled by the listener; since the dialog is not
    // cancelable, Back still does not close it.
    mPunchDialog.setOnKeyListener { _, _, _ ->
      false
    }
    mPunchDialog.show()
  }

  override fun showPunchSuccess(message: String) {
    // The literal "Success" is replaced by a friendlier toast, and any other text is shown as is;
    // the employee list is reloaded in both cases.
    if (message == "Success"){
      showToastMessage("Punched successfully")
    } else{
      showToastMessage(message)
    }
    getEmployeeList()
  }

  override fun showSellerDialog() {
    // Only the PIN field is emptied here; typedText keeps its value.
    binding.pinField.setText("")
    // A new dialog is built on each call and replaces the previous mSellerDialog reference.
    mSellerDialog = Dialog(this, R.style.DialogTheme)
    val inflater = LayoutInflater.from(this)
    bindingSeller = DialogSellerBinding.inflate(inflater)
    mSellerDialog.setContentView(bindingSeller.root)
    Constants.fullScreenView(mSellerDialog.window!!)
    mSellerDialog.setCancelable(false)
    mSellerDialog.setCanceledOnTouchOutside(false)
    mSellerDialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

    // The adapter receives the presenter, so seller taps go to the presenter rather than to this
    // activity; the sellers are laid out in 4 columns.
    val customerListAdapter = SellerListAdapter(this, presenter)
    bindingSeller.recyclerCustomer.layoutManager = GridLayoutManager(this, 4)
    bindingSeller.recyclerCustomer.adapter = customerListAdapter

    bindingSeller.cardPunch.visibility = View.VISIBLE

    // Tapping Punch switches the activity behind the dialog into punch mode and hides the card,
    // while the dialog stays open for a seller to be chosen.
    bindingSeller.cardPunch.setOnClickListener { v: View? ->
      bindingSeller.cardPunch.visibility = View.GONE
      isPunchClick = true
      binding.enterPinText.text = "Punch In/Out"
      binding.llInput.visibility = View.VISIBLE
      binding.pinField.visibility = View.GONE
    }
    mSellerDialog.setOnKeyListener { _, _, _ ->
      false
    }
    mSellerDialog.show()
  }

  override fun showMessageDialog(message: String?) {
  }

  override fun showSelectSeller(id: String, name: String) {
    // Closes the seller dialog and keeps the chosen id and name for later login and punch calls
    // and for the punch dialog text.
    mSellerDialog.dismiss()
    empId = id
    empName = name
  }

  private fun appendText(key: String) {
    // Input stops at 15 characters; for example, "1234" plus "5" becomes "12345", but further keys
    // are ignored once 15 digits are typed.
    if (typedText.length == 15){
      return
    }
    typedText = typedText + key
    if (isPunchClick) {
      binding.editPersonalNumber.setText(typedText)
    } else {
      binding.pinField.setText(typedText)
    }
  }

  private fun clearText() {
    // Removes the last digit, so "123" becomes "12"; an empty value stays empty.
    var text = typedText
    if (text.isNotEmpty()) {
      text = text.substring(0, text.length - 1)
    }
    typedText = text
    if (isPunchClick) {
      binding.editPersonalNumber.setText(typedText)
    } else {
      binding.pinField.setText(typedText)
    }
  }

  override fun clearValue(openFrom: Int) {
    // Only openFrom 1 resets the PIN input; any other value leaves the state unchanged.
    when (openFrom) {
      1 -> {
        typedText = ""
        binding.pinField.setText("")
      }
    }
  }

  override fun logoutPOS() {
  }

  override fun networkAvailable() {
    Log.e("Internet", "true")
  }

  override fun networkUnavailable() {
    // The dialog is posted to the main looper after 100 ms and is shown each time the receiver
    // reports a lost connection.
    Handler(Looper.getMainLooper()).postDelayed({
      DialogCustomShowMessage.showMessageDialog(
        getString(R.string.no_internet_connection_message),
        null, this)
    }, 100)
  }

  fun checkNetworkConnect() : Boolean{
    // Queried before each network-bound presenter call from the click handlers and onTextComplete.
    return mNetworkStateReceiver.isInternetAvailable(this)
  }
}
