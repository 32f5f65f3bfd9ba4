/*
 * Declares an empty class; an instance carries no fields or behavior.
 */
package com.garsatra.tulassibroilers.OfflineData.SQLiteClasses.LoginCredentials;

public class OfflineLoginData {
}
