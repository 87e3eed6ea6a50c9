/*
 * RxJava Function declared to map a value of type T to the same type T.
 */
package com.sylevo.androidsuppliers.http;

import io.reactivex.functions.Function;

public class HttpResultFunc<T> implements Function<T, T> {

    @Override
    public T apply(T t) throws Exception {
        return null;
    }

}
