/*
 * Holds one Jals record as ten public String fields, each with a getter and setter and no derived
 * values. A new instance starts with every field null.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class JalsList {
    /**
     * No field is computed from another: Net_wt is stored as given and is not worked out from
     * tot_wt or jalewt.
     */
    public String JalsId,jals,itemsid,birds,tot_wt,Net_wt,random_token,jaltype,jalewt,tolerance;

    public String getJals() {
        return jals;
    }

    public void setJals(String jals) {
        this.jals = jals;
    }

    public String getItemsid() {
        return itemsid;
    }

    public void setItemsid(String itemsid) {
        this.itemsid = itemsid;
    }

    public String getBirds() {
        return birds;
    }

    public void setBirds(String birds) {
        this.birds = birds;
    }

    public String getTot_wt() {
        return tot_wt;
    }

    public void setTot_wt(String tot_wt) {
        this.tot_wt = tot_wt;
    }

    public String getNet_wt() {
        return Net_wt;
    }

    /**
     * The parameter net_wt differs from the field Net_wt only in case, so the assignment reaches
     * the field without this.; renaming the parameter to Net_wt would need this. added.
     */
    public void setNet_wt(String net_wt) {
        Net_wt = net_wt;
    }

    public String getRandom_token() {
        return random_token;
    }

    public void setRandom_token(String random_token) {
        this.random_token = random_token;
    }

    public String getJalsId() {
        return JalsId;
    }

    /**
     * Same case difference as in setNet_wt: jalsId names the parameter and JalsId the field.
     */
    public void setJalsId(String jalsId) {
        JalsId = jalsId;
    }

    public String getJaltype() {
        return jaltype;
    }

    public void setJaltype(String jaltype) {
        this.jaltype = jaltype;
    }

    public String getJalewt() {
        return jalewt;
    }

    public void setJalewt(String jalewt) {
        this.jalewt = jalewt;
    }

    public String getTolerance() {
        return tolerance;
    }

    public void setTolerance(String tolerance) {
        this.tolerance = tolerance;
    }
}
