/*
 * Gson type token that carries the generic type ArrayList of PlaceOrderItemModel for
 * deserialization.
 */
package com.mivevo.dashboardPack

import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.response.PlaceOrderItemModel

class PlaceOrderItemListToken : TypeToken<ArrayList<PlaceOrderItemModel>>()
