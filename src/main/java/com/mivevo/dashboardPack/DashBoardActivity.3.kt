package com.mivevo.dashboardPack

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.starmicronics.starioextension.StarIoExt
import com.mivevo.dashboardPack.adapters.OrderTypeAdapter
import com.mivevo.dashboardPack.adapters.PrinterAdapter
import com.mivevo.dashboardPack.adapters.basketPack.BasketAdapter
import com.mivevo.dashboardPack.adapters.productItems.DashBoardItemAdapter
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemAdapterRight
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsAdapterLeft
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.ui.dialogs.RecyclerSplitCLicks
import com.mivevo.databinding.ActivityDashBoardBinding
import com.mivevo.databinding.ActivityLoginStoreBinding
import com.mivevo.deals.Contract
import com.mivevo.loginPack.LoginContract
import com.mivevo.loginPack.LoginPresenter
import com.mivevo.loginPack.response.Result
import com.mivevo.mInterface.TotalValueListener
import com.mivevo.printer.PrinterSettingModel
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.NetworkStateReceiver
import com.mivevo.utils.RecyclerItemClickListener
import java.util.ArrayList

class DashBoardActivity : BaseActivity(), DashboardContract.View,
    NetworkStateReceiver.NetworkStateReceiverListener, RecyclerItemClickListener, RecyclerSplitCLicks,
    TotalValueListener, SplitItemsAdapterLeft.LeftItemClickListener, SplitItemsAdapterLeft.NotifyRightItemListener,
    SplitItemAdapterRight.NotifyLeftItemListener, DashBoardItemAdapter.RefreshDataListener, Contract.View,
    PrinterAdapter.SelectedListener, LoginContract.View {

    lateinit var binding: ActivityDashBoardBinding
    private lateinit var settingManager: PrinterSettingManager
    lateinit var currency: String
    lateinit var interactor: DashboardContract.Interactor
    lateinit var presenter: DashboardContract.Presenter
    lateinit var context: Context
    var basketAdapter: BasketAdapter? = null

    var orderTypeAdapter: OrderTypeAdapter? = null
    lateinit var loginPresenter: LoginPresenter
    var bindingLoginStore: ActivityLoginStoreBinding? = null
    private val refreshStatus: Runnable by lazy {
        Runnable { }
    }


    val cartList = ArrayList<CartDataResponse.Result.Cart>()
    var lastPos = 0


    var orderType: String = ""
    var orderTypeText: String = ""
    lateinit var layoutManager: GridLayoutManager
    lateinit var imageBlurBg: ImageView

    var isPaymentDialog = false
    var isSelect = false

    /**
     * Bound to the main looper, so refreshStatus always runs on the UI thread.
     */
    var mHandler: Handler = Handler(Looper.getMainLooper())
    var printerSettingList: ArrayList<PrinterSettingModel> = ArrayList()

    private fun startHandler2() {
        // Removing any pending run before posting keeps a single queued refreshStatus, so repeated
        // calls never stack duplicate refreshes on the main looper.
        mHandler.removeCallbacks(refreshStatus)
        mHandler.post(refreshStatus)
    }

    private fun printReceipt(mBitmap: Bitmap) {
        // settingManager is lateinit, so printing before it is assigned would throw; the check
        // makes the call do nothing until printer settings exist.
        if (::settingManager.isInitialized) {
            val settings = settingManager.printerSettings

            // The emulation comes from the configured model index, so the raster data below
            // matches the command set that printer model expects.
            val sm: StarIoExt.Emulation = ModelCapability.getEmulation(settings.modelIndex)
            val paperSize = settings.paperSize


            val sendCommand =
                PrinterFunctions.createRasterData(
                    sm, mBitmap,
                    paperSize, true
                )

            // The two numeric arguments are timeouts in milliseconds, 10000 and 30000, that is 10
            // and 30 seconds.
            Communication.sendCommands(
                this,
                sendCommand,
                settings.portName,
                settings.portSettings,
                10000,
                30000,
                this
            )
        }


    }

    /**
     * Replaces any pending refresh with one delayed by timeLong milliseconds; once the activity is
     * finishing, the pending run is dropped and nothing new is queued.
     */
    internal fun reSchedule(timeLong: Long) {
        mHandler.removeCallbacks(refreshStatus)
        if (isFinishing) {
        } else {
            mHandler.postDelayed(refreshStatus, timeLong)
        }

    }


    /**
     * Resets the selected customer, their discount and name before emptying the cart, so the next
     * order does not inherit them.
     */
    private fun clearAll() {
        PrefHelper.getInstance(this).selectCustomerId = ""
        PrefHelper.getInstance(this).customerSelectDiscount = ""
        PrefHelper.getInstance(this).customerSelectName = ""
        // Throws if no store name is stored, before the display or cart are touched.
        val text = PrefHelper.getInstance(this).storeName!!

        showDisplay("", text, "", true)
        presenter.deleteAllCart()
        imageBlurBg.visibility = View.GONE

    }

}
