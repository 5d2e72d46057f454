/*
 * Exercises the customer dialogs opened from the basket's customer card against the session's stub
 * backend. The tests page and search the list, pick a customer whose discount then shows in the
 * basket, and edit details. They also add private and company customers, confirm a phone or e-mail
 * with a code, and fill a company form from its organisation number. Expected values come from the
 * session's seed and from the server's customers and mails lists, so assertions compare against
 * the stored records. Dialogs are told apart by a view only each one contains, and every wait
 * polls until that dialog, row or stored value appears.
 */
package com.mivevo.dashboardPack

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hbb20.CountryCodePicker
import com.mivevo.R
import com.mivevo.dashboardPack.ui.dialogs.DialogCustomer
import com.mivevo.stubserver.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** The store's customers as a seller finds, picks, adds, checks and edits them from the dashboard. */
@RunWith(RobolectricTestRunner::class)
class CustomersTest {

    private val session = DashboardSession()
    private val dashboard = session.dashboard
    /**
     * Taken once per test, since the dashboard and its basket stay the same for the whole test.
     */
    private val basket = dashboard.binding.inMain.basketCart

    @After
    fun stop() = session.close()

    @Test
    fun customerPickedFromTheListGivesTheBasketTheirDiscountUntilTakenOff() {
        // The expected line price is the item's offer_price in the seed's categories, found by
        // name.
        val item = session.seed.getAsJsonArray("categories").flatMap { it.asJsonObject.getAsJsonArray("items") }
            .map { it.asJsonObject }.first { it.get("name").asString == "Pepperoni" }
        // This tile adds straight to the basket with no dialog, so the test only waits for one
        // basket row.
        session.rows(dashboard.binding.inMain.itemsRecycle).first { it.findViewById<TextView>(R.id.itemTitle)?.text == "Pepperoni" }
            .performClick()
        session.waitFor("basket row") { session.rows(basket.prevOrderRecyclerView).singleOrNull() }
        val price = item.get("offer_price").asString.toBigDecimal()

        basket.cardCustomerName.performClick()
        // The customer list counts as ready only once it has at least one row.
        val list = customerList()
        // Scrolled to the end twice while the second page loads, the list asks for that page once.
        repeat(2) { list.layout(0, 0, 1280, 100); session.rows(list) }
        // pageNumber is read from DialogCustomer itself rather than from a dialog instance. A
        // value of 2 after two scrolls to the end means the second page was asked for once.
        assertEquals(2, DialogCustomer.pageNumber)
        // Laid out whole, the list asks for the next page and then learns that there is no other.
        session.waitFor("second page") { list.takeIf { session.rows(it).size == session.server.customers.size } }
        // Loading further pages must not open a second list dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing && it.findViewById<View>(R.id.recyclerCustomer) != null })
        val customer = session.server.customers.first { it.get("full_name").asString == "Lars Vik" }
        // The search is typed in lower case against a name stored with capitals, so a single match
        // shows the search ignores case.
        shownDialogWith(R.id.editSearch)!!.findViewById<EditText>(R.id.editSearch).setText("lars vik")
        val row = session.waitFor("search") { session.rows(list).singleOrNull() }
        // imageChoose puts the customer on the basket, while imageInfo opens details and imageTick
        // opens the code dialog.
        row.findViewById<View>(R.id.imageChoose).performClick()

        // Waits until both the name and the discount line are shown in the basket.
        session.waitFor("customer in basket") { basket.textCustomerName.takeIf { it.text == "Lars Vik" && basket.rlCustomerDiscount.isShown } }
        // The expected discount is the price times the customer's discount percent, moved two
        // places left. For example, a price of 100 with a discount of 15 gives 1500, then 15.00.
        val discount = price.multiply(customer.get("discount").asString.toBigDecimal()).movePointLeft(2)
        assertEquals("-" + BackendServer.commaPrice(discount.toPlainString()), basket.textCustomerDiscountValue.text.toString())
        // The expected total is the price less that discount, prefixed with "kr ".
        assertEquals("kr " + BackendServer.commaPrice(price.subtract(discount).toPlainString()), basket.textTotalValue.text.toString())

        // Closing the discount takes the customer off. The customer card shows again and the total
        // returns to the full price.
        basket.imageDiscountCustomerClose.performClick()
        session.waitFor("customer taken off") { basket.cardCustomerName.takeIf { it.isShown } }
        session.waitFor("full price") { basket.textTotalValue.takeIf { it.text == "kr " + BackendServer.commaPrice(price.toPlainString()) } }
    }

    @Test
    fun customerDetailsAreEditedAndSaved() {
        basket.cardCustomerName.performClick()
        // Rows are read once the list has at least one row; first throws if the customer is not
        // among the bound rows.
        val row = session.rows(customerList()).first { it.findViewById<TextView>(R.id.textCustomerName).text == "Per Holm" }
        row.findViewById<View>(R.id.imageInfo).performClick()
        // The details dialog is matched on its filled name, so an add form with the same field is
        // not taken by mistake.
        val details = session.waitFor("details") { shownDialogWith(R.id.editName)?.takeIf { editText(it, R.id.editName).text.toString() == "Per Holm" } }
        assertEquals("Kirkeveien 16", editText(details, R.id.editAddress).text.toString())
        editText(details, R.id.editAddress).setText("Parkveien 3")
        details.findViewById<View>(R.id.btnCon).performClick()

        // The server's stored record is watched. Its birth date is read before the save completes,
        // so the last check shows the address save left the date unchanged.
        val stored = session.server.customers.first { it.get("full_name").asString == "Per Holm" }
        val dob = stored.get("dob").asString
        session.waitFor("saved") { stored.takeIf { it.get("address").asString == "Parkveien 3" } }
        assertEquals(dob, stored.get("dob").asString)
    }

    @Test
    fun privateCustomerIsAddedAndTheirPhoneVerifiedWithTheTextedCode() {
        val form = addForm()
        form.findViewById<View>(R.id.textPrivate).performClick()
        editText(form, R.id.editName).setText("Siv Sand")
        form.findViewById<View>(R.id.editDOB).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // The date picker counts months from zero, so 4 is May and the stored date below reads
            // 1991-05-17.
            updateDate(1991, 4, 17)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The field fills only after the picker's positive button, so the wait avoids reading it
        // empty.
        session.waitFor("birth date") { editText(form, R.id.editDOB).text.takeIf { it.isNotEmpty() } }
        // Dial code 47 plus the typed number gives +4748123456, the number searched for in the log
        // below.
        form.findViewById<CountryCodePicker>(R.id.textCountryCode).setCountryForPhoneCode(47)
        editText(form, R.id.editPhone).setText("48123456")
        editText(form, R.id.editEmail).setText("siv.sand@mail.invalid")
        form.findViewById<View>(R.id.btnCon).performClick()

        val otp = session.waitFor("code dialog") { shownDialogWith(R.id.editOtp) }
        // The customer is stored on the server before any code is entered; verification only
        // changes flags on that record.
        val added = session.waitFor("customer added") { session.server.customers.firstOrNull { it.get("full_name").asString == "Siv Sand" } }
        assertEquals("1991-05-17", added.get("dob").asString)
        // The code is the first six characters after ": " in the latest FirebaseAuth log line that
        // names the number.
        val sms = session.waitFor("text message") { ShadowLog.getLogsForTag("FirebaseAuth").lastOrNull { "+4748123456" in it.msg } }
        editText(otp, R.id.editOtp).setText(sms.msg.substringAfter(": ").take(6))
        otp.findViewById<View>(R.id.btnCon).performClick()

        // A correct code sets is_phone_verified to "1" on the stored record.
        session.waitFor("phone verified") { added.takeIf { it.get("is_phone_verified").asString == "1" } }
        // Afterwards the list dialog shows again with the new customer in its first row.
        session.waitFor("list with the new customer") {
            shownDialogWith(R.id.recyclerCustomer)?.findViewById<RecyclerView>(R.id.recyclerCustomer)
                ?.let { session.rows(it).firstOrNull() }?.takeIf { it.findViewById<TextView>(R.id.textCustomerName).text == "Siv Sand" }
        }
    }

    @Test
    fun addFormRefusesAPrivateCustomerWithoutAName() {
        val form = addForm()
        form.findViewById<View>(R.id.textPrivate).performClick()
        editText(form, R.id.editPhone).setText("48123456")
        editText(form, R.id.editEmail).setText("someone@mail.invalid")
        val before = session.server.customers.size
        form.findViewById<View>(R.id.btnCon).performClick()

        // The error on the name field is the app's please_insert_name string, and the server's
        // customer count stays the same.
        assertEquals(dashboard.getString(R.string.please_insert_name), editText(form, R.id.editName).error.toString())
        assertEquals(before, session.server.customers.size)
    }

    @Test
    fun leadingZeroOfATypedPhoneNumberIsDropped() {
        val form = addForm()
        form.findViewById<View>(R.id.textPrivate).performClick()
        editText(form, R.id.editPhone).setText("048123456")
        // The leading zero is dropped as the text is set, before any confirm.
        assertEquals("48123456", editText(form, R.id.editPhone).text.toString())
    }

    @Test
    fun companyCustomerIsAddedAndTheirEmailVerifiedWithTheMailedCode() {
        val form = addForm()
        editText(form, R.id.editCompanyName).setText("Kai Kafe AS")
        editText(form, R.id.editOrgNo).setText("934567890")
        editText(form, R.id.editCompanyEmail).setText("faktura@kaikafe.invalid")
        editText(form, R.id.editDiscount).setText("12")
        editText(form, R.id.editContact).setText("Kai Ask")
        form.findViewById<CountryCodePicker>(R.id.textCountryCompanyCode).setCountryForPhoneCode(46)
        editText(form, R.id.editContactPhone).setText("701234567")
        form.findViewById<View>(R.id.btnCon).performClick()
        // The company is found by company_name, and it is stored before any code is entered.
        val added = session.waitFor("company added") { session.server.customers.firstOrNull { it.get("company_name").asString == "Kai Kafe AS" } }
        // The contact's number goes with the dial code picked beside it.
        assertEquals("+46" to "701234567", added.get("dial_code").asString to added.get("phone").asString)

        val otp = companyCodeDialog("Kai Kafe AS")
        // The code is the first six characters of the last mail sent to the company address.
        // companyCodeDialog has already waited for both mails, so this is the later one.
        editText(otp, R.id.enterOtp).setText(session.server.mails.last { it.first == "faktura@kaikafe.invalid" }.second.take(6))
        otp.findViewById<View>(R.id.btnCon).performClick()

        // A correct code marks the e-mail verified, and the code dialog then closes.
        session.waitFor("e-mail verified") { added.takeIf { it.get("is_email_verified").asString == "1" } }
        session.waitFor("code dialog closed") { otp.takeIf { !it.isShowing } }
    }

    @Test
    fun wrongTextedCodeIsRefused() {
        val customer = session.server.customers.first { it.get("full_name").asString == "Camilla Eide" }
        basket.cardCustomerName.performClick()
        val list = customerList()
        shownDialogWith(R.id.editSearch)!!.findViewById<EditText>(R.id.editSearch).setText("Camilla Eide")
        // imageTick on the customer's row opens the phone code dialog, and a code goes out to
        // their dial code and phone.
        session.waitFor("row") { session.rows(list).singleOrNull() }.findViewById<View>(R.id.imageTick).performClick()
        val otp = session.waitFor("code dialog") { shownDialogWith(R.id.editOtp) }
        val number = customer.get("dial_code").asString + customer.get("phone").asString
        val code = session.waitFor("text message") { ShadowLog.getLogsForTag("FirebaseAuth").lastOrNull { number in it.msg } }
            .msg.substringAfter(": ").take(6)
        // A code different from the texted one is chosen either way: 000000, or 111111 when the
        // texted code happens to be 000000.
        editText(otp, R.id.editOtp).setText(if (code == "000000") "111111" else "000000")
        otp.findViewById<View>(R.id.btnCon).performClick()

        // The refusal comes as a message dialog whose header holds the text.
        session.waitFor("refusal") {
            shownDialogWith(R.id.textDialogHeader)?.findViewById<TextView>(R.id.textDialogHeader)
                ?.takeIf { it.text == "Invalid otp code, please enter valid code" }
        }
        // The stored phone flag stays "0" after the wrong code.
        assertEquals("0", customer.get("is_phone_verified").asString)
    }

    @Test
    fun organisationNumberFillsTheCompanyFormFromTheRegister() {
        val form = addForm()
        val orgNo = editText(form, R.id.editOrgNo)
        orgNo.setText("923456781")
        // The lookup runs on the field's Done action, not while typing.
        orgNo.onEditorAction(EditorInfo.IME_ACTION_DONE)

        session.waitFor("company name") { editText(form, R.id.editCompanyName).takeIf { it.text.toString() == "Solsiden Bakeri AS" } }
        assertEquals("Siri Solberg", editText(form, R.id.editContact).text.toString())
        assertEquals("Daglig leder", editText(form, R.id.editMark).text.toString())
        // Street and city arrive joined by a comma with no space.
        assertEquals("Solsidegata 4,Trondheim", editText(form, R.id.editCompanyAddress).text.toString())
        assertEquals("7011", editText(form, R.id.editCompanyZipcode).text.toString())
    }

    @Test
    fun unknownOrganisationNumberIsRefusedAndClearsTheForm() {
        val form = addForm()
        editText(form, R.id.editCompanyName).setText("Guess AS")
        val orgNo = editText(form, R.id.editOrgNo)
        orgNo.setText("900000001")
        orgNo.onEditorAction(EditorInfo.IME_ACTION_DONE)

        session.waitFor("refusal") {
            shownDialogWith(R.id.textDialogHeader)?.findViewById<TextView>(R.id.textDialogHeader)
                ?.takeIf { it.text == "No data found for this organisation no" }
        }
        // A failed lookup also empties the company name typed before it.
        assertEquals("", editText(form, R.id.editCompanyName).text.toString())
    }

    /** The e-mail code dialog, opened from the company's row in the list. */
    private fun companyCodeDialog(name: String): Dialog {
        basket.cardCustomerName.performClick()
        val list = customerList()
        shownDialogWith(R.id.editSearch)!!.findViewById<EditText>(R.id.editSearch).setText(name)
        val row = session.waitFor("company row") {
            session.rows(list).singleOrNull()?.takeIf { it.findViewById<TextView>(R.id.textCustomerName).text == name }
        }
        // The mail count is taken before the tick, so the wait below counts only mails caused by
        // opening the dialog.
        val mailed = session.server.mails.size
        row.findViewById<View>(R.id.imageTick).performClick()
        // The dialog asks for a code once more as it opens; the last one mailed is the one that counts.
        val dialog = session.waitFor("code dialog") { shownDialogWith(R.id.enterOtp) }
        session.waitFor("codes mailed") { session.server.mails.takeIf { it.size == mailed + 2 } }
        return dialog
    }

    private fun addForm(): Dialog {
        basket.cardCustomerName.performClick()
        customerList()
        // The new-customer card sits in the list dialog, which customerList waits for first.
        shownDialogWith(R.id.cardNewCustomer)!!.findViewById<View>(R.id.cardNewCustomer).performClick()
        return session.waitFor("add form") { shownDialogWith(R.id.editOrgNo) }
    }

    private fun customerList(): RecyclerView = session.waitFor("customer list") {
        // A list whose adapter is missing counts as zero items, so the wait continues until at
        // least one customer is bound.
        shownDialogWith(R.id.recyclerCustomer)?.findViewById<RecyclerView>(R.id.recyclerCustomer)?.takeIf { it.adapter?.itemCount ?: 0 > 0 }
    }

    /**
     * Throws when the dialog lacks the view, because the result is declared non-null.
     */
    private fun editText(dialog: Dialog, id: Int): EditText = dialog.findViewById(id)

    /**
     * Takes the most recently shown dialog that is still open and holds the view, so the latest of
     * stacked dialogs is used.
     */
    private fun shownDialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }
}
