/*
 * Pairs a course name with an int imgid, both set only in the constructor and read through
 * getters.
 */
package com.garsatra.tulassibroilers.Models.Test;

public class CourseModel {

    private String course_name;
    private int imgid;

    public CourseModel(String course_name, int imgid) {
        this.course_name = course_name;
        this.imgid = imgid;
    }

    public String getCourse_name() {
        return course_name;
    }

    public int getImgid() {
        return imgid;
    }

}
