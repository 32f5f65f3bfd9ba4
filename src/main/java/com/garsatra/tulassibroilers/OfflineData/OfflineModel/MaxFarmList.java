/*
 * Holds one record of five String values with a getter and setter for each and no other logic.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class MaxFarmList {
    /**
     * These fields have no access modifier, so unlike the other models here, code outside this
     * package must use the accessors.
     */
    String maxFarmId,maxFarm,maxFarmAge,maxFarmFlock,maxFarmMaxDate;

    public String getMaxFarmId() {
        return maxFarmId;
    }

    public void setMaxFarmId(String maxFarmId) {
        this.maxFarmId = maxFarmId;
    }

    public String getMaxFarm() {
        return maxFarm;
    }

    public void setMaxFarm(String maxFarm) {
        this.maxFarm = maxFarm;
    }

    public String getMaxFarmAge() {
        return maxFarmAge;
    }

    public void setMaxFarmAge(String maxFarmAge) {
        this.maxFarmAge = maxFarmAge;
    }

    public String getMaxFarmFlock() {
        return maxFarmFlock;
    }

    public void setMaxFarmFlock(String maxFarmFlock) {
        this.maxFarmFlock = maxFarmFlock;
    }

    public String getMaxFarmMaxDate() {
        return maxFarmMaxDate;
    }

    public void setMaxFarmMaxDate(String maxFarmMaxDate) {
        this.maxFarmMaxDate = maxFarmMaxDate;
    }
}
