package com.mivevo.retrofit

object ApiClient {
    /** The company directory; a setting that points at this machine unless the system property says otherwise. */
    @JvmField
    var COMPANY_BASE_URL: String = System.getProperty("mivevo.companyBaseUrl", "http://127.0.0.1:8085/")
}
