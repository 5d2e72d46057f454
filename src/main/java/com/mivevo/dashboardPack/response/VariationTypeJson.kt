/*
 * Plain pair of type id and name; Gson keys equal the property names.
 */
package com.mivevo.dashboardPack.response

data class VariationTypeJson(
    var variation_type_id: Int? = null,
    var variation_type_name: String? = null
)
