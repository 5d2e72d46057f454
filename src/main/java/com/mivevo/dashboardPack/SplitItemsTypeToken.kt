/*
 * Carries the generic type ArrayList<SplitItemsModel> for Gson, despite type erasure.
 */
package com.mivevo.dashboardPack

import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.adapters.splitOrder.SplitItemsModel

import java.util.ArrayList

class SplitItemsTypeToken : TypeToken<ArrayList<SplitItemsModel>>()
