/*
 * Binding adapters that switch an EditText between masked and visible password input from a
 * boolean, and attach an editor-action listener from the layout.
 */
package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

public class EditTextBinding {
    @BindingAdapter("hiddenPsd")
    public static void setInputType(EditText et, boolean isHidden) {
        // Both branches keep the text class, so only the password variation changes: true masks
        // the characters and false shows them.
        if (isHidden) {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
    }

    @BindingAdapter("onEditorActionListener")
    public static void setOnEditorActionListener(EditText et, TextView.OnEditorActionListener listener) {
        et.setOnEditorActionListener(listener);
    }
}
