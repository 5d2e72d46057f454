/*
 * Groups items under one category with an image and title, and tracks whether that category is
 * selected.
 */
package com.mivevo.dashboardPack.response

class CategoryModel(
    var image: String,
    var title: String,
    var isSelected: Boolean,
    var itemList: ArrayList<ItemModel>
)
