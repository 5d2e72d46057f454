/*
 * Room database over twelve entity tables, with two converter classes for column types and a
 * single DAO for all access. The companion builds the database lazily on first call and hands
 * every later caller the same object, using a volatile field plus a lock so that concurrent first
 * calls still create only one.
 */
package com.mivevo.roomDb

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.dashboardPack.cartJsonPack.OrderCart
import com.mivevo.dashboardPack.cartJsonPack.OrderCart2
import com.mivevo.dashboardPack.cartJsonPack.SamletOrder
import com.mivevo.dashboardPack.response.CategoryResult
import com.mivevo.dashboardPack.response.DeliveryAppsResponse
import com.mivevo.dashboardPack.response.DeliveryPriceModel
import com.mivevo.dashboardPack.response.DiscountModel
import com.mivevo.dashboardPack.response.EmployeeLogModel
import com.mivevo.dashboardPack.response.ItemResult
import com.mivevo.dashboardPack.response.OrderTypeModel
import com.mivevo.printer.PrinterSettingModel
import com.mivevo.roomDb.converters.CartConverter
import com.mivevo.roomDb.converters.Converters

/**
 * The app's local database: menu, basket, offline, parked and combined orders, reference lists
 * and printers. EmployeePosDatabase(context) returns the one instance of the app.
 */
@Database(
    entities = [ItemResult::class, CategoryResult::class, CartDataResponse.Result.Cart::class,
        OrderCart::class, OrderCart2::class, SamletOrder::class, EmployeeLogModel::class,
        DiscountModel::class, OrderTypeModel::class, DeliveryPriceModel::class,
        DeliveryAppsResponse::class, PrinterSettingModel::class],
    version = 4,
    exportSchema = false
)
/**
 * Converters registered on the database apply to every entity and DAO query, not just one table.
 */
@TypeConverters(Converters::class, CartConverter::class)
abstract class EmployeePosDatabase : RoomDatabase() {

    /**
     * Room generates the implementation; callers reach it through the shared instance.
     */
    abstract fun employeePosDao(): EmployeePosDao

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads reading it outside
         * the lock.
         */
        @Volatile
        private var instance: EmployeePosDatabase? = null

        // Screens read the database on the main thread, so the builder allows it.
        operator fun invoke(context: Context): EmployeePosDatabase =
            instance ?: synchronized(this) {
                // Second check: if two threads both saw null, the one entering the lock later
                // finds the instance already set and reuses it. The application context keeps an
                // Activity from being held for the app's lifetime.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    EmployeePosDatabase::class.java,
                    "employee_pos_database"
                ).allowMainThreadQueries().build().also { instance = it }
            }
    }
}
