/*
 * One styled report row: title and amount text with centering, bold and second-separator flags and
 * a break-line count, all required.
 */
package com.mivevo.dashboardPack.response

import com.google.gson.annotations.SerializedName

data class ReportD2(
  @SerializedName(value = "title")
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
