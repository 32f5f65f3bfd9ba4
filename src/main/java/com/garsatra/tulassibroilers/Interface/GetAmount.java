/*
 * Takes one amount, passed as a String; returns nothing.
 */
package com.garsatra.tulassibroilers.Interface;

public interface GetAmount {
    void getamount(String amount);
}
