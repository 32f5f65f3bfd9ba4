/*
 * Declares the operations on two tables with the same columns, BirdsWeight and BirdsWeightNew:
 * single-row insert-or-replace, delete by Localid or of every row, full reads, and a summary read
 * grouped by description for each table.
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface AppDao {


    /**
     * On a key conflict the new row replaces the stored one; the returned long is the inserted
     * row's id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAll(BirdsWeight birdsWeight);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertAllNew(BirdsWeightNew birdsWeightNew);

    @Query("DELETE FROM BirdsWeight WHERE  Localid = :id")
    void deleteByUserid(int id);

    @Query("DELETE FROM BirdsWeight ")
    void deleteAllWeights();

    @Query("DELETE FROM BirdsWeightNew WHERE  Localid = :id")
    void deleteByUseridnew(int id);

    @Query("DELETE FROM BirdsWeightNew")
    void deleteAllWeightsNew();

    @Query("SELECT * FROM BirdsWeight ")
    List<BirdsWeight> getAllvirdsweight();

    /**
     * Returns one row per description with the five weight and count columns summed.
     */
    @Query("SELECT Localid,price,description,code, sum(jals) as jals,sum(birds) as birds,sum(ewt) as ewt,sum(twt) as twt,sum(nwt) as nwt FROM BirdsWeight GROUP BY description")
    List<BirdsWeight> getAllvirdsweight_groupby();

    @Query("SELECT * FROM BirdsWeightNew ")
    List<BirdsWeightNew> getAllvirdsweightNew();

    @Query("SELECT Localid,price,description,code, sum(jals) as jals,sum(birds) as birds,sum(ewt) as ewt,sum(twt) as twt,sum(nwt) as nwt FROM BirdsWeightNew GROUP BY description")
    List<BirdsWeightNew> getAllvirdsweight_groupbyNew();



}
