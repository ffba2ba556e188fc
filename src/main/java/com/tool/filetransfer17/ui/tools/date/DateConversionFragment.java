/*
 * Holds the start date in a field and lets the user change it through the shared date picker. On
 * calculate, it adds the typed number of days to a copy of the start date and shows the result.
 */
package com.tool.filetransfer17.ui.tools.date;

import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.VbstFraDateConversionBinding;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

import java.util.Calendar;

/**
 * Date conversion: the date that lies a number of days after the start date, or before it for a
 * negative number.
 */
public class DateConversionFragment extends BaseFragment<VbstFraDateConversionBinding, BasePresenter> {

    private final Calendar start = Calendar.getInstance();

    @Override
    public int onSetLayoutId() {
        return R.layout.vbst_fra_date_conversion;
    }

    @Override
    public void initView() {
        binding.tvStartDate.setText(CalenderCalculateActivity.format(start));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_start_date) {
            // The picker updates start in place; the callback only refreshes its text.
            CalenderCalculateActivity.pickDate(mContext, start, () -> binding.tvStartDate.setText(CalenderCalculateActivity.format(start)));
        } else if (id == R.id.tv_calculate) {
            int days;
            try {
                // Text that is not a whole number, or that lies outside the int range, also throws
                // and gets the same prompt.
                days = Integer.parseInt(binding.etDays.getText().toString().trim());
            } catch (NumberFormatException e) {
                // empty, or a lone minus sign
                ToastUtils.showShort("请输入天数");
                return;
            }
            // A copy, so start stays put and repeated calculations all count from it. add rolls
            // over months and years, so the 31st of a 31-day month plus 1 gives the 1st of the
            // next month.
            Calendar result = (Calendar) start.clone();
            result.add(Calendar.DAY_OF_MONTH, days);
            binding.tvResult.setText(CalenderCalculateActivity.format(result));
        }
    }
}
