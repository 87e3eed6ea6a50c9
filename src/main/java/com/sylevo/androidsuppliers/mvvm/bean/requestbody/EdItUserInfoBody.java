/*
 * Each setter overwrites one field, and nothing clears a field once it is set, so a reused
 * instance keeps every earlier value.
 */
package com.sylevo.androidsuppliers.mvvm.bean.requestbody;

/**
 * 修改用户信息。只发送设置过的字段：未设置的都为 null，Gson 不输出 null。
 */
public class EdItUserInfoBody {

    /**
     * The numeric fields are boxed Integers because a primitive int would start at 0 and could not
     * be told apart from a real value of 0.
     */
    private Integer id;
    private Integer isApp;
    private Integer esgin;          //0 未认证，1 已认证，2 已签约
    private String nickName;
    private String serviceHotline;
    private String headImage;
    private String realName;
    private String sex;             //"1" 男，"0" 女
    private String age;
    private String wx;
    private String idcardFront1;    //身份证正面
    private String idcardReverse1;  //身份证反面

    public void setId(int id) {
        this.id = id;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    public void setEsgin(int esgin) {
        this.esgin = esgin;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setServiceHotline(String serviceHotline) {
        this.serviceHotline = serviceHotline;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * Takes the string codes "1" or "0" noted at the field, not a number.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public void setIdcardFront1(String idcardFront1) {
        this.idcardFront1 = idcardFront1;
    }

    public void setIdcardReverse1(String idcardReverse1) {
        this.idcardReverse1 = idcardReverse1;
    }
}
