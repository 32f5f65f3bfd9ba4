/*
 * Names the InsertionValidation table and its id and date columns, and holds one row's id and date
 * text in public fields.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.OfflineInsertValidation;

public class OfflineInsertValidationSQL {
    public static final String TABLE = "InsertionValidation";
    public static final String KEY_ID = "insertionValidationId";
    public static final String KEY_InsertionValidation_Date = "insertionValidationDate";

    public int insertionValidationId;
    public String insertionValidationDate;
}
