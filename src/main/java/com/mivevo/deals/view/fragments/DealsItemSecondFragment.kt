/*
 * Shows the second item of a two-part deal inside DealsActivity and, in update mode, lets the user
 * re-pick both parts of the deal. The displayed item, its preselected extras and the current
 * choices come from the activity's DealsHelper. The update button asks DealsPresenter for the
 * category's deal data, and OfferResponse then fills two offer-item lists and their group ids. It
 * then opens a bottom sheet where SelectItemAdapter callbacks into selectedItem record one choice
 * per group. Choose serializes both choices as JSON and passes them to the host activity through
 * onSomeEventListener.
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
import com.mivevo.customDeal.model.Result
import com.mivevo.customDeal.model.onSomeEventListener
import com.mivevo.dashboardPack.response.Item
import com.mivevo.databinding.DealsItemFragmentBinding
import com.mivevo.databinding.DialogselectitemBinding
import com.mivevo.deals.Contract
import com.mivevo.deals.listeners.OnExtraItemTapListener
import com.mivevo.deals.model.DealsRepositoryInteractor
import com.mivevo.deals.model.ResponseCategoryDealsData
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
 * itemId is the category id sent to the server. isUpdate controls whether the update button
 * appears. Both are copied into the saved-state bundle so they outlive recreation.
 */
class DealsItemSecondFragment constructor(
    var itemId: String,
    var isUpdate: Boolean
) : BaseFragment(), SelectItemAdapter.SelectListener,
    Contract.View {

    /**
     * These start empty and are replaced by the response's own lists, so setting isSelected here
     * changes the objects from the response body.
     */
    private var offerItems1: ArrayList<com.mivevo.customDeal.model.Items> = ArrayList()
    private var offerItems2: ArrayList<com.mivevo.customDeal.model.Items> = ArrayList()

    private lateinit var bindingDealItems: DealsItemFragmentBinding
    private lateinit var dealsExtraItemsAdapter: DealsExtraItemsAdapter
    /**
     * An empty string means the group has no choice yet; the Choose handler checks this before
     * building the request.
     */
    private var firstId = ""
    private var secondId = ""

    /**
     * These are the ids of the two offer groups and are sent as the first value of each DealModel
     * pair.
     */
    private var masterId1 = ""
    private var masterId2 = ""

    private var firstName = ""
    private var secondName = ""

    lateinit var result: Result

    /**
     * These are only assigned inside selectItemsFromData, so selectedItem must not run for a group
     * before that group's adapter has been built.
     */
    private lateinit var selectItemAdapter2: SelectItemAdapter
    private lateinit var selectItemAdapter1: SelectItemAdapter

    /**
     * The system recreates fragments through a no-argument constructor, so this one starts with
     * blank values that onCreate then restores from the bundle.
     */
    constructor() : this("", false)

    /**
     * When a saved bundle exists, its values win; the current field values act only as defaults
     * for missing keys.
     */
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindingDealItems = DealsItemFragmentBinding.inflate(inflater, container, false)
        return bindingDealItems.root
    }

    /**
     * initUI needs the binding, so it runs after onCreateView has inflated it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        if (isUpdate) {
            bindingDealItems.btnText.visibility = View.VISIBLE
        } else {
            bindingDealItems.btnText.visibility = View.GONE
        }
        // The tap passes the button to Utils.tempDisableButton and then starts the server request
        // whose callback opens the selection sheet.
        bindingDealItems.btnText.setOnClickListener {
            Utils.tempDisableButton(bindingDealItems.btnText)
            callCategoryData()
        }

        setupDealsExtraItemsRecyclerView()
    }

    /**
     * This fills the header from the activity's second offer item and refreshes the extras label.
     * Nothing is drawn if the helper or that item is null.
     */
    private fun initUI() {
        getDealsHelperFromActivity()?.apply {
            if (this.secondOfferItem != null) {
                this.secondOfferItem?.apply {
                    Glide.with(this@DealsItemSecondFragment)
                        .load(this.featuredImage)
                        .placeholder(R.drawable.offline_icon)
                        .into(bindingDealItems.dealItemIV)
                    bindingDealItems.textItemName.text = this.name
                }
            }
        }
        updateSelectedExtraItemsTextView()
    }

    /**
     * The presenter is created on first use, with this fragment as the Contract.View that receives
     * the progress callbacks below.
     */
    private val presenter: DealsPresenter by lazy {
        DealsPresenter(this, DealsRepositoryInteractor())
    }

    /**
     * This stays null when the host activity does not implement onSomeEventListener.
     */
    var someEventListener: onSomeEventListener? = null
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

    /**
     * The response is ignored once the fragment is detached, so no dialog is built without a
     * context. A non-success status does nothing, and a missing body shows the response message.
     */
    private val OfferResponse: (ResponseCategoryDealsData) -> Unit = response@{
        if (!isAdded) return@response
        val body = it.response?.body()
        if (body != null) {
            if (body.status == Constants.SUCCESS) {
                offerItems1.clear()
                offerItems2.clear()
                // Both groups are expected together; a response holding fewer than two offer
                // groups leaves the lists empty.
                if (body.result!!.offerData.size >= 2) {
                    offerItems1 = body.result!!.offerData[0].items
                    offerItems2 = body.result!!.offerData[1].items
                }

                // The group ids come from the same two groups as the item lists, so masterId1 and
                // masterId2 match offerItems1 and offerItems2.
                if (body.result?.offerData!!.size >= 2) {
                    masterId1 = body.result!!.offerData.get(0).id!!
                    masterId2 = body.result!!.offerData.get(1).id!!
                }

                // false opens the sheet on the second group, the one this fragment shows.
                selectItemsFromData(false)
            }
        } else {
            showToastMessage(it.message)
        }
    }

    /**
     * All request parameters apart from itemId are read from PrefHelper on each call, and
     * OfferResponse handles the result.
     */
    private fun callCategoryData() {
        presenter.getDealsCategoryDataFromServer(
            itemId, PrefHelper.getInstance(requireContext()).empId!!,
            PrefHelper.getInstance(requireContext()).deviceId!!,
            PrefHelper.getInstance(requireContext()).trainingMode,
            PrefHelper.getInstance(requireContext()).companyId!!,
            PrefHelper.getInstance(requireContext()).languageCode!!,
            PrefHelper.getInstance(requireContext()).apiUrl!!,
            OfferResponse
        )
    }

    /**
     * A new dialog and binding are built on each call. isFirst chooses which group is shown first,
     * and Next and Previous then switch the same RecyclerView between the two adapters.
     */
    private fun selectItemsFromData(isFirst: Boolean) {
        val layoutInflater = layoutInflater
        val vdbinding =
            DataBindingUtil.inflate<DialogselectitemBinding>(
                layoutInflater,
                R.layout.dialogselectitem,
                null,
                false
            )

        val mBottomSheetDialog = BottomSheetDialog(requireContext())
        mBottomSheetDialog.setContentView(vdbinding.root)
        mBottomSheetDialog.behavior.isDraggable = false

        vdbinding.imgClose.setOnClickListener {
            mBottomSheetDialog.dismiss()
        }

        // This clears the background of the view that contains llItems.
        val parent =
            vdbinding.llItems.parent as View?
        parent!!.setBackgroundColor(resources.getColor(android.R.color.transparent))

        // The current first choice from DealsHelper seeds firstId and firstName, and the first
        // list entry with that id is flagged. Pressing Choose without touching the list therefore
        // resends the existing choice.
        getDealsHelperFromActivity()?.apply {
            if (this.firstOfferItem != null) {
                this.firstOfferItem?.apply {
                    firstName = this.name
                    firstId = this.id

                    loop@for (i in 0 until offerItems1.size) {
                        if (offerItems1[i].id == firstId) {
                            offerItems1[i].isSelected = true
                            break@loop
                        }
                    }
                }
            }
        }

        getDealsHelperFromActivity()?.apply {
            if (this.secondOfferItem != null) {
                this.secondOfferItem?.apply {
                    secondName = this.name
                    secondId = this.id

                    loop@for (i in 0 until offerItems2.size) {
                        if (offerItems2[i].id == secondId) {
                            offerItems2[i].isSelected = true
                            break@loop
                        }
                    }
                }
            }
        }

        // Starting on the second group means the button already reads Choose, and Previous is the
        // only way back to the first group.
        if (!isFirst) {
            vdbinding.btnNext.text = getString(R.string.choose)
            vdbinding.dealsTitleTV.text = secondName
            vdbinding.btnPrevious.visibility = View.VISIBLE

            selectItemAdapter2 = SelectItemAdapter(requireContext(), offerItems2, this, false)
            vdbinding.rvItems.adapter = selectItemAdapter2

            // This scrolls to the first preselected entry. The layout manager is not set in this
            // code, so it has to come from the dialogselectitem layout.
            for (k in 0 until offerItems2.size) {
                if (offerItems2[k].isSelected) {
                    vdbinding.rvItems.layoutManager!!.smoothScrollToPosition(
                        vdbinding.rvItems,
                        RecyclerView.State(),
                        k
                    )
                    break
                }
            }

        } else {
            vdbinding.dealsTitleTV.text = firstName
            selectItemAdapter1 = SelectItemAdapter(requireContext(), offerItems1, this, true)
            vdbinding.rvItems.adapter = selectItemAdapter1

            for (k in 0 until offerItems1.size) {
                if (offerItems1[k].isSelected) {
                    vdbinding.rvItems.layoutManager!!.smoothScrollToPosition(
                        vdbinding.rvItems,
                        RecyclerView.State(),
                        k
                    )
                    break
                }
            }
        }

        // The button's text decides what it does. For example, the sheet opens on the second group
        // showing Choose; Previous sets it to Next; a later Next sets it back to Choose and shows
        // the second group.
        vdbinding.btnNext.setOnClickListener {
            if (vdbinding.btnNext.text == getString(R.string.next)) {
                vdbinding.btnNext.text = getString(R.string.choose)
                vdbinding.dealsTitleTV.text = secondName
                vdbinding.btnPrevious.visibility = View.VISIBLE

                selectItemAdapter2 = SelectItemAdapter(requireContext(), offerItems2, this, false)
                vdbinding.rvItems.adapter = selectItemAdapter2
            } else {
                if (firstId == "") {
                    showToastMessage("Please select first item")
                } else if (secondId == "") {
                    showToastMessage("Please select second item")
                } else {
                    // The order is fixed: the first group's pair, then the second group's. Each
                    // pair is the group id followed by the chosen item id.
                    val dataList =
                        ArrayList<DealModel>()
                    dataList.add(DealModel(masterId1, firstId))
                    dataList.add(DealModel(masterId2, secondId))

                    val gson = Gson()
                    // A TypeToken carries the generic list type so that Gson writes the list as a
                    // list of DealModel.
                    val listType =
                        object : TypeToken<ArrayList<DealModel>>() {}.type
                    val listString1 =
                        gson.toJson(
                            dataList,
                            listType
                        )

                    // The JSON goes to the host activity, which handles the custom deal request,
                    // and then the sheet closes.
                    someEventListener!!.callCustomDeal(listString1)
                    mBottomSheetDialog.dismiss()
                }
            }
        }

        vdbinding.btnPrevious.setOnClickListener {
            vdbinding.btnNext.text = getString(R.string.next)
            vdbinding.dealsTitleTV.text = firstName
            vdbinding.btnPrevious.visibility = View.GONE

            selectItemAdapter1 = SelectItemAdapter(requireContext(), offerItems1, this, true)
            vdbinding.rvItems.adapter = selectItemAdapter1
        }

        // Together with isDraggable set to false, opening fully expanded keeps the sheet at full
        // height.
        mBottomSheetDialog.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            val bottomSheetInternal =
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheetInternal!!).state =
                BottomSheetBehavior.STATE_EXPANDED
        }

        mBottomSheetDialog.setOnDismissListener {
            mBottomSheetDialog.dismiss()
        }

        mBottomSheetDialog.show()
    }

    /**
     * Only one item per group stays selected. For example, with four items and pos 2, the flags
     * become false, false, true, false, and that item's id becomes the group's choice.
     * notifyDataSetChanged redraws every row so the old mark clears.
     */
    override fun selectedItem(isFirst: Boolean, pos: Int) {
        if (isFirst) {
            for (m in 0 until offerItems1.size) {
                offerItems1[m].isSelected = pos == m
            }
            firstId = offerItems1[pos].id!!
            selectItemAdapter1.notifyDataSetChanged()
        } else {
            for (m in 0 until offerItems2.size) {
                offerItems2[m].isSelected = pos == m
            }
            secondId = offerItems2[pos].id!!
            selectItemAdapter2.notifyDataSetChanged()
        }
    }

    /**
     * This builds the extras grid for the second offer item. Without the helper or that item, no
     * adapter is attached, but the animator and layout manager are still set.
     */
    private fun setupDealsExtraItemsRecyclerView() {
        getDealsHelperFromActivity()?.apply {
            if (this.secondOfferItem != null) {
                this.secondOfferItem?.apply {
                    var extraItemsArrayList = ArrayList<Item>()
                    for (extraItem in this.extraItems) {
                        // only extras of design THREE are listed
                        if (extraItem.design == DealsHelper.Design.THREE) {
                            // Only the first design THREE entry is used; the break follows even
                            // when its items are null, which leaves the list empty.
                            val extraItemsList = extraItem.items
                            if (extraItemsList != null) {
                                // This makes a new list holding the same Item objects, so the
                                // isSelected flags set below also change the helper's items.
                                extraItemsArrayList = ArrayList(extraItemsList)
                                // secondExtra holds comma-separated extra ids. For example,
                                // "12,15" splits into "12" and "15", and items whose extraId is 12
                                // or 15 are flagged.
                                val selectedExtras = secondExtra.split(",")

                                for (i in extraItemsArrayList) {
                                    for (items in selectedExtras) {
                                        if (i.extraId == items) {
                                            i.isSelected = true
                                        }
                                    }
                                }

                                updateSelectedExtraItemsTextView()
                                getParentActivity().updateCartButton()
                            }
                            break
                        }
                    }


                    // Every add or remove refreshes the selected-extras label and the activity's
                    // cart button, the same pair of updates done after preselection.
                    dealsExtraItemsAdapter =
                        DealsExtraItemsAdapter(
                            extraItemsArrayList,
                            object :
                                OnExtraItemTapListener {
                                override fun onItemAdded(item: Item) {
                                    Utils.log("DealsItemSecondFragment==> Item has been added : ${item.name}")
                                    updateSelectedExtraItemsTextView()
                                    getParentActivity().updateCartButton()
                                }

                                override fun onItemRemoved(item: Item) {
                                    Utils.log("DealsItemSecondFragment==> Item has been removed : ${item.name}")
                                    updateSelectedExtraItemsTextView()
                                    getParentActivity().updateCartButton()
                                }

                            },
                            preferenceHelper
                        )

                    bindingDealItems.dealExtraItemsRecyclerView.adapter =
                        dealsExtraItemsAdapter
                }

            }
        }

        (bindingDealItems.dealExtraItemsRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        // The extras are laid out four per row.
        bindingDealItems.dealExtraItemsRecyclerView.layoutManager = GridLayoutManager(
            this.activity,
            4
        )
    }

    /**
     * The names come from the helper's comma-separated list. When it is empty, the label is hidden
     * with INVISIBLE, so it keeps its space in the layout.
     */
    private fun updateSelectedExtraItemsTextView() {
        getDealsHelperFromActivity()?.apply {
            if (this.getCommaSeparatedStringOfSelectedItemsName(false) == "") {
                bindingDealItems.extraItemsSelectedTV.text =
                    ""
                bindingDealItems.txtLabelExtra.visibility = View.INVISIBLE
            } else {
                bindingDealItems.extraItemsSelectedTV.text =
                    this.getCommaSeparatedStringOfSelectedItemsName(false)
                bindingDealItems.txtLabelExtra.visibility = View.VISIBLE
            }
        }
    }

    /**
     * This casts the host to DealsActivity, so it needs the fragment to be attached to that
     * activity; the cast fails otherwise.
     */
    private fun getDealsHelperFromActivity(): DealsHelper? {
        return (this.activity as DealsActivity).dealsHelper
    }

    private fun getParentActivity(): DealsActivity {
        return (this.activity as DealsActivity)
    }

    /**
     * These Contract.View callbacks show and hide a shared progress dialog through UiHelper.
     */
    override fun showProgressBar() {
        UiHelper.showProgressDialog(requireContext())
    }

    override fun hideProgressBar() {
        UiHelper.hideProgressDialog()
    }
}
