/*
 * Carries a stock-request authorization response: one list of per-feed entries plus five scalar
 * strings (flag, birds, stock, age, stdfeed). All values are text, so counts and ages are parsed,
 * if at all, outside this class.
 */
package com.garsatra.tulassibroilers.Models.StockRequest.Autharization;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AutharizationSuccessData implements Serializable {
    public List<OtherFeedSuccessData> getOtherFeedSuccessDataList() {
        return otherFeedSuccessDataList;
    }

    public void setOtherFeedSuccessDataList(List<OtherFeedSuccessData> otherFeedSuccessDataList) {
        this.otherFeedSuccessDataList = otherFeedSuccessDataList;
    }

   /**
    * Read from the JSON array under key otherfeed, with each element becoming an
    * OtherFeedSuccessData. The field stays null when the key is missing. The setter stores the
    * given list reference as it is.
    */
   @Expose
   @SerializedName("otherfeed")
   private List<OtherFeedSuccessData> otherFeedSuccessDataList;



    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * Kept as free text, so callers must compare its exact string value.
     */
    @Expose
    @SerializedName("flag")
    private String flag;

    public String getBirds() {
        return birds;
    }

    public void setBirds(String birds) {
        this.birds = birds;
    }

    @Expose
    @SerializedName("birds")
    private String birds;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    @Expose
    @SerializedName("stock")
    private String stock;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    @Expose
    @SerializedName("age")
    private String age;

    public String getStdfeed() {
        return stdfeed;
    }

    public void setStdfeed(String stdfeed) {
        this.stdfeed = stdfeed;
    }

    @Expose
    @SerializedName("stdfeed")
    private String stdfeed;
}
