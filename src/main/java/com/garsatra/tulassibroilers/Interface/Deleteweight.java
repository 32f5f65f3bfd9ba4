/*
 * Takes one int position through a single method; returns nothing.
 */
package com.garsatra.tulassibroilers.Interface;

public interface Deleteweight {
    void delete(int position);
}
