/*
 * Receives the two String values invoice_token and trnum from a Gson-parsed response, and leaves
 * each null when its key is missing.
 */
package com.garsatra.tulassibroilers.Models.BirdSales.SaveBirdSales;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveBirdSalesSuccessData implements Serializable {

    /**
     * Keys are matched case-sensitively, so a response that spells invoice_token differently
     * leaves this field null.
     */
    @SerializedName("invoice_token")
    @Expose
    private String invoice_token;
    @SerializedName("trnum")
    @Expose
    private String trnum;

    public String getTrnum() {
        return trnum;
    }

    public void setTrnum(String trnum) {
        this.trnum = trnum;
    }

    public String getInvoice_token() {
        return invoice_token;
    }

    public void setInvoice_token(String invoice_token) {
        this.invoice_token = invoice_token;
    }
}
