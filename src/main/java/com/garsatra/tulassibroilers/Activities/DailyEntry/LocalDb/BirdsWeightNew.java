package com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "BirdsWeightNew",indices = {@Index(value = "Localid",unique = true)})
public class BirdsWeightNew {

    // Left at 0, Localid is filled by SQLite on insert; a nonzero value is written as given and
    // must not collide with an existing id.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int Localid;

    // These names double as column names. Changing one alters the schema checked in
    // validateMigration, so the declared database version has to move with it.
    private String description,jals,birds,ewt,twt,nwt,price,code,jalstype;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLocalid() {
        return Localid;
    }

    public void setLocalid(int localid) {
        Localid = localid;
    }

    public String getBirds() {
        return birds;
    }

    public void setBirds(String birds) {
        this.birds = birds;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getJals() {
        return jals;
    }

    public void setJals(String jals) {
        this.jals = jals;
    }

    public String getEwt() {
        return ewt;
    }

    public void setEwt(String ewt) {
        this.ewt = ewt;
    }

    public String getTwt() {
        return twt;
    }

    public void setTwt(String twt) {
        this.twt = twt;
    }

    public String getNwt() {
        return nwt;
    }

    public void setNwt(String nwt) {
        this.nwt = nwt;
    }

    public String getJalstype() {
        return jalstype;
    }

    public void setJalstype(String jalstype) {
        this.jalstype = jalstype;
    }
}
