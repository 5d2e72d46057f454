package com.mivevo.dashboardPack.response

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A delivery app or payment method as the server lists it and the DeliveryAppsResponse table
 * stores it. online, offline and training_mode are "1" where the method may be offered in that
 * mode; paymentText is the value sent back as the order's payment method.
 */
@Entity
class DeliveryAppsResponse {
    /**
     * dbid is Room's own key. id is the server's; nothing makes it unique, and it may be null.
     */
    @PrimaryKey(autoGenerate = true)
    var dbid: Int? = null
    var id: String? = null
    var name: String? = null
    var image: String? = null
    var paymentText: String? = null
    var online: String? = null
    var offline: String? = null
    var training_mode: String? = null
}
