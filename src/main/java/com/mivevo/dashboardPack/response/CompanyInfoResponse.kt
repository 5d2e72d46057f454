/*
 * Models a company information response as immutable value classes. The top level carries a
 * status, a message and an error text beside an optional list of company records, and each record
 * nests small types for contact, coded classifications and address.
 */
package com.mivevo.dashboardPack.response

/**
 * Callers must handle a missing list, an empty list and null entries separately, because records
 * defaults to null and its elements are nullable; status, message and error have no defaults.
 */
data class CompanyInfoResponse(
    val records: List<Record?>? = null,
    val status: Status,
    val message: String,
    val error: String
) {
    /**
     * Every Record field is non-null and has no default, so each must be supplied; dates and the
     * report year stay unparsed strings.
     */
    data class Record(
        val bankruptcy: Boolean,
        val changeDate: String,
        val companyId: String,
        val companyName: String,
        val compulsorySettlementOrLiquidation: Boolean,
        val contact: Contact,
        val enhetsregisteretRegDate: String,
        val foretaksregisteretReg: Boolean,
        val foundationRegDate: String,
        val frivillighetsregisteretReg: Boolean,
        val industry: Industry,
        val insekt: Insekt,
        val language: String,
        val latestPublishedAnnualReportYear: String,
        val legalGroup: LegalGroup,
        val numberCompanyUnits: Int,
        val numberEmployees: Int,
        val registeredAddress: RegisteredAddress,
        val settlementReg: Boolean,
        val stiftelseregisteretReg: Boolean,
        val topDirectorFunction: String,
        val topDirectorName: String,
        val vatReg: Boolean
    ) {
        data class Contact(
            val webAddress: String
        )

        /**
         * Industry, Insekt and LegalGroup share one code-plus-text shape, yet as distinct types
         * one cannot be passed for another.
         */
        data class Industry(
            val code: String,
            val text: String
        )

        data class Insekt(
            val code: String,
            val text: String
        )

        data class LegalGroup(
            val code: String,
            val text: String
        )

        /**
         * Address lines are kept as a list, apart from town and zipCode.
         */
        data class RegisteredAddress(
            val address: List<String>,
            val communeCode: String,
            val communeText: String,
            val countryCode: String,
            val countryText: String,
            val town: String,
            val zipCode: String
        )
    }

    data class Status(
        val code: Int,
        val text: String
    )
}
