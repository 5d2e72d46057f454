package com.mivevo.dashboardPack.response

/**
 * An employee's shift as the end-of-day close marks it: is_shift_close becomes "3" when the day is
 * closed offline in no-POS mode. The version 4 database has no table for shifts.
 */
class EmployeeShiftModel {
    var is_shift_close: String? = null
}
