/*
 * Holds one public string constant, the text "dark-theme", for shared reference.
 */
package com.garsatra.tulassibroilers.Activities.AppMode;

public class Constants
{

    public static final String DARK_THEME = "dark-theme";
}
