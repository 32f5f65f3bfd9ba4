/*
 * Holds one category row in memory, with plain fields and no JSON annotations. Values are set one
 * by one, and the code, name, description and unit are read back through getters.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class CategoryCodeList {

    /**
     * All values, the unit included, are kept as strings exactly as set; nothing converts or
     * validates them.
     */
    private String categoryCode;
    private String categoryCodeId;
    private String categoryDesc;
    private String categoryName;
    private String categoryUnit;

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryCodeId(String categoryCodeId) {
        this.categoryCodeId = categoryCodeId;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryUnit(String categoryUnit) {
        this.categoryUnit = categoryUnit;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryUnit() {
        return categoryUnit;
    }

}
