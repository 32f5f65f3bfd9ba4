/*
 * Room data access contract for the LatLongDetails table. It reads either the rows with status 0
 * or all rows, inserts with replace on conflict, and sets a row's status to 1 by Localid. It
 * deletes by Localid, by db value, or every row.
 */
package com.garsatra.tulassibroilers.LocalDb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AppDao {

    @Query("SELECT * FROM LatLongDetails WHERE status = 0")
    List<LatLongDetails> getAlllatLongDetails();

    @Query("SELECT Localid,db,user,client,phone,employeename,employeeid,active,sectorall,token,latitude,longitude,datetime,status FROM LatLongDetails ")
    List<LatLongDetails> getAllDetails();

    /**
     * Returns the id of the row just written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAll(LatLongDetails latlongDetails);

    @Query("UPDATE LatLongDetails SET status = 1 WHERE Localid = :id")
    void updateStatus(int id);

    @Query("DELETE FROM LatLongDetails WHERE  Localid = :id")
    void deleteByUserid(int id);

    @Query("DELETE FROM LatLongDetails WHERE db = :dbName")
    void deleteByDbName(String dbName);

    @Query("DELETE FROM LatLongDetails ")
    void deleteAlllatLonginDetails();
}
