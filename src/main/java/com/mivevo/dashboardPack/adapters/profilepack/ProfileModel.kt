/*
 * Holds a row's title, image resource id, and logout and line flags.
 */
package com.mivevo.dashboardPack.adapters.profilepack

class ProfileModel(var title : String, var image : Int, var isLogout : Boolean, var isLine : Boolean) {
}
