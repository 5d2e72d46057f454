/*
 * Shows a deal's first offer item (image, name and a grid of extra items) and, in update mode, a
 * button that fetches the deal's category data and opens a bottom sheet for picking one item from
 * each of two offer groups. A tap on the button calls callCategoryData, which asks the presenter
 * for the data, stores the two groups' items and ids, and opens the sheet through
 * selectItemsFromData. While the sheet is open, SelectItemAdapter reports taps through
 * selectedItem, which records firstId and secondId. The Choose button turns both picks into JSON
 * and passes it to the host's onSomeEventListener. The host must be a DealsActivity, because its
 * dealsHelper supplies the preselected items and extras.
 */
package com.mivevo.deals.view.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.R
import com.mivevo.customDeal.SelectItemAdapter
import com.mivevo.customDeal.model.DealModel
import com.mivevo.customDeal.model.Items
import com.mivevo.customDeal.model.Result
import com.mivevo.customDeal.model.onSomeEventListener
import com.mivevo.dashboardPack.response.Item
import com.mivevo.databinding.DealsItemFragmentBinding
import com.mivevo.databinding.DialogselectitemBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.listeners.OnExtraItemTapListener
import com.mivevo.deals.model.DealsRepositoryInteractor
import com.mivevo.deals.presenter.DealsPresenter
import com.mivevo.deals.view.DealsActivity
import com.mivevo.deals.view.DealsHelper
import com.mivevo.deals.view.adapter.DealsExtraItemsAdapter
import com.mivevo.repo.PrefHelper
import com.mivevo.utils.BaseFragment
import com.mivevo.utils.Constants
import com.mivevo.utils.UiHelper
import com.mivevo.utils.Utils

/**
 * itemId is the key for the category request, and isUpdate decides whether the button that opens
 * the sheet is shown.
 */
class DealsItemFirstFragment (var itemId: String, var isUpdate:Boolean):BaseFragment() , SelectItemAdapter.SelectListener, Contract.View {

    /**
     * The picked item ids; both must be non-empty before Choose submits, and each opening of the
     * sheet overwrites them from the helper when it has an offer item.
     */
    private var firstId = ""
    private var secondId = ""
    /**
     * Ids of the two offer groups, paired with firstId and secondId when the JSON is built.
     */
    private var masterId1 = ""
    private var masterId2 = ""
    private var firstName = ""
    private var secondName = ""
    lateinit var result: Result
    var someEventListener: onSomeEventListener? = null
    /**
     * Item lists backing the two sheet pages; their isSelected flags carry the selection between
     * the Next and Previous pages.
     */
    private var offerItems1: ArrayList<Items> = ArrayList()
    private var offerItems2: ArrayList<Items> = ArrayList()
    private lateinit var selectItemAdapter1: SelectItemAdapter
    private lateinit var selectItemAdapter2: SelectItemAdapter

    /**
     * Fragments are re-created through a no-argument constructor, so this one starts empty and
     * onCreate restores the real values from the saved bundle.
     */
    constructor() : this("", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            itemId = it.getString("itemId", itemId)
            isUpdate = it.getBoolean("isUpdate", isUpdate)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("itemId", itemId)
        outState.putBoolean("isUpdate", isUpdate)
    }

    /**
     * The listener is set only when the host implements onSomeEventListener; otherwise it stays
     * null.
     */
    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        try {
            if (activity is onSomeEventListener) {
                someEventListener = activity
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement onSomeEventListener")
        }
    }
    private lateinit var bindingDealItems: DealsItemFragmentBinding
    private lateinit var dealsExtraItemsAdapter: DealsExtraItemsAdapter

    /**
     * Created on first use, so the first button tap or progress call builds it with this fragment
     * as its view.
     */
    private val presenter by lazy {
        DealsPresenter(this, DealsRepositoryInteractor())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindingDealItems = DealsItemFragmentBinding.inflate(inflater, container, false)
        return bindingDealItems.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        // The button that loads category data appears only in update mode.
        if(isUpdate) bindingDealItems.btnText.visibility = View.VISIBLE else bindingDealItems.btnText.visibility = View.GONE
        bindingDealItems.btnText.setOnClickListener {
            Utils.tempDisableButton(bindingDealItems.btnText)
            callCategoryData()
        }
        setupDealsExtraItemsRecyclerView()
    }
    /**
     * Reads the session values fresh on every call; any of the `!!` values that is null throws
     * NullPointerException before the request is sent.
     */
    private fun callCategoryData() {
        val employeeId = PrefHelper.getInstance(requireContext()).empId!!
        val deviceId = PrefHelper.getInstance(requireContext()).deviceId!!
        val trainingMode = PrefHelper.getInstance(requireContext()).trainingMode
        val companyId = PrefHelper.getInstance(requireContext()).companyId!!
        val languageCode = PrefHelper.getInstance(requireContext()).languageCode!!
        val baseUrl = PrefHelper.getInstance(requireContext()).apiUrl!!

        presenter.getDealsCategoryDataFromServer(
            itemId,
            employeeId,
            deviceId,
            trainingMode,
            companyId,
            languageCode,
            baseUrl
        ) { serverCallback ->
            if (!isAdded) return@getDealsCategoryDataFromServer
            // A missing body shows the callback's message as a toast, while a body whose status is
            // not success does nothing at all.
            serverCallback.response?.body()?.let {
                if (it.status == Constants.SUCCESS) {
                    offerItems1.clear()
                    offerItems2.clear()
                    // Both groups are read, so a response with fewer than two offer groups leaves
                    // the lists empty.
                    if (it.result!!.offerData.size >= 2) {
                        // The lists take the response's own item objects, so later isSelected
                        // changes are written onto those objects.
                        offerItems1 = it.result!!.offerData[0].items
                        offerItems2 = it.result!!.offerData[1].items
                    }

                    // With fewer than two offer groups, the master ids keep their earlier
                    // values. The dialog still opens, with whatever items the lists now hold.
                    if (it.result?.offerData?.size!! >= 2) {
                        masterId1 = it.result!!.offerData[0].id!!
                        masterId2 = it.result!!.offerData[1].id!!
                    }
                    // The sheet always opens on the first group's page.
                    selectItemsFromData(true)
                }
            } ?: showToastMessage(serverCallback.message)
        }
    }
    /**
     * Builds a new bottom sheet on each call; isFirst picks the starting page, and both pages
     * share one RecyclerView whose adapter is swapped.
     */
    private fun selectItemsFromData(isFirst: Boolean) {
        val bind: DialogselectitemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.dialogselectitem, null, false
        )
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(bind.root)
        bottomSheetDialog.behavior.isDraggable = false
        (bind.llItems.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        bind.imgClose.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        // Preselects the helper's current item by marking the first list entry with a matching id;
        // only that one entry is flagged.
        getDealsHelperFromActivity()?.firstOfferItem?.let {
            firstName = it.name
            firstId = it.id
            for (i in 0 until offerItems1.size) {
                if (offerItems1[i].id == firstId) {
                    offerItems1[i].isSelected = true
                    break
                }
            }
        }
        getDealsHelperFromActivity()?.secondOfferItem?.let {
            secondName = it.name
            secondId = it.id
            for (i in 0 until offerItems2.size) {
                if (offerItems2[i].id == secondId) {
                    offerItems2[i].isSelected = true
                    break
                }
            }
        }
        // Starting on the second page shows Previous and the Choose label straight away.
        if (!isFirst) {
            bind.btnNext.text = getString(R.string.choose)
            bind.dealsTitleTV.text = secondName
            bind.btnPrevious.visibility = View.VISIBLE
            selectItemAdapter2 = SelectItemAdapter(requireContext(), offerItems2, this, false)
            bind.rvItems.adapter = selectItemAdapter2
            for (i in 0 until offerItems2.size) {
                if (offerItems2[i].isSelected) {
                    // Scrolls to the first flagged item. This relies on the layout giving rvItems
                    // a layout manager, or `!!` throws.
                    bind.rvItems.layoutManager!!.smoothScrollToPosition(
                        bind.rvItems,
                        RecyclerView.State(),
                        i
                    )
                    break
                }
            }
        } else {
            bind.dealsTitleTV.text = firstName
            selectItemAdapter1 = SelectItemAdapter(requireContext(), offerItems1, this, true)
            bind.rvItems.adapter = selectItemAdapter1
            for (i in 0 until offerItems1.size) {
                if (offerItems1[i].isSelected) {
                    bind.rvItems.layoutManager!!.smoothScrollToPosition(
                        bind.rvItems,
                        RecyclerView.State(),
                        i
                    )
                    break
                }
            }
        }
        // The button's label serves as the page marker: while it reads "next" the first page is
        // showing and a tap moves to the second, and any other label means submit.
        bind.btnNext.setOnClickListener {
            if (bind.btnNext.text == getString(R.string.next)) {
                bind.btnNext.text = getString(R.string.choose)
                bind.dealsTitleTV.text = secondName
                bind.btnPrevious.visibility = View.VISIBLE
                selectItemAdapter2 = SelectItemAdapter(requireContext(), offerItems2, this, false)
                bind.rvItems.adapter = selectItemAdapter2
            } else {
                // Submission needs both picks, checked in order, so a missing first item is
                // reported before a missing second one.
                if (firstId == "") {
                    showToastMessage("Please select first item")
                } else if (secondId == "") {
                    showToastMessage("Please select second item")
                } else {
                    // With group ids A and B and picks x and y, the list is [DealModel(A, x),
                    // DealModel(B, y)], serialized by Gson as a two-element JSON array, first
                    // group first.
                    val model = DealModel(masterId1, firstId)
                    val model2 = DealModel(masterId2, secondId)
                    val list = ArrayList<DealModel>()
                    list.add(model)
                    list.add(model2)
                    val gson = Gson()
                    val json = gson.toJson(list, object : TypeToken<ArrayList<DealModel?>?>() {}.type)
                    someEventListener!!.callCustomDeal(json)
                    bottomSheetDialog.dismiss()
                }
            }
        }
        // Going back rebuilds the first adapter over offerItems1, so its earlier pick still shows
        // as selected.
        bind.btnPrevious.setOnClickListener {
            bind.btnNext.text = getString(R.string.next)
            bind.dealsTitleTV.text = firstName
            bind.btnPrevious.visibility = View.GONE
            selectItemAdapter1 = SelectItemAdapter(requireContext(), offerItems1, this, true)
            bind.rvItems.adapter = selectItemAdapter1
        }

        // Forces the sheet fully open when shown, by looking up the Material bottom sheet's
        // internal container and setting its behavior state.
        bottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
        }

        bottomSheetDialog.setOnDismissListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }
    /**
     * Fills the header from the helper's first offer item, showing a placeholder drawable until
     * Glide loads the image, and then refreshes the extras label.
     */
    private fun initUI() {
        getDealsHelperFromActivity()?.firstOfferItem?.let {
            Glide.with(this)
                .load(it.featuredImage)
                .placeholder(R.drawable.offline_icon)
                .into(bindingDealItems.dealItemIV)
            bindingDealItems.textItemName.text = it.name
        }
        updateSelectedExtraItemsTextView()
    }
    /**
     * Uses only the first extra group whose design is THREE, since the loop breaks there. If there
     * is no such group the grid gets an empty list, and if there is no helper item the adapter is
     * never set.
     */
    private fun setupDealsExtraItemsRecyclerView() {
        getDealsHelperFromActivity()?.firstOfferItem?.let {
            var items: ArrayList<Item> = ArrayList()

            for (item in it.extraItems) {
                if (item.design == DealsHelper.Design.THREE) {
                    item.items?.let { extraItems ->
                        items = ArrayList(extraItems)

                        // Marks the already selected extra items.
                        items.forEach { item ->
                            (getDealsHelperFromActivity()?.firstExtra)?.split(",")?.forEach { selectedItemId ->
                                if (item.extraId == selectedItemId) {
                                    // An item is marked when its extraId appears in the
                                    // comma-separated firstExtra; for example "4,9" marks the
                                    // items whose extraId is 4 or 9.
                                    item.isSelected = true
                                }
                            }
                        }
                        // Refreshes the label and the cart button once the stored selection has
                        // been applied.
                        updateSelectedExtraItemsTextView()
                        getParentActivity().updateCartButton()
                    }
                    break
                }
            }
            // Each add or remove in the grid refreshes the selected-extras label and the
            // activity's cart button.
            dealsExtraItemsAdapter = DealsExtraItemsAdapter(items, object :
                OnExtraItemTapListener {
                override fun onItemAdded(item: Item) {
                    Utils.log("DealsItemFirstFragment==> Item has been added : ${item.name}")
                    updateSelectedExtraItemsTextView()
                    getParentActivity().updateCartButton()
                }

                override fun onItemRemoved(item: Item) {
                    Utils.log("DealsItemFirstFragment==> Item has been removed : ${item.name}")
                    updateSelectedExtraItemsTextView()
                    getParentActivity().updateCartButton()
                }
            }, prefHelper = preferenceHelper)

            bindingDealItems.dealExtraItemsRecyclerView.adapter = dealsExtraItemsAdapter
        }
        (bindingDealItems.dealExtraItemsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Four columns, set whether or not an adapter was attached.
        bindingDealItems.dealExtraItemsRecyclerView.layoutManager = GridLayoutManager(activity, 4)

    }
    /**
     * INVISIBLE hides the label but keeps its space, so the layout does not shift when extras come
     * and go.
     */
    private fun updateSelectedExtraItemsTextView() {
        getDealsHelperFromActivity()?.let {
            if (it.getCommaSeparatedStringOfSelectedItemsName() == "") {
                bindingDealItems.extraItemsSelectedTV.text = ""
                bindingDealItems.txtLabelExtra.visibility= View.INVISIBLE
            } else {
                bindingDealItems.extraItemsSelectedTV.text = it.getCommaSeparatedStringOfSelectedItemsName()
                bindingDealItems.txtLabelExtra.visibility= View.VISIBLE
            }
        }
    }
    /**
     * The cast throws if the fragment is detached or hosted by any other activity.
     */
    private fun getDealsHelperFromActivity(): DealsHelper? {
        return (activity as DealsActivity).dealsHelper
    }
    private fun getParentActivity(): DealsActivity {
        return (activity as DealsActivity)
    }


    /**
     * Single choice: every flag is set to whether its index equals pos. For example, pos 2 in a
     * list of four gives [false, false, true, false] and stores that item's id, and the full
     * notify then redraws all rows.
     */
    override fun selectedItem(isFirst: Boolean, pos: Int) {
        if (isFirst) {
            for (i in offerItems1.indices){
                offerItems1[i].isSelected = pos == i
            }
            firstId = offerItems1[pos].id!!
            selectItemAdapter1.notifyDataSetChanged()
        } else {
            for (i in offerItems2.indices){
                offerItems2[i].isSelected = pos == i
            }
            secondId = offerItems2[pos].id!!
            selectItemAdapter2.notifyDataSetChanged()
        }
    }


    /**
     * The presenter calls these two methods around its request; both delegate to a shared progress
     * dialog.
     */
    override fun showProgressBar() {
       UiHelper.showProgressDialog(requireContext())
    }

    override fun hideProgressBar() {
        UiHelper.hideProgressDialog()
    }
}
