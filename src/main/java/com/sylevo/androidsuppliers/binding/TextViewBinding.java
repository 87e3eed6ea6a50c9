/*
 * Binding adapters that turn plain values from the layout into TextView text, colours,
 * backgrounds, input types and show or hide animations. Most map a small int or boolean code to a
 * string or colour resource, such as a goods state combined with a review state. Others turn a
 * price into whole units after a ¥ sign, or a count of seconds into hours, minutes and seconds.
 * Several adapters leave the view unchanged when a value has no matching branch.
 */
package com.sylevo.androidsuppliers.binding;

import android.databinding.BindingAdapter;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.sylevo.androidsuppliers.R;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.utils.StringUtils;

public class TextViewBinding {

    @BindingAdapter("uploadtype")
    public static void setUploadType(TextView tv, int i) {
        // Values below 6 index the tl_home_class array directly, and from 6 on the index drops by
        // one, so 5 and 6 both show s[5] and 7 shows s[6].
        String[] s = tv.getContext().getResources().getStringArray(R.array.tl_home_class);
        if (i < 6) {
            tv.setText(s[i]);
        } else {
            tv.setText(s[i - 1]);
        }
    }

    /**
     * selectColor and unselectColor are colour resource ids, resolved to colours before they are
     * set.
     */
    @BindingAdapter({"selectColor", "unselectColor", "isSelected"})
    public static void setSlectColor(TextView tv, int selectColor, int unselectColor, boolean isSeLect) {
        if (isSeLect) {
            tv.setTextColor(tv.getContext().getResources().getColor(selectColor));
        } else {
            tv.setTextColor(tv.getContext().getResources().getColor(unselectColor));
        }
    }

    /**
     * isSelectedTV switches the background, and both ids go to setBackgroundResource.
     */
    @BindingAdapter({"isSelectedTV", "selectedResId", "unselectResId"})
    public static void setSelectBg(TextView tv, boolean isSeLect, int resid_select, int resid_unselect) {
        if (isSeLect) {
            tv.setBackgroundResource(resid_select);
        } else {
            tv.setBackgroundResource(resid_unselect);
        }
    }

    /**
     * All three attributes are required, and the chosen text is set exactly as given.
     */
    @BindingAdapter({"isSelected", "selectedText", "unselectText"})
    public static void setSelectText(TextView tv, boolean isSeLect, String selectedText, String unselectText) {
        if (isSeLect) {
            tv.setText(selectedText);
        } else {
            tv.setText(unselectText);
        }
    }

    @BindingAdapter({"price"})
    public static void setPrice(TextView tv, String price) {
        String s = "";
        // Null or the literal "null" shows only the ¥ sign. Otherwise the value is parsed as a
        // double and truncated, so "12.9" gives "¥12", and text that is not a number throws
        // NumberFormatException.
        if (price != null && !price.equals("null")) {
            s = "" + Double.valueOf(price).intValue();
        }
        tv.setText("¥" + s);
    }

    @BindingAdapter(value = {"yourOrfactoryP", "showPrice0"}, requireAll = false)
    public static void setPriceToast(TextView tv, int yourOrfactoryP, int showPrice0) {
        // requireAll is false, so an unset int arrives as 0. yourOrfactoryP 0, or showPrice0 1,
        // picks the factory-price text, and any other pair picks the own-price text.
        if (yourOrfactoryP == 0) {
            tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_price_factory));
        } else {
            if (showPrice0 == 1) {
                tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_price_factory));
            } else {
                tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_price_your));
            }
        }
    }


    @BindingAdapter("newtime")
    public static void setTime(TextView tv, String time) {
        // Null or "null" leaves the text unchanged; any other value is formatted by
        // StringUtils.stampToDate.
        if (time != null && !time.equals("null")) {
            tv.setText(StringUtils.stampToDate(time));
        }
    }

    /**
     * 几小时的时间描述
     *
     * @param tv
     * @param time
     */
    @BindingAdapter("nowTime")
    public static void setTime(TextView tv, long time) {
        // Seconds become hours:minutes:seconds, with each part padded to two digits when below 10,
        // so 3725 gives "01:02:05". Hours of 100 or more are written in full, and zero or negative
        // leaves the text unchanged.
        if (time > 0) {
            String str = (time / 3600 < 10 ? ("0" + time / 3600 + ":") : (time / 3600 + ":"))
                    + ((time % 3600) / 60 < 10 ? ("0" + (time % 3600) / 60 + ":") : ((time % 3600) / 60 + ":"))
                    + ((time % 3600) % 60 < 10 ? ("0" + ((time % 3600) % 60)) : ("" + ((time % 3600) % 60)));
            tv.setText(str);
        }
    }

    @BindingAdapter({"goodStateStauts", "checkState"})
    public static void setStauts1(TextView tv, int state, int checkState) {
        // checkState 1 shows the goods state; 2 and 0 show fixed literal text on red; any other
        // checkState changes nothing.
        if (checkState == 1) {
            // States outside 0 to 3 leave the view unchanged.
            switch (state) {
                case 0:
                    tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_has_been_shelved));
                    tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_red));
                    break;
                case 1:
                    tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_display_status));
                    tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.sys_color));
                    break;
                case 2:
                    // For the locked and closed states, the text depends on whether the stored
                    // getTlPtype() is 0.
                    if (SharedPreferencesHelper.getInstance(tv.getContext()).getTlPtype() == 0) {
                        tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_locked));
                    } else {
                        tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_locked_status));
                    }
                    tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_red));
                    break;
                case 3:
                    if (SharedPreferencesHelper.getInstance(tv.getContext()).getTlPtype() == 0) {
                        tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_closed));
                    } else {
                        tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_closed_status));
                    }
                    tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_green));
                    break;
            }
        } else if (checkState == 2) {
            tv.setText("审核未通过");
            tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_red));
        } else if (checkState == 0) {
            tv.setText("待审核");
            tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_red));
        }
    }

    @BindingAdapter("goodState")
    public static void setStauts2(TextView tv, int state) {
        // Uses the same state codes as setStauts1, but state 1 shows the order-now text and no
        // text depends on the stored type; other states change nothing.
        switch (state) {
            case 0:
                tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_has_been_shelved));
                tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_red));
                break;
            case 1:
                tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_order_now));
                tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.sys_color));
                break;
            case 2:
                tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_locked));
                tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_red));
                break;
            case 3:
                tv.setText(tv.getContext().getResources().getString(R.string.tl_good_detail_closed));
                tv.setBackgroundColor(tv.getContext().getResources().getColor(R.color.tl_green));
                break;
        }
    }

    @BindingAdapter("isResult")
    public static void setSearchText(TextView tv, boolean isResult) {
        if (isResult) {
            tv.setText("搜索结果");
        } else {
            tv.setText("历史记录");
        }
    }

    @BindingAdapter("sex")
    public static void setSex(TextView tv,String sex) {
        // Null leaves the text unchanged; "1" shows one literal and any other value shows the
        // other.
        if(sex!=null){
            if(sex.equals("1")){
                tv.setText("男");
            }else {
                tv.setText("女");
            }
        }
    }

    @BindingAdapter("type")
    public static void setInputType(TextView tv, int type) {
        // 0 gives a numeric input type, and any other value gives plain text.
        if (type == 0) {
            tv.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            tv.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    @BindingAdapter("animOut")
    public static void startAnmiOut(TextView tv, int isAnim) {
        // 1 slides the view right by its own width while shrinking it to half size about its
        // right-edge middle over 200 ms, and the view is set GONE as the animation starts. 2 shows
        // it and 0 hides it without animation, and other values change nothing.
        if (isAnim == 1) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    1.0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);

            // Passing true makes both animations share the set's interpolator.
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(translateAnimation);
            set.addAnimation(scaleAnimation);
            set.setDuration(200);
            tv.startAnimation(set);
            tv.setVisibility(View.GONE);
        } else if (isAnim == 2) {
            tv.setVisibility(View.VISIBLE);
        } else if (isAnim == 0) {
            tv.setVisibility(View.GONE);
        }

    }

    @BindingAdapter("animIn")
    public static void startAnmiIn(TextView tv, int isAnim) {
        // Mirrors animOut: 2 slides the view in from one width to the right while it grows from
        // 90% to full size, and makes it visible as the animation starts; 1 hides it and 0 shows
        // it without animation.
        if (isAnim == 2) {
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF,
                    0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f);

            AnimationSet set = new AnimationSet(true);
            set.addAnimation(translateAnimation);
            set.addAnimation(scaleAnimation);
            set.setDuration(200);
            tv.startAnimation(set);
            tv.setVisibility(View.VISIBLE);
        } else if (isAnim == 1) {
            tv.setVisibility(View.GONE);
        } else if (isAnim == 0) {
            tv.setVisibility(View.VISIBLE);
        }
    }
}
