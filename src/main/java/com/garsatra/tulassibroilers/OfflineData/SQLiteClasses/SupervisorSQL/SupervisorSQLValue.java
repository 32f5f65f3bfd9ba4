/*
 * Reads and writes rows of the local SQLite Supervisor table using the names declared in
 * SupervisorSQL. Single-row insert, delete, update and both queries open a database from the
 * helper built in the constructor and close it before returning. insertMany writes a whole
 * downloaded list inside one transaction, and deleteAllRecord goes through the shared
 * DatabaseManager instead of the helper. Only the name column is ever written, so ids come from
 * the table, and reads return plain name strings or one SupervisorSQL.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.SupervisorSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.LiftingSupervisor.LiftingSupervisorSuccessData;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class SupervisorSQLValue {
    /**
     * Made once per instance; every method except deleteAllRecord gets its database from this
     * helper.
     */
    private DBHelper dbHelper;

    public SupervisorSQLValue(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * Writes only the name and lets the table assign the id; returns the new row id cast to int,
     * or -1 when SQLite reports that the insert failed.
     */
    public int insert(SupervisorSQL supervisorSQL) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(SupervisorSQL.KEY_Supervisor_Name, supervisorSQL.supervisorName); // supervisorSQLName

        // Inserting Row
        long supervisor_id = db.insert(SupervisorSQL.TABLE, null, values);
        db.close();
        return (int) supervisor_id;    }

    /**
     * Stores each item's supervisor name in list order within one transaction, so either every row
     * is added or, if any insert throws, none are; an empty list commits nothing.
     */
    public void insertMany (List<LiftingSupervisorSuccessData> supervisor) {
        List<SupervisorSQL> supervisorSQLS = new ArrayList<>();
        String INSERT_SUPERVISOR = "INSERT INTO Supervisor(supervisorName) values(?)";
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {
        for (int i = 0; i < supervisor.size(); i++) {
            // A statement is compiled for each item and closed at the end of that iteration.
            SQLiteStatement query = db.compileStatement(INSERT_SUPERVISOR);
            String SupervisorList = "";
            // bindString rejects null, so a missing supervisor name is bound as an empty string
            // instead.
            if (supervisor.get(i).getSupervisor() != null) {
                SupervisorList = supervisor.get(i).getSupervisor();
            }
            query.bindString(1, SupervisorList);
            query.executeInsert();
            query.clearBindings();
            query.close();
        }
        // Only reaching this line commits the rows; an exception skips it and endTransaction then
        // rolls the whole batch back.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Removes the row whose supervisorId equals the argument; an id with no row deletes nothing.
     */
    public void delete(int supervisor_id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Deleting Row
        db.delete(SupervisorSQL.TABLE, SupervisorSQL.KEY_Supervisor_ID + "= ?", new String[]{String.valueOf(supervisor_id)});
        db.close();
    }

    /**
     * Empties the whole table through the shared DatabaseManager, pairing openDatabase with
     * closeDatabase rather than using this object's helper.
     */
    public void deleteAllRecord () {
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(SupervisorSQL.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * Finds the row by supervisorId and rewrites only its name; the id is never changed, and an id
     * with no row updates nothing.
     */
    public void update(SupervisorSQL supervisorSQL) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(SupervisorSQL.KEY_Supervisor_Name, supervisorSQL.supervisorName); // supervisorSQLName

        db.update(SupervisorSQL.TABLE, values, SupervisorSQL.KEY_Supervisor_ID + "= ?", new String[]{String.valueOf(supervisorSQL.supervisorId)});
        db.close(); // Closing database connection
    }

    /**
     * Collects the name of every row in cursor order, looked up by column name; an empty table
     * gives an empty list.
     */
    public List<String> getSupervisorList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  supervisorId,supervisorName FROM Supervisor";

        List<String> SupervisorSQLList = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                SupervisorSQLList.add(cursor.getString(cursor.getColumnIndex(SupervisorSQL.KEY_Supervisor_Name)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return SupervisorSQLList;
    }

    /**
     * Returns a fresh SupervisorSQL; with no matching row it keeps its defaults, id 0 and name
     * null, and if several rows matched, the last one read would fill it.
     */
    public SupervisorSQL getSupervisorById(int Id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT  supervisorId,supervisorName FROM Supervisor WHERE supervisorId=?";

        SupervisorSQL s = new SupervisorSQL();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // looping through all matching rows
        if (cursor.moveToFirst()) {
            do {
                s.supervisorId = cursor.getInt(cursor.getColumnIndex(SupervisorSQL.KEY_Supervisor_ID));
                s.supervisorName=cursor.getString(cursor.getColumnIndex(SupervisorSQL.KEY_Supervisor_Name));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return s;
    }
}
