/*
 * Joins the BirdsWeight and BirdsWeightNew tables into one Room database at schema version 142,
 * reached through appDao().
 */
package com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {BirdsWeightNew.class, BirdsWeight.class}, version = 142, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

public abstract AppDao appDao();

}
