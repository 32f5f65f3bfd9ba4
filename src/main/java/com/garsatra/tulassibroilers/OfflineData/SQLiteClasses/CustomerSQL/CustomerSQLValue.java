/*
 * Stores and reads customer rows in the local SQLite Customer table, using the table and column
 * names defined in CustomerSQL. The single-row insert, update and delete and both reads open a
 * database from this object's DBHelper and close it before returning. Clearing the whole table
 * goes through the shared DatabaseManager instead. insertMany writes a list of CustomerSuccessData
 * records inside one transaction, and getCustomerList turns every stored row into a CustomerList
 * item with the id as text. Rows are matched by customer_id, which neither insert supplies.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.CustomerSQL;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garsatra.tulassibroilers.Models.ListViewModels.Customer.CustomerSuccessData;
import com.garsatra.tulassibroilers.OfflineData.OfflineModel.CustomerList;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DBHelper;
import com.garsatra.tulassibroilers.OfflineData.SQLiteDataBase.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerSQLValue {

    /**
     * Created from the caller's Context; every method except deleteAllrecord gets its database
     * from it.
     */
    private DBHelper dbHelper;

    public CustomerSQLValue(Context context)
    {
        dbHelper = new DBHelper(context);
    }

    /*
    * inserting new customer
    * */
    public  int insert(CustomerSQL customerSQL)
    {
        // The argument's customer_id is ignored and only name and code are written; a null in
        // either is stored as NULL.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(CustomerSQL.KEY_Customer_Name,customerSQL.customerName);
        contentValues.put(CustomerSQL.KEY_Customer_Code,customerSQL.customerCode);

        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails; the cast
        // passes -1 through unchanged.
        long customer_id = db.insert(CustomerSQL.TABLE,null,contentValues);
        db.close();
        return  (int)customer_id;
    }

    /*
    * inserting many customers
    * */
    public void insertMany(List<CustomerSuccessData> customer) {
        List<CustomerSQL> customerFarms = new ArrayList<>();
        // Placeholder 1 takes the name and placeholder 2 the code.
        String sql ="INSERT INTO "+ CustomerSQL.TABLE
                +"("
                + CustomerSQL.KEY_Customer_Name + ","
                + CustomerSQL.KEY_Customer_Code + ") values(?,?)";


        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All rows go in one transaction: if any row throws, setTransactionSuccessful is skipped,
        // and endTransaction in the finally block rolls the batch back, so no row from this call
        // is kept.
        db.beginTransaction();
        try {
        for(int i=0;i<customer.size();i++)
        {
            // A statement is compiled for each row and closed once that row is inserted.
            SQLiteStatement stmt = db.compileStatement(sql);
            // A null code is bound as an empty string. The name has no such guard and must be
            // non-null, because bindString rejects null with an IllegalArgumentException.
            String customerCodeValue ="";
            if (customer.get(i).getCustomercode()!=null)
            {
                customerCodeValue =customer.get(i).getCustomercode();
            }

            stmt.bindString(1, customer.get(i).getCustomername());
            stmt.bindString(2,customerCodeValue);
            stmt.executeInsert();
            stmt.clearBindings();
            stmt.close();
        }
        db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // The connection is closed only after the transaction has ended, whether it committed
            // or rolled back.
            db.close();
        }
    }

    /*
    * delete by customer id
    * */
    public void delete(int customer_id)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Removes the row whose customer_id equals the argument; an id with no row deletes nothing
        // and raises no error.
        db.delete(
                CustomerSQL.TABLE,
                CustomerSQL.KEY_ID +"= ?",
                new String[] {String.valueOf(customer_id)});
        db.close();
    }

    /*
    * delete all customer records
    * */
    public void deleteAllrecord()
    {
        // Uses the shared DatabaseManager rather than this object's helper, with openDatabase and
        // closeDatabase called as a pair; the null where clause removes every customer row.
        DatabaseManager.getInstance().openDatabase().delete
                (CustomerSQL.TABLE,null,null);
        DatabaseManager.getInstance().closeDatabase();
    }

    /*
    * updating customer by id
    * */
    public void update(CustomerSQL customerSQL)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(CustomerSQL.KEY_Customer_Name, customerSQL.customerName);
        values.put(CustomerSQL.KEY_Customer_Code, customerSQL.customerCode);
        // Overwrites name and code on the row matching customerSQL.customer_id. If no row has that
        // id, nothing changes, and null fields become NULL in the table.
        db.update(CustomerSQL.TABLE,
                values,
                CustomerSQL.KEY_ID +"= ?",
                new String[] {String.valueOf(customerSQL.customer_id)});
        db.close();
    }

    /*
    * get all customer data
    * */
    public List<CustomerList> getCustomerList()
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        StringBuffer stringBuffer ;
        String selectQuery = "SELECT " +
                " " + CustomerSQL.KEY_ID +","+
                 CustomerSQL.KEY_Customer_Name +","+
                 CustomerSQL.KEY_Customer_Code +
                " FROM " + CustomerSQL.TABLE ;
        // An empty table leaves the cursor without a first row, so the loop is skipped and an
        // empty list is returned.
        List<CustomerList> customerLists = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery,null);
         stringBuffer = new StringBuffer();
       // One CustomerSQL is reused as scratch for every row. Each row's values are copied into a
       // new CustomerList, so the returned items share no state.
       CustomerSQL customerSQL = new CustomerSQL();
        if(cursor.moveToFirst())
        {
            do {

                CustomerList customerList=new CustomerList();

                customerSQL.customer_id = cursor.getInt(cursor.getColumnIndexOrThrow(CustomerSQL.KEY_ID));
                customerSQL.customerName = cursor.getString( cursor.getColumnIndexOrThrow(CustomerSQL.KEY_Customer_Name));
                customerSQL.customerCode = cursor.getString(cursor.getColumnIndexOrThrow(CustomerSQL.KEY_Customer_Code));

                // CustomerList takes the id as text, so an id of 7 is stored as "7".
                customerList.setCustomerId(String.valueOf(customerSQL.customer_id));
                customerList.setCustomerName(customerSQL.customerName);
                customerList.setCustomerCode(customerSQL.customerCode);
                customerLists.add(customerList);


            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return customerLists;
    }

    /*
    * get a customer detail by id
    * */
    public CustomerSQL getCustomerById(int Id)
    {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String selectQuery = "SELECT " +
                " " + CustomerSQL.KEY_ID +","+
                 CustomerSQL.KEY_Customer_Name +","+
                 CustomerSQL.KEY_Customer_Code +

                " FROM " + CustomerSQL.TABLE
                + " WHERE " +
                CustomerSQL.KEY_ID + "=?";

        // If no row has the id, this object is returned as created, with id 0 and a null name and
        // code.
        CustomerSQL customerSQL = new CustomerSQL();

        Cursor cursor = db.rawQuery(selectQuery,new String[]{String.valueOf(Id)});

        if(cursor.moveToFirst())
        {
            // If several rows matched, each would overwrite these fields, and the last one read
            // would be returned.
            do {
                customerSQL.customer_id = cursor.getInt(cursor.getColumnIndex(CustomerSQL.KEY_ID));
                customerSQL.customerName = cursor.getString( cursor.getColumnIndex(CustomerSQL.KEY_Customer_Name));
                customerSQL.customerCode = cursor.getString(cursor.getColumnIndex(CustomerSQL.KEY_Customer_Code));

            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return customerSQL;
    }
}
