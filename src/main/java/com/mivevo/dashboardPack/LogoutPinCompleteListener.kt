/*
 * Handles a finished PIN entry by returning false and doing nothing else.
 */
package com.mivevo.dashboardPack

import com.poovam.pinedittextfield.PinField

class LogoutPinCompleteListener : PinField.OnTextCompleteListener {
    override fun onTextComplete(enteredText: String): Boolean {
        return false
    }
}
