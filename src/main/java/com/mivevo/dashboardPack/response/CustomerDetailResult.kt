/*
 * Holds one customer's profile as plain text, including flags and amounts such as
 * is_phone_verified and discount.
 */
package com.mivevo.dashboardPack.response

/**
 * Every property is a non-null String with no default, so each one must be supplied.
 */
data class CustomerDetailResult (
    val address : String,
    val address_id : String,
    val company_address : String,
    val company_name : String,
    val company_zip : String,
    val dial_code : String,
    val discount : String,
    val email : String,
    val full_name : String,
    val dob : String,
    val invoice_email : String,
    val is_phone_verified : String,
    val organization_no : String,
    val phone : String,
    val position : String,
    val id : String,
    val user_type : String,
    val user_type_text : String,
    val zip : String
)
