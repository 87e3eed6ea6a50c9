/*
 * A bindable String field whose set notifies bound views.
 */
package com.sylevo.androidsuppliers.app;

import android.databinding.ObservableField;

/**
 * 可观察的字符串
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString(String value) {
        super(value);
    }
}
