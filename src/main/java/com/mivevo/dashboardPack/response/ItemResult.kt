/*
 * Models one menu item that is both a Gson-mapped API record and a Room table row, and is
 * Serializable so one instance can be handed on as a whole object. Fields marked with
 * @SerializedName take their values from the JSON key named there. Fields with no annotation have
 * no declared key. Nested lists carry extras, variations, allergies, nutrition and offer data.
 */
package com.mivevo.dashboardPack.response

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse

import java.io.Serializable
import java.util.ArrayList

/**
 * Java serialization of an instance also needs each object held in the nested lists to be
 * Serializable, or writing it throws NotSerializableException.
 */
@Entity
class ItemResult : Serializable {
    var addTime: Long? = null
    /**
     * Nullable with autoGenerate, so Room assigns a fresh key on insert while id is null; an
     * instance that already has an id keeps it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("variation_label")
    @Expose
    var variation_label: String? = null

    @SerializedName("deliveryFee")
    @Expose
    var deliveryFee: String? = null

    @SerializedName("serviceTax")
    @Expose
    var serviceTax: String? = null

    @SerializedName("variation_type_label")
    @Expose
    var variation_type_label: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("featured_image")
    @Expose
    var featuredImage: String? = null

    @SerializedName("secondHalfId")
    @Expose
    var secondHalfId: String? = null

    @SerializedName("createdOn")
    @Expose
    var createdOn: String? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: String? = null

    @SerializedName("regular_price_comma")
    @Expose
    var regularPriceComma: String? = null

    @SerializedName("offer_price")
    @Expose
    var offerPrice: String? = null

    @SerializedName("offer_price_comma")
    @Expose
    var offerPriceComma: String? = null

    @SerializedName("is_offer_item")
    @Expose
    var offerItem: String? = null

    @SerializedName("deal_design")
    @Expose
    var dealDesign: String? = null

    @SerializedName("storeId")
    @Expose
    var storeId: String? = null

    @SerializedName("category_id")
    @Expose
    var categoryId: String? = null

    @SerializedName("sub_subCatId")
    @Expose
    var subSubCatId: String? = null

    @SerializedName("subCatId")
    @Expose
    var subCatId: String? = null

    @SerializedName("category_name")
    @Expose
    var categoryName: String? = null

    @SerializedName("regular_price")
    @Expose
    var regularPrice: String? = null

    @SerializedName("foodora_price")
    @Expose
    var foodora_price: String? = null

    @SerializedName("foodora_price_comma")
    @Expose
    var foodora_price_comma: String? = null

    @SerializedName("inside_price")
    @Expose
    var insidePrice: String? = null

    @SerializedName("inside_price_comma")
    @Expose
    var insidePriceComma: String? = null

    @SerializedName("is_favorite")
    @Expose
    var favorite: Int? = null

    @SerializedName("select_item_left")
    @Expose
    var selectItem: Int? = null

    /**
     * The JSON key is_delivery_avail lands in storeOrderType, so search by key, not field name,
     * when tracing this value.
     */
    @SerializedName("is_delivery_avail")
    @Expose
    var storeOrderType: Int? = null

    @SerializedName("night_meny_inside_price")
    @Expose
    var night_meny_inside_price: String? = null


    @SerializedName("night_meny_inside_price_comma")
    @Expose
    var night_meny_inside_price_comma: String? = null

    @SerializedName("night_meny_price")
    @Expose
    var night_meny_price: String? = null

    @SerializedName("night_meny_price_comma")
    @Expose
    var night_meny_price_comma: String? = null


    @SerializedName("tax_amount")
    @Expose
    var tax_amount: String? = null

    @SerializedName("total_price")
    @Expose
    var total_price: String? = null

    @SerializedName("item_id")
    @Expose
    var itemId: String? = null

    @SerializedName("parent_id")
    @Expose
    var parent_id: String? = null

    @SerializedName("tax_perc")
    @Expose
    var tax_perc: String? = null


    @SerializedName("inside_tax_perc")
    @Expose
    var inside_tax_perc: String? = null

    @SerializedName("extra_items")
    @Expose
    var extraItems: ArrayList<ExtraItem>? = null

    /**
     * Filled from the JSON key items; extra_items goes to extraItems above, so the two lists are
     * easy to mix up.
     */
    @SerializedName("items")
    @Expose
    var appExtra: ArrayList<Item>? = null

    @SerializedName("allergies")
    @Expose
    var allergy: ArrayList<Allergy>? = null

    @SerializedName("nutritions")
    @Expose
    var nutritions: ArrayList<NutritionResult>? = null

    /**
     * Gson builds this class through its no-arg constructor, so a response without pizzaSide or
     * pizzaType keeps 0 and 1 here.
     */
    @SerializedName("pizzaSide")
    @Expose
    var pizzaSide = 0

    @SerializedName("pizzaType")
    @Expose
    var pizzaType = 1

    @SerializedName("tax_id")
    @Expose
    var taxId: String? = null

    @SerializedName("tax_name")
    @Expose
    var taxName: String? = null

    /**
     * Defaults to "0" rather than null, so reading it needs no null check when the key is missing
     * from the response.
     */
    @SerializedName("item_discount")
    @Expose
    var itemDiscount: String = "0"

    @SerializedName("item_discount_text")
    @Expose
    var itemDiscountText: String = ""

    @SerializedName("discount_image")
    @Expose
    var discountImage: String = ""

    /**
     * Starts as false, not null, though the type still allows null.
     */
    @SerializedName("is_night_meny")
    @Expose
    var isnightmeny: Boolean? = false

    @SerializedName("notes")
    @Expose
    var notes: String = ""

    @SerializedName("viewType")
    @Expose
    var viewType: Int? = 1



    /**
     * quantity starts at 0, and appRemoved, appVariation and offerJson start as empty lists, so
     * code can add to them without a null check.
     */
    var quantity = 0
    var appRemoved: ArrayList<Item> =
        ArrayList()
    var appVariation: ArrayList<Variation> =
        ArrayList()

    @SerializedName("variation_types")
    @Expose
    var variation_types: ArrayList<VariationTypesModel>? = null

    /**
     * Reuses the variation type nested in CartDataResponse; it has no JSON key and stays null
     * until assigned.
     */
    var variationIdNameModel: CartDataResponse.Result.Cart.VariationJson? = null


    @SerializedName("variations")
    @Expose
    var variations: ArrayList<Variation>? = null

    var offerJson: ArrayList<OfferJson> =
        ArrayList()

    /**
     * Empty strings until set; like the other unannotated fields, they have no declared JSON key.
     */
    var masterVariationId = ""
    var basePrice = ""
    var discountPrice = ""
}
