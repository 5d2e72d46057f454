/*
 * Builds a full-screen dialog over a blurred backdrop, fills the customer form from a loaded
 * CustomerDetailResult and sends the edits to the presenter. The form shows either the person rows
 * or the company rows, chosen once from user_type, and the customer-type picker is hidden because
 * the type cannot change here. Values the form does not edit (birth date, address_id, and for a
 * person every company field) are passed back from the loaded customer, so the backend gets the
 * full record. The dialog goes to editCustomer with the adapter, and every way of closing it hides
 * the backdrop again.
 */
package com.mivevo.dashboardPack.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.mivevo.R
import com.mivevo.dashboardPack.DashboardContract
import com.mivevo.dashboardPack.adapters.customerAdapter.CustomerListAdapter
import com.mivevo.dashboardPack.response.CustomerDetailResult
import com.mivevo.databinding.DialogAddCustomerBinding
import com.mivevo.utils.Constants

/**
 * Shows a customer's details in the customer form and saves the changes through
 * presenter.editCustomer, which reloads the customer list on success.
 */
class DialogCustomerDetail {

    companion object {
        /**
         * imageBlurBg is shown first and hidden by the cancel button, the back key and the dismiss
         * listener, so it cannot stay visible after the dialog closes.
         */
        fun showCustomerDetails(
            imageBlurBg: ImageView,
            activity: Activity,
            customer: CustomerDetailResult,
            presenter: DashboardContract.Presenter,
            customerListAdapter: CustomerListAdapter
        ) {
            imageBlurBg.visibility = View.VISIBLE
            val dialog = Dialog(activity, R.style.DialogTheme)
            val binding = DialogAddCustomerBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            Constants.fullScreenView(dialog.window!!)
            Constants.reportUserInteraction(activity, dialog.window!!)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            dialog.window!!.setBackgroundDrawableResource(R.color.transBlack)

            // The customer type is fixed: "1" is a private person, anything else a company.
            val isPrivate = customer.user_type == "1"
            binding.layoutSelectCustomer.visibility = View.GONE
            binding.layoutPerson.visibility = if (isPrivate) View.VISIBLE else View.GONE
            binding.layoutCompany.visibility = if (isPrivate) View.GONE else View.VISIBLE
            // The leading plus is optional: "+47" and "47" both become 47 and select that country.
            // A blank or non-numeric code leaves the picker as it was.
            customer.dial_code.removePrefix("+").toIntOrNull()?.let {
                binding.textCountryCode.setCountryForPhoneCode(it)
            }
            if (isPrivate) {
                binding.editName.setText(customer.full_name)
                // The birth date comes as year-month-day and is shown as month/day/year.
                val ymd = customer.dob.split("-")
                // For example, "1990-04-23" is shown as "04/23/1990". A value that does not split
                // into exactly three parts leaves the field empty.
                if (ymd.size == 3) binding.editDOB.setText("${ymd[1]}/${ymd[2]}/${ymd[0]}")
                binding.editAddress.setText(customer.address)
                binding.editZipcode.setText(customer.zip)
                binding.editPhone.setText(customer.phone)
                binding.editEmail.setText(customer.email)
            } else {
                // A company customer keeps its contact person in the personal fields: full_name,
                // position, address, zip, phone and email fill the contact rows.
                binding.editCompanyName.setText(customer.company_name)
                binding.editOrgNo.setText(customer.organization_no)
                binding.editCompanyAddress.setText(customer.company_address)
                binding.editCompanyZipcode.setText(customer.company_zip)
                binding.editCompanyEmail.setText(customer.invoice_email)
                binding.editDiscount.setText(customer.discount)
                binding.editContact.setText(customer.full_name)
                binding.editMark.setText(customer.position)
                binding.editContactAddress.setText(customer.address)
                binding.editContactZipcode.setText(customer.zip)
                binding.editContactPhone.setText(customer.phone)
                binding.editContactEmail.setText(customer.email)
            }
            dialog.show()

            // A private customer needs a name and a valid email, a company its name and org
            // number. The birth date is not edited here and goes back as it came.
            binding.btnCon.setOnClickListener {
                if (isPrivate) {
                    // The checks stop at the first failure, so a person shows at most one error at
                    // a time. The email must pass Constants.validEmail here, while the company
                    // branch checks no email at all.
                    if (TextUtils.isEmpty(binding.editName.text)) {
                        binding.editName.error = activity.getString(R.string.please_insert_name)
                    } else if (!Constants.validEmail(binding.editEmail.text.toString().trim())) {
                        binding.editEmail.error = activity.getString(R.string.please_insert_valid_email)
                    } else {
                        // The person's edits go into the personal slots, and the company slots
                        // carry the loaded values back unchanged.
                        presenter.editCustomer(
                            customer.id, customer.address_id,
                            binding.editName.text.toString(), customer.dob,
                            binding.editAddress.text.toString(), binding.editZipcode.text.toString(),
                            binding.textCountryCode.selectedCountryCodeWithPlus,
                            binding.editPhone.text.toString(), binding.editEmail.text.toString(),
                            customer.user_type, customer.company_name, customer.organization_no,
                            customer.company_address, customer.company_zip, customer.invoice_email,
                            customer.position, customer.discount, customerListAdapter, dialog
                        )
                    }
                } else {
                    // Both company checks run before the decision, so an empty name and an empty
                    // org number get their errors together.
                    var isValid = true
                    if (TextUtils.isEmpty(binding.editCompanyName.text)) {
                        binding.editCompanyName.error = activity.getString(R.string.please_insert_name)
                        isValid = false
                    }
                    if (TextUtils.isEmpty(binding.editOrgNo.text)) {
                        binding.editOrgNo.error = activity.getString(R.string.insert_org_no)
                        isValid = false
                    }
                    if (isValid) {
                        // The contact rows go into the name, address, zip, phone and email slots
                        // and editMark goes in as position, mirroring how the form was filled.
                        presenter.editCustomer(
                            customer.id, customer.address_id,
                            binding.editContact.text.toString(), customer.dob,
                            binding.editContactAddress.text.toString(),
                            binding.editContactZipcode.text.toString(),
                            binding.textCountryCode.selectedCountryCodeWithPlus,
                            binding.editContactPhone.text.toString(),
                            binding.editContactEmail.text.toString(),
                            customer.user_type,
                            binding.editCompanyName.text.toString(),
                            binding.editOrgNo.text.toString(),
                            binding.editCompanyAddress.text.toString(),
                            binding.editCompanyZipcode.text.toString(),
                            binding.editCompanyEmail.text.toString(),
                            binding.editMark.text.toString(),
                            binding.editDiscount.text.toString(),
                            customerListAdapter, dialog
                        )
                    }
                }
            }
            // The dismiss listener below hides the backdrop again, so cancel hides it twice.
            binding.btnCancel.setOnClickListener {
                imageBlurBg.visibility = View.GONE
                dialog.dismiss()
            }
            // Covers closes that bypass the buttons, such as a tap outside, which
            // setCanceledOnTouchOutside allows.
            dialog.setOnDismissListener { imageBlurBg.visibility = View.GONE }
            // Returning false lets the dialog's own key handling go on. The listener gets both the
            // down and the up event of the back key.
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    imageBlurBg.visibility = View.GONE
                    dialog.dismiss()
                }
                false
            }
        }
    }
}
