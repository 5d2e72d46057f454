/*
 * One styled report row with title, amount and quantity text, bold and separator flags, and two
 * break-line counts.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
data class ReportD1(
  @SerializedName(value = "title")
  val title : String = "",

  @SerializedName("amount")
  val amount : String = "",

  @SerializedName("separator2")
  val separator2 : Boolean = false,

  @SerializedName("separator")
  val separator : Boolean = false,

  @SerializedName("bold")
  val bold : Boolean = false,

  @SerializedName("break_line")
  val break_line : Int = 0,

  @SerializedName("qty")
  val qty : String = "",

  @SerializedName("break_line2")
  val break_line2 : Int = 0
)
