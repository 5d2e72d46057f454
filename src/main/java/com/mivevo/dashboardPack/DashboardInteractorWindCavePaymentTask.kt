/*
 * Runnable that stores the arguments for a WindCave payment at construction: two lists, a
 * Ref.ObjectRef box and twenty-one nullable strings. When run, it passes all of them to the static
 * DashboardInteractor.callWindCavePaymentTask. The lists and the box are kept by reference, so the
 * call sees their contents at run time rather than at construction.
 */
package com.mivevo.dashboardPack

import java.util.ArrayList

import kotlin.jvm.internal.Ref

// Forwards the captured WindCave payment values to the interactor when run.
class DashboardInteractorWindCavePaymentTask(
    val dashboardInteractor: DashboardInteractor,
    val list: ArrayList<*>,
    val objectRef: Ref.ObjectRef<*>,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val text5: String?,
    val text6: String?,
    val text7: String?,
    val text8: String?,
    val text9: String?,
    val text10: String?,
    val text11: String?,
    val text12: String?,
    val text13: String?,
    val text14: String?,
    val text15: String?,
    val text16: String?,
    val text17: String?,
    val text18: String?,
    val text19: String?,
    val text20: String?,
    val text21: String?,
    val secondList: ArrayList<*>
) : Runnable {

    /**
     * text1 to text21 all share the type String? and are matched only by position. A reordering
     * here or in the target's parameters would compile but deliver values to the wrong slots.
     */
    override fun run() {
        DashboardInteractor.callWindCavePaymentTask(dashboardInteractor, list, objectRef, text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, text20, text21, secondList)
    }
}
