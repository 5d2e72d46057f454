/*
 * Updates the dialog's grand total whenever the count of one-unit coins changes. The typed count
 * is itself the value and is saved in a Ref.IntRef. It is then summed with the other eight
 * denomination cells, and the result is shown after the activity's currency string.
 */
package com.mivevo.dashboardPack

import android.text.Editable
import android.text.TextWatcher

import com.mivevo.databinding.DialogBankNotesBinding

import kotlin.jvm.internal.Ref

class BankNotesCoin1Watcher(
    private val coin1: Ref.IntRef,
    private val grandTotal: Ref.IntRef,
    private val coin5: Ref.IntRef,
    private val coin20: Ref.IntRef,
    private val coin10: Ref.IntRef,
    private val note50: Ref.IntRef,
    private val note100: Ref.IntRef,
    private val note200: Ref.IntRef,
    private val note500: Ref.IntRef,
    private val note1000: Ref.IntRef,
    private val binding: DialogBankNotesBinding,
    private val activity: DashBoardActivity
) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }
    /**
     * Recomputes the whole sum on each edit rather than adjusting by a difference, so the total
     * matches the nine cells' current values.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString() != "") {
            // There is no multiplier here: entering 7 adds 7.
            coin1.element = s.toString().toInt()
            grandTotal.element =
                (coin1.element + coin5.element + coin20.element + coin10.element + note50.element + note100.element + note200.element + note500.element + note1000.element)
            binding.textGrandTotal.text = activity.currency + " " + grandTotal.element
        } else {
            coin1.element = 0
            grandTotal.element =
                (coin1.element + coin5.element + coin20.element + coin10.element + note50.element + note100.element + note200.element + note500.element + note1000.element)
            binding.textGrandTotal.text = activity.currency + " " + grandTotal.element
        }
    }
}
