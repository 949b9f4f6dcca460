// Stand-in for borax12 MaterialDateRangePicker 1.x (com.borax12.materialdaterangepicker): only the members
// this app calls. A framework DialogFragment whose AlertDialog holds two spinner DatePickers, start (view id
// START_PICKER_ID) and end (END_PICKER_ID), both set to the given date and limited to the year range;
// OK calls onDateSet with both dates (month 0-based), Cancel closes.
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.GregorianCalendar;

public class DatePickerDialog extends DialogFragment {

    public static final int START_PICKER_ID = 1, END_PICKER_ID = 2;

    private OnDateSetListener mCallback;
    private int mYear, mMonth, mDay, mMinYear, mMaxYear;

    public static DatePickerDialog newInstance(OnDateSetListener callback, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mCallback = callback;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    /**
     * The range is stored without checking it, and a year of 0 leaves that picker bound unset. The
     * library's dialog instead throws IllegalArgumentException when the end year is below the
     * start year.
     */
    public void setYearRange(int startYear, int endYear) {
        mMinYear = startYear;
        mMaxYear = endYear;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        final DatePicker start = createPicker(context, START_PICKER_ID);
        final DatePicker end = createPicker(context, END_PICKER_ID);
        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.addView(start);
        pickers.addView(end);
        ScrollView view = new ScrollView(context);
        view.addView(pickers);
        return new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mCallback != null) {
                            mCallback.onDateSet(DatePickerDialog.this, start.getYear(), start.getMonth(), start.getDayOfMonth(),
                                    end.getYear(), end.getMonth(), end.getDayOfMonth());
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    private DatePicker createPicker(Context context, int id) {
        DatePicker picker = new DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        picker.setId(id);
        picker.setCalendarViewShown(false);
        if (mMinYear > 0) picker.setMinDate(new GregorianCalendar(mMinYear, 0, 1).getTimeInMillis());
        if (mMaxYear > 0) picker.setMaxDate(new GregorianCalendar(mMaxYear, 11, 31).getTimeInMillis());
        picker.updateDate(mYear, mMonth, mDay);
        return picker;
    }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }
}
