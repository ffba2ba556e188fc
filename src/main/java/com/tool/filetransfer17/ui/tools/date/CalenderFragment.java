/*
 * Keeps the chosen day in one Calendar that starts at the current time. initView shows it in the
 * widget and in the text, and each tap on a day updates both the field and the text.
 */
package com.tool.filetransfer17.ui.tools.date;

import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.VbstFraCalenderBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.Calendar;

/**
 * Month calendar; the chosen day is shown below it with its weekday.
 */
public class CalenderFragment extends BaseFragment<VbstFraCalenderBinding, BasePresenter> {

    private final Calendar date = Calendar.getInstance();

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_calender;
    }

    @Override
    public void initView() {
        binding.calendarView.setDate(date.getTimeInMillis());
        binding.tvDate.setText(CalenderCalculateActivity.format(date));
    }

    @Override
    public void bindEvent() {
        binding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // The widget's month is zero-based like Calendar's; only the date fields change, and
            // the time of day stays as it was.
            date.set(year, month, dayOfMonth);
            binding.tvDate.setText(CalenderCalculateActivity.format(date));
        });
    }

    @Override
    public void onClickCallback(View view) {
    }
}
