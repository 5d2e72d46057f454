/*
 * Receives a printer service's result callbacks over AIDL and writes each success flag or message
 * to the error log under the "Service" tag, without acting on it.
 */
package com.mivevo.dashboardPack

import android.util.Log

import woyou.aidlservice.jiuiv5.ICallback

class DashBoardCallback : ICallback.Stub() {
    override fun onRunResult(isSuccess: Boolean) {
        Log.e("Service", "$isSuccess")
    }

    override fun onReturnString(result: String?) {
        Log.e("Service", result!!)
    }

    override fun onRaiseException(code: Int, msg: String?) {
        Log.e("Service", msg!!)
    }

    override fun onPrintResult(code: Int, msg: String?) {
        Log.e("Service", msg!!)
    }
}
