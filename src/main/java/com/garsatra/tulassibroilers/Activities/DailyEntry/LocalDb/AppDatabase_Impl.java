/*
 * Supplies the Room database for two tables, BirdsWeight and BirdsWeightNew, which share one
 * column layout. createOpenHelper wraps a RoomOpenHelper delegate: it builds the tables on a fresh
 * database, checks both schemas after a migration, and on each open stores the database and starts
 * change tracking before running the registered callbacks. createInvalidationTracker names both
 * tables, so observers of either one are told about writes. clearAllTables empties both tables in
 * one transaction, and appDao hands out a single lazily created DAO bound to this database.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Set once by appDao; volatile so a thread that reads it outside the lock sees a fully built
   * object.
   */
  private volatile AppDao _appDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 142 and the identity hash must match the declared database. On open, the hash
    // stored in room_master_table is compared with this one, so changing an entity without
    // updating both rejects existing databases.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(142) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Localid is the only NOT NULL column and SQLite assigns it; every other column is
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BirdsWeight` (`Localid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `jals` TEXT, `birds` TEXT, `ewt` TEXT, `twt` TEXT, `nwt` TEXT, `price` TEXT, `code` TEXT, `jalstype` TEXT)");
        // validateMigration also expects this unique index, so removing it here but not there
        // makes every migrated database fail the check.
        _db.execSQL("CREATE UNIQUE INDEX `index_BirdsWeight_Localid` ON `BirdsWeight` (`Localid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BirdsWeightNew` (`Localid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `jals` TEXT, `birds` TEXT, `ewt` TEXT, `twt` TEXT, `nwt` TEXT, `price` TEXT, `code` TEXT, `jalstype` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX `index_BirdsWeightNew_Localid` ON `BirdsWeightNew` (`Localid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps room_master_table at one row, however often
        // this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2f57f2c97b0a09f09c1597ec604fe097\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `BirdsWeight`");
        _db.execSQL("DROP TABLE IF EXISTS `BirdsWeightNew`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Callbacks run in the order they were registered, and the loop is skipped when the list
        // is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker is set up before the user callbacks run, so those
        // callbacks already see a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The schema the entities expect is rebuilt by hand and compared with TableInfo.read on
        // the live file. Column arguments are name, type, notNull and primary-key position:
        // Localid (true, 1) is NOT NULL and the first key column, while (false, 0) marks a
        // nullable column outside the key.
        final HashMap<String, TableInfo.Column> _columnsBirdsWeight = new HashMap<String, TableInfo.Column>(10);
        _columnsBirdsWeight.put("Localid", new TableInfo.Column("Localid", "INTEGER", true, 1));
        _columnsBirdsWeight.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBirdsWeight.put("jals", new TableInfo.Column("jals", "TEXT", false, 0));
        _columnsBirdsWeight.put("birds", new TableInfo.Column("birds", "TEXT", false, 0));
        _columnsBirdsWeight.put("ewt", new TableInfo.Column("ewt", "TEXT", false, 0));
        _columnsBirdsWeight.put("twt", new TableInfo.Column("twt", "TEXT", false, 0));
        _columnsBirdsWeight.put("nwt", new TableInfo.Column("nwt", "TEXT", false, 0));
        _columnsBirdsWeight.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsBirdsWeight.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsBirdsWeight.put("jalstype", new TableInfo.Column("jalstype", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBirdsWeight = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBirdsWeight = new HashSet<TableInfo.Index>(1);
        _indicesBirdsWeight.add(new TableInfo.Index("index_BirdsWeight_Localid", true, Arrays.asList("Localid")));
        final TableInfo _infoBirdsWeight = new TableInfo("BirdsWeight", _columnsBirdsWeight, _foreignKeysBirdsWeight, _indicesBirdsWeight);
        final TableInfo _existingBirdsWeight = TableInfo.read(_db, "BirdsWeight");
        // Any difference in columns, types, flags, foreign keys or indices throws, and the message
        // prints both schemas side by side.
        if (! _infoBirdsWeight.equals(_existingBirdsWeight)) {
          throw new IllegalStateException("Migration didn't properly handle BirdsWeight(com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeight).\n"
                  + " Expected:\n" + _infoBirdsWeight + "\n"
                  + " Found:\n" + _existingBirdsWeight);
        }
        // BirdsWeightNew is checked only after BirdsWeight passes, since the first mismatch
        // throws.
        final HashMap<String, TableInfo.Column> _columnsBirdsWeightNew = new HashMap<String, TableInfo.Column>(10);
        _columnsBirdsWeightNew.put("Localid", new TableInfo.Column("Localid", "INTEGER", true, 1));
        _columnsBirdsWeightNew.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("jals", new TableInfo.Column("jals", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("birds", new TableInfo.Column("birds", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("ewt", new TableInfo.Column("ewt", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("twt", new TableInfo.Column("twt", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("nwt", new TableInfo.Column("nwt", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("price", new TableInfo.Column("price", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsBirdsWeightNew.put("jalstype", new TableInfo.Column("jalstype", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBirdsWeightNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBirdsWeightNew = new HashSet<TableInfo.Index>(1);
        _indicesBirdsWeightNew.add(new TableInfo.Index("index_BirdsWeightNew_Localid", true, Arrays.asList("Localid")));
        final TableInfo _infoBirdsWeightNew = new TableInfo("BirdsWeightNew", _columnsBirdsWeightNew, _foreignKeysBirdsWeightNew, _indicesBirdsWeightNew);
        final TableInfo _existingBirdsWeightNew = TableInfo.read(_db, "BirdsWeightNew");
        if (! _infoBirdsWeightNew.equals(_existingBirdsWeightNew)) {
          throw new IllegalStateException("Migration didn't properly handle BirdsWeightNew(com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb.BirdsWeightNew).\n"
                  + " Expected:\n" + _infoBirdsWeightNew + "\n"
                  + " Found:\n" + _existingBirdsWeightNew);
        }
      }
    }, "2f57f2c97b0a09f09c1597ec604fe097", "f3376ffd4cfbdeef392b09dcccb4e41e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration picks the SQLite implementation, and the callback above is
    // attached to every helper it creates.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both names must be listed, or queries that observe a missing table are not refreshed after
    // writes to it.
    return new InvalidationTracker(this, "BirdsWeight","BirdsWeightNew");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BirdsWeight`");
      _db.execSQL("DELETE FROM `BirdsWeightNew`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the deletions reach the main file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite cannot vacuum
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDao appDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null test inside the lock stops two threads from each creating one.
    if (_appDao != null) {
      return _appDao;
    } else {
      synchronized(this) {
        if(_appDao == null) {
          _appDao = new AppDao_Impl(this);
        }
        return _appDao;
      }
    }
  }
}
