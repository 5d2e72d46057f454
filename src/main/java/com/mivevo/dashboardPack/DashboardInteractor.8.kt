package com.mivevo.dashboardPack

import android.os.Handler
import android.os.Looper
import com.cjsvm.practicetowin.looper.SilentWorker
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.CartJsonModel
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.OrderCart2
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder
import com.mivevo.dashboardPack.response.SamletModel
import com.mivevo.repo.PrefHelper
import com.mivevo.roomDb.EmployeePosDatabase
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper
import com.mivevo.utils.Utils

/**
 * Runs order, park and combined-order work on the worker thread and posts UI updates to the main
 * looper. Set activity before any call, because it is used inside every background block.
 */
class DashboardInteractor(private val worker: SilentWorker) : DashboardContract.Interactor {

    internal lateinit var employeePosDatabase: EmployeePosDatabase

    private lateinit var activity: DashBoardActivity

    override fun placeOrderLocal(
        deliveryFee: String,
        paymentMethod: String,
        taxAmount: String,
        totalAmount: String,
        subTotalAmount: String,
        paymentMethodText: String
    ) {
        val uiHandler = Handler(Looper.getMainLooper())
        worker.execute {
            val mOrderCart = OrderCart()
            mOrderCart.paymentMethod = paymentMethod
            mOrderCart.orderFor = activity.orderType
            mOrderCart.delivery_fee = (deliveryFee)
            mOrderCart.orderDate = Utils.getReceiptTime()!!
            mOrderCart.paymentMethodText = paymentMethodText
            mOrderCart.total = (totalAmount)
            mOrderCart.subTotal = (subTotalAmount)
            // Receipt numbers are stored as plain integers. A stored "7" becomes "8". A null or
            // non-numeric value throws here, outside the try, and ends the job before anything is
            // saved.
            mOrderCart.receiptNumber =
                ((PrefHelper.getInstance(activity).receiptNo!!.toInt() + 1).toString())
            // Next order and daily numbers keep the prefix and add one to the last stored number
            try {
                // With prefix "A": a stored "A41" becomes "A42", a stored "41" without the prefix
                // also becomes "A42", and an empty value starts at "A1".
                if (PrefHelper.getInstance(activity).orderNumber.isNotEmpty()) {
                    if (PrefHelper.getInstance(activity).orderNumber
                            .contains(PrefHelper.getInstance(activity).prefix!!)
                    ) {
                        // Only the first occurrence matters in practice, but replace strips every
                        // copy of the prefix before parsing the rest as an Int.
                        mOrderCart.orderNumber =
                            (PrefHelper.getInstance(activity).prefix!!
                                    + (PrefHelper.getInstance(activity).orderNumber.replace(
                                PrefHelper.getInstance(activity).prefix!!,
                                ""
                            ).toInt() + 1).toString())
                    } else {
                        mOrderCart.orderNumber =
                            (PrefHelper.getInstance(activity).prefix!! + (PrefHelper.getInstance(
                                activity
                            ).orderNumber
                                .toInt() + 1).toString())
                    }
                } else {
                    mOrderCart.orderNumber =
                        (PrefHelper.getInstance(activity).prefix!! + "1")
                }

                // The daily number follows the same rules as the order number, keyed on the same
                // prefix.
                if (PrefHelper.getInstance(activity).dailyNumber.isNotEmpty()) {
                    if (PrefHelper.getInstance(activity).dailyNumber
                            .contains(PrefHelper.getInstance(activity).prefix!!)
                    ) {
                        mOrderCart.dailyNumber =
                            (PrefHelper.getInstance(activity).prefix!!
                                    + (PrefHelper.getInstance(activity).dailyNumber.replace(
                                PrefHelper.getInstance(activity).prefix!!,
                                ""
                            ).toInt() + 1).toString())
                    } else {
                        mOrderCart.dailyNumber =
                            (PrefHelper.getInstance(activity).prefix!! + (PrefHelper.getInstance(
                                activity
                            ).dailyNumber
                                .toInt() + 1).toString())
                    }
                } else {
                    mOrderCart.dailyNumber =
                        (PrefHelper.getInstance(activity).prefix!! + "1")
                }

            } catch (e: Exception) {
                // If parsing fails, the numbers keep whatever the cart already held, and that
                // value is then written back to preferences below.
                e.printStackTrace()
            }


            // The new counters are saved before the order is inserted. The next order continues
            // from these values even if a later step fails.
            PrefHelper.getInstance(activity).orderNumber = mOrderCart.orderNumber
            PrefHelper.getInstance(activity).dailyNumber = mOrderCart.dailyNumber
            PrefHelper.getInstance(activity).receiptNo = mOrderCart.receiptNumber

            mOrderCart.tax = (taxAmount)
            mOrderCart.saleDiscount = (PrefHelper.getInstance(activity).discountValue)
            mOrderCart.saleDiscountType = (PrefHelper.getInstance(activity).discountValueType)

            // The cart rows are read before deleteAllCart further down. Reversing these steps
            // would save an order with no items.
            mOrderCart.orderCarts =
                (employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>)

            employeePosDatabase.employeePosDao().insertLocalOrder(mOrderCart)
            // This flag is set after the local insert, so it only affects the combined copy saved
            // below.
            mOrderCart.sSamletPark = (PrefHelper.getInstance(activity).isSamletSelected!!)
            if (mOrderCart.sSamletPark == "1") {
                // A combined number is created once and reused for later orders while the stored
                // value stays non-empty.
                if (PrefHelper.getInstance(activity).samletParkNumber == "") {
                    PrefHelper.getInstance(activity).samletParkNumber =
                        Utils.generateSamletNumber()!!
                }

                mOrderCart.samletParkNumber =
                    (PrefHelper.getInstance(activity).samletParkNumber!!)

                // The combined copy gets the same receipt, order and daily numbers as the local
                // order.
                samletOnlineOrder(mOrderCart)
            }

            employeePosDatabase.employeePosDao().deleteAllCart()

            // UI work must run on the main thread. Every value it reads was fixed on the worker
            // before the post.
            uiHandler.post {
                // The cash drawer opens only for the cash payment action.
                if (paymentMethod == Constants.cashPaymentAction) {
                    activity.openDrawerService()
                }
                activity.showOrderPlacedDialog(
                    "",
                    mOrderCart.dailyNumber + Constants.OFFLINE_ORDER,
                    paymentMethod, "", mOrderCart
                )
                UiHelper.hideProgressDialog()
                activity.setScreenAfterOrder(true)
                activity.cartList.clear()
                activity.showSecondaryScreenData()
            }
        }

    }

    /**
     * Copies the order's fields into a SamletOrder and stores it. The item list is assigned as the
     * same reference, not rebuilt.
     */
    private fun samletOnlineOrder(mOrder: OrderCart) {

        val mOrderCart = SamletOrder()
        mOrderCart.paymentMethod = (mOrder.paymentMethod)
        mOrderCart.orderFor = (mOrder.orderFor)
        mOrderCart.delivery_fee = (mOrder.delivery_fee)
        mOrderCart.orderDate = (mOrder.orderDate)
        mOrderCart.paymentMethodText = (mOrder.paymentMethodText)
        mOrderCart.total = (mOrder.total)
        mOrderCart.subTotal = (mOrder.subTotal)
        mOrderCart.samletParkNumber = (mOrder.samletParkNumber)

        mOrderCart.receiptNumber =
            (mOrder.receiptNumber)
        mOrderCart.orderNumber =
            (mOrder.orderNumber)
        mOrderCart.dailyNumber =
            (mOrder.dailyNumber)

        mOrderCart.tax = (mOrder.tax)
        mOrderCart.saleDiscount = (mOrder.saleDiscount)
        mOrderCart.saleDiscountType = (mOrder.saleDiscountType)

        mOrderCart.orderCarts = (mOrder.orderCarts)
        employeePosDatabase.employeePosDao().insertSamletOrder(mOrderCart)
    }

    override fun placeSamletOrder(mydata: SamletModel) {

        val uiHandler = Handler(Looper.getMainLooper())

        // Unlike placeOrderLocal, this reuses the stored receipt, order and daily numbers as they
        // are, without incrementing them.
        worker.execute {
            val mOrderCart = SamletOrder()
            mOrderCart.paymentMethod = (mydata.paymentMethod)
            mOrderCart.orderFor = (activity.orderType)

            var orderTypeText =""

            val dbOrderType =employeePosDatabase.employeePosDao().getAllOrderType()
            if(dbOrderType.isNotEmpty()){
                // If several order types share the id, the last match wins. If none match, the
                // text stays empty.
                for (item in dbOrderType){
                    if(activity.orderType==item.id){
                        orderTypeText = item.name
                    }
                }
            }

            mOrderCart.orderForText =(orderTypeText)
            mOrderCart.delivery_fee = (mydata.deliveryFee)
            mOrderCart.samletParkNumber =
                (PrefHelper.getInstance(activity).samletParkNumber)
            mOrderCart.orderDate = (Utils.getReceiptTime()!!)
            mOrderCart.paymentMethodText = (mydata.paymentMethodText)
            mOrderCart.total = (mydata.totalAmount)
            mOrderCart.subTotal = (mydata.subTotalAmount)

            // A null stored receipt number throws here and ends the job.
            mOrderCart.receiptNumber =
                (PrefHelper.getInstance(activity).receiptNo!!)
            try {
                mOrderCart.orderNumber =
                    (PrefHelper.getInstance(activity).orderNumber)
                mOrderCart.dailyNumber =
                    (PrefHelper.getInstance(activity).dailyNumber)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mOrderCart.tax = (mydata.taxAmount)
            mOrderCart.saleDiscount = (PrefHelper.getInstance(activity).discountValue)
            mOrderCart.saleDiscountType = (PrefHelper.getInstance(activity).discountValueType)

            mOrderCart.orderCarts =
                (employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>)
            employeePosDatabase.employeePosDao().insertSamletOrder(mOrderCart)

            employeePosDatabase.employeePosDao().deleteAllCart()
            uiHandler.post {
                if (mydata.paymentMethod == Constants.cashPaymentAction) {
                    activity.openDrawerService()
                }
                UiHelper.hideProgressDialog()
                activity.setScreenAfterOrder(true)
                activity.cartList.clear()
                activity.showSecondaryScreenData()
            }
        }
    }

    override fun parkOrderLocal(
        listCart: MutableList<CartDataResponse.Result.Cart>,
        deliveryFee: String,
        parkId: String,
        saleDiscountAmount: String,
        isUpdate: Boolean
    ) {

        val uiHandler = Handler(Looper.getMainLooper())

        worker.execute {
            // A new park is built from scratch. An update loads the stored park by parkId and then
            // overwrites its header fields.
            var mOrderCart = OrderCart2()

            if (isUpdate) {
                mOrderCart = employeePosDatabase.employeePosDao().getLocalParkCartItems(parkId)
            }

            mOrderCart.orderFor = (activity.orderType)
            mOrderCart.delivery_fee = (deliveryFee)
            mOrderCart.parkId = (parkId)
            mOrderCart.empDiscount =
                (PrefHelper.getInstance(activity).customerSelectDiscount)
            mOrderCart.userId = (PrefHelper.getInstance(activity).selectCustomerId)
            mOrderCart.userName = (PrefHelper.getInstance(activity).customerSelectName)
            mOrderCart.promoDiscountAmount = (saleDiscountAmount)
            mOrderCart.promoCode = (PrefHelper.getInstance(activity).giftCode)
            mOrderCart.promoId = (PrefHelper.getInstance(activity).promoId)
            mOrderCart.saleDiscount = (PrefHelper.getInstance(activity).discountValue)
            mOrderCart.saleDiscountType = (PrefHelper.getInstance(activity).discountValueType)

            // Only a new park takes the current cart items. An update keeps the items the stored
            // park already has.
            if (!isUpdate) {
                mOrderCart.orderCarts =
                    (employeePosDatabase.employeePosDao().getCartsItems() as ArrayList<CartDataResponse.Result.Cart>)
                employeePosDatabase.employeePosDao().insertLocalParkOrder(mOrderCart)
            } else {
                employeePosDatabase.employeePosDao().updateLocalParkOrder(mOrderCart)
            }

            // The cart is emptied in both the insert and the update case.
            employeePosDatabase.employeePosDao().deleteAllCart()

        }
        // This post is queued outside the worker block. It runs independently of the background
        // save.
        uiHandler.post {
            activity.setScreenAfterOrder(false)
            activity.showSecondaryScreenData()
        }
    }

    /**
     * Joins item ids with commas and no spaces. For example, items 3, 8 and 12 give "3,8,12", and
     * an empty list gives "".
     */
    private fun getItemsIds(mListOrderCart: ArrayList<CartJsonModel>): String {
        var mIds = ""
        for (mCart in mListOrderCart) {
            mIds = if (mIds == "") {
                mCart.itemId
            } else {
                "$mIds,${mCart.itemId}"
            }
        }
        return mIds
    }

}
