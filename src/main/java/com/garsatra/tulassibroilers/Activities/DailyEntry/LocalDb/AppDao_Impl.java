/*
 * Runs each AppDao operation against the RoomDatabase passed to the constructor, which also builds
 * one insert adapter per table and one reusable delete statement per delete method. Inserts and
 * deletes run inside their own transaction: bind, execute, mark success, end, so a failure rolls
 * back only that call. Reads take a pooled query, copy the cursor into new entity objects column
 * by column, and close the cursor and release the query even when mapping throws. Each BirdsWeight
 * method has a BirdsWeightNew twin that differs only in table and type.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDao_Impl implements AppDao {
  // Database every adapter, statement and query in this class runs against; it is also the object
  // whose transactions wrap each write.
  private final RoomDatabase __db;

  // Turns one BirdsWeight into one INSERT OR REPLACE on the BirdsWeight table; its bind order must
  // match the column list in its query.
  private final EntityInsertionAdapter __insertionAdapterOfBirdsWeight;

  private final EntityInsertionAdapter __insertionAdapterOfBirdsWeightNew;

  // One compiled DELETE per method, reused across calls through acquire and release rather than
  // compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserid;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeights;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUseridnew;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeightsNew;

  // All adapters and statements are created here but compile their SQL lazily, so a typo in a
  // query string surfaces on first use, not at construction.
  public AppDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBirdsWeight = new EntityInsertionAdapter<BirdsWeight>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a Localid of 0 into NULL, so an entity whose id was never set is
        // inserted as a new row rather than with key 0; a non-zero id such as 5 is kept and, on
        // conflict, replaces the stored row 5.
        return "INSERT OR REPLACE INTO `BirdsWeight`(`Localid`,`description`,`jals`,`birds`,`ewt`,`twt`,`nwt`,`price`,`code`,`jalstype`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirdsWeight value) {
        // Localid is bound as a number with no null check because the getter's value is passed
        // straight to bindLong; indexes 1 to 10 follow the column order in createQuery.
        stmt.bindLong(1, value.getLocalid());
        // Each nullable text field is bound as SQL NULL when absent, since bindString cannot take
        // a null value.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getJals() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJals());
        }
        if (value.getBirds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirds());
        }
        if (value.getEwt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEwt());
        }
        if (value.getTwt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTwt());
        }
        if (value.getNwt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNwt());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getJalstype() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJalstype());
        }
      }
    };
    // Same binding as the BirdsWeight adapter, aimed at the BirdsWeightNew table; the two must be
    // kept in step if either entity gains a column.
    this.__insertionAdapterOfBirdsWeightNew = new EntityInsertionAdapter<BirdsWeightNew>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BirdsWeightNew`(`Localid`,`description`,`jals`,`birds`,`ewt`,`twt`,`nwt`,`price`,`code`,`jalstype`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BirdsWeightNew value) {
        // Parameter 1 again goes through nullif in the query, so 0 means a new row here too.
        stmt.bindLong(1, value.getLocalid());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getJals() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJals());
        }
        if (value.getBirds() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirds());
        }
        if (value.getEwt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEwt());
        }
        if (value.getTwt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTwt());
        }
        if (value.getNwt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNwt());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrice());
        }
        if (value.getCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCode());
        }
        if (value.getJalstype() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getJalstype());
        }
      }
    };
    // The double space in the WHERE clause is harmless to SQLite; the single ? is filled with the
    // id in deleteByUserid.
    this.__preparedStmtOfDeleteByUserid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BirdsWeight WHERE  Localid = ?";
        return _query;
      }
    };
    // No WHERE clause, so executing this empties the BirdsWeight table.
    this.__preparedStmtOfDeleteAllWeights = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BirdsWeight ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUseridnew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BirdsWeightNew WHERE  Localid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllWeightsNew = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BirdsWeightNew";
        return _query;
      }
    };
  }

  // Returns the rowid SQLite assigns or keeps for the written row, for example the next free id
  // when Localid was 0.
  @Override
  public long insertAll(BirdsWeight birdsWeight) {
    // The transaction is opened before the insert so that setTransactionSuccessful below decides
    // whether the write is committed.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBirdsWeight.insertAndReturnId(birdsWeight);
      // Marking success only after the insert returns means an exception skips this line and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so the transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  @Override
  public long insertAllNew(BirdsWeightNew birdsWeightNew) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfBirdsWeightNew.insertAndReturnId(birdsWeightNew);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the BirdsWeight row whose Localid equals id; an id with no match deletes nothing and
  // raises no error.
  @Override
  public void deleteByUserid(int id) {
    // Acquired before the transaction starts and released only after it ends, so another caller
    // cannot rebind this shared statement mid-use.
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserid.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the only placeholder in the DELETE; the int id is widened to long for binding.
      _stmt.bindLong(_argIndex, id);
      // The count of deleted rows it returns is discarded, so callers cannot tell whether anything
      // matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement goes back for reuse only once the work is
      // committed or rolled back.
      __preparedStmtOfDeleteByUserid.release(_stmt);
    }
  }

  // Deletes every BirdsWeight row in one statement and one transaction; there is nothing to bind.
  @Override
  public void deleteAllWeights() {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeights.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWeights.release(_stmt);
    }
  }

  // Same as deleteByUserid but against BirdsWeightNew.
  @Override
  public void deleteByUseridnew(int id) {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUseridnew.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUseridnew.release(_stmt);
    }
  }

  // Clears BirdsWeightNew completely; BirdsWeight is untouched.
  @Override
  public void deleteAllWeightsNew() {
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeightsNew.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllWeightsNew.release(_stmt);
    }
  }

  // Returns every BirdsWeight row as an entity, in whatever order SQLite yields them since the
  // query has no ORDER BY; an empty table gives an empty list, not null.
  @Override
  public List<BirdsWeight> getAllvirdsweight() {
    final String _sql = "SELECT * FROM BirdsWeight ";
    // The 0 is the number of bind arguments; the query object comes from a shared pool and must be
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here
      // rather than inside the loop.
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("Localid");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfJals = _cursor.getColumnIndexOrThrow("jals");
      final int _cursorIndexOfBirds = _cursor.getColumnIndexOrThrow("birds");
      final int _cursorIndexOfEwt = _cursor.getColumnIndexOrThrow("ewt");
      final int _cursorIndexOfTwt = _cursor.getColumnIndexOrThrow("twt");
      final int _cursorIndexOfNwt = _cursor.getColumnIndexOrThrow("nwt");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfJalstype = _cursor.getColumnIndexOrThrow("jalstype");
      // The list is pre-sized to the row count so filling it does not regrow the backing array.
      final List<BirdsWeight> _result = new ArrayList<BirdsWeight>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per result row and not
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final BirdsWeight _item;
        _item = new BirdsWeight();
        final int _tmpLocalid;
        _tmpLocalid = _cursor.getInt(_cursorIndexOfLocalid);
        _item.setLocalid(_tmpLocalid);
        final String _tmpDescription;
        // Text columns are read with getString, so a NULL stored value comes back as a null field.
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpJals;
        _tmpJals = _cursor.getString(_cursorIndexOfJals);
        _item.setJals(_tmpJals);
        final String _tmpBirds;
        _tmpBirds = _cursor.getString(_cursorIndexOfBirds);
        _item.setBirds(_tmpBirds);
        final String _tmpEwt;
        _tmpEwt = _cursor.getString(_cursorIndexOfEwt);
        _item.setEwt(_tmpEwt);
        final String _tmpTwt;
        _tmpTwt = _cursor.getString(_cursorIndexOfTwt);
        _item.setTwt(_tmpTwt);
        final String _tmpNwt;
        _tmpNwt = _cursor.getString(_cursorIndexOfNwt);
        _item.setNwt(_tmpNwt);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpJalstype;
        _tmpJalstype = _cursor.getString(_cursorIndexOfJalstype);
        _item.setJalstype(_tmpJalstype);
        _result.add(_item);
      }
      // Returned from inside try, but the finally block still closes the cursor and releases the
      // query before the caller sees the list.
      return _result;
    } finally {
      // The cursor is closed first, then the pooled query is released.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one BirdsWeight per distinct description holding that group's totals; jalstype is not
  // selected, so it is never set on these objects.
  @Override
  public List<BirdsWeight> getAllvirdsweight_groupby() {
    // SQLite lets the ungrouped Localid, price and code appear here and takes them from one row of
    // the group; for example, two rows with description X and jals 3 and 4 give a single X row
    // with jals totalling 7.
    final String _sql = "SELECT Localid,price,description,code, sum(jals) as jals,sum(birds) as birds,sum(ewt) as ewt,sum(twt) as twt,sum(nwt) as nwt FROM BirdsWeight GROUP BY description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The SELECT lists price, description and code before the sums, and the lookups follow that
      // order, but the lookups are by name so order does not matter.
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("Localid");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfJals = _cursor.getColumnIndexOrThrow("jals");
      final int _cursorIndexOfBirds = _cursor.getColumnIndexOrThrow("birds");
      final int _cursorIndexOfEwt = _cursor.getColumnIndexOrThrow("ewt");
      final int _cursorIndexOfTwt = _cursor.getColumnIndexOrThrow("twt");
      final int _cursorIndexOfNwt = _cursor.getColumnIndexOrThrow("nwt");
      // Each description, including NULL as its own group, produces exactly one entry.
      final List<BirdsWeight> _result = new ArrayList<BirdsWeight>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BirdsWeight _item;
        _item = new BirdsWeight();
        final int _tmpLocalid;
        _tmpLocalid = _cursor.getInt(_cursorIndexOfLocalid);
        _item.setLocalid(_tmpLocalid);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpJals;
        // The sums come back as numbers and getString turns them into text for the String setters.
        _tmpJals = _cursor.getString(_cursorIndexOfJals);
        _item.setJals(_tmpJals);
        final String _tmpBirds;
        _tmpBirds = _cursor.getString(_cursorIndexOfBirds);
        _item.setBirds(_tmpBirds);
        final String _tmpEwt;
        _tmpEwt = _cursor.getString(_cursorIndexOfEwt);
        _item.setEwt(_tmpEwt);
        final String _tmpTwt;
        _tmpTwt = _cursor.getString(_cursorIndexOfTwt);
        _item.setTwt(_tmpTwt);
        final String _tmpNwt;
        _tmpNwt = _cursor.getString(_cursorIndexOfNwt);
        _item.setNwt(_tmpNwt);
        _result.add(_item);
      }
      // A group's Localid is only that of one member row, so it cannot be used to delete the whole
      // group.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Full read of BirdsWeightNew, mapped the same way as getAllvirdsweight.
  @Override
  public List<BirdsWeightNew> getAllvirdsweightNew() {
    final String _sql = "SELECT * FROM BirdsWeightNew ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("Localid");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfJals = _cursor.getColumnIndexOrThrow("jals");
      final int _cursorIndexOfBirds = _cursor.getColumnIndexOrThrow("birds");
      final int _cursorIndexOfEwt = _cursor.getColumnIndexOrThrow("ewt");
      final int _cursorIndexOfTwt = _cursor.getColumnIndexOrThrow("twt");
      final int _cursorIndexOfNwt = _cursor.getColumnIndexOrThrow("nwt");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfJalstype = _cursor.getColumnIndexOrThrow("jalstype");
      final List<BirdsWeightNew> _result = new ArrayList<BirdsWeightNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BirdsWeightNew _item;
        _item = new BirdsWeightNew();
        final int _tmpLocalid;
        // Localid is read as an int to match setLocalid; the other nine columns are read as text.
        _tmpLocalid = _cursor.getInt(_cursorIndexOfLocalid);
        _item.setLocalid(_tmpLocalid);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpJals;
        _tmpJals = _cursor.getString(_cursorIndexOfJals);
        _item.setJals(_tmpJals);
        final String _tmpBirds;
        _tmpBirds = _cursor.getString(_cursorIndexOfBirds);
        _item.setBirds(_tmpBirds);
        final String _tmpEwt;
        _tmpEwt = _cursor.getString(_cursorIndexOfEwt);
        _item.setEwt(_tmpEwt);
        final String _tmpTwt;
        _tmpTwt = _cursor.getString(_cursorIndexOfTwt);
        _item.setTwt(_tmpTwt);
        final String _tmpNwt;
        _tmpNwt = _cursor.getString(_cursorIndexOfNwt);
        _item.setNwt(_tmpNwt);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpJalstype;
        _tmpJalstype = _cursor.getString(_cursorIndexOfJalstype);
        _item.setJalstype(_tmpJalstype);
        // Every row found is added; duplicates are possible only if the table holds them.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Per-description totals for BirdsWeightNew, matching getAllvirdsweight_groupby; jalstype stays
  // unset here as well.
  @Override
  public List<BirdsWeightNew> getAllvirdsweight_groupbyNew() {
    // Grouping and summing follow the same rules as the BirdsWeight summary query above.
    final String _sql = "SELECT Localid,price,description,code, sum(jals) as jals,sum(birds) as birds,sum(ewt) as ewt,sum(twt) as twt,sum(nwt) as nwt FROM BirdsWeightNew GROUP BY description";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLocalid = _cursor.getColumnIndexOrThrow("Localid");
      final int _cursorIndexOfPrice = _cursor.getColumnIndexOrThrow("price");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfJals = _cursor.getColumnIndexOrThrow("jals");
      final int _cursorIndexOfBirds = _cursor.getColumnIndexOrThrow("birds");
      final int _cursorIndexOfEwt = _cursor.getColumnIndexOrThrow("ewt");
      final int _cursorIndexOfTwt = _cursor.getColumnIndexOrThrow("twt");
      final int _cursorIndexOfNwt = _cursor.getColumnIndexOrThrow("nwt");
      final List<BirdsWeightNew> _result = new ArrayList<BirdsWeightNew>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BirdsWeightNew _item;
        _item = new BirdsWeightNew();
        final int _tmpLocalid;
        _tmpLocalid = _cursor.getInt(_cursorIndexOfLocalid);
        _item.setLocalid(_tmpLocalid);
        final String _tmpPrice;
        _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpJals;
        _tmpJals = _cursor.getString(_cursorIndexOfJals);
        _item.setJals(_tmpJals);
        final String _tmpBirds;
        _tmpBirds = _cursor.getString(_cursorIndexOfBirds);
        _item.setBirds(_tmpBirds);
        final String _tmpEwt;
        _tmpEwt = _cursor.getString(_cursorIndexOfEwt);
        _item.setEwt(_tmpEwt);
        final String _tmpTwt;
        _tmpTwt = _cursor.getString(_cursorIndexOfTwt);
        _item.setTwt(_tmpTwt);
        final String _tmpNwt;
        _tmpNwt = _cursor.getString(_cursorIndexOfNwt);
        _item.setNwt(_tmpNwt);
        _result.add(_item);
      }
      // Returned after the loop; the finally block below still runs.
      return _result;
    } finally {
      _cursor.close();
      // Returning the query to the pool is the last step, after the cursor that used it is closed.
      _statement.release();
    }
  }
}
