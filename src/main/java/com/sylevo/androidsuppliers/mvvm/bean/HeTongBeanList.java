/*
 * Wraps a list of titled text sections under a single field.
 */
package com.sylevo.androidsuppliers.mvvm.bean;

import java.util.List;

public class HeTongBeanList {

    public List<HeTongBean> hetong;

    public HeTongBeanList(List<HeTongBean> hetong) {
        this.hetong = hetong;
    }
}
