/*
 * Takes one ident_no String through a single method; returns nothing.
 */
package com.garsatra.tulassibroilers.Interface;

public interface DeleteSale {
    void deletesale(String ident_no);
}
