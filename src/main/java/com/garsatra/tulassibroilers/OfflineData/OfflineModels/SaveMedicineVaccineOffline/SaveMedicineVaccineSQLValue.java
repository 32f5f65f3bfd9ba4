/*
 * Saves, changes, deletes and reads medicine and vaccine entries in the local SQLite table
 * SaveMedicineVaccine, where medicineVaccineId picks out a row. Most methods open a connection
 * from the DBHelper built in the constructor and close it before they return. deleteAllrecord
 * instead goes through the shared DatabaseManager instance. insert and update copy the same
 * thirteen fields from a SaveMedicineVaccineSQL into ContentValues under matching column names.
 * The two read methods map rows back, either into a list of MedicineVaccineList objects or into a
 * single SaveMedicineVaccineSQL.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveMedicineVaccineOffline;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.MedicineVaccineList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class SaveMedicineVaccineSQLValue {

    /**DBHelper used to open the database*/
    private DBHelper dbHelper;

    /**
     * Constructor of the class
     */
    public SaveMedicineVaccineSQLValue(Context context) {
        // The helper is kept for the life of this object, and each method below asks it for a new
        // connection.
        dbHelper = new DBHelper(context);
    }

    /**
     * Inserting values into the table
     * @param saveMedicineVaccine
     * @return medicine_vaccine_id
     */
    public int insert(SaveMedicineVaccineSQL saveMedicineVaccine) {
        // medicineVaccineId is never put into the values, so the new row gets its id from the
        // table's own key or default rules, not from the object passed in.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("medicineVaccineDate", saveMedicineVaccine.medicineVaccineDate);
        values.put("medicineVaccineSubmitDate", saveMedicineVaccine.medicineVaccineSubmitDate);
        values.put("medicineVaccineBranch", saveMedicineVaccine.medicineVaccineBranch);
        values.put("medicineVaccineFarmer", saveMedicineVaccine.medicineVaccineFarmer);
        values.put("medicineVaccineFlock", saveMedicineVaccine.medicineVaccineFlock);
        values.put("medicineVaccineCategory", saveMedicineVaccine.medicineVaccineCategory);
        values.put("medicineVaccineCode", saveMedicineVaccine.medicineVaccineCode);
        values.put("medicineVaccineDescription", saveMedicineVaccine.medicineVaccineDescription);
        values.put("medicineVaccineUnits", saveMedicineVaccine.medicineVaccineUnits);
        values.put("medicineVaccineQuantity", saveMedicineVaccine.medicineVaccineQuantity);
        values.put("medicineVaccineRemarks",saveMedicineVaccine.medicineVaccineRemarks);
        values.put("medicineVaccineLat", saveMedicineVaccine.medicineVaccineLat);
        values.put("medicineVaccineLng", saveMedicineVaccine.medicineVaccineLng);
         // Inserting Row
        long medicine_vaccine_id = db.insert("SaveMedicineVaccine", null, values);
        db.close(); // Closing database connection
        // The narrowing cast keeps -1 as -1, so callers can still test for failure after the cast
        // to int.
        return (int) medicine_vaccine_id;
    }

    /**
     * for deleting a particular row in a table
     * @param medicine_vaccine_id
     */
    public void delete(int medicine_vaccine_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // It's a good practice to use parameter ?, instead of concatenate string
        db.delete("SaveMedicineVaccine", "medicineVaccineId= ?", new String[]{String.valueOf(medicine_vaccine_id)});
        db.close(); // Closing database connection
    }

    /**
     * for deleting all rows of a particular table in the database
     */
    public void deleteAllrecord()
    {
        // This is the only method that opens its connection through DatabaseManager instead of
        // dbHelper. The openDatabase call here is paired with the closeDatabase call below on the
        // same shared instance, so both calls need to stay together.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        // A null where clause and null arguments delete every row of the table.
        db.delete("SaveMedicineVaccine", null,null);
        DatabaseManager.getInstance().closeDatabase(); // Closing database connection
    }

    /**
     * Overwrites all thirteen data columns of one row, including columns whose new value is null.
     * The row is picked by the medicineVaccineId carried in the object, and that id itself is not
     * written. If no row has that id, nothing changes and the caller is not told, because the
     * count that update returns is dropped.
     */
    public void update(SaveMedicineVaccineSQL saveMedicineVaccine) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("medicineVaccineDate", saveMedicineVaccine.medicineVaccineDate);
        values.put("medicineVaccineSubmitDate", saveMedicineVaccine.medicineVaccineSubmitDate);
        values.put("medicineVaccineBranch", saveMedicineVaccine.medicineVaccineBranch);
        values.put("medicineVaccineFarmer", saveMedicineVaccine.medicineVaccineFarmer);
        values.put("medicineVaccineFlock", saveMedicineVaccine.medicineVaccineFlock);
        values.put("medicineVaccineCategory", saveMedicineVaccine.medicineVaccineCategory);
        values.put("medicineVaccineCode", saveMedicineVaccine.medicineVaccineCode);
        values.put("medicineVaccineDescription", saveMedicineVaccine.medicineVaccineDescription);
        values.put("medicineVaccineUnits", saveMedicineVaccine.medicineVaccineUnits);
        values.put("medicineVaccineQuantity", saveMedicineVaccine.medicineVaccineQuantity);
        values.put("medicineVaccineRemarks",saveMedicineVaccine.medicineVaccineRemarks);
        values.put("medicineVaccineLat", saveMedicineVaccine.medicineVaccineLat);
        values.put("medicineVaccineLng", saveMedicineVaccine.medicineVaccineLng);
        // updating row
        db.update("SaveMedicineVaccine", values, "medicineVaccineId= ?", new String[]{String.valueOf(saveMedicineVaccine.medicineVaccineId)});
        db.close(); // Closing database connection
    }

    /**
     * Returns one MedicineVaccineList per row of the table. If the table is empty, it returns an
     * empty list, not null. The query has no ORDER BY, so SQL does not fix the order of the list.
     */
    public List<MedicineVaccineList> getMedicineVaccineList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Each column is named explicitly, so the cursor indexes looked up below must match these
        // names.
        String selectQuery = "SELECT  medicineVaccineId,medicineVaccineDate,medicineVaccineSubmitDate,medicineVaccineBranch,medicineVaccineFarmer,medicineVaccineFlock,medicineVaccineCategory,medicineVaccineCode,medicineVaccineDescription,medicineVaccineUnits,medicineVaccineQuantity,medicineVaccineLat,medicineVaccineLng,medicineVaccineRemarks FROM SaveMedicineVaccine";
        List<MedicineVaccineList> medicineVaccineLists = new ArrayList<>();
        // No selection arguments are needed because the query has no placeholders.
        Cursor cursor = db.rawQuery(selectQuery,null);
        StringBuffer stringBuffer = new StringBuffer();
        // A single SaveMedicineVaccineSQL is reused as a scratch holder for every row. Each of its
        // fields is overwritten before being copied, so values do not carry from one row to the
        // next. Only the fresh MedicineVaccineList made per row is added to the result.
        SaveMedicineVaccineSQL saveMedicineVaccineSQL = new SaveMedicineVaccineSQL();
        if (cursor.moveToFirst()) {
            do {
                MedicineVaccineList medicineVaccineList = new MedicineVaccineList();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column name is
                // missing from the result, rather than returning -1.
                saveMedicineVaccineSQL.medicineVaccineId = cursor.getInt(cursor.getColumnIndexOrThrow("medicineVaccineId"));
                saveMedicineVaccineSQL.medicineVaccineDate = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineDate"));
                saveMedicineVaccineSQL.medicineVaccineSubmitDate = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineSubmitDate"));
                saveMedicineVaccineSQL.medicineVaccineBranch = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineBranch"));
                saveMedicineVaccineSQL.medicineVaccineFarmer = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineFarmer"));
                saveMedicineVaccineSQL.medicineVaccineFlock = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineFlock"));
                saveMedicineVaccineSQL.medicineVaccineCategory = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineCategory"));
                saveMedicineVaccineSQL.medicineVaccineCode = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineCode"));
                saveMedicineVaccineSQL.medicineVaccineDescription = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineDescription"));
                saveMedicineVaccineSQL.medicineVaccineUnits = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineUnits"));
                saveMedicineVaccineSQL.medicineVaccineQuantity = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineQuantity"));
                saveMedicineVaccineSQL.medicineVaccineRemarks = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineRemarks"));
                saveMedicineVaccineSQL.medicineVaccineLat = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineLat"));
                saveMedicineVaccineSQL.medicineVaccineLng = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineLng"));
                // The integer id is turned into text for the list model; for example, 7 becomes
                // "7".
                medicineVaccineList.setMedicineVaccineId(String.valueOf(saveMedicineVaccineSQL.medicineVaccineId));
                medicineVaccineList.setMedicineVaccineDate(saveMedicineVaccineSQL.medicineVaccineDate);
                medicineVaccineList.setMedicineVaccineSubmitDate(saveMedicineVaccineSQL.medicineVaccineSubmitDate);
                medicineVaccineList.setMedicineVaccineBranch(saveMedicineVaccineSQL.medicineVaccineBranch);
                medicineVaccineList.setMedicineVaccineFarmer(saveMedicineVaccineSQL.medicineVaccineFarmer);
                medicineVaccineList.setMedicineVaccineFlock(saveMedicineVaccineSQL.medicineVaccineFlock);
                medicineVaccineList.setMedicineVaccineCategory(saveMedicineVaccineSQL.medicineVaccineCategory);
                medicineVaccineList.setMedicineVaccineCode(saveMedicineVaccineSQL.medicineVaccineCode);
                medicineVaccineList.setMedicineVaccineDescription(saveMedicineVaccineSQL.medicineVaccineDescription);
                medicineVaccineList.setMedicineVaccineUnits(saveMedicineVaccineSQL.medicineVaccineUnits);
                medicineVaccineList.setMedicineVaccineQuantity(saveMedicineVaccineSQL.medicineVaccineQuantity);
                medicineVaccineList.setMedicineVaccineRemarks(saveMedicineVaccineSQL.medicineVaccineRemarks);
                medicineVaccineList.setMedicineVaccineLat(saveMedicineVaccineSQL.medicineVaccineLat);
                medicineVaccineList.setMedicineVaccineLng(saveMedicineVaccineSQL.medicineVaccineLng);
                // Each row adds a new object, so the list length equals the number of rows the
                // cursor walked.
                medicineVaccineLists.add(medicineVaccineList);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database it reads from.
        cursor.close();          // Dont forget to close your cursor
        db.close();              //AND your Database!
        return medicineVaccineLists;

    }

    /**
     * Looks up a single row by id and copies it into a new SaveMedicineVaccineSQL. If no row
     * matches, the fields of the returned object are left at whatever values the new instance
     * starts with, and the method still does not return null.
     */
    public SaveMedicineVaccineSQL getMedicineVaccineById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  medicineVaccineId,medicineVaccineDate,medicineVaccineSubmitDate,medicineVaccineBranch,medicineVaccineFarmer,medicineVaccineFlock,medicineVaccineCategory,medicineVaccineCode,medicineVaccineDescription,medicineVaccineUnits,medicineVaccineQuantity,medicineVaccineLat,medicineVaccineLng,medicineVaccineRemarks FROM SaveMedicineVaccine WHERE medicineVaccineId=?";
        SaveMedicineVaccineSQL saveMedicineVaccineSQL = new SaveMedicineVaccineSQL();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // The do-while loop would run again for each further match. In that case, the fields would
        // end up holding the last matching row's values.
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a column name missing from the result instead of
                // throwing. Only the Lat and Lng reads below use the throwing variant.
                saveMedicineVaccineSQL.medicineVaccineId = cursor.getInt(cursor.getColumnIndex("medicineVaccineId"));
                saveMedicineVaccineSQL.medicineVaccineDate = cursor.getString(cursor.getColumnIndex("medicineVaccineDate"));
                saveMedicineVaccineSQL.medicineVaccineSubmitDate = cursor.getString(cursor.getColumnIndex("medicineVaccineSubmitDate"));
                saveMedicineVaccineSQL.medicineVaccineBranch = cursor.getString(cursor.getColumnIndex("medicineVaccineBranch"));
                saveMedicineVaccineSQL.medicineVaccineFarmer = cursor.getString(cursor.getColumnIndex("medicineVaccineFarmer"));
                saveMedicineVaccineSQL.medicineVaccineFlock = cursor.getString(cursor.getColumnIndex("medicineVaccineFlock"));
                saveMedicineVaccineSQL.medicineVaccineCategory = cursor.getString(cursor.getColumnIndex("medicineVaccineCategory"));
                saveMedicineVaccineSQL.medicineVaccineCode = cursor.getString(cursor.getColumnIndex("medicineVaccineCode"));
                saveMedicineVaccineSQL.medicineVaccineDescription = cursor.getString(cursor.getColumnIndex("medicineVaccineDescription"));
                saveMedicineVaccineSQL.medicineVaccineUnits = cursor.getString(cursor.getColumnIndex("medicineVaccineUnits"));
                saveMedicineVaccineSQL.medicineVaccineQuantity = cursor.getString(cursor.getColumnIndex("medicineVaccineQuantity"));
                saveMedicineVaccineSQL.medicineVaccineRemarks = cursor.getString(cursor.getColumnIndex("medicineVaccineRemarks"));
                saveMedicineVaccineSQL.medicineVaccineLat = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineLat"));
                saveMedicineVaccineSQL.medicineVaccineLng = cursor.getString(cursor.getColumnIndexOrThrow("medicineVaccineLng"));
            } while(cursor.moveToNext());
        }
        // The cursor is closed before the connection, on both the found and the not-found path.
        cursor.close();
        db.close();
        // The object returned here was created inside this method, so later changes to it do not
        // affect the database.
        return saveMedicineVaccineSQL;
    }
}
