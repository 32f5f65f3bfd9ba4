/*
 * Takes one ident_no String through a single method; returns nothing.
 */
package com.garsatra.tulassibroilers.Interface;

public interface DeleteBirdNew {
    void deletebird_new(String ident_no);
}
