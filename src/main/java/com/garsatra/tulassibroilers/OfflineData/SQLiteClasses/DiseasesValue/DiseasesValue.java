/*
 * Stores and reads the disease text of mortality reason records in the local SQLite Diseases
 * table, using the names defined in Diseases. Insert, update, delete and both reads open a
 * database from this object's DBHelper and close it before returning. deleteAllrecord instead uses
 * the shared DatabaseManager. insertMany copies the disease text of a MortalityReasonData list in
 * one transaction, and getDiseasesList returns the stored texts as plain strings. Rows are matched
 * by diseasesId, which the inserts never supply.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.DiseasesValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.MortalityReason.MortalityReasonData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class DiseasesValue {

    /**
     * Created from the caller's Context; every method except deleteAllrecord gets its database
     * from it.
     */
    private DBHelper dbHelper;

    public DiseasesValue(Context context)
    {
        dbHelper = new DBHelper(context);
    }


    /**
     * Writes only the text and ignores diseases_ID. Returns the new row id cast to int, or -1 when
     * the insert fails.
     */
    public  int insert(Diseases diseases)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(Diseases.KEY_Diseases,diseases.diseasesValue);

        long diseases_id = db.insert(Diseases.TABLE,null,contentValues);
        db.close();
        return  (int)diseases_id;
    }


    /**
     * Adds one row per record, and a record whose disease text is null is stored as an empty
     * string.
     */
    public void insertMany(List<MortalityReasonData> mortalityreason) {
        List<Diseases> diseasesMasters = new ArrayList<>();
        String sql ="INSERT INTO "+ Diseases.TABLE
                +"("
                + Diseases.KEY_Diseases + ") values(?)";

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for(int i=0;i<mortalityreason.size();i++)
        {
            // Each row compiles and closes its own statement; the single placeholder takes the
            // disease text.
            SQLiteStatement stmt = db.compileStatement(sql);

            String diseaseValue ="";
            if(mortalityreason.get(i).getDisease()!=null)
            {
                diseaseValue =mortalityreason.get(i).getDisease();
            }

            stmt.bindString(1, diseaseValue);

            stmt.executeInsert();
            stmt.clearBindings();
            stmt.close();
        }
        // Reached only when every row was inserted. endTransaction then commits; otherwise it
        // discards the whole batch.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes the row whose diseasesId matches; an unknown id deletes nothing.
     */
    public void delete(int diseases_id)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(
                Diseases.TABLE,
                Diseases.KEY_ID +"= ?",
                new String[] {String.valueOf(diseases_id)});
        db.close();
    }

    /**
     * Goes through the shared DatabaseManager, pairing openDatabase with closeDatabase; the null
     * where clause clears the whole table.
     */
    public void deleteAllrecord()
    {
        DatabaseManager.getInstance().openDatabase().delete
                (Diseases.TABLE,null,null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Replaces the text of the row whose diseasesId equals diseases.diseases_ID; if no row
     * matches, nothing changes.
     */
    public void update(Diseases diseases)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(Diseases.KEY_Diseases, diseases.diseasesValue);
        db.update(Diseases.TABLE,
                values,
                Diseases.KEY_ID +"= ?",
                new String[] {String.valueOf(diseases.diseases_ID)});
        db.close();
    }


    /**
     * Returns the disease texts in cursor order, without their ids, and an empty table gives an
     * empty list. Texts that insertMany stored as empty strings come back as empty strings, not
     * null.
     */
    public List<String> getDiseasesList()
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT " +
                " " + Diseases.KEY_ID +","+
               Diseases.KEY_Diseases +
                " FROM " + Diseases.TABLE ;
        List<String> diseasesList = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery,null);
        if(cursor.moveToFirst())
        {
            do {
               String diseasesValue = cursor.getString( cursor.getColumnIndex(Diseases.KEY_Diseases));
                diseasesList.add(diseasesValue);

            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return diseasesList;
    }


    /**
     * Returns a Diseases filled from the matching row. When no row matches, it is a fresh object
     * with id 0 and null text; if several rows matched, the last one read would win.
     */
    public Diseases getDiseasesById(int Id)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT " +
                " " + Diseases.KEY_ID +","+
                Diseases.KEY_Diseases +
                " FROM " + Diseases.TABLE
                + " WHERE " +
                Diseases.KEY_ID + "=?";

        Diseases diseases = new Diseases();

        Cursor cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(Id)});

        if(cursor.moveToFirst())
        {
            do {
                diseases.diseases_ID = cursor.getInt(cursor.getColumnIndex(Diseases.KEY_ID));
                diseases.diseasesValue = cursor.getString( cursor.getColumnIndex(Diseases.KEY_Diseases));

            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return diseases;
    }
}
