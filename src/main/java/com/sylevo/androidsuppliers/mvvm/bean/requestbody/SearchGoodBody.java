/*
 * Request body for searching goods by code or name, with optional check, goods and company
 * filters, a user id and nested paging and sort settings. The three filters are Integer, so they
 * stay null until set, while userId defaults to 0.
 */
package com.sylevo.androidsuppliers.mvvm.bean.requestbody;

public class SearchGoodBody {

    private PageAndSortRequestDtoBean pageAndSortRequestDto;
    private Integer checkState;
    private Integer goodsState;
    private Integer isCompany;
    private long userId;
    private String goodsCode;
    private String goodsName;

    public PageAndSortRequestDtoBean getPageAndSortRequestDto() {
        return pageAndSortRequestDto;
    }

    public void setPageAndSortRequestDto(PageAndSortRequestDtoBean pageAndSortRequestDto) {
        this.pageAndSortRequestDto = pageAndSortRequestDto;
    }

    public Integer getCheckState() {
        return checkState;
    }

    public void setCheckState(Integer checkState) {
        this.checkState = checkState;
    }

    public Integer getGoodsState() {
        return goodsState;
    }

    public void setGoodsState(Integer goodsState) {
        this.goodsState = goodsState;
    }

    /**
     * With two overloads, an int argument picks the int version and a boxed Integer, including
     * null, picks this one.
     */
    public void setIsCompany(Integer isCompany) {
        this.isCompany = isCompany;
    }

    /**
     * Unboxes the Integer field, so calling this before either setter has run throws
     * NullPointerException.
     */
    public int getIsCompany() {
        return isCompany;
    }

    public void setIsCompany(int isCompany) {
        this.isCompany = isCompany;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Paging and sort settings: sort direction, sort property, an org value, the page number and
     * the page size.
     */
    public static class PageAndSortRequestDtoBean {

        private int direction;
        private String orderProperty;
        private String org;
        private int page;
        private int size;

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public String getOrderProperty() {
            return orderProperty;
        }

        public void setOrderProperty(String orderProperty) {
            this.orderProperty = orderProperty;
        }

        public String getOrg() {
            return org;
        }

        public void setOrg(String org) {
            this.org = org;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
