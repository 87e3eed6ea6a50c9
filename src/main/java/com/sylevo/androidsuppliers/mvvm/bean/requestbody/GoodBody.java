/*
 * Carries a product to publish as eighteen String fields, each with its own setter and no getters.
 * Every field is a String, codes and numbers included: num, picType and priceType hold "0" or "1",
 * and publishPrice is text. goodsPic packs several pictures into one comma-separated string. A
 * field that is never set stays null.
 */
package com.sylevo.androidsuppliers.mvvm.bean.requestbody;

/**
 * 发布商品
 */
public class GoodBody {

    private String goodsHead;       //商品名称
    private String publishUserId;   //发布人
    private String des;             //描述
    private String detail;          //详情
    private String circle;          //圈口
    private String color;           //颜色
    private String style;           //款式
    private String kindOfWater;     //种水/材质
    private String theme;           //题材
    private String num;             //"0" 单件，"1" 多件
    private String picType;         //"0" 单件商品图，"1" 多件商品图
    private String priceType;       //"0" 单件商品价，"1" 多件商品价
    private String goodsClassId;    //类别 id
    private String parentClassId;   //分类 id
    private String publishPrice;    //发布价
    private String goodsPic;        //图片，逗号分隔
    private String certificate;     //证书
    private String video;           //视频

    public void setGoodsHead(String goodsHead) {
        this.goodsHead = goodsHead;
    }

    public void setPublishUserId(String publishUserId) {
        this.publishUserId = publishUserId;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setKindOfWater(String kindOfWater) {
        this.kindOfWater = kindOfWater;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    /**
     * Uses the same "0" single / "1" multiple codes as picType and priceType.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setGoodsClassId(String goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public void setParentClassId(String parentClassId) {
        this.parentClassId = parentClassId;
    }

    /**
     * The price is kept as the text given, so formatting such as decimal places is up to the
     * caller.
     */
    public void setPublishPrice(String publishPrice) {
        this.publishPrice = publishPrice;
    }

    /**
     * Expects the pictures already joined, for example "a.jpg,b.jpg" for two images; the setter
     * does no joining itself.
     */
    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
