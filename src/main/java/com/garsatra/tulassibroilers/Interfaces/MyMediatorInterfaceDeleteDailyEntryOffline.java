/*
 * Takes an int position plus id, date and farm Strings; returns nothing.
 */
package com.garsatra.tulassibroilers.Interfaces;

public interface MyMediatorInterfaceDeleteDailyEntryOffline {
    void deleteDailyEntryOffline(int position,String id,String date,String farm);
}
