package com.mivevo.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mivevo.dashboardPack.response.EmployeeModel
import com.mivevo.dashboardPack.response.StoreItemResponse
import com.mivevo.dashboardPack.response.shift.PunchInOutModel
import com.mivevo.dashboardPack.response.shift.ShiftModelResponse
import com.mivevo.loginPack.response.CompanyResponse
import com.mivevo.loginPack.response.LoginResponse
import com.mivevo.repo.ApiHelper
import com.mivevo.retrofit.ApiClient
import com.mivevo.utils.GenericInterface
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Call

/** The stand-in backend reached through the app's own ApiHelper, as the start and login use it. */
class BackendServerTest {

    private val dataFile = File("stubs/com/mivevo/stubserver/backend-data.json")
    private val seed: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
        .getAsJsonArray("companies")[0].asJsonObject
    private val store = seed.getAsJsonObject("store")
    private lateinit var server: BackendServer
    private val savedDirectory = ApiClient.COMPANY_BASE_URL
    private val success = 1

    @Before
    fun start() {
        server = BackendServer(dataFile).start(0)
        ApiClient.COMPANY_BASE_URL = server.baseUrl
    }

    @After
    fun stop() {
        server.stop()
        ApiClient.COMPANY_BASE_URL = savedDirectory
    }

    /** Sends one call through a helper on the company's address and gives the reply body. */
    private fun <T> reply(send: (ApiHelper, GenericInterface.Second<Call<T>>) -> Unit, apiUrl: String = companyApiUrl()): T {
        var body: T? = null
        send(ApiHelper(false, "7", "no", apiUrl), GenericInterface.Second { body = it.execute().body() })
        return body!!
    }

    private fun companyApiUrl(): String {
        val reply = reply<CompanyResponse>({ h, cb -> h.getCompany("Demo", cb) }, "")
        return reply.result!!.apiUrl!!
    }

    @Test
    fun directoryGivesTheCompanyAddressOnThisServerAndRefusesAnUnknownCode() {
        val known = reply<CompanyResponse>({ h, cb -> h.getCompany("demo", cb) }, "")
        assertEquals(success, known.status)
        assertEquals(seed.get("id").asString, known.result!!.id)
        assertEquals(server.baseUrl + seed.get("api_path").asString, known.result!!.apiUrl)

        val unknown = reply<CompanyResponse>({ h, cb -> h.getCompany("nosuch", cb) }, "")
        assertNotEquals(success, unknown.status)
        assertNull(unknown.result)
        assertEquals("Company not found", unknown.message)
    }

    @Test
    fun storePinLogsTheDeviceInAndAWrongPinIsRefused() {
        val device = reply<LoginResponse>({ h, cb -> h.posDeviceLogin(store.get("device_pin").asString, "", "", cb) })
        assertEquals(success, device.status)
        assertEquals(store.get("id").asString, device.result!!.store_id)
        assertEquals(store.getAsJsonObject("device").get("id").asString, device.result!!.id)
        assertEquals(store.getAsJsonObject("device").get("name").asString, device.result!!.name)

        val wrong = reply<LoginResponse>({ h, cb -> h.posDeviceLogin("00000000", "", "", cb) })
        assertNotEquals(success, wrong.status)
        assertEquals("Wrong PIN", wrong.message)
    }

    @Test
    fun employeeListAndPinLoginAnswerFromTheSeedAndAWrongPinIsRefused() {
        val deviceId = store.getAsJsonObject("device").get("id").asString
        val storeId = store.get("id").asString
        val employee = seed.getAsJsonArray("employees")[0].asJsonObject

        val list = reply<EmployeeModel>({ h, cb -> h.getEmployeeList(storeId, "", deviceId, cb) })
        assertEquals(success, list.status)
        assertEquals(seed.getAsJsonArray("employees").map { it.asJsonObject.get("name").asString }, list.result.map { it.name })
        val otherStore = reply<EmployeeModel>({ h, cb -> h.getEmployeeList("999", "", deviceId, cb) })
        assertNotEquals(success, otherStore.status)

        val wrong = reply<LoginResponse>({ h, cb ->
            h.doLogIn("9999", employee.get("id").asString, false, deviceId, "1", cb)
        })
        assertNotEquals(success, wrong.status)
        assertEquals("Wrong PIN", wrong.message)

        val login = reply<LoginResponse>({ h, cb ->
            h.doLogIn(employee.get("pin").asString, employee.get("id").asString, false, deviceId, "1", cb)
        })
        assertEquals(success, login.status)
        val result = login.result!!
        assertEquals(employee.get("name").asString, result.name)
        assertEquals(storeId, result.store_id)
        assertEquals("0", result.reportId)
        assertEquals(false, result.cashIn)
        assertEquals(store.get("order_number").asString, result.orderNumber)
        assertEquals(seed.getAsJsonObject("force_app").get("title").asString, result.force_app!!.title)
    }

    @Test
    fun personalNumberGivesTheShiftsForAPunchInAndOutAndAnUnknownNumberIsRefused() {
        val storeId = store.get("id").asString
        val employee = seed.getAsJsonArray("employees")[0].asJsonObject
        val shift = { number: String ->
            reply<ShiftModelResponse>({ h, cb -> h.getPunchShift(storeId, "", number, cb) })
        }

        val unknown = shift("0000")
        assertNotEquals(success, unknown.status)
        assertEquals("Personal number not found", unknown.message)

        val before = shift(employee.get("personal_number").asString).result!!
        assertEquals(employee.getAsJsonArray("shifts").size(), before.shiftResult!!.size)
        assertEquals("", before.punchId)
        val punchIn = reply<PunchInOutModel>({ h, cb ->
            h.punchInOut("", before.currentShiftId!!, "", before.punchId!!, cb)
        })
        assertEquals(success, punchIn.status)

        val during = shift(employee.get("personal_number").asString).result!!
        assertTrue(during.punchId!!.isNotEmpty())
        val again = reply<PunchInOutModel>({ h, cb -> h.punchInOut("", during.currentShiftId!!, "", "", cb) })
        assertNotEquals(success, again.status)
        val punchOut = reply<PunchInOutModel>({ h, cb ->
            h.punchInOut("", during.currentShiftId!!, "", during.punchId!!, cb)
        })
        assertEquals(success, punchOut.status)
        assertEquals("", shift(employee.get("personal_number").asString).result!!.punchId)
    }

    @Test
    fun catalogueAfterLoginMatchesTheSeedData() {
        val device = reply<LoginResponse>({ h, cb -> h.posDeviceLogin(store.get("device_pin").asString, "", "", cb) }).result!!
        val refused = reply<StoreItemResponse>({ h, cb -> h.getStoreItemsData(device.store_id, "555", cb) })
        assertNotEquals(success, refused.status)

        val reply = reply<StoreItemResponse>({ h, cb -> h.getStoreItemsData(device.store_id, device.id!!, cb) })
        assertEquals(success, reply.status)
        val result = reply.result
        val categories = seed.getAsJsonArray("categories").map { it.asJsonObject }
        val dealCategory = seed.getAsJsonObject("deal_category")
        assertEquals(categories.map { it.get("name").asString } + dealCategory.get("name").asString, result.items.map { it.name })

        val seedPizza = categories[0].getAsJsonArray("items")[0].asJsonObject
        val pizza = result.items[0].result!![0]
        assertEquals(seedPizza.get("id").asInt, pizza.id)
        assertEquals(seedPizza.get("name").asString, pizza.name)
        assertEquals(seedPizza.get("regular_price").asString, pizza.regularPrice)
        assertEquals(BackendServer.commaPrice(seedPizza.get("regular_price").asString), pizza.regularPriceComma)
        assertEquals(categories[0].get("id").asString, pizza.categoryId)
        assertEquals(store.get("tax_perc").asString, pizza.tax_perc)
        assertEquals(seedPizza.getAsJsonArray("variations").map { it.asJsonObject.get("type1").asString }, pizza.variations!!.map { it.type1 })
        val seedExtras = seedPizza.getAsJsonArray("extra_items")[0].asJsonObject.getAsJsonArray("items")
        assertEquals(seedExtras.map { it.asJsonObject.get("name").asString }, pizza.extraItems!![0].items!!.map { it.name })
        assertEquals(BackendServer.commaPrice(seedExtras[0].asJsonObject.get("price").asString), pizza.extraItems!![0].items!![0].priceComma)

        val seedDeal = seed.getAsJsonArray("deals")[0].asJsonObject
        val deal = result.items.last().result!!.single()
        assertEquals(seedDeal.get("name").asString, deal.name)
        assertEquals("1", deal.offerItem)
        assertEquals("Margherita, Cola 0.5 l", deal.description)

        assertEquals(seed.getAsJsonArray("order_types").map { it.asJsonObject.get("name").asString }, result.order_types.map { it.name })
        assertEquals(seed.getAsJsonArray("discounts").map { it.asJsonObject.get("value").asString }, result.discounts.map { it.value })
        assertEquals(seed.getAsJsonArray("delivery_amounts").map { it.asJsonObject.get("value").asString }, result.delivery_amounts.map { it.value })
        assertEquals(seed.getAsJsonArray("payment_methods").map { it.asJsonObject.get("paymentText").asString }, result.payment_methods.map { it.paymentText })
        assertEquals(store.get("currency").asString, result.currency)
        assertEquals(store.get("delivery_time").asString, result.delivery_time)
    }
}
