// Stand-in for the company register that the add-customer form looks organisation numbers up in
// (ApiClient.ROARING_BASE_URL): a client-credentials token, then a company's overview by its
// number, from the companies of the data file's "register". Written from the app's callers
// (ApiInterface.getRoaringToken/getCompanyInfo and CompanyInfoResponse).
package com.mivevo.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

class CompanyRegister(private val register: JsonObject) {

    private val tokens: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** The Authorization header a client sends for its token: Basic with the register's client id and secret. */
    val authorization: String
        get() = "Basic " + Base64.getEncoder()
            .encodeToString("${register.str("client_id")}:${register.str("client_secret")}".toByteArray())

    /** Answers "token" and "no/company/overview/3.1/{number}" below the register's address. */
    fun handle(exchange: HttpExchange, path: String) {
        val (code, body) = when {
            path == "token" && exchange.requestMethod == "POST" -> token(exchange)
            path.startsWith(OVERVIEW) && exchange.requestMethod == "GET" -> overview(exchange, path.removePrefix(OVERVIEW))
            else -> 404 to error("not_found", "No such path")
        }
        val bytes = Gson().toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun token(exchange: HttpExchange): Pair<Int, JsonObject> {
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&")
            .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        if (form["grant_type"] != "client_credentials") return 400 to error("unsupported_grant_type", "grant_type must be client_credentials")
        if (exchange.requestHeaders.getFirst("Authorization") != authorization) return 401 to error("invalid_client", "Wrong client credentials")
        val token = UUID.randomUUID().toString()
        tokens.add(token)
        return 200 to JsonObject().apply {
            addProperty("access_token", token)
            addProperty("expires_in", 3600)
            addProperty("scope", "default")
            addProperty("token_type", "Bearer")
        }
    }

    /** The company with that number as its one record and status code 0; an unknown number is a 404. */
    private fun overview(exchange: HttpExchange, number: String): Pair<Int, JsonObject> {
        val bearer = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")
        // A token stays good for as long as the stub runs: the reply's expires_in of 3600 seconds,
        // which under OAuth 2.0 is the token's lifetime, is never enforced here.
        if (bearer !in tokens) return 401 to status(401, "Invalid token")
        val company = register.getAsJsonArray("companies").map { it.asJsonObject }
            .firstOrNull { it.str("companyId") == number } ?: return 404 to status(404, "No company with number $number")
        return 200 to status(0, "OK").apply {
            add("records", JsonArray().apply {
                add(JsonObject().apply {
                    for (key in listOf("companyId", "companyName", "topDirectorFunction", "topDirectorName")) {
                        addProperty(key, company.str(key))
                    }
                    add("registeredAddress", JsonObject().apply {
                        add("address", company.get("address"))
                        addProperty("town", company.str("town"))
                        addProperty("zipCode", company.str("zipCode"))
                    })
                })
            })
        }
    }

    private fun status(code: Int, text: String) = JsonObject().apply {
        add("status", JsonObject().apply {
            addProperty("code", code)
            addProperty("text", text)
        })
    }

    private fun error(error: String, description: String) = JsonObject().apply {
        addProperty("error", error)
        addProperty("error_description", description)
    }

    companion object {
        private const val OVERVIEW = "no/company/overview/3.1/"
    }
}
