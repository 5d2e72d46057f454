/*
 * Turns cart-related objects into JSON text and back so that Room can hold them in a single text
 * column. Every reading method has a matching writing method for the same type. A reading method
 * builds a TypeToken for the full generic target and hands it, along with the stored string, to a
 * new Gson instance. A writing method passes the object to Gson.toJson. A null on either side
 * passes through as null, and no state is kept between calls.
 */
package com.mivevo.roomDb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.cartJsonPack.Cart
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.ExtraItems
import com.mivevo.dashboardPack.cartJsonPack.RemovedIngredients
import com.mivevo.dashboardPack.cartJsonPack.Variation

class CartConverter {


    /**
     * Rebuilds the cart list from stored JSON. The anonymous TypeToken subclass keeps the
     * ArrayList element type past erasure, so Gson creates Cart objects instead of generic maps.
     */
    @TypeConverter
    fun getCartItems(value: String?): ArrayList<CartDataResponse.Result.Cart>? {
        // A null value skips the let block and the elvis branch returns null. Otherwise the return
        // inside let exits with Gson's result.
        value?.let {
            val listType = object : TypeToken<ArrayList<CartDataResponse.Result.Cart>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getCartItemsString(list: ArrayList<CartDataResponse.Result.Cart>?): String? {
        // Example: an empty list is stored as the text [] and reads back through getCartItems as
        // an empty ArrayList, while a null list is stored as null.
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getExtraItems(value: String?): ArrayList<ExtraItems>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<ExtraItems>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getExtraItemsString(list: ArrayList<ExtraItems>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getVariation(value: String?): Variation? {
        value?.let {
            val listType = object : TypeToken<Variation>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    /**
     * Another getVariationString appears further down. Kotlin and Room tell the two apart by
     * parameter type, and this one takes the cart package Variation.
     */
    @TypeConverter
    fun getVariationString(list: Variation?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getVariationJson(value: String?): CartDataResponse.Result.Cart.VariationJson? {
        value?.let {
            val listType = object : TypeToken<CartDataResponse.Result.Cart.VariationJson>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getVariationJsonString(list: CartDataResponse.Result.Cart.VariationJson?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getRemovedIngredients(value: String?): ArrayList<RemovedIngredients>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<RemovedIngredients>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getRemovedIngredientsString(list: ArrayList<RemovedIngredients>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    /**
     * Reads one response Variation object rather than a list, so the token names no collection
     * type.
     */
    @TypeConverter
    fun getVariationData(value: String?): com.mivevo.dashboardPack.response.Variation? {
        value?.let {
            val listType = object : TypeToken<com.mivevo.dashboardPack.response.Variation>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getVariationString(list: com.mivevo.dashboardPack.response.Variation?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getCartOrderString(list: List<Cart>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    /**
     * Reads the text written by getCartOrderString. Because the token names only the List
     * interface, Gson chooses the concrete list class.
     */
    @TypeConverter
    fun getCartOrderItems(value: String?): List<Cart>? {
        value?.let {
            val listType = object : TypeToken<List<Cart>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }
}
