/*
 * Takes one int position through a single method; returns nothing.
 */
package com.garsatra.tulassibroilers.Interfaces;

public interface DeleteLocalImg {
    void delete(int position);
}
