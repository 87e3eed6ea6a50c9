/*
 * Request body for fetching one page of goods, holding sort, paging, filter and scope values.
 */
package com.sylevo.androidsuppliers.mvvm.bean.requestbody;

import com.sylevo.androidsuppliers.app.Constant;

public class GoodListBody { //获取商品列表

    /*
    currentMonth	当前活动月份
    direction	排序方式
    level	级别
    page	第几页
    pid	当前省份
    size	分页数
    goodsClassId	商品类型id
    orderProperty	排序属性
    org	所属代理商
     */

    public int currentMonth;
    public int direction;
    public int level;
    public int page;
    public int pid;
    public int size;
    public int goodsClassId;
    public String orderProperty;
    public String org;

    /**
     * Short form: currentMonth, level and pid are 0 and org is empty. size comes from
     * Constant.PageNumber, so only direction, page, goodsClassId and orderProperty vary per call.
     */
    public GoodListBody(int direction, int page, int goodsClassId, String orderProperty) {
        this.currentMonth = 0;
        this.direction = direction;
        this.level = 0;
        this.page = page;
        this.pid = 0;
        this.size = Constant.PageNumber;
        this.goodsClassId = goodsClassId;
        this.orderProperty = orderProperty;
        this.org = "";
    }

    /**
     * Full form: every field is supplied by the caller, including the page size.
     */
    public GoodListBody(int currentMonth, int direction, int level, int page, int pid, int size, int goodsClassId, String orderProperty, String org) {
        this.currentMonth = currentMonth;
        this.direction = direction;
        this.level = level;
        this.page = page;
        this.pid = pid;
        this.size = size;
        this.goodsClassId = goodsClassId;
        this.orderProperty = orderProperty;
        this.org = org;
    }
}
