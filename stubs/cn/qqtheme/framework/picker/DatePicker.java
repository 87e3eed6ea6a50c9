// Stand-in for the wheel picker library's DatePicker (year-month-day): a dialog with three number wheels
// kept inside the set range, starting at the selected item; reports wheel moves to the wheel listener and
// the chosen date (year "yyyy", month "MM", day "dd") to the pick listener on confirm.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private final Activity activity;
    private int startYear = 1900, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year, month, day;
    private boolean resetWhileWheel = true;
    private boolean cycleDisable;
    private boolean canceledOnTouchOutside = true;
    private int padding;
    private int animationStyle;
    private int titleTextColor = 0xFF000000;
    private int submitTextColor, cancelTextColor;
    private boolean submitColorSet, cancelColorSet;
    private CharSequence titleText = "";
    private OnYearMonthDayPickListener onDatePickListener;
    private OnWheelListener onWheelListener;

    private AlertDialog dialog;
    private TextView titleView;
    private NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        clampSelection();
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        clampSelection();
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        clampSelection();
        if (yearWheel != null) refreshWheels();
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return pad(month);
    }

    public String getSelectedDay() {
        return pad(day);
    }

    /** When true, moving the year or month wheel starts the lower wheels again at their first item. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setCycleDisable(boolean cycleDisable) {
        this.cycleDisable = cycleDisable;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
        if (titleView != null) titleView.setText(titleText);
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
        if (titleView != null) titleView.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
        submitColorSet = true;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
        cancelColorSet = true;
    }

    // Looks of the wheels: the framework NumberPicker keeps its own, so these settings change nothing here.
    public void setUseWeight(boolean useWeight) {
    }

    public void setDividerRatio(float ratio) {
    }

    public void setShadowColor(int color, int alpha) {
    }

    public void setTopLineVisible(boolean visible) {
    }

    public void setDividerVisible(boolean visible) {
    }

    public void setTextColor(int color) {
    }

    public void setTextSize(int size) {
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        onWheelListener = listener;
    }

    /**
     * The picker appears as a centered AlertDialog built from framework NumberPicker wheels, with
     * the platform's OK and Cancel buttons. The library instead shows its own wheel views in a
     * popup at the bottom of the window.
     */
    public void show() {
        if (dialog == null) {
            build();
        }
        refreshWheels();
        dialog.show();
        if (submitColorSet) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitTextColor);
        if (cancelColorSet) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelTextColor);
    }

    private void build() {
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        titleView.setText(titleText);
        titleView.setTextColor(titleTextColor);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(padding, padding, padding, padding);
        yearWheel = new NumberPicker(activity);
        monthWheel = new NumberPicker(activity);
        dayWheel = new NumberPicker(activity);
        monthWheel.setFormatter(DatePicker::pad);
        dayWheel.setFormatter(DatePicker::pad);
        wheels.addView(yearWheel);
        wheels.addView(monthWheel);
        wheels.addView(dayWheel);

        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            year = newVal;
            if (resetWhileWheel) {
                month = 0;
                day = 0;
            }
            clampSelection();
            refreshWheels();
            if (onWheelListener != null) onWheelListener.onYearWheeled(year - startYear, getSelectedYear());
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            month = newVal;
            if (resetWhileWheel) day = 0;
            clampSelection();
            refreshWheels();
            if (onWheelListener != null) onWheelListener.onMonthWheeled(month - minMonth(), getSelectedMonth());
        });
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            day = newVal;
            if (onWheelListener != null) onWheelListener.onDayWheeled(day - minDay(), getSelectedDay());
        });

        dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(titleView)
                .setView(wheels)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (onDatePickListener != null) {
                        onDatePickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (animationStyle != 0 && dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
    }

    private void refreshWheels() {
        setRange(yearWheel, startYear, endYear, year);
        setRange(monthWheel, minMonth(), maxMonth(), month);
        setRange(dayWheel, minDay(), maxDay(), day);
    }

    private void setRange(NumberPicker wheel, int min, int max, int value) {
        // Widen first so the new bounds never cross the old ones.
        wheel.setMinValue(Math.min(min, wheel.getMinValue()));
        wheel.setMaxValue(Math.max(max, wheel.getMaxValue()));
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(!cycleDisable);
    }

    private void clampSelection() {
        year = Math.max(startYear, Math.min(endYear, year));
        month = Math.max(minMonth(), Math.min(maxMonth(), month));
        day = Math.max(minDay(), Math.min(maxDay(), day));
    }

    private int minMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int maxMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int minDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int maxDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int last = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, last) : last;
    }

    private static String pad(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
