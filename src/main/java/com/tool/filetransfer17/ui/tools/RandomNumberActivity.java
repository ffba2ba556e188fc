/*
 * Draws one to three distinct whole numbers from a range the user types in, then shows them joined
 * by " ; ". The radio group sets num, the shared count of numbers to draw. A click on calculate
 * goes through BaseCoreManager.checkAndRun, and only its onAccepted callback calls start().
 * start() checks the range, keeps drawing into a set until it holds num distinct values, then
 * formats the set.
 */
package com.tool.filetransfer17.ui.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.VbstActivityRandomNumberBinding;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class RandomNumberActivity extends WrapperBaseActivity<VbstActivityRandomNumberBinding, BasePresenter>{

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setDataBindingLayout(R.layout.vbst_activity_random_number);
    }

    /**
     * The generator is created in initView, so start() depends on initView having run first.
     */
    private Random random;

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("随机数");
        random = new Random();
        BaseCoreManager.getInstance().attachContainer(this,binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Each radio id maps to a count. An unlisted id leaves num unchanged.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_01){
                num = 1;
            }else if (checkedId == R.id.rb_02){
                num = 2;
            }else if (checkedId == R.id.rb_03){
                num = 3;
            }
        });
    }

    /**
     * Stays at 1 until the radio group reports a checked change.
     */
    private int num = 1;

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if(id == R.id.iv_title_back){
            finish();
        }else if (id == R.id.calculate){
            BaseCoreManager.getInstance().checkAndRun(this, new BaseCoreManager.AcceptCallback() {
                @Override
                public void onAccepted() {
                    start();
                }
            });
        }
    }

    private void start(){
        String start = binding.etStart.getText().toString().trim();
        String end = binding.etEnd.getText().toString().trim();
        // Fields are trimmed first, so input made only of spaces counts as empty.
        if(TextUtils.isEmpty(start) || TextUtils.isEmpty(end)){
            ToastUtils.showShort("请输入随机区间");
            return;
        }
        int startValue;
        int endValue;
        try {
            // Non-numeric text, or a number outside int range, throws NumberFormatException and
            // ends here with a toast.
            startValue = Integer.parseInt(start);
            endValue = Integer.parseInt(end);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("请输入正确的随机区间");
            return;
        }
        // the interval must hold at least num distinct values, or the loop below never ends
        if(startValue < 0 || startValue > 1000 || endValue < 0 || endValue > 1000 || startValue == endValue
                || Math.abs(endValue - startValue) < num){
            // The bounds may be given in either order. The check rejects a bound outside 0 to
            // 1000, equal bounds, and a spread smaller than num.
            ToastUtils.showShort("请输入正确的随机区间");
            return;
        }
        Set<Integer> numbers = new HashSet<>();
        // Sorting the bounds makes 7 and 3 behave the same as 3 and 7.
        int maxValue = Math.max(startValue, endValue);
        int minValue = Math.min(startValue, endValue);
        // The set discards repeated draws, so the loop keeps drawing until num distinct values are
        // present.
        while (numbers.size() < num){
            // both bounds can be drawn; for 3 and 7 the results lie in 3 to 7.
            numbers.add(random.nextInt(maxValue-minValue+1) + minValue);
        }
        StringBuilder stringBuilder = new StringBuilder();
        // HashSet iteration follows neither draw order nor any guaranteed sort order, so the
        // displayed order is not meaningful.
        for (int i : numbers) {
            stringBuilder.append(i).append(" ; ");
        }
        // Removes the trailing " ; " separator; numbers always holds at least one value, so the
        // builder is long enough.
        stringBuilder.delete(stringBuilder.length()-3,stringBuilder.length());
        binding.tvResult.setText(stringBuilder.toString());
    }
}
