/*
 * Holds one category row for stock transfer as plain strings: the shape of the category list plus
 * a price. Code, description, name and unit have getters, while the id and price can only be set.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class StockTransferCategoryCodeList {

    private String categoryCode;
    private String categoryDesc;
    private String categoryName;
    private String categoryUnit;
    private String categoryCodeId;
    /**
     * categoryPrice is a string, so a price set as 45.50 is stored as that text, and no arithmetic
     * happens here.
     */
    private String categoryPrice;

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryUnit() {
        return categoryUnit;
    }

    public void setCategoryUnit(String categoryUnit) {
        this.categoryUnit = categoryUnit;
    }

    public void setCategoryCodeId(String categoryCodeId) {
        this.categoryCodeId = categoryCodeId;
    }

    public void setCategoryPrice(String categoryPrice) {
        this.categoryPrice = categoryPrice;
    }

}
