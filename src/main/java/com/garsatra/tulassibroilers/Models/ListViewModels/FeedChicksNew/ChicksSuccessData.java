/*
 * Holds one set of flock figures that Gson reads from a JSON reply. There are fourteen text
 * fields, each tied to a JSON key by @SerializedName, and each has a plain getter and setter. Gson
 * fills the fields by reflection, so a key missing from the reply leaves its field null, and
 * callers must check before use. Every figure, counts and percentages included, stays a String, so
 * any arithmetic needs the caller to parse it first.
 */
package com.garsatra.tulassibroilers.Models.ListViewModels.FeedChicksNew;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so a filled instance can be written out with Java serialization; every field is a
 * String, so all of them serialize without extra work.
 */
public class ChicksSuccessData implements Serializable
{

    @SerializedName("chickshoused")
    @Expose
    private String chickshoused;
    @SerializedName("age")
    @Expose
    private String age;
    @SerializedName("mortality")
    @Expose
    private String mortality;
    /**
     * Kept as text exactly as sent; nothing here works it out from mortality and chickshoused, so
     * the two can disagree if the reply does.
     */
    @SerializedName("mort_percentage")
    @Expose
    private String mort_percentage;
    @SerializedName("feedconsumed")
    @Expose
    private String feedconsumed;
    @SerializedName("sold_birds")
    @Expose
    private String sold_birds;
    @SerializedName("weight_sold_birds")
    @Expose
    private String weight_sold_birds;
    @SerializedName("avl_birds")
    @Expose
    private String avl_birds;
    @SerializedName("body_weight")
    @Expose
    private String body_weight;
    @SerializedName("fcr")
    @Expose
    private String fcr;
    @SerializedName("feed_in")
    @Expose
    private String feed_in;
    @SerializedName("feed_out")
    @Expose
    private String feed_out;
    @SerializedName("avl_feed")
    @Expose
    private String avl_feed;

    /**
     * Declared apart from the other fields but mapped the same way; it is read and written through
     * the first accessor pair below.
     */
    @SerializedName("eef")
    @Expose
    private String eef;

    public String getEef() {
        return eef;
    }

    public void setEef(String eef) {
        this.eef = eef;
    }

    public String getChickshoused() {
        return chickshoused;
    }

    public void setChickshoused(String chickshoused) {
        this.chickshoused = chickshoused;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getMortality() {
        return mortality;
    }

    public void setMortality(String mortality) {
        this.mortality = mortality;
    }

    public String getMort_percentage() {
        return mort_percentage;
    }

    public void setMort_percentage(String mort_percentage) {
        this.mort_percentage = mort_percentage;
    }

    public String getFeedconsumed() {
        return feedconsumed;
    }

    public void setFeedconsumed(String feedconsumed) {
        this.feedconsumed = feedconsumed;
    }

    public String getSold_birds() {
        return sold_birds;
    }

    public void setSold_birds(String sold_birds) {
        this.sold_birds = sold_birds;
    }

    public String getWeight_sold_birds() {
        return weight_sold_birds;
    }

    public void setWeight_sold_birds(String weight_sold_birds) {
        this.weight_sold_birds = weight_sold_birds;
    }

    public String getAvl_birds() {
        return avl_birds;
    }

    public void setAvl_birds(String avl_birds) {
        this.avl_birds = avl_birds;
    }

    public String getBody_weight() {
        return body_weight;
    }

    public void setBody_weight(String body_weight) {
        this.body_weight = body_weight;
    }

    /**
     * Returned as sent, with no rounding or parsing; a caller that formats it must handle null and
     * non-numeric text.
     */
    public String getFcr() {
        return fcr;
    }

    public void setFcr(String fcr) {
        this.fcr = fcr;
    }

    public String getFeed_in() {
        return feed_in;
    }

    public void setFeed_in(String feed_in) {
        this.feed_in = feed_in;
    }

    public String getFeed_out() {
        return feed_out;
    }

    public void setFeed_out(String feed_out) {
        this.feed_out = feed_out;
    }

    public String getAvl_feed() {
        return avl_feed;
    }

    public void setAvl_feed(String avl_feed) {
        this.avl_feed = avl_feed;
    }


}
