/*
 * Gson-mapped pair of strings read under the keys trnum and invoice_token; a missing key leaves
 * its field null.
 */
package com.garsatra.tulassibroilers.Models.OfflineSyncModels.BirdSaleWeightSyncAPI;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BirdSaleWeightSyncAPISuccessData implements Serializable {

    @SerializedName("trnum")
    @Expose
    private String trnum;

    @SerializedName("invoice_token")
    @Expose
    private String invoice_token;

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
