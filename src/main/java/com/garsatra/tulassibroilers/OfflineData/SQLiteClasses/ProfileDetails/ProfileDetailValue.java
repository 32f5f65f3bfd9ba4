/*
 * Stores and reads ProfileDetails rows in the local SQLite database, in the same way the
 * price-master store does. It uses a DBHelper created for each instance, and single-row insert,
 * update and delete keyed on profileDetailsId. A bulk insert of ProfileDetailsSuccessData items
 * runs inside one transaction, and clearing the table goes through the DatabaseManager singleton.
 * Of the two readers, the list reader returns ProfileDetailsList objects that carry no row id,
 * while the by-id reader fills a ProfileDetails that includes the id.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.ProfileDetails;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.ProfileDetails.ProfileDetailsSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.ProfileDetailsList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class ProfileDetailValue {

    /**
     * Built once in the constructor; every method except deleteAllrecord gets its database from
     * it.
     */
    private DBHelper dbHelper;

    public ProfileDetailValue(Context context){
        dbHelper = new DBHelper(context);
    }

    //Insert
    public int insert(ProfileDetails profileDetails){

        // Writes the seven profile fields only; profileDetailsId is never put, so the key value is
        // left to the table definition.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(ProfileDetails.KEY_Username, profileDetails.profileDetailsUsername);
        values.put(ProfileDetails.KEY_Usertype, profileDetails.profileDetailsUsertype);
        values.put(ProfileDetails.KEY_Empname, profileDetails.profileDetailsEmpname);
        values.put(ProfileDetails.KEY_Empid, profileDetails.profileDetailsEmpid);
        values.put(ProfileDetails.KEY_Sector, profileDetails.profileDetailsSector);
        values.put(ProfileDetails.KEY_Subscriptiondate, profileDetails.profileDetailsSubscriptiondate);
        values.put(ProfileDetails.KEY_Farmersalesoption, profileDetails.profileDetailsFarmersalesoption);

        // Inserting Row
        long id = db.insert(ProfileDetails.TABLE, null, values);
        db.close(); // Closing database connection

        // SQLiteDatabase.insert returns the new row id, or -1 on failure; the cast narrows it to
        // int.
        return (int) id;
    }

    // Inserting Multiple Rows
    public void insertMany(List<ProfileDetailsSuccessData> profileDetails) {

        List<ProfileDetails> profileDetailsList = new ArrayList<>();

        //insert into ProfileDetails
        String sql = "INSERT INTO "+ ProfileDetails.TABLE +
                "("+ProfileDetails.KEY_Username+","+ProfileDetails.KEY_Usertype+","
                +ProfileDetails.KEY_Empname+","+ProfileDetails.KEY_Empid+","+ProfileDetails.KEY_Sector+","+ProfileDetails.KEY_Subscriptiondate
                +","+ProfileDetails.KEY_Farmersalesoption+")" +
                " values(?,?,?,?,?,?,?)";

        // All inserts share one transaction. setTransactionSuccessful is reached only if every
        // item inserts; otherwise endTransaction in the finally block rolls the whole batch back.
        // An empty list commits nothing, and rows already in the table are left as they are.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        try {

        String username,usertype,empname,empid,sector,subscriptiondate,farmersalesoption;
        for(int i=0 ; i<profileDetails.size() ; i++) {
            // A statement is compiled, used and closed for each item, so none stays open between
            // items.
            SQLiteStatement staement = db.compileStatement(sql);

            // Each field defaults to an empty string because bindString rejects null; for example,
            // an item whose sector is null is stored with sector "" rather than NULL.
            username = ""; usertype= ""; empname=""; empid ="";
            sector=""; subscriptiondate ="";farmersalesoption = "";

            if(profileDetails.get(i).getUsername() !=null){ username = profileDetails.get(i).getUsername(); } // get Username
            if(profileDetails.get(i).getUsertype() !=null){ usertype= profileDetails.get(i).getUsertype(); } // get Usertype
            if(profileDetails.get(i).getEmpname()!=null){ empname = profileDetails.get(i).getEmpname(); } // get Empname
            if(profileDetails.get(i).getEmpid()!=null){ empid = profileDetails.get(i).getEmpid(); } // get Empid
            if(profileDetails.get(i).getSector()!=null){ sector = profileDetails.get(i).getSector(); } // get Sector
            if(profileDetails.get(i).getSubscriptiondate()!=null){ subscriptiondate = profileDetails.get(i).getSubscriptiondate(); } // get Subscriptiondate
            if(profileDetails.get(i).getFarmersalesoption()!=null){ farmersalesoption = profileDetails.get(i).getFarmersalesoption(); } // get Farmersalesoption

            // Positions 1 to 7 follow the column list in the INSERT text: username, usertype,
            // empname, empid, sector, subscriptiondate, farmersalesoption. Changing one order
            // without the other stores values under the wrong columns.
            staement.bindString(1, username);
            staement.bindString(2, usertype);
            staement.bindString(3, empname);
            staement.bindString(4, empid);
            staement.bindString(5, sector);
            staement.bindString(6, subscriptiondate);
            staement.bindString(7, farmersalesoption);
            staement.executeInsert();
            staement.clearBindings();
            staement.close();
        }
        // Runs only when the loop completes without an exception; if it is skipped, endTransaction
        // discards the batch.
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    //Delete
    public void delete(int profileDetails_id){

        // Deletes the row whose profileDetailsId equals the argument; an unknown id removes
        // nothing and raises no error.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Deleting Row
        db.delete(ProfileDetails.TABLE, ProfileDetails.KEY_ID + "= ?", new String[] { String.valueOf(profileDetails_id) });
        db.close(); // Closing database connection
    }

    //Delete All Records
    public void deleteAllrecord(){

        // Goes through the shared DatabaseManager rather than dbHelper, and the null where clause
        // deletes every row of the table.
        SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
        db.delete(ProfileDetails.TABLE, null, null);
        DatabaseManager.getInstance().closeDatabase();
    }

    //Update
    public void update(ProfileDetails profileDetails){

        // Overwrites all seven data columns of the row matched by profileDetailsId; null fields
        // are written as NULL, not left unchanged.
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(ProfileDetails.KEY_Username, profileDetails.profileDetailsUsername);
        values.put(ProfileDetails.KEY_Usertype, profileDetails.profileDetailsUsertype);
        values.put(ProfileDetails.KEY_Empname, profileDetails.profileDetailsEmpname);
        values.put(ProfileDetails.KEY_Empid, profileDetails.profileDetailsEmpid);
        values.put(ProfileDetails.KEY_Sector, profileDetails.profileDetailsSector);
        values.put(ProfileDetails.KEY_Subscriptiondate, profileDetails.profileDetailsSubscriptiondate);
        values.put(ProfileDetails.KEY_Farmersalesoption, profileDetails.profileDetailsFarmersalesoption);

        //     update row
        db.update(ProfileDetails.TABLE, values, ProfileDetails.KEY_ID + "= ?", new String[] { String.valueOf(profileDetails.profileDetailsId) });
        db.close();
    }

    //Get All Records
    public List<ProfileDetailsList> getprofileDetailsList(){

        // Returns every row as a ProfileDetailsList; an empty table yields an empty list, never
        // null.
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Select All Query
        String selectQuery = "SELECT  " +ProfileDetails.KEY_ID +"," +
                ProfileDetails.KEY_Username+"," + ProfileDetails.KEY_Usertype
                +"," + ProfileDetails.KEY_Empname+"," + ProfileDetails.KEY_Empid+
                "," + ProfileDetails.KEY_Sector+"," + ProfileDetails.KEY_Subscriptiondate+
                "," + ProfileDetails.KEY_Farmersalesoption+
                " FROM " + ProfileDetails.TABLE;

        List<ProfileDetailsList> profileDetailsLists = new ArrayList<ProfileDetailsList>();

        // This one holder is overwritten for each row; its values are copied into a new
        // ProfileDetailsList each time, so earlier list entries keep their own values.
        ProfileDetails profileDetailsListSQL= new ProfileDetails();

        Cursor cursor = db.rawQuery(selectQuery, null);

        ProfileDetails profileDetails = new ProfileDetails();

        if (cursor.moveToFirst()) {
            do {

                ProfileDetailsList pDetailsList= new ProfileDetailsList();

                // KEY_ID is selected in the query but never read here, so the returned items carry
                // no row id. getColumnIndexOrThrow throws IllegalArgumentException if a column is
                // missing from the result.
                profileDetailsListSQL.profileDetailsUsername = cursor.getString(cursor.getColumnIndexOrThrow(ProfileDetails.KEY_Username));
                profileDetailsListSQL.profileDetailsUsertype = cursor.getString(cursor.getColumnIndexOrThrow(ProfileDetails.KEY_Usertype));
                profileDetailsListSQL.profileDetailsEmpname = cursor.getString(cursor.getColumnIndexOrThrow(ProfileDetails.KEY_Empname));
                profileDetailsListSQL.profileDetailsEmpid = cursor.getString(cursor.getColumnIndexOrThrow(ProfileDetails.KEY_Empid));
                profileDetailsListSQL.profileDetailsSector = cursor.getString(cursor.getColumnIndexOrThrow(ProfileDetails.KEY_Sector));
                profileDetailsListSQL.profileDetailsSubscriptiondate = cursor.getString(cursor.getColumnIndexOrThrow(ProfileDetails.KEY_Subscriptiondate));
                profileDetailsListSQL.profileDetailsFarmersalesoption = cursor.getString(cursor.getColumnIndexOrThrow(ProfileDetails.KEY_Farmersalesoption));


                pDetailsList.setUserName(profileDetailsListSQL.profileDetailsUsername);
                pDetailsList.setUserType(profileDetailsListSQL.profileDetailsUsertype);
                pDetailsList.setEmpName(profileDetailsListSQL.profileDetailsEmpname);
                pDetailsList.setEmpId(profileDetailsListSQL.profileDetailsEmpid);
                pDetailsList.setSector(profileDetailsListSQL.profileDetailsSector);
                pDetailsList.setSubscriptionDate(profileDetailsListSQL.profileDetailsSubscriptiondate);
                pDetailsList.setFarmerSalesOption(profileDetailsListSQL.profileDetailsFarmersalesoption);

                // Adding profile details to list
                profileDetailsLists.add(pDetailsList);
            } while (cursor.moveToNext());
        }

        // return profile details list
        cursor.close();
        db.close();
        return profileDetailsLists;
    }

    // Get Records by Id
    public ProfileDetails getprofileDetailsById(int Id){

        // Fetches one row by id; on no match it returns a fresh ProfileDetails with id 0 and null
        // strings rather than null.
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Select by Id Query
        String selectQuery = "SELECT  "+ProfileDetails.KEY_ID+","+ProfileDetails.KEY_Username+","
                +ProfileDetails.KEY_Usertype+","+ProfileDetails.KEY_Empname+","+ProfileDetails.KEY_Empid
                +","+ProfileDetails.KEY_Sector+","+ProfileDetails.KEY_Subscriptiondate+","+ProfileDetails.KEY_Farmersalesoption
                +" FROM " + ProfileDetails.TABLE
                +" WHERE "+ProfileDetails.KEY_ID+ "=?";

        ProfileDetails profileDetails = new ProfileDetails();
        Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {

                // Unlike the list reader, these calls use getColumnIndex, which returns -1 for an
                // absent column instead of throwing.
                profileDetails.profileDetailsId = cursor.getInt(cursor.getColumnIndex(ProfileDetails.KEY_ID));
                profileDetails.profileDetailsUsername = cursor.getString(cursor.getColumnIndex(ProfileDetails.KEY_Username));
                profileDetails.profileDetailsUsertype = cursor.getString(cursor.getColumnIndex(ProfileDetails.KEY_Usertype));
                profileDetails.profileDetailsEmpname = cursor.getString(cursor.getColumnIndex(ProfileDetails.KEY_Empname));
                profileDetails.profileDetailsEmpid = cursor.getString(cursor.getColumnIndex(ProfileDetails.KEY_Empid));
                profileDetails.profileDetailsSector = cursor.getString(cursor.getColumnIndex(ProfileDetails.KEY_Sector));
                profileDetails.profileDetailsSubscriptiondate = cursor.getString(cursor.getColumnIndex(ProfileDetails.KEY_Subscriptiondate));
                profileDetails.profileDetailsFarmersalesoption = cursor.getString(cursor.getColumnIndex(ProfileDetails.KEY_Farmersalesoption));

            } while (cursor.moveToNext());
        }

        // return profile details
        cursor.close();
        db.close();
        // When several rows match, the object holds the last row's values, because each pass of
        // the loop overwrites every field.
        return profileDetails;
    }
}
