/*
 * Holds one weighed jal row as strings: jal type, jal empty weight, bird count, total weight, net
 * weight and a random token. The public fields start as null and are read and written through
 * accessors that perform no checks.
 */
package com.garsatra.tulassibroilers.OfflineData.OfflineModel;

public class BirdsWeightSQL {

    public String jal_type;
    public String jal_ewt;
    public String birds;


    public String tot_wt;
    /**
     * Capitalized, unlike its neighbours. Its setter's parameter, net_wt, differs in case, so the
     * assignment there needs no this prefix.
     */
    public String Net_wt;
    public String random_token;

    public String getJal_type() {
        return jal_type;
    }

    public void setJal_type(String jal_type) {
        this.jal_type = jal_type;
    }

    public String getJal_ewt() {
        return jal_ewt;
    }

    public void setJal_ewt(String jal_ewt) {
        this.jal_ewt = jal_ewt;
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

    public void setNet_wt(String net_wt) {
        Net_wt = net_wt;
    }

    public String getRandom_token() {
        return random_token;
    }

    public void setRandom_token(String random_token) {
        this.random_token = random_token;
    }
}
