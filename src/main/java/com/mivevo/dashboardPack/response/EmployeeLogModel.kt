package com.mivevo.dashboardPack.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One line of the employee activity log (who did what, when, and for which item).
 */
@Entity
class EmployeeLogModel {
    /**
     * Room assigns id on insert. Price and quantity are strings, so parse them before any sum.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var empId: String? = null
    var empName: String? = null
    var logDate: String? = null
    var logTime: String? = null
    var logDescription: String? = null
    var itemName: String? = null
    var itemPrice: String? = null
    var itemQuantity: String? = null
}
