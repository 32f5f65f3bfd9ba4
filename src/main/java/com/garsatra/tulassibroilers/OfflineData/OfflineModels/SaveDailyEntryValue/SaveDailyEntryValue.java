/*
 * Reads and writes daily entry rows in the SaveDailyEntry table of the local SQLite database that
 * DBHelper opens. insert and update copy the fields of a SaveDailyEntry object into ContentValues
 * keyed by column name, and delete removes rows by dailyEntryId. The two list readers copy each
 * cursor row into a scratch SaveDailyEntry and then into a new DailyEntryModel. Three per-farm
 * lookups return the age or date of the farm's row with the highest dailyEntryAge, or say whether
 * any of its rows has a later date. Each operation gets its own database handle from the shared
 * DBHelper and closes it before returning, so no connection stays open between calls.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModels.SaveDailyEntryValue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garsatra.tulassibroilers.OfflineData.OfflineModel.DailyEntryModel;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;

import java.util.ArrayList;
import java.util.List;

public class SaveDailyEntryValue {

    /**
     * One helper shared by every operation; each asks it for a readable or writable database and
     * closes that handle when finished.
     */
    private DBHelper dbHelper;

    /**
     * Only builds the helper; the context is passed straight to DBHelper and not kept in this
     * class.
     */
    public SaveDailyEntryValue(Context context){
        dbHelper = new DBHelper(context);
    }

/**
 * Writes one new row and returns the row ID that SQLiteDatabase.insert reports. That call returns
 * -1 when the insert fails, so callers should treat -1 as failure. The argument's dailyEntry_ID is
 * never written, so the table chooses the key for the new row.
 */
public int insert(SaveDailyEntry saveDailyEntry) {

        //Open connection to write data
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Create a new map of values, where column names are the keys
        ContentValues contentValues = new ContentValues();
        // Keys are used as column names exactly as written, including the all-lowercase
        // dailyentryaddedtime, so each must match the table definition or the insert fails.
        contentValues.put("dailyEntryDate", saveDailyEntry.dailyEntryDate);
        // The farm value written here is what the per-farm lookups below filter on through
        // dailyEntryFarm=?.
        contentValues.put("dailyEntryFarm", saveDailyEntry.dailyEntryFarm);
        contentValues.put("dailyEntryMortCount", saveDailyEntry.dailyEntryMortCount);
        contentValues.put("dailyEntryFeedtype", saveDailyEntry.dailyEntryFeedtype);
        contentValues.put("dailyEntryFeedtype1", saveDailyEntry.dailyEntryFeedtype1);
        contentValues.put("dailyEntryFeedConsumed", saveDailyEntry.dailyEntryFeedConsumed);
        contentValues.put("dailyEntryFeedConsumed1", saveDailyEntry.dailyEntryFeedConsumed1);
        contentValues.put("dailyEntryBodyWeight", saveDailyEntry.dailyEntryBodyWeight);
        contentValues.put("dailyEntryTreatmentDesc", saveDailyEntry.dailyEntryTreatmentDesc);
        contentValues.put("dailyEntryDiseases", saveDailyEntry.dailyEntryDiseases);
        // Two photo columns are stored side by side; the readers hand the second one,
        // dailyEntryMortPhotosLocal, to setDailyEntryMortPhotosLocalPath.
        contentValues.put("dailyEntryMortPhotos", saveDailyEntry.dailyEntryMortPhotos);
        contentValues.put("dailyEntryMortPhotosLocal", saveDailyEntry.dailyEntryMortPhotosLocal);
        contentValues.put("dailyEntrySubmitDate", saveDailyEntry.dailyEntrySubmitDate);
        contentValues.put("dailyEntryWater", saveDailyEntry.dailyEntryWater);
        contentValues.put("dailyEntryFlock", saveDailyEntry.dailyEntryFlock);
        contentValues.put("dailyEntryBranch", saveDailyEntry.dailyEntryBranch);
        contentValues.put("dailyEntryNarration", saveDailyEntry.dailyEntryNarration);
        // getDailyEntryMaxage and getDailyEntryMaxdate sort on this column to pick a farm's entry
        // with the highest age.
        contentValues.put("dailyEntryAge", saveDailyEntry.dailyEntryAge);
        contentValues.put("dailyEntryLat", saveDailyEntry.dailyEntryLat);
        contentValues.put("dailyEntryLng", saveDailyEntry.dailyEntryLng);
        contentValues.put("dailyentryaddedtime", saveDailyEntry.dailyentryaddedtime);




        // Insert a new row in SaveDailyEntry table in database
        long dailyEntry_Id = db.insert("SaveDailyEntry", null, contentValues);
        // The handle is closed before returning, so only the local dailyEntry_Id carries the
        // result out.
        db.close();

        // The cast keeps the low 32 bits of the long row ID. -1 stays -1, so a failed insert is
        // still recognisable after narrowing.
        return (int) dailyEntry_Id;
    }


    // Delete Data
    public void delete(int dailyEntry_Id) {
        // Removes every row whose dailyEntryId equals the argument. If none matches, nothing
        // changes and no error is raised, because the count that delete returns is ignored.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Define 'where' part of query.
        String selection = "dailyEntryId= ?";

        // Specify arguments in placeholder order.
        String[] selectionArgs = {String.valueOf(dailyEntry_Id)};

        // Issue SQL statement.
        db.delete("SaveDailyEntry", selection, selectionArgs);

        db.close();
    }

    // Update Particular Data
    public void update(SaveDailyEntry saveDailyEntry) {
        // Overwrites all twenty-one data columns of the row picked by
        // saveDailyEntry.dailyEntry_ID. Whatever the object holds for each field replaces the
        // stored value, so a partial change needs a fully loaded object. The count of changed rows
        // is discarded, so an unknown ID updates nothing without any signal.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // New values for the columns
        ContentValues contentValues = new ContentValues();
        // Same set of keys as insert, listed in a slightly different order; keep the two lists in
        // step when adding a column.
        contentValues.put("dailyEntryDate", saveDailyEntry.dailyEntryDate);
        contentValues.put("dailyEntryFarm", saveDailyEntry.dailyEntryFarm);
        contentValues.put("dailyEntryMortCount", saveDailyEntry.dailyEntryMortCount);
        contentValues.put("dailyEntryFeedtype", saveDailyEntry.dailyEntryFeedtype);
        contentValues.put("dailyEntryFeedtype1", saveDailyEntry.dailyEntryFeedtype1);
        contentValues.put("dailyEntryFeedConsumed1", saveDailyEntry.dailyEntryFeedConsumed1);
        contentValues.put("dailyEntryFeedConsumed", saveDailyEntry.dailyEntryFeedConsumed);
        contentValues.put("dailyEntryBodyWeight", saveDailyEntry.dailyEntryBodyWeight);
        contentValues.put("dailyEntryTreatmentDesc", saveDailyEntry.dailyEntryTreatmentDesc);
        contentValues.put("dailyEntryDiseases", saveDailyEntry.dailyEntryDiseases);
        contentValues.put("dailyEntryMortPhotos", saveDailyEntry.dailyEntryMortPhotos);
        contentValues.put("dailyEntryMortPhotosLocal", saveDailyEntry.dailyEntryMortPhotosLocal);
        contentValues.put("dailyEntrySubmitDate", saveDailyEntry.dailyEntrySubmitDate);
        contentValues.put("dailyEntryWater", saveDailyEntry.dailyEntryWater);
        contentValues.put("dailyEntryFlock", saveDailyEntry.dailyEntryFlock);
        contentValues.put("dailyEntryBranch", saveDailyEntry.dailyEntryBranch);
        contentValues.put("dailyEntryNarration", saveDailyEntry.dailyEntryNarration);
        contentValues.put("dailyEntryAge", saveDailyEntry.dailyEntryAge);
        contentValues.put("dailyEntryLat", saveDailyEntry.dailyEntryLat);
        contentValues.put("dailyEntryLng", saveDailyEntry.dailyEntryLng);
        contentValues.put("dailyentryaddedtime", saveDailyEntry.dailyentryaddedtime);



        // Which row to update, based on the ID
        String selection = "dailyEntryId= ?";
        // Selection arguments are passed as strings, so the int ID is converted before binding to
        // the placeholder.
        String[] selectionArgs = {String.valueOf(saveDailyEntry.dailyEntry_ID)};

        db.update(
                "SaveDailyEntry",
                contentValues,
                selection,
                selectionArgs);

        db.close();
    }

    // Fetch All Offline data
    public List<DailyEntryModel> getDailyEntryList() {
        // Returns every row of the table as DailyEntryModel objects in the order the query yields
        // them; there is no ORDER BY, so that order is not fixed. An empty table gives an empty
        // list, not null.
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Columns are later looked up by name through getColumnIndexOrThrow, so their order here
        // does not matter. Removing one from this list makes that lookup throw
        // IllegalArgumentException for the row.
        String selectQuery = "SELECT  dailyEntryId,dailyEntryDate,dailyEntryFarm,dailyEntryMortCount,dailyEntryFeedtype,dailyEntryFeedtype1,dailyEntryFeedConsumed,dailyEntryFeedConsumed1,dailyEntryBodyWeight,dailyEntryTreatmentDesc,dailyEntryDiseases,dailyEntryMortPhotos,dailyEntrySubmitDate,dailyEntryWater,dailyEntryFlock,dailyEntryBranch,dailyEntryNarration,dailyEntryAge,dailyEntryLat,dailyEntryLng,dailyEntryMortPhotosLocal,dailyentryaddedtime" +
                " FROM SaveDailyEntry";

        List<DailyEntryModel> saveDailyEntryList = new ArrayList<DailyEntryModel>();

        Cursor cursor = db.rawQuery(selectQuery, null);

        StringBuffer stringBuffer = new StringBuffer();

        // One scratch object is reused for every row. This works because each row's values are
        // copied into a fresh DailyEntryModel before the next row overwrites them.
        SaveDailyEntry saveDailyEntry = new SaveDailyEntry();

        // moveToFirst returns false for an empty result, which skips the do-while loop entirely
        // and leaves the list empty.
        if (cursor.moveToFirst()) {
            do {
                // A new model per row, so list entries never share state with each other.
                DailyEntryModel saveDailyEntryresult = new DailyEntryModel();

                // The key is read as an int and later converted with String.valueOf for setId, so
                // the model holds it as text; key 7 becomes "7".
                saveDailyEntry.dailyEntry_ID = cursor.getInt(cursor.getColumnIndexOrThrow("dailyEntryId"));
                saveDailyEntry.dailyEntryDate = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryDate"));
                saveDailyEntry.dailyEntryFarm = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFarm"));
                saveDailyEntry.dailyEntryMortCount = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryMortCount"));
                saveDailyEntry.dailyEntryFeedtype = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedtype"));
                saveDailyEntry.dailyEntryFeedtype1 = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedtype1"));
                saveDailyEntry.dailyEntryFeedConsumed = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedConsumed"));
                saveDailyEntry.dailyEntryFeedConsumed1 = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedConsumed1"));
                saveDailyEntry.dailyEntryBodyWeight = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryBodyWeight"));
                saveDailyEntry.dailyEntryTreatmentDesc = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryTreatmentDesc"));
                saveDailyEntry.dailyEntryDiseases = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryDiseases"));
                saveDailyEntry.dailyEntryMortPhotos = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryMortPhotos"));
                saveDailyEntry.dailyEntryMortPhotosLocal = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryMortPhotosLocal"));
                saveDailyEntry.dailyEntrySubmitDate = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntrySubmitDate"));
                saveDailyEntry.dailyEntryWater = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryWater"));
                saveDailyEntry.dailyEntryFlock = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFlock"));
                saveDailyEntry.dailyEntryBranch = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryBranch"));
                saveDailyEntry.dailyEntryNarration = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryNarration"));
                saveDailyEntry.dailyEntryAge = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryAge"));
                saveDailyEntry.dailyEntryLat = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryLat"));
                saveDailyEntry.dailyEntryLng = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryLng"));
                saveDailyEntry.dailyentryaddedtime = cursor.getString(cursor.getColumnIndexOrThrow("dailyentryaddedtime"));


                saveDailyEntryresult.setId(String.valueOf(saveDailyEntry.dailyEntry_ID));
                saveDailyEntryresult.setDailyEntryDate(saveDailyEntry.dailyEntryDate);
                saveDailyEntryresult.setDailyEntryFarm(saveDailyEntry.dailyEntryFarm);
                saveDailyEntryresult.setDailyEntryMortCount(saveDailyEntry.dailyEntryMortCount);
                saveDailyEntryresult.setDailyEntryFeedtype(saveDailyEntry.dailyEntryFeedtype);
                saveDailyEntryresult.setDailyEntryFeedtype1(saveDailyEntry.dailyEntryFeedtype1);
                saveDailyEntryresult.setDailyEntryFeedConsumed(saveDailyEntry.dailyEntryFeedConsumed);
                saveDailyEntryresult.setDailyEntryFeedConsumed1(saveDailyEntry.dailyEntryFeedConsumed1);
                saveDailyEntryresult.setDailyEntryBodyWeight(saveDailyEntry.dailyEntryBodyWeight);
                saveDailyEntryresult.setDailyEntryTreatmentDesc(saveDailyEntry.dailyEntryTreatmentDesc);
                saveDailyEntryresult.setDailyEntryDiseases(saveDailyEntry.dailyEntryDiseases);
                saveDailyEntryresult.setDailyEntryMortPhotos(saveDailyEntry.dailyEntryMortPhotos);
                saveDailyEntryresult.setDailyEntryMortPhotosLocalPath(saveDailyEntry.dailyEntryMortPhotosLocal);
                saveDailyEntryresult.setDailyEntrySubmitDate(saveDailyEntry.dailyEntrySubmitDate);
                saveDailyEntryresult.setDailyEntryFlock(saveDailyEntry.dailyEntryFlock);
                saveDailyEntryresult.setDailyEntryBranch(saveDailyEntry.dailyEntryBranch);
                saveDailyEntryresult.setDailyEntryWater(saveDailyEntry.dailyEntryWater);
                saveDailyEntryresult.setDailyEntryNarration(saveDailyEntry.dailyEntryNarration);
                saveDailyEntryresult.setDailyEntryAge(saveDailyEntry.dailyEntryAge);
                saveDailyEntryresult.setDailyEntryLat(saveDailyEntry.dailyEntryLat);
                saveDailyEntryresult.setDailyEntryLng(saveDailyEntry.dailyEntryLng);
                saveDailyEntryresult.setDailyEntryaddedtime(saveDailyEntry.dailyentryaddedtime);



                // One model is appended per cursor row, so the list size equals the number of rows
                // in the table.
                saveDailyEntryList.add(saveDailyEntryresult);
            } while (cursor.moveToNext());
        }
        // The cursor is closed before the database it was read from.
        cursor.close();
        db.close();

        return saveDailyEntryList;
    }

    // Fetch Particular Data
    public List<DailyEntryModel> getDailyEntryById(int Id) {
        // Same mapping as getDailyEntryList, limited to rows whose dailyEntryId equals Id. The
        // result is still a list, empty when nothing matches.
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The column order differs from getDailyEntryList; that has no effect, since every value
        // is fetched by name.
        String selectQuery = "SELECT  dailyEntryId,dailyEntryDate,dailyEntryFarm,dailyEntryMortCount,dailyEntryFeedtype,dailyEntryFeedtype1,dailyEntryFeedConsumed,dailyEntryFeedConsumed1,dailyEntryBodyWeight,dailyEntryTreatmentDesc,dailyEntryDiseases,dailyEntryMortPhotos,dailyEntrySubmitDate,dailyEntryFlock,dailyEntryBranch,dailyEntryWater,dailyEntryNarration,dailyEntryAge,dailyEntryLat,dailyEntryLng,dailyentryaddedtime,dailyEntryMortPhotosLocal FROM "
                + "SaveDailyEntry WHERE dailyEntryId=?";

        List<DailyEntryModel> saveDailyEntryList = new ArrayList<DailyEntryModel>();

        // Id is bound to the ? placeholder as a string instead of being joined into the SQL text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        StringBuffer stringBuffer = new StringBuffer();

        // Reused scratch object, as in getDailyEntryList; each row is copied into a new model
        // before the next row overwrites it.
        SaveDailyEntry saveDailyEntry = new SaveDailyEntry();

        if (cursor.moveToFirst()) {
            do {

                DailyEntryModel saveDailyEntryresult = new DailyEntryModel();
                saveDailyEntry.dailyEntry_ID = cursor.getInt(cursor.getColumnIndexOrThrow("dailyEntryId"));
                saveDailyEntry.dailyEntryDate = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryDate"));
                saveDailyEntry.dailyEntryFarm = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFarm"));
                saveDailyEntry.dailyEntryMortCount = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryMortCount"));
                saveDailyEntry.dailyEntryFeedtype = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedtype"));
                saveDailyEntry.dailyEntryFeedtype1 = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedtype1"));
                saveDailyEntry.dailyEntryFeedConsumed = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedConsumed"));
                saveDailyEntry.dailyEntryFeedConsumed1 = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFeedConsumed1"));
                saveDailyEntry.dailyEntryBodyWeight = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryBodyWeight"));
                saveDailyEntry.dailyEntryTreatmentDesc = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryTreatmentDesc"));
                saveDailyEntry.dailyEntryDiseases = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryDiseases"));
                saveDailyEntry.dailyEntryMortPhotos = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryMortPhotos"));
                saveDailyEntry.dailyEntryMortPhotosLocal = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryMortPhotosLocal"));
                saveDailyEntry.dailyEntrySubmitDate = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntrySubmitDate"));
                saveDailyEntry.dailyEntryWater = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryWater"));
                saveDailyEntry.dailyEntryFlock = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryFlock"));
                saveDailyEntry.dailyEntryBranch = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryBranch"));
                saveDailyEntry.dailyEntryNarration = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryNarration"));
                saveDailyEntry.dailyEntryAge = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryAge"));
                saveDailyEntry.dailyEntryLat = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryLat"));
                saveDailyEntry.dailyEntryLng = cursor.getString(cursor.getColumnIndexOrThrow("dailyEntryLng"));
                saveDailyEntry.dailyentryaddedtime = cursor.getString(cursor.getColumnIndexOrThrow("dailyentryaddedtime"));


                saveDailyEntryresult.setId(String.valueOf(saveDailyEntry.dailyEntry_ID));
                saveDailyEntryresult.setDailyEntryDate(saveDailyEntry.dailyEntryDate);
                saveDailyEntryresult.setDailyEntryFarm(saveDailyEntry.dailyEntryFarm);
                saveDailyEntryresult.setDailyEntryMortCount(saveDailyEntry.dailyEntryMortCount);
                saveDailyEntryresult.setDailyEntryFeedtype(saveDailyEntry.dailyEntryFeedtype);
                saveDailyEntryresult.setDailyEntryFeedtype1(saveDailyEntry.dailyEntryFeedtype1);
                saveDailyEntryresult.setDailyEntryFeedConsumed(saveDailyEntry.dailyEntryFeedConsumed);
                saveDailyEntryresult.setDailyEntryFeedConsumed1(saveDailyEntry.dailyEntryFeedConsumed1);
                saveDailyEntryresult.setDailyEntryBodyWeight(saveDailyEntry.dailyEntryBodyWeight);
                saveDailyEntryresult.setDailyEntryTreatmentDesc(saveDailyEntry.dailyEntryTreatmentDesc);
                saveDailyEntryresult.setDailyEntryDiseases(saveDailyEntry.dailyEntryDiseases);
                saveDailyEntryresult.setDailyEntryMortPhotos(saveDailyEntry.dailyEntryMortPhotos);
                saveDailyEntryresult.setDailyEntryMortPhotosLocalPath(saveDailyEntry.dailyEntryMortPhotosLocal);
                saveDailyEntryresult.setDailyEntrySubmitDate(saveDailyEntry.dailyEntrySubmitDate);
                saveDailyEntryresult.setDailyEntryFlock(saveDailyEntry.dailyEntryFlock);
                saveDailyEntryresult.setDailyEntryBranch(saveDailyEntry.dailyEntryBranch);
                saveDailyEntryresult.setDailyEntryWater(saveDailyEntry.dailyEntryWater);
                saveDailyEntryresult.setDailyEntryNarration(saveDailyEntry.dailyEntryNarration);
                saveDailyEntryresult.setDailyEntryAge(saveDailyEntry.dailyEntryAge);
                saveDailyEntryresult.setDailyEntryLat(saveDailyEntry.dailyEntryLat);
                saveDailyEntryresult.setDailyEntryLng(saveDailyEntry.dailyEntryLng);
                saveDailyEntryresult.setDailyEntryaddedtime(saveDailyEntry.dailyentryaddedtime);



                saveDailyEntryList.add(saveDailyEntryresult);
            } while (cursor.moveToNext());
        }

        // Closed in the same order as in getDailyEntryList, cursor first, then database.
        cursor.close();
        db.close();

        return saveDailyEntryList;
    }

    // Fetch age Data with particular farmId
    public  String getDailyEntryMaxage(String farmcode) {
        // Returns dailyEntryAge from the farm's row that sorts first by dailyEntryAge descending,
        // or the initial empty string when the farm has no rows. LIMIT 1 means the loop body runs
        // at most once.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String maxage = "";
        // Sorting and LIMIT 1 pick a single row; when two rows share the highest age, which of
        // them comes back is left to SQLite.
        String selectQuery = "SELECT  dailyEntryDate,dailyEntryAge FROM SaveDailyEntry WHERE dailyEntryFarm=?"+"ORDER BY dailyEntryAge DESC LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(farmcode)});
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a missing column instead of throwing;
                // dailyEntryAge is in the SELECT list, so the index is found.
                maxage = (cursor.getString(cursor.getColumnIndex("dailyEntryAge")));
            } while(cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return maxage;
    }

    // Fetch Date Data with particular farmId
    public  String getDailyEntryMaxdate(String farmcode) {
        // Runs the same query as getDailyEntryMaxage but returns dailyEntryDate from the chosen
        // row. The date therefore belongs to the entry with the highest age, not necessarily to
        // the row with the latest date. An empty string comes back when the farm has no rows.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String maxdate = "";
        String selectQuery = "SELECT  dailyEntryDate,dailyEntryAge FROM SaveDailyEntry WHERE dailyEntryFarm=?"+"ORDER BY dailyEntryAge DESC LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(farmcode)});
        if (cursor.moveToFirst()) {
            do {
                // Read with getColumnIndex as in getDailyEntryMaxage; the column is in the SELECT
                // list, so the lookup succeeds.
                maxdate = (cursor.getString(cursor.getColumnIndex("dailyEntryDate")));
            } while(cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return maxdate;
    }

    // Fetch Data If there is Data with next dates
    public  String getCheckNextEntries(String farmcode,String date) {
        // Reports as a string whether the farm has any entry dated after the given date: "1" if at
        // least one row matches, otherwise the initial "0". For example, when the farm's only
        // entries are dated on or before date, the cursor is empty and "0" comes back.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String iCount = "0";
        // Only the existence of a matching row matters; the selected columns, the ordering and
        // LIMIT 1 do not change the answer.
        String selectQuery = "SELECT  dailyEntryDate,dailyEntryAge FROM SaveDailyEntry WHERE dailyEntryDate>? And dailyEntryFarm=?"+"ORDER BY dailyEntryAge DESC LIMIT 1";


        // Arguments follow placeholder order: date binds to dailyEntryDate>? and farmcode to
        // dailyEntryFarm=?. Swapping them would compare each value against the wrong column.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(date),String.valueOf(farmcode)});


        if (cursor.moveToFirst()) {
            do {
                // The value is set, not counted, so the result is only ever "0" or "1" however
                // many rows match.
                iCount = "1";
            } while(cursor.moveToNext());
        }

        // Both the cursor and the database are closed before returning, as in the other lookups.
        cursor.close();
        db.close();

        return iCount;
    }

}
