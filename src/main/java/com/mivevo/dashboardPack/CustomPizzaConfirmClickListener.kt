package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import com.mivevo.dashboardPack.response.ExtraItem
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
        // These unchecked casts only check element types when ExtraItem elements are read, so a
        // wrong list fails later and far from here.
        onCustomPizzaConfirmClick(binding,activity,firstList as ArrayList<ExtraItem>, secondList as ArrayList<ExtraItem>,dialog,ref,text,isNightMeny,view)
    }

}
