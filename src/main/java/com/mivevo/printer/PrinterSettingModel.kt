package com.mivevo.printer

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mivevo.dashboardPack.response.CategoryResult

/**
 * A saved printer, keyed by its MAC address: how many copies it prints (count), whether it prints
 * all categories (type 0) or only the selected ones (type 1), and that category selection.
 */
@Entity
class PrinterSettingModel(
    var portName: String,
    @PrimaryKey
    var macAddress: String,
    var count: Int,
    var type: Int,
    var selectedCategoryList: ArrayList<CategoryResult>?
)
