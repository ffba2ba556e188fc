/*
 * Keeps two dates, both starting at today. After either one is picked, it redraws both and the
 * whole-day difference between them.
 */
package com.tool.filetransfer17.ui.tools.date;

import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.VbstFraDateIntervalBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Date interval: the number of days between two dates, whichever comes first.
 */
public class DateIntervalFragment extends BaseFragment<VbstFraDateIntervalBinding, BasePresenter> {

    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_date_interval;
    }

    @Override
    public void initView() {
        // Both dates start on the same day, so the first result is 0 days.
        showDates();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_date) {
            CalenderCalculateActivity.pickDate(mContext, start, this::showDates);
        } else if (id == R.id.tv_end_date) {
            CalenderCalculateActivity.pickDate(mContext, end, this::showDates);
        }
    }

    private void showDates() {
        binding.tvStartDate.setText(CalenderCalculateActivity.format(start));
        binding.tvEndDate.setText(CalenderCalculateActivity.format(end));
        // Subtracting day numbers rather than raw times ignores the hour each Calendar holds, so
        // two adjacent days give 1 whatever time each was created.
        binding.tvResult.setText("相差 " + Math.abs(epochDay(end) - epochDay(start)) + " 天");
    }

    /**
     * Days since 1970-01-01 of the date's day, counted in UTC so that no summer-time hour shifts it.
     */
    private static long epochDay(Calendar date) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes the hour, minute, second and millisecond, so the result is midnight UTC of
        // that day.
        utc.clear();
        utc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        // The millis are whole days, so the division is exact, even before 1970 where they are
        // negative; one day later adds 86,400,000 ms and adds one to the result.
        return utc.getTimeInMillis() / (24 * 60 * 60 * 1000L);
    }
}
