package com.mivevo.dashboardPack.response;

/**
 * The card terminal's answer to a payment, kept as JSON on the order for the receipt. Written as
 * aID when the answer comes in and read back as aid on the receipt, so the id has a field and a
 * getter; the terminal id is set through its setter.
 */
public class AdyenPaymentResult {
    /**
     * These field names are the keys in the stored JSON. A rename stops receipts from reading
     * orders saved before it.
     */
    public String aID;
    public String timeStamp;
    public String transactionReference;
    public String currency;
    public String posAuthAmount;
    public String paymentType;
    public String maskedPan;
    public String paymentBrand;
    public String terminalTransaction;
    /**
     * Private and set only through setTerminalId, unlike the public fields above.
     */
    private String terminalId;

    public String getAID() {
        return aID;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
