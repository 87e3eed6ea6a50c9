/*
 * Plain record of an int id and two strings, each with a getter and a setter, so callers can build
 * one by hand as well as read one; id defaults to 0 when unset.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

/**
 * 商品分类（一级/二级）。重新发布页也借它装商品：className 为商品编码，pic 为首图。
 */
public class GoodsClassResponse {

    private int id;
    private String className;
    private String pic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
