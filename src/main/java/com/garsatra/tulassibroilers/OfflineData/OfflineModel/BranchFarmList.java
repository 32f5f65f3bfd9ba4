/*
 * Holds one farm entry for a branch: farm, farm code, flock, id and name, all as public strings.
 * Plain getters and setters read and write them with no checks, and each starts as null.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class BranchFarmList {

    /**
     * The farm and farm name are separate fields, so either can be set without the other and
     * nothing here keeps them in agreement.
     */
    public String branchFarm;
    public String branchFarmCode;
    public String branchFarmFlock;
    public String branchFarmId;
    public String branchFarmName;

    public String getBranchFarmId() {
        return branchFarmId;
    }

    public void setBranchFarmId(String branchFarmId) {
        this.branchFarmId = branchFarmId;
    }

    public String getBranchFarmName() {
        return branchFarmName;
    }

    public void setBranchFarmName(String branchFarmName) {
        this.branchFarmName = branchFarmName;
    }

    public String getBranchFarmCode() {
        return branchFarmCode;
    }

    public void setBranchFarmCode(String branchFarmCode) {
        this.branchFarmCode = branchFarmCode;
    }

    public String getBranchFarm() {
        return branchFarm;
    }

    public void setBranchFarm(String branchFarm) {
        this.branchFarm = branchFarm;
    }

    public String getBranchFarmFlock() {
        return branchFarmFlock;
    }

    public void setBranchFarmFlock(String branchFarmFlock) {
        this.branchFarmFlock = branchFarmFlock;
    }
}
