/*
 * Describes a store response as immutable data classes: a wrapper with a status code and success
 * flag holds a Result bundling the catalog items, discounts, order types, delivery amounts,
 * payment methods, night-menu texts, currency, times and an optional ForceApp. Item nests its own
 * Result for a single product, which in turn nests allergies, extra-item groups, gallery images,
 * nutrition values and variations. The names Result and Item are reused at several levels, so each
 * unqualified use resolves to the nearest enclosing declaration.
 */
package com.mivevo.dashboardPack.response

/**
 * As a data class, equality, hashCode and copy() cover result, status and success together; status
 * and success are separate fields, so neither is derived from the other.
 */
data class StoreItemResponse(
    val result: Result,
    val status: Int,
    val success: Boolean
) {


    /**
     * items is typed as the top-level com.mivevo.dashboardPack.response.Result, not the
     * nested Item class below, so the name Result here resolves to this nested class only where it
     * is unqualified.
     */
    data class Result(
        val items: List<com.mivevo.dashboardPack.response.Result>,
        val discounts: ArrayList<DiscountModel>,
        val order_types: ArrayList<OrderTypeModel>,
        val delivery_amounts: ArrayList<DeliveryPriceModel>,
        val payment_methods: ArrayList<DeliveryAppsResponse>,
        val sticky: String,
        val nightmeny_startime: String,
        val nightmeny_endtime: String,
        val nightmeny_msg: String,
        val currency: String,
        val delivery_time: String,
        val pickup_time: String,
        val force_app: ForceApp? = null
    ) {
        /**
         * force_app defaults to null in Result, so readers must handle its absence; once present,
         * every field here is non-null.
         */
        data class ForceApp(
            val title: String,
            val force_update: Boolean,
            val force_message: String,
            val popup: Boolean,
            val button: Boolean,
            val button_text: String,
            val button_url: String
        )

        /**
         * Inside Item, the name Result means the product class below, not
         * StoreItemResponse.Result, so result holds products.
         */
        data class Item(
            val id: Int,
            val kiosk_image: String,
            val name: String,
            val photo: String,
            val pick_pizza: String,
            val result: List<Result>
        ) {
            /**
             * Each price is kept twice, as an Int and as a comma-formatted String, and nothing
             * here keeps the two in step; is_half is an Int, not a Boolean.
             */
            data class Result(
                val allergies: List<Allergy>,
                val description: String,
                val extra_items: List<ExtraItem>,
                val featured_image: String,
                val gallery: List<Gallery>,
                val id: Int,
                val name: String,
                val nutritions: List<Nutrition>,
                val offer_price: Int,
                val offer_price_comma: String,
                val regular_price: Int,
                val regular_price_comma: String,
                val tax_amount: Double,
                val tax_id: Int,
                val tax_perc: Int,
                val is_half: Int,
                val variations: List<Variation>
            ) {
                data class Allergy(
                    val id: Int,
                    val title: String
                )

                /**
                 * min_select and max_select are plain Ints with no checks between them; items uses
                 * the nested ExtraItem.Item, not the outer Item.
                 */
                data class ExtraItem(
                    val design: Int,
                    val group_name: String,
                    val id: Int,
                    val items: List<Item>,
                    val max_select: Int,
                    val min_select: Int,
                    val sort: Int
                ) {
                    /**
                     * Within ExtraItem this Item shadows the outer Item, and its price is an Int.
                     */
                    data class Item(
                        val id: Int,
                        val image: String,
                        val name: String,
                        val price: Int
                    )
                }

                data class Gallery(
                    val id: Int,
                    val image: String
                )

                /**
                 * unit is an Int rather than a text label.
                 */
                data class Nutrition(
                    val id: Int,
                    val max_value: Int,
                    val name: String,
                    val sort: Int,
                    val unit: Int,
                    val value: Int
                )

                /**
                 * options is one String rather than a list, and each variation carries its own
                 * offer and regular price apart from the product's.
                 */
                data class Variation(
                    val id: Int,
                    val offer_price: Int,
                    val options: String,
                    val regular_price: Int,
                    val sort: Int,
                    val type: String
                )
            }
        }
    }
}
