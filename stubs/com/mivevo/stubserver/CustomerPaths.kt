// Stand-in backend paths for the store's customers: the list (searched and paged), the details,
// adding and editing, and the phone and e-mail checks; written from the app's callers (ApiInterface
// and the models the customer dialogs read).
package com.mivevo.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.SecureRandom
import java.util.Base64

class CustomerPaths(private val server: BackendServer) : Paths {

    private val random = SecureRandom()

    /** The e-mail code last sent to each customer, by customer id. */
    private val emailCodes = HashMap<String, String>()

    override fun answer(request: Request): JsonObject? {
        val form = request.form
        return when (request.endpoint) {
            "pos/get-customers" -> known(request) ?: list(form)
            "pos/user-detail" -> known(request) ?: detail(form["user_id"])
            "pos/add-customer" -> known(request) ?: add(form)
            "pos/edit-customer" -> known(request) ?: edit(form)
            "pos/verify-phone" -> known(request) ?: verifyPhone(form)
            "pos/resend-otp" -> sendEmailCode(form)
            "pos/verify-email" -> verifyEmail(form)
            else -> null
        }
    }

    /** A refusal unless the call comes from the store's device; null when it does. */
    private fun known(request: Request): JsonObject? {
        val device = request.company.getAsJsonObject("store").getAsJsonObject("device")
        return if (request.form["device_id"] == device.str("id")) null else server.refuse("Device not logged in")
    }

    private fun customer(id: String?) = server.customers.firstOrNull { it.str("id") == id }

    /**
     * One page ("page" from 1, "limit" rows) of the customers whose name or company name holds the
     * search text, newest first; a page past the last one is refused, which tells the app the list is complete.
     */
    private fun list(form: Map<String, String>): JsonObject {
        val search = form["name"].orEmpty().trim()
        val page = form["page"]?.toIntOrNull() ?: 1
        val limit = form["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: 20
        val found = synchronized(server.customers) {
            server.customers.filter { c ->
                listOf("full_name", "company_name").any { c.str(it).contains(search, ignoreCase = true) }
            }.reversed()
        }
        val rows = found.drop((page - 1) * limit).take(limit)
        if (page < 1 || rows.isEmpty()) return server.refuse("No customers found")
        return server.ok(JsonObject().apply {
            add("customers", JsonArray().apply {
                rows.forEach { c ->
                    add(JsonObject().apply {
                        for (key in listOf("id", "company_name", "full_name", "address", "email", "discount", "phone",
                            "dial_code", "is_phone_verified", "is_email_verified")) addProperty(key, c.str(key))
                        addProperty("user_type", typeText(c))
                    })
                }
            })
        })
    }

    /** The list names the type ("Private", "Company"); the details give its code ("1", "2") and the name beside it. */
    private fun typeText(c: JsonObject) = if (c.str("user_type") == PRIVATE) "Private" else "Company"

    private fun detail(id: String?): JsonObject {
        val c = customer(id) ?: return server.refuse("Customer not found")
        return server.ok(c.deepCopy().apply { addProperty("user_type_text", typeText(c)) })
    }

    /**
     * A private customer needs a name, phone and e-mail; a company its name and organisation number.
     * A phone or organisation number that another customer has is refused.
     */
    private fun add(form: Map<String, String>): JsonObject {
        val type = form["user_type"].orEmpty()
        val required = when (type) {
            PRIVATE -> listOf("full_name", "phone", "email")
            COMPANY -> listOf("company_name", "organization_no")
            else -> return server.refuse("Unknown customer type")
        }
        required.firstOrNull { form[it].isNullOrBlank() }?.let { return server.refuse("$it is required") }
        taken(form, null)?.let { return it }
        val c = JsonObject()
        synchronized(server.customers) {
            val id = (server.customers.maxOfOrNull { it.str("id").toInt() } ?: 3000) + 1
            c.addProperty("id", id.toString())
            c.addProperty("address_id", (id + 1000).toString())
            c.addProperty("user_type", type)
            for (key in FIELDS) c.addProperty(key, form[key].orEmpty().trim())
            if (c.str("discount").isEmpty()) c.addProperty("discount", "0")
            c.addProperty("is_phone_verified", "0")
            c.addProperty("is_email_verified", "0")
            server.customers.add(c)
        }
        return server.ok(JsonObject().apply { addProperty("user_id", c.str("id")) })
    }

    private fun taken(form: Map<String, String>, id: String?): JsonObject? {
        val others = server.customers.filter { it.str("id") != id }
        val phone = form["phone"].orEmpty()
        if (phone.isNotEmpty() && others.any { it.str("dial_code") == form["dial_code"] && it.str("phone") == phone })
            return server.refuse("Phone number already registered")
        val org = form["organization_no"].orEmpty()
        if (org.isNotEmpty() && others.any { it.str("organization_no") == org })
            return server.refuse("Organisation number already registered")
        return null
    }

    /** Saves the fields the form sends; a new phone must be checked again, as must a new e-mail. */
    private fun edit(form: Map<String, String>): JsonObject {
        val c = customer(form["user_id"]) ?: return server.refuse("Customer not found")
        if (form["address_id"] != c.str("address_id")) return server.refuse("Address not found")
        val name = if (c.str("user_type") == PRIVATE) "full_name" else "company_name"
        if (form[name].isNullOrBlank()) return server.refuse("$name is required")
        taken(form, c.str("id"))?.let { return it }
        synchronized(server.customers) {
            if (form["phone"] != c.str("phone") || form["dial_code"] != c.str("dial_code")) c.addProperty("is_phone_verified", "0")
            if (form["email"] != c.str("email")) c.addProperty("is_email_verified", "0")
            for (key in FIELDS) form[key]?.let { c.addProperty(key, it.trim()) }
        }
        return server.ok(JsonObject().apply { addProperty("user_id", c.str("id")) })
    }

    /**
     * Marks the phone verified when the sign-in token's phone_number claim is this customer's
     * number (dial code and phone) and the token has not expired.
     */
    private fun verifyPhone(form: Map<String, String>): JsonObject {
        val c = customer(form["id"]) ?: return server.refuse("Customer not found")
        val claims = try {
            val payload = form["firebase_token"].orEmpty().split(".")[1]
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(payload))).asJsonObject
        } catch (e: Exception) {
            return server.refuse("Invalid token")
        }
        val number = c.str("dial_code") + c.str("phone")
        if (claims.str("phone_number") != number || form["dial_code"] + form["phone"] != number)
            return server.refuse("The token is not for this phone number")
        if ((claims.get("exp")?.asLong ?: 0) < System.currentTimeMillis() / 1000) return server.refuse("Token expired")
        c.addProperty("is_phone_verified", "1")
        return server.ok(JsonObject())
    }

    /** Makes a new six-digit code and "e-mails" it (the server's outbox) to the customer's invoice or contact address. */
    private fun sendEmailCode(form: Map<String, String>): JsonObject {
        val c = customer(form["id"]) ?: return server.refuse("Customer not found")
        val to = c.str("invoice_email").ifEmpty { c.str("email") }
        if (to.isEmpty()) return server.refuse("The customer has no e-mail address")
        val code = String.format("%06d", random.nextInt(1_000_000))
        synchronized(emailCodes) { emailCodes[c.str("id")] = code }
        server.mails.add(to to "$code is your verification code")
        println("Mail to $to: $code is your verification code")
        return server.ok(JsonObject()).apply { addProperty("message", "A code is sent to $to") }
    }

    private fun verifyEmail(form: Map<String, String>): JsonObject {
        val c = customer(form["id"]) ?: return server.refuse("Customer not found")
        val code = synchronized(emailCodes) { emailCodes[c.str("id")] }
        if (code == null || form["otp"]?.trim() != code) return server.refuse("Wrong code")
        synchronized(emailCodes) { emailCodes.remove(c.str("id")) }
        c.addProperty("is_email_verified", "1")
        return server.ok(JsonObject()).apply { addProperty("message", "E-mail verified") }
    }

    private companion object {
        const val PRIVATE = "1"
        const val COMPANY = "2"
        val FIELDS = listOf("full_name", "dob", "address", "zip", "dial_code", "phone", "email", "company_name",
            "organization_no", "company_address", "company_zip", "invoice_email", "discount", "position")
    }
}
