/*
 * One customer row with customercode and customername strings, set by Gson from the JSON keys of
 * the same names.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.Customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerSuccessData implements Serializable {

    @SerializedName("customercode")
    @Expose
    private String customercode;
    @SerializedName("customername")
    @Expose
    private String customername;

    /**
     * Returns null if the JSON object lacked "customercode".
     */
    public String getCustomercode() {
        return customercode;
    }

    public String getCustomername() {
        return customername;
    }

}
