/*
 * Fills a TagContainerLayout from a bound list of tag strings and sets its tag click listener.
 */
package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import java.util.List;

/**
 * @Desc: 为TagContainerLayout绑定
 */
public class TagContainerLayoutBinding {
    @BindingAdapter({"tags", "tagClickListener"})
    public static void setTag(TagContainerLayout tagContainerLayout, List<String> tag, TagView.OnTagClickListener tagClickListener) {
        // The list must not be null; an empty list removes all tags and sets no listener.
        if (tag.size() > 0) {
            tagContainerLayout.setTags(tag);
            tagContainerLayout.setOnTagClickListener(tagClickListener);
        } else {
            tagContainerLayout.removeAllTags();
        }
    }
}
