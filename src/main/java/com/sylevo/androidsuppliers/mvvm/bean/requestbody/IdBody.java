/*
 * Request body carrying a single string id.
 */
package com.sylevo.androidsuppliers.mvvm.bean.requestbody;

public class IdBody {
    public String id;

    public IdBody(String id) {
        this.id = id;
    }
}
