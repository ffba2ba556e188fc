/*
 * Holds four fragments in a ViewPager2 with a row of tabs. The tabs array and the fragment list
 * share one order, so a tab's index is its page index. Clicks switch pages through that index, and
 * page changes mark the matching tab as selected.
 */
package com.tool.filetransfer17.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityMainBinding;
import com.tool.filetransfer17.ui.adapter.MainPager2Adapter;
import com.tool.filetransfer17.ui.mime.main.fra.MyMainFragment;
import com.tool.filetransfer17.ui.mime.main.fra.OneMainFragment;
import com.tool.filetransfer17.ui.mime.main.fra.ThreeMainFragment;
import com.tool.filetransfer17.ui.mime.main.fra.TwoMainFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 主页：传输、文件、工具、我的四个标签页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        List<Fragment> fragments = Arrays.asList(OneMainFragment.newInstance(), TwoMainFragment.newInstance(),
                ThreeMainFragment.newInstance(), MyMainFragment.newInstance());
        // Must match the order of fragments above; a mismatch would select the wrong tab for a
        // page.
        tabs = new TextView[]{binding.tabOne, binding.tabTwo, binding.tabThree, binding.tabMine};
        binding.viewPager.setAdapter(new MainPager2Adapter(this, fragments));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    // Selects only the tab whose index equals the page and clears all the others.
                    tabs[i].setSelected(i == position);
                }
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        // indexOf compares by identity, so the clicked view must be one of the tab views; false
        // jumps to the page without the scroll animation.
        binding.viewPager.setCurrentItem(Arrays.asList(tabs).indexOf(view), false);
    }
}
