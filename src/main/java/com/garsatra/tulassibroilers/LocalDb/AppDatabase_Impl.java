package com.garsatra.tulassibroilers.LocalDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room's implementation of AppDatabase, written by hand in the shape room-compiler gives for
 * room-runtime 2.6.1 (there is no annotation processor in this build).
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  private volatile AppDao _appDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1 and the identity hash must match the declared database. On open, the hash
    // stored in room_master_table is compared with this one, so changing the entity without
    // updating both rejects existing databases.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column order follows the entity's fields, the same order as the INSERT in AppDao_Impl.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LatLongDetails` (`Localid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `db` TEXT, `user` TEXT, `client` TEXT, `phone` TEXT, `employeename` TEXT, `employeeid` TEXT, `active` TEXT, `sectorall` TEXT, `token` TEXT, `latitude` TEXT, `longitude` TEXT, `status` INTEGER NOT NULL, `datetime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f9e5b48be634f0f619f15b6df5c375e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LatLongDetails`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised and before callbacks run, so
        // both can already use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks the on-disk table after a migration: Localid is NOT NULL at primary-key position
        // 1, status is NOT NULL, every other column is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsLatLongDetails = new HashMap<String, TableInfo.Column>(14);
        _columnsLatLongDetails.put("Localid", new TableInfo.Column("Localid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("db", new TableInfo.Column("db", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("client", new TableInfo.Column("client", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("employeename", new TableInfo.Column("employeename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("employeeid", new TableInfo.Column("employeeid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("active", new TableInfo.Column("active", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("sectorall", new TableInfo.Column("sectorall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatLongDetails.put("datetime", new TableInfo.Column("datetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatLongDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatLongDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatLongDetails = new TableInfo("LatLongDetails", _columnsLatLongDetails, _foreignKeysLatLongDetails, _indicesLatLongDetails);
        final TableInfo _existingLatLongDetails = TableInfo.read(_db, "LatLongDetails");
        if (!_infoLatLongDetails.equals(_existingLatLongDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "LatLongDetails(com.garsatra.tulassibroilers.LocalDb.LatLongDetails).\n"
                  + " Expected:\n" + _infoLatLongDetails + "\n"
                  + " Found:\n" + _existingLatLongDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f9e5b48be634f0f619f15b6df5c375e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only changes to the tables listed here notify observers.
    return new InvalidationTracker(this, "LatLongDetails");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LatLongDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AppDao appDao() {
    // Double-checked locking: only one AppDao_Impl is ever created per database.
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
