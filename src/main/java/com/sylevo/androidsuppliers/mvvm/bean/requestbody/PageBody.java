/*
 * Paging and sort request with three ints and a String. An unset page or direction is 0, so a
 * fresh instance asks for the first page in descending order, and size starts at 0.
 */
package com.sylevo.androidsuppliers.mvvm.bean.requestbody;

/**
 * 分页与排序。page 从 0 开始；direction 0 为倒序（最新在前）。
 */
public class PageBody {

    private int page;
    private int size;
    private String orderProperty;
    private int direction;

    public void setPage(int page) {
        this.page = page;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setOrderProperty(String orderProperty) {
        this.orderProperty = orderProperty;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
