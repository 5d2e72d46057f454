/*
 * Shows the dashboard's customer dialogs and sends what they collect onward: a searchable, paged
 * customer list, a form that adds a private or company customer, an email OTP dialog and a phone
 * OTP dialog. All state lives in the companion object, so every open dialog reads and writes the
 * same pageNumber, pageNext, dob, user_id, mVerificationId and activity fields. List search and
 * paging go through presenter.getCustomerList, and one adapter per list dialog collects the
 * results. The add form hands checked fields to presenter.addCustomerPrivate or
 * addCustomerCompany. Email OTP goes through the Retrofit apiInterface (resendOtp, then
 * verifyEmail). Phone OTP sends a Firebase code whose id lands in mVerificationId through
 * mCallbacks, then signs in and hands the Firebase ID token to presenter.verifyPhone.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.mivevo.R
import com.mivevo.dashboardPack.DashBoardActivity
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.cartJsonPack.AddEmailResponse
import com.mivevo.databinding.DialogAddCustomerBinding
import com.mivevo.databinding.DialogCustomerBinding
import com.mivevo.databinding.DialogOtpAddCustomerBinding
import com.mivevo.databinding.DialogOtpEmailBinding
import com.mivevo.repo.PrefHelper
import com.mivevo.retrofit.ApiClient
import com.mivevo.retrofit.ApiInterface
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper

import java.util.Calendar
import java.util.concurrent.TimeUnit

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state of its own; the instance method below only returns the list dialog kept in the
 * companion object.
 */
class DialogCustomer {

    /**
     * Returns the list dialog from the latest showCustomerDialog call. mDialog is lateinit, so
     * calling this before any list dialog was shown throws UninitializedPropertyAccessException.
     */
    fun getCustomerDialog(): Dialog {
        return mDialog
    }

    companion object {
        /**
         * Set only by showCustomerDialog, so each new list dialog replaces the one kept before it.
         */
        private lateinit var mDialog: Dialog
        private const val PAGE_SIZE = 15
        /**
         * Written by showOtpDialogForEmail and read by that dialog's buttons at click time. A
         * later call therefore changes the id that an earlier dialog's buttons send.
         */
        lateinit var user_id: String
        /**
         * Empty until onCodeSent fills it, and it keeps the id of the most recent code sent until
         * the next onCodeSent replaces it. showOtpDialog's confirm button does nothing while it is
         * empty.
         */
        var mVerificationId = ""
        /**
         * Assigned by sendVerificationCode each time a code is requested; sign-in itself uses the
         * FirebaseAuth passed into showOtpDialog.
         */
        private lateinit var mAuth: FirebaseAuth
        /**
         * A single callback object serves every phone verification request, so its results can
         * only reach the dialogs through the shared companion fields.
         */
        private val mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            // Auto-verified credentials are not used here, so sign-in only starts from the OTP
            // dialog's confirm button with a typed code.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {

            }

            // Shows the message on the shared activity field, the activity that started the latest
            // verification.
            override fun onVerificationFailed(e: FirebaseException) {

                Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show()
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                super.onCodeSent(verificationId, token)
                // Stores the id so that showOtpDialog's confirm button can pair it with the code
                // the user types.
                mVerificationId = verificationId

            }
        }

        /**
         * Whether the list may ask for its next page. It is false while a next page is loading
         * and after the last page, and scrolling then neither raises pageNumber nor sends a
         * request.
         */
        var pageNext: Boolean = true
        /**
         * The page last requested. Opening the list and each search-text change set it to 1, and
         * each scroll load adds 1. For example, open gives 1, two scroll loads give 3, and typing
         * one letter gives 1 again.
         */
        var pageNumber = 1
        /**
         * Set only by the date picker, in yyyy-MM-dd form with two-digit month and day.
         * addCustomerPrivate receives this value, not the text shown in the DOB field.
         */
        private var dob = ""
        /**
         * The activity handed to the last OTP request; the calls below set it before they use it.
         */
        lateinit var activity: Activity
        /**
         * Built once, on first use, from the stored preferences of the activity handed in. The `!!`
         * calls throw if company id, language code or API URL are unset. Later changes to those
         * preferences do not rebuild this client.
         */
        private val apiInterface: ApiInterface by lazy { ApiClient.getClient(
            PrefHelper.getInstance(activity).trainingMode,
            PrefHelper.getInstance(activity).companyId!!,
            PrefHelper.getInstance(activity).languageCode!!,
            PrefHelper.getInstance(activity).apiUrl!!,
        )!!
            .create(ApiInterface::class.java) }


        /**
         * Companion counterpart of the instance getter, so callers can reach the list dialog
         * without creating a DialogCustomer.
         */
        fun getCustomerDialog(): Dialog {
            return mDialog
        }

        /**
         * Opens the customer list over the blurred background and wires search, paging, the
         * new-customer button and the close paths. The presenter fills customerListAdapter from
         * getCustomerList.
         */
        fun showCustomerDialog(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,

            ) {

            // Resets paging so that the first scroll load on the new dialog asks for page 2.
            pageNumber = 1
            // The blur image stays visible while these dialogs are open; each close path below
            // sets it back to GONE.
            imageBlurBg.visibility = VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogCustomerBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            // Kept so that getCustomerDialog can hand this dialog to other code later.
            mDialog = dialog
            // One adapter is shared by search, paging and the add-customer dialog, so results from
            // all of them land in the same list.
            val customerListAdapter = CustomerListAdapter(activity, presenter, imageBlurBg)
            binding.cardSearch.setOnClickListener {
                // An empty search field only shows a toast; no request is sent.
                if (TextUtils.isEmpty(binding.editSearch.text)) {
                    Toast.makeText(activity, activity.getString(R.string.insert_text), Toast.LENGTH_SHORT)
                        .show()

                } else {

                    // Always asks for page 1 of the current text. pageNumber is not touched here,
                    // but the text watcher has already set it to 1 on the last edit.
                    presenter.getCustomerList(1, binding.editSearch.text.toString(), false,customerListAdapter)
                }
            }
            // Each change, including one that empties the field, sends a page-1 request for the
            // full current text and restarts paging from 1.
            val watcher = binding.editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    pageNumber = 1
                    presenter.getCustomerList(pageNumber, s.toString(), false,customerListAdapter)
                }

                override fun afterTextChanged(s: Editable) {
                }
            })

            // Vertical, not reversed; PaginationScrollListener reads positions from this same
            // manager to decide when to load more.
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            binding.recyclerCustomer.layoutManager = layoutManager
            binding.recyclerCustomer.adapter = customerListAdapter
            // pageNext is cleared while a next page is requested and set again by the reply
            // (hasPage), so the listener asks for one page at a time and stops after the last.
            binding.recyclerCustomer.addOnScrollListener(object :
                PaginationScrollListener(layoutManager) {
                override val isLastPage: Boolean
                    get() = false
                // While pageNext is false, the listener treats the list as busy and calls no
                // further loadMoreItems.
                override val isLoading: Boolean
                    get() = !pageNext

                // Moves to the next page and blocks further loads until the reply sets pageNext
                // again. For example, pageNumber 1 becomes 2, and that page is asked for with the
                // current search text.
                override fun loadMoreItems() {
                    pageNumber += 1
                    pageNext = false
                    presenter.getCustomerList(pageNumber, binding.editSearch.text.toString(), false,customerListAdapter)
                }
            })
            // The list dialog closes first; the blur image stays visible because the add dialog
            // opens over the same background.
            binding.cardNewCustomer.setOnClickListener {
                dialog.dismiss()
                showAddCustomer(imageBlurBg, activity, presenter,customerListAdapter)
            }

            // Closing from here also hides the blur, unlike closing through the new-customer
            // button.
            binding.rootLayout.setOnClickListener {
                dialog.dismiss()
                imageBlurBg.visibility = GONE
            }

            // Only hides the keyboard for the search field; the dialog stays open.
            binding.constraintLayout.setOnClickListener {
                hideKeyboard(binding.editSearch, activity)
            }
            // Returns false, so after this the dialog's own key handling still runs and can cancel
            // it, because setCancelable is true.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = GONE
                    dialog.dismiss()
                }
                false
            }
        }

        /**
         * Uses the given view's window token, so the view must be attached to the dialog's window
         * when this is called.
         */
        private fun hideKeyboard(v: View, activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }

        /**
         * Shows the add-customer form with private and company tabs, checks the chosen tab's
         * required fields, and passes them to the presenter together with the form dialog and the
         * list adapter.
         */
        private fun showAddCustomer(
            imageBlurBg: ImageView,
            activity: Activity,
            presenter: DashboardContract.Presenter,
            customerListAdapter: CustomerListAdapter,
        ) {
            // 1 means private and 2 means company. It starts at 2, so Continue checks the company
            // fields until the private tab is tapped.
            var selectType = 2
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogAddCustomerBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()


            // Adds the watcher that strips a leading zero, alongside the error-clearing watcher
            // added below.
            handleMobileNumber(binding.editPhone)
            // The font is loaded from the assets each time the form opens and is applied to both
            // country-code pickers.
            val regular = Typeface.createFromAsset(
                activity.assets,
                "fonts/montserrat_regular.otf"
            )
            binding.textCountryCode.setTypeFace(regular)
            binding.textCountryCompanyCode.setTypeFace(regular)
            binding.textPrivate.bringToFront()
            binding.btnCancel.setOnClickListener {
                imageBlurBg.visibility = GONE
                dialog.dismiss()
            }
            // Typing a name clears the error set by Continue and turns the layout's error area
            // off; emptying the field turns the error area back on without setting a message.
            binding.editName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(binding.editName.text)) {
                        binding.editName.error = null
                        binding.editNameLayout.isErrorEnabled = false
                        binding.editName.hint = activity.resources.getString(R.string.name)
                    } else {
                        binding.editNameLayout.isErrorEnabled = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Same pattern as the name field, except that an empty address also clears the
            // layout's hint.
            binding.editAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(binding.editAddress.text)) {
                        binding.editAddress.error = null
                        binding.editAddressLayout.isErrorEnabled = false
                        binding.editAddressLayout.hint = activity.resources.getString(R.string.your_address_enter_here)
                    } else {
                        binding.editAddressLayout.isErrorEnabled = true
                        binding.editAddressLayout.hint = ""
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Clears the phone error once text exists. The leading-zero watcher on this field may
            // call setText, which runs this watcher again.
            binding.editPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(binding.editPhone.text)) {
                        binding.editPhone.error = null
                        binding.editPhoneLayout.isErrorEnabled = false
                        binding.editPhone.hint = activity.resources.getString(R.string.mobile_no)
                    } else {
                        binding.editPhoneLayout.isErrorEnabled = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            binding.editEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(binding.editEmail.text)) {
                        binding.editEmail.error = null
                        binding.editEmailLayout.isErrorEnabled = false
                        binding.editEmailLayout.hint = activity.resources.getString(R.string.email)
                    } else {
                        binding.editEmailLayout.isErrorEnabled = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            // Same error handling as the other fields. When filled, the layout's hint is set to
            // the R.string.city text.
            binding.editZipcode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (!TextUtils.isEmpty(binding.editZipcode.text)) {
                        binding.editZipcode.error = null
                        binding.editZipcodeLayout.hint = activity.resources.getString(R.string.city)
                        binding.editZipcodeLayout.isErrorEnabled = false
                    } else {
                        binding.editZipcodeLayout.isErrorEnabled = true
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            // The private path stops at the first failing check and shows only that error. The
            // company path runs both checks and can show both errors at once.
            binding.btnCon.setOnClickListener {
                if (selectType == 1) {
                    // For example, with name and phone both empty, only the name error appears;
                    // the phone error shows on the next tap once a name is entered.
                    if (TextUtils.isEmpty(binding.editName.text)) {
                        binding.editName.error = activity.getString(R.string.please_insert_name)
                    } else if (TextUtils.isEmpty(binding.editDOB.text)) {
                        binding.editDOB.error = activity.getString(R.string.please_insert_dob)
                    } else if (TextUtils.isEmpty(binding.editPhone.text)) {
                        binding.editPhone.error = activity.getString(R.string.please_insert_phone)
                    } else if (TextUtils.isEmpty(binding.editEmail.text)) {
                        binding.editEmail.error = activity.getString(R.string.please_insert_email)
                    } else if (!Constants.validEmail(binding.editEmail.text.toString().trim())) {
                        binding.editEmail.error =
                            activity.getString(R.string.please_insert_valid_email)
                    } else {
                        // "1" marks a private customer. Address and zipcode are not required and
                        // may be sent as empty strings.
                        presenter.addCustomerPrivate(
                            "1",
                            binding.editName.text.toString(),
                            dob,
                            binding.editAddress.text.toString(),
                            binding.editZipcode.text.toString(),
                            binding.textCountryCode.selectedCountryCodeWithPlus,
                            binding.editPhone.text.toString(),
                            binding.editEmail.text.toString(),
                            dialog,
                            customerListAdapter

                        )
                    }
                } else {
                    // Only company name and organisation number are required; every other company
                    // field is sent as typed, empty strings included.
                    var isValid = true
                    if (TextUtils.isEmpty(binding.editCompanyName.text)) {
                        binding.editCompanyName.error = activity.getString(R.string.please_insert_name)
                        isValid = false
                    }
                    if (TextUtils.isEmpty(binding.editOrgNo.text)) {
                        binding.editOrgNo.error = activity.getString(R.string.insert_org_no)
                        isValid = false
                    }
                    // The request is sent only when both required fields passed.
                    if (isValid) {
                        // The company path sends textCountryCompanyCode's dial code with the
                        // contact phone.
                        presenter.addCustomerCompany(
                            activity,"2",
                            imageBlurBg,
                            binding.editCompanyName.text.toString(),
                            binding.editOrgNo.text.toString(),
                            binding.editCompanyAddress.text.toString(),
                            binding.editCompanyZipcode.text.toString(),
                            binding.editCompanyEmail.text.toString(),
                            binding.editDiscount.text.toString(),
                            binding.editContact.text.toString(),
                            binding.editMark.text.toString(),
                            binding.editContactAddress.text.toString(),
                            binding.editContactZipcode.text.toString(),
                            binding.textCountryCompanyCode.selectedCountryCodeWithPlus,
                            binding.editContactPhone.text.toString(),
                            binding.editContactEmail.text.toString(), dialog,
                            customerListAdapter
                        )
                    }
                }
            }
            // Switches to the private tab. Continue then checks the person fields, and the company
            // layout is hidden.
            binding.textPrivate.setOnClickListener {
                selectType = 1
                binding.textCompany.setBackgroundResource(R.drawable.blue_active)
                binding.textPrivate.setBackgroundResource(R.drawable.active_bg)
                binding.textPrivate.bringToFront()
                binding.layoutCompany.visibility = View.GONE
                binding.layoutPerson.visibility = View.VISIBLE
                binding.textCompany.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                binding.textPrivate.setTextColor(
                    ContextCompat.getColor(activity, R.color.grey2)
                )

            }

            // Switches back to the company tab, the starting state, and shows the company layout.
            binding.textCompany.setOnClickListener {
                selectType = 2
                binding.textPrivate.setBackgroundResource(R.drawable.blue_active)
                binding.textCompany.setBackgroundResource(R.drawable.active_bg)
                binding.layoutCompany.visibility = View.VISIBLE
                binding.layoutPerson.visibility = View.GONE
                binding.textCompany.bringToFront()
                binding.textPrivate.setTextColor(
                    ContextCompat.getColor(activity, R.color.white)
                )
                binding.textCompany.setTextColor(
                    ContextCompat.getColor(activity, R.color.grey2)
                )

            }
            // The DOB field opens the picker instead of taking typed text; the picker writes both
            // the field and dob.
            binding.editDOB.setOnClickListener {
                datePicker(binding.editDOB, activity)
            }
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = GONE
                    dialog.dismiss()
                }
                false
            }
            // On the keyboard's done action, hides the keyboard and asks the presenter for the
            // company data of the typed number, passing the whole binding. Other actions return
            // false and are not consumed.
            binding.editOrgNo.setOnEditorActionListener { _, actionId, _ ->
                var handled = false
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val imm: InputMethodManager = binding.editOrgNo.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        binding.editOrgNo.windowToken,
                        0
                    )
                    presenter.getCompanyInfo(binding.editOrgNo.text.toString(), binding)
                    handled = true
                }
                handled
            }

        }

        /**
         * Opens a date picker for the DOB field. The picked date is stored in dob as yyyy-MM-dd
         * and shown as MM/dd/yyyy.
         */
        private fun datePicker(editDOB: EditText, activity: Activity) {
            // With an empty field, the picker opens on today's date.
            val c = Calendar.getInstance()
            val mYear = c[Calendar.YEAR]
            val mMonth = c[Calendar.MONTH]
            val mDay = c[Calendar.DAY_OF_MONTH]
            val datePickerDialog = DatePickerDialog(
                activity,
                { _, year, monthOfYear, dayOfMonth ->
                    var month = (monthOfYear + 1).toString()
                    var day = dayOfMonth.toString()
                    // monthOfYear is zero-based, hence the +1 above. Month and day are padded to
                    // two digits, so monthOfYear 2 with day 7 becomes "03" and "07".
                    if (month.length == 1) {
                        month = "0$month"
                    }
                    if (day.length == 1) {
                        day = "0$day"
                    }
                    // The field shows month/day/year, and the block below relies on that order
                    // when it reads the field back.
                    dob = "$year-$month-$day"
                    editDOB.setText("$month/$day/$year")
                },
                mYear,
                mMonth,
                mDay
            )
            // Reopens at the date already shown by splitting the field text on "/". Index 2 is the
            // year, index 0 the month (minus 1 back to zero-based) and index 1 the day. For
            // example, "03/07/…" gives month index 2, day 7.
            if (editDOB.text.toString() != "") {
                val dmylist = editDOB.text.toString().split("/")
                datePickerDialog.datePicker.init(
                    dmylist[2].toInt(),
                    dmylist[0].toInt() - 1,
                    dmylist[1].toInt(),
                    null
                )
            }
            // Dates after now cannot be picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }

        /**
         * Adds a watcher that removes one leading zero from the phone number as it is typed.
         * editPhone must not be null, or the !! below throws.
         */
        private fun handleMobileNumber(editPhone: EditText?) {
            var mobileNumber: String

            val watcher: TextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    mobileNumber = s.toString()
                    // The leading zero is dropped and the cursor is put back at the end of the
                    // text.
                    if (s.isNotEmpty() && s[0] == '0') {
                        // The watcher is taken off during setText because setText would otherwise
                        // call this watcher again from inside itself. For example, "0712" becomes
                        // "712", while "00712" becomes "0712" and keeps that zero until the next
                        // edit.
                        editPhone!!.removeTextChangedListener(this)
                        mobileNumber = s.substring(1)
                        editPhone.setText(mobileNumber)
                        editPhone.setSelection(mobileNumber.length)
                        editPhone.addTextChangedListener(this)
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            }
            editPhone!!.addTextChangedListener(watcher)
        }

        /**
         * Shows the email OTP dialog and sends a code at once. Continue verifies the typed code
         * through addCompanyWithEmail, and resend asks for a new code.
         */
        fun showOtpDialogForEmail(imageBlurBg: ImageView,
                                  activity: Activity,
                                  userId: String,
                                  emp_id: String) {
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogOtpEmailBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)

            Constants.reportUserInteraction(activity, dialog.window!!)
            // Touches outside do not close this dialog; the cancel button dismisses it.
            dialog.setCanceledOnTouchOutside(false)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            val user = PrefHelper.getInstance(activity).userId
            // The stored user id wins; the userId argument is used only when the stored one is
            // null or empty.
            user_id = if(user!=null&&user.isNotEmpty())user
            else userId
            // The first code is requested as soon as the dialog opens. empId must be stored, or
            // the !! throws.
            resendOtp(imageBlurBg,activity,PrefHelper.getInstance(activity).empId!!,user_id)

            // The blur is hidden right after this dialog opens.
            imageBlurBg.visibility = GONE
            binding.btnCon.setOnClickListener {
                if (TextUtils.isEmpty(binding.enterOtp.text.toString())) {
                    binding.enterOtp.error = activity.getString(R.string.please_insert_otp_email)
                } else {
                    // Reads user_id at click time and trims the typed code before sending it.
                    addCompanyWithEmail(

                        imageBlurBg,
                        activity,
                        PrefHelper.getInstance(activity).empId!!,
                        user_id,
                        binding.enterOtp.text.toString().trim(),
                        dialog
                    )
                }

            }

            // Each tap sends another resend request, using the user_id as it is at tap time.
            binding.textResendOtp.setOnClickListener {
                resendOtp(imageBlurBg,activity,PrefHelper.getInstance(activity).empId!!, user_id)
            }
            binding.btnCancelEmail.setOnClickListener {
                dialog.dismiss()
            }


        }

        /**
         * Sends the email OTP check. On a success flag it refreshes the cart and closes the OTP
         * dialog. On a false flag it closes the dialog and shows the server's message. On a
         * network failure it shows the generic message.
         */
        fun addCompanyWithEmail(
            imageBlurBg: ImageView,
            activity: Activity,
            emp_id: String,
            id: String,
            otp: String,
            dialog: Dialog
        ) {
            UiHelper.showProgressDialog(activity)
            // Must be set before apiInterface is first touched, because its lazy builder reads the
            // prefs of this activity.
            DialogCustomer.activity = activity
            apiInterface.verifyEmail(emp_id, id, otp).enqueue(object : Callback<AddEmailResponse> {
                override fun onResponse(
                    call: Call<AddEmailResponse>,
                    response: Response<AddEmailResponse>
                ) {
                    UiHelper.closeProgressDialog()
                    if (response.isSuccessful) {
                        if (response.body()!!.success) {
                            // Before closing, full-screen mode is reapplied to this dialog, the
                            // activity and the bill dialog, if there is one.
                            Constants.fullScreenView(dialog.window)
                            Constants.fullScreenView(activity.window)
                            Constants.fullScreenView(DashBoardActivity.getBillDialog()?.window)
                            // The cart adapter is redrawn only when DashBoardActivity holds one.
                            if (DashBoardActivity.getCartAdapter() != null)
                                DashBoardActivity.getCartAdapter()!!.notifyDataSetChanged()
                            dialog.dismiss()

                        } else {
                            // A false success flag also closes the OTP dialog, and the server's
                            // message, or an empty one, is shown in its place.
                            Constants.fullScreenView(dialog.window)
                            dialog.dismiss()
                            DialogCustomShowMessage.showMessageDialog(
                                response.body()?.message ?: "",
                                imageBlurBg,
                                activity
                            )
                        }
                    }
                }

                // Network or parse failures keep the OTP dialog open and show the stored generic
                // message.
                override fun onFailure(call: Call<AddEmailResponse>, t: Throwable) {
                    DialogCustomShowMessage.showMessageDialog(
                        PrefHelper.getInstance(activity).getString(Constants.LABEL_SOMETHING_WENT_WRONG),
                        imageBlurBg,
                        activity
                    )
                    UiHelper.closeProgressDialog()
                }

            })
        }

        /**
         * Asks the server to send the email OTP again. Every outcome ends in a message dialog: the
         * server's message on a 2xx reply, the parsed or generic message otherwise.
         */
        fun resendOtp(imageBlur: ImageView, activity: Activity, emp_id: String, id: String) {
            UiHelper.showProgressDialog(activity)
            // Set first for the same reason as in addCompanyWithEmail: the lazy apiInterface reads
            // this activity when it is first built.
            DialogCustomer.activity = activity
            apiInterface.resendOtp(emp_id, id).enqueue(object : Callback<AddEmailResponse> {
                override fun onResponse(
                    call: Call<AddEmailResponse>,
                    response: Response<AddEmailResponse>
                ) {
                    UiHelper.closeProgressDialog()
                    if (response.isSuccessful) {
                        // Both branches show the same dialog, so the server's message is shown
                        // whether or not success is set.
                        if (response.body()?.success == true) {
                            DialogCustomShowMessage.showMessageDialog2(
                                response.body()?.message ?: "",
                                imageBlur,
                                activity
                            )
                        } else {
                            DialogCustomShowMessage.showMessageDialog2(
                                response.body()?.message ?: "",
                                imageBlur,
                                activity
                            )
                        }
                    } else {
                        // Non-2xx replies are read as JSON with a "message" key. An empty body,
                        // non-JSON body or missing key shows the generic message instead.
                        val error_val = try {
                            val errorResponse = JSONObject(response.errorBody()?.charStream()?.readText() ?: "")
                            errorResponse.getString("message")
                        } catch (e: Exception) {
                            PrefHelper.getInstance(activity).getString(Constants.LABEL_SOMETHING_WENT_WRONG)
                        }
                        DialogCustomShowMessage.showMessageDialog2(error_val, imageBlur, activity)
                    }
                }

                override fun onFailure(call: Call<AddEmailResponse>, t: Throwable) {
                    DialogCustomShowMessage.showMessageDialog2(
                        PrefHelper.getInstance(activity).getString(Constants.LABEL_SOMETHING_WENT_WRONG),
                        imageBlur,
                        activity
                    )
                    UiHelper.closeProgressDialog()
                }

            })
        }

        /**
         * Signs in to Firebase with the typed code, then fetches a fresh ID token and passes it,
         * the user id, phone, dial code, dialog and adapter to presenter.verifyPhone.
         */
        private fun signInWithPhoneAuthCredential(
            credential: PhoneAuthCredential,
            userId: String,
            mobile: String,
            dialCode: String,
            dialog: Dialog,
            mAuth: FirebaseAuth,
            presenter: DashboardContract.Presenter,
            customerListAdapter: CustomerListAdapter?,
            imageBlur: ImageView,
            activity: Activity

        ) {

            // Bound to the activity, so the listener is removed when that activity stops and
            // nothing below runs after that.
            mAuth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    Log.d("TAG", "signInWithCredential:success")

                    val user: FirebaseUser? = mAuth.currentUser
                    // getIdToken(true) forces a new token rather than a cached one. When the token
                    // call fails, no message is shown and the dialog stays open.
                    user?.getIdToken(true)?.addOnCompleteListener {
                        if (it.isSuccessful) {
                            val idToken = it.result!!.token
                            Log.i("Token: ", idToken!!)
                            presenter.verifyPhone(
                                idToken, userId, mobile, dialCode, dialog, customerListAdapter
                            )
                        }
                    }
                } else {
                    Log.w("TAG", "signInWithCredential:failure", task.exception)
                    var message = ""

                    // Only a wrong or expired code gets a fixed text; any other sign-in failure
                    // shows the dialog with an empty message.
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        message = "Invalid otp code, please enter valid code"
                    }
                    DialogCustomShowMessage.showMessageDialog2(message, imageBlur, activity)
                }
            }
        }

        /**
         * Asks Firebase to text a code to the full number, which must include the dial code. The
         * result arrives in mCallbacks, which fills mVerificationId or shows a toast.
         */
        fun sendVerificationCode(mobile: String, activity: Activity) {
            mAuth = FirebaseAuth.getInstance()
            DialogCustomer.activity = activity
            // The code may be auto-retrieved for up to 120 seconds; after that time the request
            // ends, and that outcome reaches mCallbacks.
            val options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber(mobile)
                .setTimeout(120L, TimeUnit.SECONDS)
                .setActivity(activity)
                .setCallbacks(mCallbacks)
                .build()
            PhoneAuthProvider.verifyPhoneNumber(options)


        }

        /**
         * Sends a phone code and shows the dialog in which it is typed. Confirm builds a
         * credential from mVerificationId and the typed code and signs in through
         * signInWithPhoneAuthCredential.
         */
        fun showOtpDialog(
            dialCode: String,
            phone: String,
            activity: Activity,
            mAuth: FirebaseAuth,
            userId: String,
            presenter: DashboardContract.Presenter,
            openFrom: Int,
            customerListAdapter: CustomerListAdapter?,
            imageBlurBg: ImageView


        ) {
            // The number is the dial code followed directly by the phone digits, with nothing
            // between them, so the dial code must carry its plus sign.
            this.sendVerificationCode(dialCode + phone, activity)
            // The dialog opens at once while the code is still on its way, so mVerificationId may
            // still be empty, or hold an older id, when it appears.
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogOtpAddCustomerBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCanceledOnTouchOutside(false)
            dialog!!.window!!.setBackgroundDrawableResource(R.color.transBlack)
            dialog.show()
            binding.btnCon.setOnClickListener {
                if (TextUtils.isEmpty(binding.editOtp.text.toString())) {
                    binding.editOtp.error = activity.getString(R.string.insert_otp)
                } else {
                    // Until onCodeSent has stored an id, a tap with a typed code does nothing and
                    // shows no message.
                    if (mVerificationId!!.isNotEmpty()) {
                        val credential = PhoneAuthProvider.getCredential(
                            mVerificationId!!,
                            binding.editOtp!!.text.toString()
                        )
                        // Only openFrom 2 passes the list adapter on; any other value passes null
                        // in its place to verifyPhone.
                        if (openFrom == 2)
                            signInWithPhoneAuthCredential(
                                credential,
                                userId,
                                phone,
                                dialCode,
                                dialog,
                                mAuth,
                                presenter,
                                customerListAdapter,
                                imageBlurBg,
                                activity
                            )
                        else
                            signInWithPhoneAuthCredential(
                                credential,
                                userId,
                                phone,
                                dialCode,
                                dialog,
                                mAuth,
                                presenter,
                                null,
                                imageBlurBg,
                                activity
                            )
                    }
                }
            }
            // Cancel only dismisses this dialog and leaves the blur image as it is.
            binding.btnCancel.setOnClickListener { dialog.dismiss() }
        }
    }

}
