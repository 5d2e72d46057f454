/*
 * A Gson type token for ArrayList<PlaceOrderItemModel>, so deserialized lists keep their element
 * type.
 */
package com.mivevo.dashboardPack

import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.response.PlaceOrderItemModel

class PlaceOrderItemListType : TypeToken<ArrayList<PlaceOrderItemModel>>() {

}
