/*
 * Stores one price row as strings set one at a time; the class exposes setters only and carries no
 * annotations.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class PriceMasterList {

    private String category;
    private String code;
    private String description;
    private String fromdate;
    private String id;
    private String price;
    private String todate;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromdate(String fromdate) {
        this.fromdate = fromdate;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * price is text, so a value like 45.50 keeps exactly the characters the caller set, with no
     * rounding; fromdate and todate are not compared either.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setTodate(String todate) {
        this.todate = todate;
    }

}
