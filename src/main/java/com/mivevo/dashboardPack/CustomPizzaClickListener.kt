package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import com.mivevo.databinding.DialogCustomPizzaBinding
import kotlin.jvm.internal.Ref

/**
 * The list type is erased, so the unchecked cast in onClick is not checked when the listener is
 * built.
 */
class CustomPizzaClickListener(
    private val binding: DialogCustomPizzaBinding,
    private val activity: DashBoardActivity,
    private val list: ArrayList<*>,
    private val index: Int,
    private val ref: Ref.ObjectRef<*>,
    private val dialog: Dialog
) :View.OnClickListener {

    override fun onClick(view: View?) {
        onCustomPizzaClick(binding,activity, list as java.util.ArrayList<*>, index, ref, dialog, view)
    }

}
