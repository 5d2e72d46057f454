/*
 * Models a customer-list reply as immutable nested data classes, with a status code and success
 * flag wrapping the customers and the user types.
 */
package com.mivevo.dashboardPack.response

data class CustomerDataResponse(
    val result: Result,
    val status: Int,
    val success: Boolean
) {
    data class Result(
        val customers: List<Customer>,
        val user_types: List<UserType>
    ) {
        /**
         * All fields are Strings, even id and is_phone_verified, so matching user_type against
         * UserType.id, which is an Int, needs a conversion.
         */
        data class Customer(
            val address: String,
            val dial_code: String,
            val discount: String,
            val email: String,
            val full_name: String,
            val id: String,
            val is_phone_verified: String,
            val phone: String,
            val phone_verified_text: String,
            val photo: String,
            val user_type: String,
            val user_type_text: String
        )

        data class UserType(
            val id: Int,
            val name: String
        )
    }
}
