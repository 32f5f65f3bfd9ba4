/*
 * Takes an int position and an ident_no String; returns nothing.
 */
package com.garsatra.tulassibroilers.Interfaces;

public interface DeleteDailyMortalityInterface {
    void deleteDailyMortality(int position, String ident_no);
}
