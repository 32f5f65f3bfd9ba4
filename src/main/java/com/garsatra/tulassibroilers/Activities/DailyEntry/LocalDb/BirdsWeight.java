package com.garsatra.tulassibroilers.Activities.DailyEntry.LocalDb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(tableName = "BirdsWeight", indices = {@Index(value = "Localid", unique = true)})
public class BirdsWeight {

    // A Localid of 0 on insert counts as unset, so SQLite assigns the next id.
    @PrimaryKey(autoGenerate = true)
    @NonNull
    private int Localid;

    // Each field name is also its column name. Renaming or adding one changes the schema hash, so
    // the database version and the expected schema in AppDatabase_Impl must change with it.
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
