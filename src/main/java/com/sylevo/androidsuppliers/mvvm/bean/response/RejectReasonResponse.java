/*
 * Carries the details of a rejected product as the server returns them: one string per product
 * attribute plus an integer id. GoodDetailsActivity stores an instance in its view model's reject
 * reason field when the model reports it. The model is asked for it only for products whose state
 * is 2. No field is checked or converted here.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

/**
 * 商品驳回原因
 */
public class RejectReasonResponse {

    /**
     * Every field is public and also has a getter and setter, and both routes read and write the
     * same value, so direct field access and the accessors always stay in step.
     */
    public String certificate;
    public String circle;
    public String color;
    public String des;
    public String goodsClass;
    public String goodsHead;
    /**
     * goodsId is the only numeric field and reads 0 until set, while each string field reads null
     * until set.
     */
    public int goodsId;
    public String goodsPic;
    public String goodsProperty;
    public String kindOfWater;
    /**
     * num and publishPrice are kept as strings, so any caller that needs a number must parse them
     * itself and handle null.
     */
    public String num;
    public String picType;
    public String priceType;
    public String publishPrice;
    public String style;
    public String theme;
    public String video;

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getGoodsClass() {
        return goodsClass;
    }

    public void setGoodsClass(String goodsClass) {
        this.goodsClass = goodsClass;
    }

    public String getGoodsHead() {
        return goodsHead;
    }

    public void setGoodsHead(String goodsHead) {
        this.goodsHead = goodsHead;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    public String getGoodsProperty() {
        return goodsProperty;
    }

    public void setGoodsProperty(String goodsProperty) {
        this.goodsProperty = goodsProperty;
    }

    public String getKindOfWater() {
        return kindOfWater;
    }

    public void setKindOfWater(String kindOfWater) {
        this.kindOfWater = kindOfWater;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public String getPublishPrice() {
        return publishPrice;
    }

    public void setPublishPrice(String publishPrice) {
        this.publishPrice = publishPrice;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
