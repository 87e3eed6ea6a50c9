/*
 * Holds one page of products as a list of Good, a read-only subset of the full product record: id,
 * code, name, price, circle, pictures and the two status codes. Neither class has setters or
 * value-taking constructors, so nothing in these classes assigns their fields.
 */
package com.sylevo.androidsuppliers.mvvm.bean.response;

import java.util.List;

/**
 * 商品分页列表
 */
public class GoodsListResponse {

    /**
     * Null until assigned; getList then returns null rather than an empty list.
     */
    private List<Good> list;

    public List<Good> getList() {
        return list;
    }

    /**
     * 列表中的一件商品。state 为审核状态（0 待审核，1 通过，2 驳回），curState 为商品状态（0 下架，1 上架，2 锁定，3 连接中）。
     */
    public static class Good {
        private String id;
        private String goodsCode;
        private String goodsHead;
        private String publishPrice;
        private String circle;
        private String goodsPic;
        private int state;
        private int curState;

        public String getId() {
            return id;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsHead() {
            return goodsHead;
        }

        public String getPublishPrice() {
            return publishPrice;
        }

        public String getCircle() {
            return circle;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public int getState() {
            return state;
        }

        public int getCurState() {
            return curState;
        }
    }
}
