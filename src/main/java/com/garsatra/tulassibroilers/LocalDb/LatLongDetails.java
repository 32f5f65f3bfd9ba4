/*
 * Room entity for the LatLongDetails table. Each of its fourteen fields maps to a column of the
 * same name, and Room reads and writes the private fields through the matching getter and setter
 * pairs below. Renaming a field or an accessor therefore changes the mapping.
 */
package com.garsatra.tulassibroilers.LocalDb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recorded trip position. The table name, columns and their order must match the CREATE
 * statement and validateMigration in AppDatabase_Impl and the INSERT in AppDao_Impl.
 */
@Entity(tableName = "LatLongDetails")
public class LatLongDetails {

    /**
     * With autoGenerate, Room treats a Localid of 0 as unset on insert, so SQLite assigns the next
     * AUTOINCREMENT id; new points should keep the default 0.
     */
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int Localid;

    // Session fields and the position are stored as nullable TEXT columns named after the fields.
    private String db,user,client,phone,employeename,employeeid,active,sectorall,token,latitude,longitude;

    // 0 until the point has been sent (AppDao.updateStatus sets 1).
    private int status;

    /**
     * Stored as whatever text the caller supplies; no format is checked here.
     */
    private String datetime;

    public int getLocalid() {
        return Localid;
    }

    public void setLocalid(int localid) {
        Localid = localid;
    }

    public String getDb() {
        return db;
    }

    public void setDb(String db) {
        this.db = db;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getSectorall() {
        return sectorall;
    }

    public void setSectorall(String sectorall) {
        this.sectorall = sectorall;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Coordinates are kept as text, so nothing here checks their range or number form; readers
     * must parse them.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getStatus() {
        return status;
    }

    /**
     * No range check: any int is stored as given in the NOT NULL status column.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
