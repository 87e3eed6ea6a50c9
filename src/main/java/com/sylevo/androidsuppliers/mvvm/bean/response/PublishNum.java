/*
 * Holds two integer counts from a response, one for publishing and one for republishing; both read
 * 0 until set through their setters.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

public class PublishNum {
    private int publishNumber;

    private int rePublishNumber;

    public int getPublishNumber() {
        return publishNumber;
    }

    public void setPublishNumber(int publishNumber) {
        this.publishNumber = publishNumber;
    }

    public int getRePublishNumber() {
        return rePublishNumber;
    }

    public void setRePublishNumber(int rePublishNumber) {
        this.rePublishNumber = rePublishNumber;
    }
}
