package com.mivevo.dashboardPack.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A menu category as stored in the CategoryResult table; the same objects are kept as JSON in a
 * printer's selectedCategoryList, where isSelected marks the categories that printer prints.
 */
@Entity
class CategoryResult {
    /**
     * Room generates the id on insert; null marks a row not yet stored.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var categoryId: String? = null
    var name: String? = null
    var isSelected: Boolean = false
}
