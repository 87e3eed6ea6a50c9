package com.sylevo.androidsuppliers.adapter;

import android.databinding.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

/**
 * An ObservableArrayList whose contents can be replaced with a single change notification
 * (onChanged) instead of one removal and one insertion.
 */
public class ResetObservableArrayList<T> extends ObservableArrayList<T> {

    private final List<OnListChangedCallback> callbacks = new ArrayList<>();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback listener) {
        super.addOnListChangedCallback(listener);
        callbacks.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback listener) {
        super.removeOnListChangedCallback(listener);
        callbacks.remove(listener);
    }

    /**
     * Replaces every item with those of list.
     */
    public void reset(List<T> list) {
        reset(0, list);
    }

    /**
     * Keeps the first start items and replaces the rest with those of list.
     */
    public void reset(int start, List<T> list) {
        // The callbacks are taken off while the items change, then told once.
        List<OnListChangedCallback> current = new ArrayList<>(callbacks);
        for (OnListChangedCallback callback : current) {
            super.removeOnListChangedCallback(callback);
        }
        subList(start, size()).clear();
        addAll(list);
        for (OnListChangedCallback callback : current) {
            super.addOnListChangedCallback(callback);
        }
        for (OnListChangedCallback callback : current) {
            callback.onChanged(this);
        }
    }
}
