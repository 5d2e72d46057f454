package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import com.mivevo.dashboardPack.response.Item
import com.mivevo.databinding.DialogCustomPizzaBinding
import kotlin.jvm.internal.Ref

class CustomPizzaConfirmClickListener(
    private val binding: DialogCustomPizzaBinding,
    private val activity: DashBoardActivity,
    private val firstList: ArrayList<*>,
    private val secondList: ArrayList<*>,
    val dialog: Dialog,
    private val ref: Ref.ObjectRef<*>,
    val text: String,
    val isNightMeny: Boolean
): View.OnClickListener {
    override fun onClick(view: View?) {
        // These unchecked casts only check element types when Item elements are read, so a
        // wrong list fails later and far from here.
        activity.bottomVarSheetHalfPizzaClick(binding, activity, firstList as ArrayList<Item>, secondList as ArrayList<Item>,
            dialog, ref as Ref.ObjectRef<String>, text, isNightMeny, view!!)
    }

}
