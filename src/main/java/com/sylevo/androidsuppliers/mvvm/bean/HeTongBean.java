/*
 * One titled section of text whose content is a list of strings.
 */
package com.sylevo.androidsuppliers.mvvm.bean;

import java.util.List;

public class HeTongBean {
    public String title;
    public List<String> content;

    public HeTongBean(String title, List<String> content) {
        this.title = title;
        this.content = content;
    }
}
