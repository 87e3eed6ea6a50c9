/*
 * Keeps a content view above the soft keyboard. The layout listener compares the decor view's
 * height with the bottom of the visible window frame and sets that gap as the content view's
 * bottom padding. enable and disable add and remove this one listener on the decor view's tree
 * observer.
 */
package com.sylevo.androidsuppliers.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出时给内容 View 加底部内边距（等于键盘高度），使输入框不被遮挡；收起时去掉。
 */
public class KeyboardPatch {

    private final View decorView;
    private final View contentView;

    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            // The height hidden below the visible frame. With a decor height of 1920 and a visible
            // bottom of 1100, diff is 820; with the keyboard closed, it is 0.
            int diff = decorView.getHeight() - r.bottom;
            int bottom = diff > 0 ? diff : 0;
            // Setting padding triggers another layout pass and calls this listener again. The
            // equality check stops that repeat from looping.
            if (contentView.getPaddingBottom() != bottom) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(), contentView.getPaddingRight(), bottom);
            }
        }
    };

    public KeyboardPatch(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Removal works because the same listener object added in enable is passed here.
     */
    public void disable() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
    }
}
