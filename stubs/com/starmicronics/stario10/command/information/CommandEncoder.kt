// Stand-in for the StarXpand SDK's command.information.CommandEncoder: the request for a network
// interface's information block, in the given request version.
package com.starmicronics.stario10.command.information

object CommandEncoder {
    fun encodeVersion(version: String): ByteArray = "STR_BCAST\u0000RQ$version\u0000".toByteArray(Charsets.US_ASCII)
}
