/*
 * Names the BranchFarm table and its five columns, and holds one row as public fields for
 * BranchFarmVal to write and read.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.BranchFarmValue;

public class BranchFarm {
    public static final String TABLE = "BranchFarm";
    // Table columns
    public static final String KEY_ID = "branch_farm_id";
    /**
     * insertMany in BranchFarmVal repeats these four column names as literal SQL text.
     */
    public static final String KEY_Branch = "branchValue";
    public static final String KEY_Branch_Farm = "branchFarmValue";
    public static final String KEY_Branch_Farm_Code = "branchFarmCodeValue";
    public static final String KEY_Branch_Farm_Flock = "branchFarmFlockValue";

    public int branchFarm_ID;
    public String branchValue;
    public String branchFarmValue;
    public String branchFarmCodeValue;
    public String branchFarmFlockValue;
}
