/*
 * Wraps ContentBean, the full record of one product, which can travel between screens as a
 * Parcelable. The record is twenty String fields plus the ints state and curState. writeToParcel
 * writes them to a Parcel, and the Parcel constructor reads them back in exactly the same order;
 * CREATOR is the factory Android uses to rebuild the record. Most fields have a getter and a
 * setter, but goodsCode, goodsClassId and parentClassId can only be read, and publishUserId can
 * only be set.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品详情
 */
public class GoodListResponse {

    /**
     * 一件商品的全部信息；随 Intent 传给发布页（"good"）。
     * state 为审核状态（0 待审核，1 通过，2 驳回），curState 为商品状态（0 下架，1 上架，2 锁定，3 连接中）。
     */
    public static class ContentBean implements Parcelable {

        private String id;
        private String goodsCode;
        private String goodsHead;
        private String des;
        private String detail;
        private String circle;
        private String color;
        private String style;
        private String kindOfWater;
        private String theme;
        private String num;
        private String picType;
        private String priceType;
        private String goodsClassId;
        private String parentClassId;
        private String publishPrice;
        private String publishUserId;
        private String goodsPic;
        private String certificate;
        private String video;
        /**
         * These are primitive ints, so a record that never set them reads 0, which under the codes
         * above means pending review and off the shelf.
         */
        private int state;
        private int curState;

        /**
         * Empty constructor for building a record field by field through the setters.
         */
        public ContentBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. The Parcel holds no
         * names, so adding, removing or reordering a field in one method without the other shifts
         * every later value into the wrong field.
         */
        protected ContentBean(Parcel in) {
            id = in.readString();
            goodsCode = in.readString();
            goodsHead = in.readString();
            des = in.readString();
            detail = in.readString();
            circle = in.readString();
            color = in.readString();
            style = in.readString();
            kindOfWater = in.readString();
            theme = in.readString();
            num = in.readString();
            picType = in.readString();
            priceType = in.readString();
            goodsClassId = in.readString();
            parentClassId = in.readString();
            publishPrice = in.readString();
            publishUserId = in.readString();
            goodsPic = in.readString();
            certificate = in.readString();
            video = in.readString();
            // The two ints come last because writeToParcel writes them last; reading them earlier
            // would interpret string data as numbers.
            state = in.readInt();
            curState = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the contract the Parcel constructor depends on: twenty strings from id
            // to video, then state, then curState.
            dest.writeString(id);
            dest.writeString(goodsCode);
            dest.writeString(goodsHead);
            dest.writeString(des);
            dest.writeString(detail);
            dest.writeString(circle);
            dest.writeString(color);
            dest.writeString(style);
            dest.writeString(kindOfWater);
            dest.writeString(theme);
            dest.writeString(num);
            dest.writeString(picType);
            dest.writeString(priceType);
            dest.writeString(goodsClassId);
            dest.writeString(parentClassId);
            dest.writeString(publishPrice);
            dest.writeString(publishUserId);
            dest.writeString(goodsPic);
            dest.writeString(certificate);
            dest.writeString(video);
            dest.writeInt(state);
            dest.writeInt(curState);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the record holds no file descriptors, only strings and ints.
            return 0;
        }

        /**
         * Parcelable requires this public static field named CREATOR; Android looks it up by name
         * when reading a ContentBean from a Parcel or an Intent extra.
         */
        public static final Creator<ContentBean> CREATOR = new Creator<ContentBean>() {
            @Override
            public ContentBean createFromParcel(Parcel in) {
                return new ContentBean(in);
            }

            @Override
            public ContentBean[] newArray(int size) {
                // Returns an array of size empty slots, used when a Parcel holds an array of
                // records.
                return new ContentBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * goodsCode has no setter; within this class only the Parcel constructor assigns it.
         */
        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsHead() {
            return goodsHead;
        }

        public void setGoodsHead(String goodsHead) {
            this.goodsHead = goodsHead;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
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

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getKindOfWater() {
            return kindOfWater;
        }

        public void setKindOfWater(String kindOfWater) {
            this.kindOfWater = kindOfWater;
        }

        public String getTheme() {
            return theme;
        }

        public void setTheme(String theme) {
            this.theme = theme;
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

        /**
         * Like goodsCode, the two class ids have no setters; within this class only the Parcel
         * constructor assigns them.
         */
        public String getGoodsClassId() {
            return goodsClassId;
        }

        public String getParentClassId() {
            return parentClassId;
        }

        public String getPublishPrice() {
            return publishPrice;
        }

        public void setPublishPrice(String publishPrice) {
            this.publishPrice = publishPrice;
        }

        /**
         * publishUserId can be set but has no getter; it still travels through the Parcel with the
         * other fields.
         */
        public void setPublishUserId(String publishUserId) {
            this.publishUserId = publishUserId;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public String getCertificate() {
            return certificate;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public int getState() {
            return state;
        }

        /**
         * Takes one of the review codes listed on the class and stores it as given.
         */
        public void setState(int state) {
            this.state = state;
        }

        public int getCurState() {
            return curState;
        }

        /**
         * The same applies to curState, whose codes 0 to 3 are also listed on the class.
         */
        public void setCurState(int curState) {
            this.curState = curState;
        }
    }
}
