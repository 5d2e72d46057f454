/*
 * Row operations the presenter calls without touching the view binding.
 */
package com.mivevo.dashboardPack.adapters.profilepack

interface ProfileSetter {
    fun setIcon(drawable: Int)
    fun setTitle(title : String)
    fun showLine()
    fun showText()
}
