/*
 * Same six keys as ReportD2, none with a default, so every constructor call must pass all of them.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.SerializedName

data class ReportD3(
  @SerializedName("title")
  val title : String,

  @SerializedName("amount")
  val amount : String,

  @SerializedName("center")
  val center : Boolean,

  @SerializedName("bold")
  val bold : Boolean,

  @SerializedName("break_line")
  val break_line : Int,

  @SerializedName("separator2")
  val separator2 : Boolean
)
