/*
 * Reads a reply whose result holds one download link string.
 */
package com.mivevo.dashboardPack.response

data class DownloadResponse(
    val message: String,
    val result: Result,
    val status: Int
) {
    data class Result(
        val link: String
    )

}
