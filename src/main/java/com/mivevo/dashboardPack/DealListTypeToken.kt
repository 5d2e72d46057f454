/*
 * Gives Gson the full generic type ArrayList<DealModel>, which type erasure would otherwise lose.
 */
package com.mivevo.dashboardPack

import com.google.gson.reflect.TypeToken
import com.mivevo.customDeal.model.DealModel

import java.util.ArrayList

class DealListTypeToken : TypeToken<ArrayList<DealModel>>()
