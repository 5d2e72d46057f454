/*
 * Stores menu-related lists, such as allergies, extras, gallery entries, variations, offers, items
 * and nutrition, as JSON strings for Room, and rebuilds them when rows are read. Each type has a
 * reader that takes a nullable String and a writer that takes a nullable ArrayList. The writer's
 * output is exactly what the matching reader parses. Null maps to null in both directions. Every
 * call creates its own Gson, and no state is shared.
 */
package com.mivevo.roomDb.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivevo.dashboardPack.response.Allergy
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.ExtraItem
import com.mivevo.dashboardPack.response.Gallery
import com.mivevo.dashboardPack.response.Item
import com.mivevo.dashboardPack.response.Moreitem
import com.mivevo.dashboardPack.response.NutritionResult
import com.mivevo.dashboardPack.response.OfferJson
import com.mivevo.dashboardPack.response.Variation
import com.mivevo.dashboardPack.response.VariationTypesModel

class Converters {

    /**
     * Each call makes a new Gson instance, and nothing is cached between conversions.
     */
    @TypeConverter
    fun getAllergy(value: String?): ArrayList<Allergy>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<Allergy>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    /**
     * A list of two allergies becomes a JSON array of two objects. Their keys come from Allergy's
     * field names unless annotations rename them, so renaming those fields stops rows that are
     * already stored from reading back fully.
     */
    @TypeConverter
    fun getAllergyString(list: ArrayList<Allergy>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    //Variation type converter

    @TypeConverter
    fun getVariationType(value: String?): ArrayList<VariationTypesModel>? {
        // The token fixes the element type to VariationTypesModel, and Gson returns an ArrayList
        // of that class.
        value?.let {
            val listType = object : TypeToken<ArrayList<VariationTypesModel>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }


    @TypeConverter
    fun getVariationTypeString(list: ArrayList<VariationTypesModel>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    //extra converter

    @TypeConverter
    fun getExtra(value: String?): ArrayList<ExtraItem>? {
        // Reads extras back from the array that getExtraString wrote.
        value?.let {
            val listType = object : TypeToken<ArrayList<ExtraItem>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getExtraString(list: ArrayList<ExtraItem>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getGallery(value: String?): ArrayList<Gallery>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<Gallery>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getGalleryString(list: ArrayList<Gallery>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getMoreItem(value: String?): ArrayList<Moreitem>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<Moreitem>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }

    @TypeConverter
    fun getMoreItemString(list: ArrayList<Moreitem>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    /**
     * Handles an ArrayList of response Variation, unlike CartConverter.getVariationData, which
     * handles one Variation. The two therefore cover different type pairs.
     */
    @TypeConverter
    fun getVariation(value: String?): ArrayList<Variation>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<Variation>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }


    @TypeConverter
    fun getVariationString(list: ArrayList<Variation>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    /**
     * Converts lists of CategoryResult to and from JSON.
     */
    @TypeConverter
    fun getAllDevice(value: String?): ArrayList<CategoryResult>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<CategoryResult>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }


    @TypeConverter
    fun getAllDeviceString(list: ArrayList<CategoryResult>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getOfferJson(value: String?): ArrayList<OfferJson>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<OfferJson>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }


    /**
     * Shares its name with the reader above. The overload resolves by argument type, ArrayList
     * here and String there, and Room matches converters by parameter and return type rather than
     * by name.
     */
    @TypeConverter
    fun getOfferJson(list: ArrayList<OfferJson>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    @TypeConverter
    fun getItems(value: String?): ArrayList<Item>? {
        value?.let {
            val listType = object : TypeToken<ArrayList<Item>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }


    @TypeConverter
    fun getItemsString(list: ArrayList<Item>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

    //nutrition

    @TypeConverter
    fun getNutritionList(value: String?): ArrayList<NutritionResult>? {
        // Malformed JSON makes Gson throw JsonSyntaxException rather than return null. A corrupted
        // column therefore shows up as an exception when the row is read.
        value?.let {
            val listType = object : TypeToken<ArrayList<NutritionResult>>() {}.type
            return Gson().fromJson(it, listType)
        } ?: return null
    }


    /**
     * Only a null list is checked. Null elements inside a list are written as JSON null entries
     * and come back as null elements.
     */
    @TypeConverter
    fun getNutritionString(list: ArrayList<NutritionResult>?): String? {
        return list?.let {
            val gson = Gson()
            gson.toJson(it)
        } ?: null
    }

}
