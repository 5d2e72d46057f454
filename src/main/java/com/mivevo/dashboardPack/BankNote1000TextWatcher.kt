/*
 * Keeps the 1000-note field of a cash-count dialog in step with the dialog's grand total. Each
 * denomination has its own watcher, and all of them share the same IntRef holders. A watcher
 * writes only its own subtotal, then adds up the latest values of all nine to get the total.
 */
package com.mivevo.dashboardPack

import android.text.Editable
import android.text.TextWatcher

import com.mivevo.databinding.DialogBankNotesBinding

import kotlin.jvm.internal.Ref

class BankNote1000TextWatcher(private val note1000: Ref.IntRef, private val grandTotal: Ref.IntRef, private val coin1 : Ref.IntRef, private val coin5 : Ref.IntRef, private val coin20 : Ref.IntRef, private val coin10 : Ref.IntRef, private val note50 : Ref.IntRef, private val note100 : Ref.IntRef, private val note200 : Ref.IntRef, private val note500 : Ref.IntRef, private val binding: DialogBankNotesBinding, private val activity: DashBoardActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        // Empty text counts as zero, so clearing the field removes its share. Any other text goes
        // through toInt, which throws on text that is not an integer. Example: "3" stores 3000.
        if(s.toString() != ""){
            note1000.element = (s.toString().toInt() * 1000)
            grandTotal.element = (coin1.element+coin5.element+coin20.element+coin10.element+note50.element+note100.element+note200.element + note500.element+note1000.element)
            binding.textGrandTotal.setText(activity.currency + " " +grandTotal.element)
        } else{
            note1000.element = 0
            grandTotal.element = (coin1.element+coin5.element+coin20.element+coin10.element+note50.element+note100.element+note200.element + note500.element+note1000.element)
            binding.textGrandTotal.setText(activity.currency + " " +grandTotal.element)
        }
    }

}
