/*
 * Click listener that keeps a bank-notes dialog's binding, activity, shared integer holder, index
 * and Z-report result, and hands them with the tapped view to onBankNotesClick.
 */
package com.mivevo.dashboardPack

import android.app.Dialog
import android.view.View
import com.mivevo.dashboardPack.response.ZReportDataResult
import com.mivevo.databinding.DialogBankNotesBinding
import kotlin.jvm.internal.Ref

class BankNotesClickListener(
    private val binding: DialogBankNotesBinding,
    private val activity: DashBoardActivity,
    private val ref: Ref.IntRef,
    private val index: Int,
    val dialog: Dialog,
    private val result: ZReportDataResult
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The same IntRef object is passed on, so onBankNotesClick can change a count that other
        // holders of it also read.
        onBankNotesClick(binding,activity,ref,index,dialog,result,view)
    }

}
