/*
 * Implements AppDao against a RoomDatabase for the LatLongDetails table. The constructor builds
 * one insertion adapter and four shared statements. insertAll binds fourteen entity fields by
 * position into an INSERT OR REPLACE inside a transaction and returns the row id. The other four
 * writes each acquire their statement, bind, execute and commit, then release it. The two reads
 * resolve column indices by name once and copy each cursor row into a new LatLongDetails;
 * updateStatus moves a row out of the status 0 set that getAlllatLongDetails returns, while
 * getAllDetails ignores status.
 */
package com.garsatra.tulassibroilers.LocalDb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AppDao_Impl implements AppDao {
  /**
   * Database that every statement, transaction and query below runs against; set once in the
   * constructor.
   */
  private final RoomDatabase __db;

  /**
   * Pairs the INSERT OR REPLACE text with the field-to-placeholder binding that insertAll uses.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLatLongDetails;

  /**
   * Each of these holders gives out a reusable compiled statement through acquire, which the
   * matching method must hand back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDbName;

  /**
   * This statement has no placeholder, so deleteAlllatLonginDetails binds nothing before executing
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAlllatLonginDetails;

  /**
   * The holders only store their createQuery text here; the statements are built from that text
   * when acquired.
   */
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatLongDetails = new EntityInsertionAdapter<LatLongDetails>(__db) {
      public String createQuery() {
        // Placeholders follow the column list, so status is parameter 13 and datetime 14, and bind
        // must use these same positions. nullif(?, 0) stores a Localid of 0 as NULL rather than 0.
        // Under OR REPLACE, a row that collides with an existing one on a unique or primary key
        // constraint deletes that row and takes its place.
        return "INSERT OR REPLACE INTO `LatLongDetails`(`Localid`,`db`,`user`,`client`,`phone`,`employeename`,`employeeid`,`active`,`sectorall`,`token`,`latitude`,`longitude`,`status`,`datetime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each String field is null-checked because bindString is for non-null values; a null field
      // is written as SQL NULL through bindNull instead.
      public void bind(SupportSQLiteStatement stmt, LatLongDetails value) {
        // Bound as a long with no null check; the nullif in the query turns 0 into NULL.
        stmt.bindLong(1, value.getLocalid());
        if (value.getDb() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDb());
        }
        if (value.getUser() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUser());
        }
        if (value.getClient() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClient());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmployeename() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmployeename());
        }
        if (value.getEmployeeid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEmployeeid());
        }
        if (value.getActive() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActive());
        }
        if (value.getSectorall() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSectorall());
        }
        if (value.getToken() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToken());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLongitude());
        }
        // Bound with no null check, so status is always written. A row stored with status 0 is
        // returned by getAlllatLongDetails until updateStatus sets it to 1.
        stmt.bindLong(13, value.getStatus());
        // datetime is the last parameter because it follows status in the INSERT column list, even
        // though getAllDetails selects it before status.
        if (value.getDatetime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDatetime());
        }
      }
    };
    // Example: a row with Localid 7 and status 0 is in getAlllatLongDetails; after updateStatus(7)
    // it matches status = 1 and appears only in getAllDetails.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "UPDATE LatLongDetails SET status = 1 WHERE Localid = ?";
        return _query;
      }
    };
    // The single ? is bound to the int id passed to deleteByUserid; an id with no matching row
    // deletes nothing.
    this.__preparedStmtOfDeleteByUserid = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM LatLongDetails WHERE  Localid = ?";
        return _query;
      }
    };
    // If the bound value is NULL, the SQL comparison db = NULL is never true, so no row is
    // removed.
    this.__preparedStmtOfDeleteByDbName = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM LatLongDetails WHERE db = ?";
        return _query;
      }
    };
    // There is no WHERE clause, so every LatLongDetails row is removed.
    this.__preparedStmtOfDeleteAlllatLonginDetails = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        final String _query = "DELETE FROM LatLongDetails ";
        return _query;
      }
    };
  }

  @Override
  public long insertAll(LatLongDetails latlongDetails) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLatLongDetails.insertAndReturnId(latlongDetails);
      // Marking success before returning is what makes endTransaction commit. If the insert
      // throws, this line is skipped and the finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the return path and the exception path, so the transaction is never left
      // open.
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Position 1 is the only ? in the UPDATE.
      _stmt.bindLong(_argIndex, id);
      // The count of changed rows is discarded, so an id with no row is a silent no-op that still
      // commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release must follow every acquire. Otherwise later calls cannot get this compiled
      // statement back and would have to build their own.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void deleteByUserid(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserid.release(_stmt);
    }
  }

  @Override
  public void deleteByDbName(String dbName) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDbName.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null name is bound as NULL, which makes db = ? match no row, so the call commits without
      // deleting anything.
      if (dbName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dbName);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDbName.release(_stmt);
    }
  }

  @Override
  public void deleteAlllatLonginDetails() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlllatLonginDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAlllatLonginDetails.release(_stmt);
    }
  }

  @Override
  public List<LatLongDetails> getAlllatLongDetails() {
    final String _sql = "SELECT * FROM LatLongDetails WHERE status = 0";
    // The second argument is 0 because this SQL has no ? to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indices are looked up once by name, before the loop, so the copy does not depend on where
      // each column sits in the table. A missing column throws here, before any row is read.
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("Localid");
      final int _cursorIndexOfDb = _cursor.getColumnIndexOrThrow("db");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user");
      final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("client");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfEmployeename = _cursor.getColumnIndexOrThrow("employeename");
      final int _cursorIndexOfEmployeeid = _cursor.getColumnIndexOrThrow("employeeid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfSectorall = _cursor.getColumnIndexOrThrow("sectorall");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      // The list is sized to the row count up front; an empty table gives an empty list, never
      // null.
      final List<LatLongDetails> _result = new ArrayList<LatLongDetails>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when the rows run out.
      while(_cursor.moveToNext()) {
        final LatLongDetails _item;
        _item = new LatLongDetails();
        final int _tmpLocalid;
        _tmpLocalid = _cursor.getInt(_cursorIndexOfLocalid);
        _item.setLocalid(_tmpLocalid);
        final String _tmpDb;
        _tmpDb = _cursor.getString(_cursorIndexOfDb);
        _item.setDb(_tmpDb);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final String _tmpClient;
        _tmpClient = _cursor.getString(_cursorIndexOfClient);
        _item.setClient(_tmpClient);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpEmployeename;
        _tmpEmployeename = _cursor.getString(_cursorIndexOfEmployeename);
        _item.setEmployeename(_tmpEmployeename);
        final String _tmpEmployeeid;
        _tmpEmployeeid = _cursor.getString(_cursorIndexOfEmployeeid);
        _item.setEmployeeid(_tmpEmployeeid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpSectorall;
        _tmpSectorall = _cursor.getString(_cursorIndexOfSectorall);
        _item.setSectorall(_tmpSectorall);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        _result.add(_item);
      }
      // The list holds the rows in the order the cursor returned them; the SQL has no ORDER BY.
      return _result;
    } finally {
      // Both the cursor and the pooled query are released even if a lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LatLongDetails> getAllDetails() {
    // Names fourteen columns explicitly. Each must still exist, since getColumnIndexOrThrow below
    // looks them up by name.
    final String _sql = "SELECT Localid,db,user,client,phone,employeename,employeeid,active,sectorall,token,latitude,longitude,datetime,status FROM LatLongDetails ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("Localid");
      final int _cursorIndexOfDb = _cursor.getColumnIndexOrThrow("db");
      final int _cursorIndexOfUser = _cursor.getColumnIndexOrThrow("user");
      final int _cursorIndexOfClient = _cursor.getColumnIndexOrThrow("client");
      final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
      final int _cursorIndexOfEmployeename = _cursor.getColumnIndexOrThrow("employeename");
      final int _cursorIndexOfEmployeeid = _cursor.getColumnIndexOrThrow("employeeid");
      final int _cursorIndexOfActive = _cursor.getColumnIndexOrThrow("active");
      final int _cursorIndexOfSectorall = _cursor.getColumnIndexOrThrow("sectorall");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final int _cursorIndexOfLatitude = _cursor.getColumnIndexOrThrow("latitude");
      final int _cursorIndexOfLongitude = _cursor.getColumnIndexOrThrow("longitude");
      // datetime is resolved before status here, the reverse of the insert order. The by-name
      // lookup makes that difference harmless.
      final int _cursorIndexOfDatetime = _cursor.getColumnIndexOrThrow("datetime");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      // Presized to the row count; an empty table returns an empty list.
      final List<LatLongDetails> _result = new ArrayList<LatLongDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LatLongDetails _item;
        _item = new LatLongDetails();
        final int _tmpLocalid;
        _tmpLocalid = _cursor.getInt(_cursorIndexOfLocalid);
        _item.setLocalid(_tmpLocalid);
        final String _tmpDb;
        _tmpDb = _cursor.getString(_cursorIndexOfDb);
        _item.setDb(_tmpDb);
        final String _tmpUser;
        _tmpUser = _cursor.getString(_cursorIndexOfUser);
        _item.setUser(_tmpUser);
        final String _tmpClient;
        _tmpClient = _cursor.getString(_cursorIndexOfClient);
        _item.setClient(_tmpClient);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpEmployeename;
        _tmpEmployeename = _cursor.getString(_cursorIndexOfEmployeename);
        _item.setEmployeename(_tmpEmployeename);
        final String _tmpEmployeeid;
        _tmpEmployeeid = _cursor.getString(_cursorIndexOfEmployeeid);
        _item.setEmployeeid(_tmpEmployeeid);
        final String _tmpActive;
        _tmpActive = _cursor.getString(_cursorIndexOfActive);
        _item.setActive(_tmpActive);
        final String _tmpSectorall;
        _tmpSectorall = _cursor.getString(_cursorIndexOfSectorall);
        _item.setSectorall(_tmpSectorall);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        final String _tmpLatitude;
        _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDatetime;
        _tmpDatetime = _cursor.getString(_cursorIndexOfDatetime);
        _item.setDatetime(_tmpDatetime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      // Every row of the table is returned whatever its status, in cursor order.
      return _result;
    } finally {
      // Closing in the finally frees the cursor and returns the query object to its pool on every
      // path.
      _cursor.close();
      _statement.release();
    }
  }
}
