/*
 * Generic callback with a typed success hook and a separate completion hook.
 */
package com.sylevo.androidsuppliers.http;

public interface BaseLoadListener<T> {

    void loadSuccess(T t);

    void loadComplete();

}
