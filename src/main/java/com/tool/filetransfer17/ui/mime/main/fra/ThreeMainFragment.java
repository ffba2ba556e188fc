/*
 * Backs the third tab. It fills labels with the SDK level, release name, manufacturer and a fixed
 * "是" value, places a native ad, and opens one of six tool screens depending on which icon is
 * tapped. The usage rate from AppContext is read again on every resume, so the percentage tracks
 * changes made while the tab was hidden.
 */
package com.tool.filetransfer17.ui.mime.main.fra;

import android.os.Build;
import android.view.View;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.FraMainThreeBinding;
import com.tool.filetransfer17.ui.tools.CompassActivity;
import com.tool.filetransfer17.ui.tools.MarqueeEditActivity;
import com.tool.filetransfer17.ui.tools.RandomNumberActivity;
import com.tool.filetransfer17.ui.tools.ScreenDetectionActivity;
import com.tool.filetransfer17.ui.tools.TouchDetectionActivity;
import com.tool.filetransfer17.ui.tools.date.CalenderCalculateActivity;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.zy.devicelibrary.AppContext;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        binding.tv03.setText(String.valueOf(Build.VERSION.SDK_INT));
        // The release string is appended with no space, e.g. release 13 shows as Android13.
        binding.tv05.setText(String.format("Android%s", Build.VERSION.RELEASE));
        binding.tv07.setText("是");
        binding.tv09.setText(Build.MANUFACTURER);
        AdManager.getInstance().showNativeAd(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        // Each icon id maps to one tool screen; unmatched ids do nothing.
        int resId = view.getId();
        if (resId == R.id.iv_01) {
            skipAct(TouchDetectionActivity.class);
        } else if (resId == R.id.iv_02) {
            skipAct(ScreenDetectionActivity.class);
        } else if (resId == R.id.iv_03) {
            skipAct(MarqueeEditActivity.class);
        } else if (resId == R.id.iv_04) {
            skipAct(RandomNumberActivity.class);
        } else if (resId == R.id.iv_05) {
            skipAct(CalenderCalculateActivity.class);
        } else if (resId == R.id.iv_06) {
            skipAct(CompassActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The doubled percent sign produces a literal %, so a rate of 42 shows as 42%.
        binding.tv11.setText(String.format("%s%%", AppContext.usageRate.rate));
        AdManager.getInstance().showAd(getActivity(), AdPosition.POSITION_THREE);
    }
}
