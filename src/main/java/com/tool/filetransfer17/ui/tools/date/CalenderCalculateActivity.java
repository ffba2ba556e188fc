/*
 * Hosts three date tools in one container and swaps them as the radio group changes. It also gives
 * them two shared helpers: format for showing a day and pickDate for choosing one.
 */
package com.tool.filetransfer17.ui.tools.date;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.VbstActivityCalenderCalculateBinding;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date calculator: a month calendar, a date moved by a number of days, and the days between two
 * dates, one part at a time as the tabs choose.
 */
public class CalenderCalculateActivity extends BaseActivity<VbstActivityCalenderCalculateBinding, BasePresenter> {

    /**
     * Created once with the activity, so switching tabs reuses the same fragment objects, and each
     * one keeps the dates held in its fields.
     */
    private final Fragment[] fragments = {new CalenderFragment(), new DateConversionFragment(), new DateIntervalFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbst_activity_calender_calculate);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("日期计算");
        showFragment(0);
    }

    @Override
    public void bindEvent() {
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_calender) {
                showFragment(0);
            } else if (checkedId == R.id.rb_conversion) {
                showFragment(1);
            } else if (checkedId == R.id.rb_interval) {
                showFragment(2);
            }
        });
    }

    private void showFragment(int index) {
        // replace puts the chosen fragment in place of whatever the container held; commit applies
        // the change asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragments[index]).commit();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    static String format(Calendar date) {
        // A four-digit year, a two-digit month and day, then the full weekday name, all in
        // Chinese.
        return new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA).format(date.getTime());
    }

    /**
     * Lets the user pick a day for date, starting from its current day; onPicked runs once it is set.
     */
    static void pickDate(Context context, Calendar date, Runnable onPicked) {
        new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            // The picker's month is zero-based like Calendar's, so it is set unchanged. date is
            // changed in place, so the caller's own field holds the new day. Cancelling the dialog
            // skips this listener.
            date.set(year, month, dayOfMonth);
            onPicked.run();
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }
}
