package com.mivevo.dashboardPack.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer of the store (private or company). The verification flags are "1" once verified;
 * screens read them both as fields and through their accessors.
 */
public class CustomerResult {

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("user_type")
    @Expose
    public String userType;

    @SerializedName("company_name")
    @Expose
    public String companyName;

    @SerializedName("full_name")
    @Expose
    public String fullName;

    @SerializedName("address")
    @Expose
    public String address;

    @SerializedName("email")
    @Expose
    public String email;

    @SerializedName("discount")
    @Expose
    public String discount;

    @SerializedName("phone")
    @Expose
    public String phone;

    @SerializedName("dial_code")
    @Expose
    public String dial_code;

    /**
     * Kept as a string: compare with "1", not as a boolean. Null when the key is missing.
     */
    @SerializedName("is_phone_verified")
    @Expose
    public String is_phone_verified;

    @SerializedName("is_email_verified")
    @Expose
    public String is_email_verified;

    /**
     * The method has the same name as the field. Java keeps fields and methods apart, so both
     * forms work and must be renamed together.
     */
    public String is_phone_verified() {
        return is_phone_verified;
    }

    public String is_email_verified() {
        return is_email_verified;
    }
}
