/*
 * Data holder for one product category from a response: a display name paired with an integer id,
 * read and written through plain getters and setters.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

/**
 * 商品品类
 */
public class GoodCategoryResponse {
    private String categoryName;
    private int goodsClassId;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(int goodsClassId) {
        this.goodsClassId = goodsClassId;
    }
}
