/*
 * Names the Supervisor table and its columns for SQL, and holds one row's id and name in public
 * fields.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.SupervisorSQL;

public class SupervisorSQL {
    public static final String TABLE = "Supervisor";
    // Table Columns names
    public static final String KEY_Supervisor_ID = "supervisorId";
    public static final String KEY_Supervisor_Name = "supervisorName";

    public int supervisorId;
    public String supervisorName;
}
