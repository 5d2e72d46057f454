/*
 * Forwards a tap in the custom pizza dialog to the activity's bottomVarSheetHalfPizzaClick,
 * casting the stored list to cart entries and the holder to a string holder.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import com.mivevo.dashboardPack.cartJsonPack.CartDataResponse
import com.mivevo.databinding.DialogCustomPizzaBinding
import kotlin.jvm.internal.Ref

class CustomPizzaClickListener(
    private val binding: DialogCustomPizzaBinding,
    private val activity: DashBoardActivity,
    private val list: ArrayList<*>,
    private val index: Int,
    private val ref: Ref.ObjectRef<*>,
    private val dialog: Dialog
) :View.OnClickListener {

    override fun onClick(view: View?) {
        // view!! throws if the view is null. The casts are unchecked, so wrong element types fail
        // only when an element is read.
        activity.bottomVarSheetHalfPizzaClick(binding, activity, list as ArrayList<CartDataResponse.Result.Cart>, index,
            ref as Ref.ObjectRef<String>, dialog, view!!)
    }

}
