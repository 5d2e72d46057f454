/*
 * Lets the user build a two-part deal by choosing one item from each of two offer groups. On start
 * it asks the deals presenter for the category's data, and the first two offer groups fill two
 * cards and supply the lists shown in a bottom sheet. Tapping a card opens the sheet on that
 * group. The adapter reports each pick through selectedItem, which marks one item, stores its id
 * and updates the card. The sheet's button then moves on to the second group, and once both ids
 * are set it opens DealsActivity with the pairs as JSON and the caller's extras, then closes this
 * screen.
 */
package com.mivevo.customDeal

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.R
import com.mivevo.customDeal.model.DealModel
import com.mivevo.customDeal.model.Items
import com.mivevo.customDeal.model.Result
import com.mivevo.databinding.ActivityChooseCustomItemBinding
import com.mivevo.databinding.DialogselectitemBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.model.DealsRepositoryInteractor
import com.mivevo.deals.model.ResponseCategoryDealsData
import com.mivevo.deals.presenter.DealsPresenter
import com.mivevo.deals.view.DealsActivity
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseActivity
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper
import com.mivevo.utils.Utils

class ChooseCustomItemActivity : BaseActivity(), SelectItemAdapter.SelectListener, Contract.View {

    /**
     * Extra keys read from the launching intent and reused when forwarding to the deals screen;
     * ORDER_FOR is read here but forwarded under the literal key "order_for" instead.
     */
    object IntentFields {
        const val CART_ITEM_ID        = "cart_item_id_from_intent"
        const val CART_ITEM_QUANTITY  = "cart_item_quantity_from_intent"
        const val ORDER_FOR           = "order_for_from_intent"
        const val ITEM_NAME           = "item_name_from_intent"
        const val ITEM_IDS            = "item_ids_from_intent"
        const val ISADD               = "isAdd"
        const val ITEM_ID             = "item_id_from_intent"
    }
    lateinit var binding: ActivityChooseCustomItemBinding
    /**
     * Replaced by reference with the server's item lists and handed to the adapters, so each
     * item's isSelected flag survives between openings of the sheet.
     */
    private var offerItems1: ArrayList<Items> = ArrayList()
    private var offerItems2: ArrayList<Items> = ArrayList()
    lateinit var result: Result
    private lateinit var selectItemAdapter1: SelectItemAdapter
    private lateinit var selectItemAdapter2: SelectItemAdapter
    private lateinit var rvItems: RecyclerView
    private lateinit var context: Context
    /**
     * An empty string means nothing is picked yet; the Choose step refuses to continue until both
     * are set.
     */
    private var firstId = ""
    private var secondId = ""
    /**
     * Ids of the two offer groups, paired with the picked item ids when the result is built.
     */
    private var masterId1 = ""
    private var masterId2 = ""

    /**
     * Lazy, so the presenter is built on first use inside callCategoryData, after the view exists.
     */
    private val presenter: DealsPresenter by lazy {
        DealsPresenter(this, DealsRepositoryInteractor())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseCustomItemBinding.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)
        binding.dealsTitleTV.text = intent.getStringExtra(IntentFields.ITEM_NAME)
        context = this
        // true opens the sheet on the first group and false opens it on the second.
        binding.cardItem1.setOnClickListener {
            Utils.tempDisableButton(binding.cardItem1)
            selectItemsFromData(true)
        }
        binding.cardItem2.setOnClickListener {
            Utils.tempDisableButton(binding.cardItem2)
            selectItemsFromData(false)
        }
        binding.dealsBackIB.setOnClickListener { finish() }
        callCategoryData()
    }

    private fun callCategoryData() {
        // Each !! throws if the extra or stored preference is missing, so the screen needs ITEM_ID
        // and a filled PrefHelper before it starts.
        val itemId = intent.getStringExtra(IntentFields.ITEM_ID)!!
        val empId = PrefHelper.getInstance(this).empId!!
        val deviceId = PrefHelper.getInstance(this).deviceId!!
        val trainingMode = PrefHelper.getInstance(this).trainingMode
        val companyId = PrefHelper.getInstance(this).companyId!!
        val languageCode = PrefHelper.getInstance(this).languageCode!!
        val apiUrl = PrefHelper.getInstance(this).apiUrl!!

        presenter.getDealsCategoryDataFromServer(itemId,
            empId,
            deviceId,
            trainingMode,
            companyId,
            languageCode,
            apiUrl
        ) { data: ResponseCategoryDealsData ->
            val resource = data.response
            // A null response or body shows the returned message. A body whose status is not
            // SUCCESS changes nothing.
            if (resource?.body() != null) {
                if (resource.body()!!.status == Constants.SUCCESS) {

                    // The lists are emptied first, so with fewer than two offer groups both cards
                    // open an empty sheet.
                    offerItems1.clear()
                    offerItems2.clear()
                    resource.body()!!.result?.let { resultData ->
                        if ((resultData.offerData?.size ?: 0) >= 2) {
                            offerItems1 = resultData.offerData!![0].items
                            offerItems2 = resultData.offerData!![1].items
                            binding.txtItem1.text = resultData.offerData!![0].selectText
                            binding.txtItem2.text = resultData.offerData!![1].selectText

                            // These !! throw if a group has no id or no featured image.
                            masterId1 = resultData.offerData!![0].id!!
                            masterId2 = resultData.offerData!![1].id!!

                            Glide.with(context).load(resultData.offerData!![0].featuredImage!!)
                                .into(binding.imgItem1)
                            Glide.with(context).load(resultData.offerData!![1].featuredImage!!)
                                .into(binding.imgItem2)
                        }
                    }
                }
            } else {
                showToastMessage(data.message)
            }
        }
    }


    private fun selectItemsFromData(isFirst: Boolean) {

        // The view and dialog are built fresh on every card tap, so the adapters are rebuilt each
        // time too.
        val v: DialogselectitemBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.dialogselectitem, null, false
        )

        val mBottomSheetDialog = BottomSheetDialog(context)

        mBottomSheetDialog.setContentView(v.root)
        // Swiping is off, so the sheet closes only through the close icon or the Choose step.
        mBottomSheetDialog.behavior.isDraggable = false

        val parentLayout = v.llItems.parent as View
        parentLayout.setBackgroundColor(resources.getColor(android.R.color.transparent))

        rvItems = v.rvItems


        v.imgClose.setOnClickListener { mBottomSheetDialog.dismiss() }


        // In the first-group branch the button keeps its layout text. The Next handler below
        // treats the R.string.next label as the cue to switch to the second group.
        if (isFirst) {

            // After a pick, the card text is the chosen item's name, so the sheet title then shows
            // that name.
            v.dealsTitleTV.text = binding.txtItem1.text.toString()
            selectItemAdapter1 = SelectItemAdapter(context, offerItems1, this, true)
            rvItems.adapter = selectItemAdapter1

            // Scrolls to the earlier pick so reopening the sheet shows it. It needs the list's
            // layout manager to be set, or the !! throws.
            val selectedPosition = offerItems1.indexOfFirst { it.isSelected == true }
            if (selectedPosition != -1) {
                rvItems.layoutManager!!.smoothScrollToPosition(rvItems, RecyclerView.State(), selectedPosition)
            }
        } else {
            v.btnNext.text = getString(R.string.choose)
            v.dealsTitleTV.text = binding.txtItem2.text.toString()
            v.btnPrevious.visibility = View.VISIBLE
            selectItemAdapter2 = SelectItemAdapter(context, offerItems2, this, false)
            rvItems.adapter = selectItemAdapter2
            val selectedPosition = offerItems2.indexOfFirst { it.isSelected == true }
            if (selectedPosition != -1) {
                rvItems.layoutManager!!.smoothScrollToPosition(rvItems, RecyclerView.State(), selectedPosition)
            }
        }

        v.btnNext.setOnClickListener {
            // The button label records the mode: Next means the first group is showing and Choose
            // means the second.
            if (v.btnNext.text == getString(R.string.next)) {
                v.btnNext.text = getString(R.string.choose)
                v.dealsTitleTV.text = binding.txtItem2.text.toString()
                v.btnPrevious.visibility = View.VISIBLE
                selectItemAdapter2 = SelectItemAdapter(context, offerItems2, this, false)
                rvItems.adapter = selectItemAdapter2
                animateRecycler()
            } else {
                if (firstId == "") {
                    showToastMessage(getString(R.string.please_select_first_item))
                    return@setOnClickListener
                }
                if (secondId == "") {
                    showToastMessage(getString(R.string.please_select_second_item))
                    return@setOnClickListener
                }
                // The order is fixed: first-group pair, then second-group pair. Each DealModel
                // holds a group id and the picked item id.
                val ids = ArrayList<DealModel>()
                ids.add(DealModel(masterId1, firstId))
                ids.add(DealModel(masterId2, secondId))
                val gson = Gson()
                // The TypeToken gives Gson the full generic list type, so it writes a two-element
                // JSON array.
                val listString = gson.toJson(
                    ids, object : TypeToken<ArrayList<DealModel>>() {

                    }.type
                )
                // Extras absent from the caller pass on as null strings, ISADD defaults to false,
                // and isUpdate is always true.
                startActivity(
                    Intent(this, DealsActivity::class.java)
                        .putExtra(IntentFields.ITEM_IDS, listString)
                        .putExtra(
                            IntentFields.ITEM_ID,
                            intent.getStringExtra(IntentFields.ITEM_ID)
                        )
                        .putExtra(IntentFields.ITEM_NAME, intent.getStringExtra(IntentFields.ITEM_NAME))
                        .putExtra("order_for", intent.getStringExtra(IntentFields.ORDER_FOR))
                        .putExtra(
                            IntentFields.CART_ITEM_QUANTITY,
                            intent.getStringExtra(IntentFields.CART_ITEM_QUANTITY)
                        )
                        .putExtra(IntentFields.CART_ITEM_ID, intent.getStringExtra(IntentFields.CART_ITEM_ID))
                        .putExtra(IntentFields.ISADD, intent.getBooleanExtra(IntentFields.ISADD, false))
                        .putExtra("isUpdate", true)
                        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
                )
                // The deals screen answers the caller in this screen's place.
                finish()
                mBottomSheetDialog.dismiss()
            }

        }
        // Restores the first-group view and the Next label, so a later Next tap switches to the
        // second group again.
        v.btnPrevious.setOnClickListener {
            v.btnNext.text = getString(R.string.next)
            v.dealsTitleTV.text = binding.txtItem1.text.toString()
            v.btnPrevious.visibility = View.GONE
            selectItemAdapter1 = SelectItemAdapter(context, offerItems1, this, true)
            rvItems.adapter = selectItemAdapter1
            animateRecycler()
        }
        // On show, the sheet is forced to the expanded state so the whole list is visible rather
        // than just its peek height.
        mBottomSheetDialog.setOnShowListener { dialog1: DialogInterface ->
            val dialog = dialog1 as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

        mBottomSheetDialog.setOnDismissListener { mBottomSheetDialog.dismiss() }

        mBottomSheetDialog.show()
    }

    /**
     * Fades in the rows attached at the next draw, one after another. Each row takes 300 ms and
     * starts 50 ms after the row before it: row 3 starts at 150 ms and is fully shown at 450 ms.
     */
    fun animateRecycler() {
        rvItems.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed on the first pre-draw, so one call animates one layout pass only.
                // Returning true lets that frame draw.
                rvItems.viewTreeObserver.removeOnPreDrawListener(this)

                for (i in 0 until rvItems.childCount) {
                    val v = rvItems.getChildAt(i)
                    v.alpha = 0.0f
                    val alphaAnimation = v.animate().setDuration(300).setStartDelay((i * 50).toLong())
                    alphaAnimation.alpha(1f).start()
                }
                return true
            }
        })
    }

    /**
     * Adapter callback. isFirst picks the group, and pos must be a valid index in that group's
     * list. The loop leaves exactly one item selected: with four items and pos 2 the flags become
     * false, false, true, false.
     */
    override fun selectedItem(isFirst: Boolean, pos: Int) {
        if (isFirst) {
            for (i in offerItems1.indices) {
                offerItems1[i].isSelected = pos == i
            }
            firstId = offerItems1[pos].id!!
            Glide.with(context).load(offerItems1[pos].featuredImage).into(binding.imgItem1)
            binding.txtItem1.text = offerItems1[pos].name
            // Redraws every row so the previously selected one loses its mark.
            selectItemAdapter1.notifyDataSetChanged()
        } else {
            for (i in offerItems2.indices) {
                offerItems2[i].isSelected = pos == i
            }
            secondId = offerItems2[pos].id!!
            Glide.with(context).load(offerItems2[pos].featuredImage).into(binding.imgItem2)
            binding.txtItem2.text = offerItems2[pos].name
            selectItemAdapter2.notifyDataSetChanged()
        }
    }
    /**
     * Called by the presenter around its request to show and hide the shared progress dialog.
     */
    override fun showProgressBar() {
        UiHelper.showProgressDialog(this)
    }

    override fun hideProgressBar() {
        UiHelper.hideProgressDialog()
    }
}
