/*
 * Does the same cash-count bookkeeping for the 200-note field. After each edit it stores count
 * times 200 in its own IntRef, rebuilds the grand total from all nine shared holders and shows it
 * with the activity's currency.
 */
package com.mivevo.dashboardPack

import android.text.Editable
import android.text.TextWatcher

import com.mivevo.databinding.DialogBankNotesBinding

import kotlin.jvm.internal.Ref

class BankNote200TextWatcher(private val note200: Ref.IntRef,private val grandTotal: Ref.IntRef,private val coin1 :Ref.IntRef,private val coin5 :Ref.IntRef,private val coin20 :Ref.IntRef,private val coin10 :Ref.IntRef,private val note50 :Ref.IntRef,private val note100 :Ref.IntRef, private val  note500 :Ref.IntRef,private val note1000 :Ref.IntRef,private val binding: DialogBankNotesBinding, private val activity: DashBoardActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
    override fun afterTextChanged(s: Editable?) {
        // Empty text sets this share to zero; otherwise the count must be an integer or toInt
        // throws. Example: "4" stores 800, so with 1000 from the other holders the total reads
        // 1800.
        if(s.toString() != ""){
            note200.element = (s.toString().toInt() * 200)
            grandTotal.element = (coin1.element+coin5.element+coin20.element+coin10.element+note50.element+note100.element+note200.element + note500.element+note1000.element)
            binding.textGrandTotal.setText(activity.currency + " " +grandTotal.element)
        } else{
            note200.element = 0
            grandTotal.element = (coin1.element+coin5.element+coin20.element+coin10.element+note50.element+note100.element+note200.element + note500.element+note1000.element)
            binding.textGrandTotal.setText(activity.currency + " " +grandTotal.element)
        }
    }
}
