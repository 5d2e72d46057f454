/*
 * Gson type token that keeps the element type of ArrayList<PlaceOrderItemModel> across erasure for
 * deserializing JSON lists.
 */
package com.mivevo.dashboardPack

import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.response.PlaceOrderItemModel

import java.util.ArrayList

class DashboardInteractorAddParkOrderTypeToken : TypeToken<ArrayList<PlaceOrderItemModel>>()
