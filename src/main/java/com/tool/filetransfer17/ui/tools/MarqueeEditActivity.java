/*
 * Collects marquee settings and passes them in a Bundle to MarqueeActivity: the entered text, a
 * text size from seekBar, a speed from seekBarSpeed, two colors and the scroll switch state. The
 * two colors live in the textColor and bgColor fields. The color picker dialog writes to them, and
 * the launch reads them. Both seek bars only mirror their progress into labels. The real values
 * are read when the show button is pressed. The launch runs inside the AcceptCallback handed to
 * BaseCoreManager.checkAndRun, so nothing opens unless that callback fires.
 */
package com.tool.filetransfer17.ui.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.SizeUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityMarqueeEditBinding;
import com.tool.filetransfer17.widget.colorpicker.ColorPickerDialog;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;

public class MarqueeEditActivity extends BaseActivity<ActivityMarqueeEditBinding, BasePresenter> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_marquee_edit);
    }


    @Override
    public void bindEvent() {
        // Gives onClickCallback to the layout binding, which is how the layout's clicks reach the
        // id switch below.
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label shows the raw progress. The size actually sent at launch is twice this
                // value in dp, converted to pixels.
                binding.tvSize.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The speed label and the "speed" extra both use the same raw progress value, with
                // no scaling.
                binding.tvSpeed.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    private static final String TAG = MarqueeEditActivity.class.getSimpleName();

    @Override
    public void initView() {
        BaseCoreManager.getInstance().attach(this);
    }

    /**
     * Colors are in ARGB form with an alpha byte of 0xff, so they start fully opaque. They are
     * read both as the picker's initial color and as the launch extras.
     */
    private int textColor = 0xffffe74a;
    private int bgColor = 0xffff7070;

    @Override
    public void onClickCallback(View view) {
        // Ids not listed in the cases fall through and are ignored.
        switch (view.getId()){
            case R.id.btn_show:
                BaseCoreManager.getInstance().checkAndRun(this, new BaseCoreManager.AcceptCallback() {
                    @Override
                    public void onAccepted() {
                        //开始跑马灯
                        //判断是否输入来内容
                        String text = binding.etContent.getText().toString();
                        // TextUtils.isEmpty only rejects zero length, and the text is not trimmed,
                        // so content made only of spaces is accepted.
                        if(TextUtils.isEmpty(text)){
                            ToastUtils.showShort("请输入弹幕内容");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("content",text);
                        // Progress is doubled before the dp-to-pixel conversion. For example,
                        // progress 20 becomes 40 dp, which is 80 px on a screen with density 2.
                        bundle.putInt("textSize", SizeUtils.dp2px(binding.seekBar.getProgress() * 2));
                        bundle.putInt("speed",binding.seekBarSpeed.getProgress());
                        bundle.putInt("textColor",textColor);
                        bundle.putInt("bgColor",bgColor);
                        bundle.putBoolean("isScroll", binding.stScroll.isChecked());
                        // These key strings are what the receiving screen has to look up. Renaming
                        // one here without changing the reader silently drops that value.
                        skipAct(MarqueeActivity.class,bundle);
                    }
                });
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.text_color:
                // Target 1 selects the text color. Any other value, here 2, selects the
                // background.
                showColorSelector(1);
                break;
            case R.id.bg_color:
                showColorSelector(2);
                break;
        }
    }

    /**
     * Opens a picker that starts from the current color of the chosen target, allows alpha, and
     * hides hex entry and presets. The listener stores the picked color in the matching field and
     * paints the matching ring view. Because of this, the preview and the next launch both use the
     * same value.
     */
    private void showColorSelector(int target) {
        new ColorPickerDialog.Builder(this)
                .setInitialColor(target == 1? textColor:bgColor)
                .setAlphaEnabled(true)
                .setPositiveText("确认")
                .setTitle(target == 1? "文字颜色":"背景颜色")
                .setMessage(" ")
                .setHexEnabled(false)
                .setPresetsEnabled(false)
                .setAlphaEnabled(true)
                .build()
                .show(null,new ColorPickerDialog.ColorChangeListener() {
                    @Override
                    public void onColorChanged(int color) {
                        if(target == 1){
                            textColor = color;
                            binding.textColor.setRingColor(color);
                        }else{
                            bgColor = color;
                            binding.bgColor.setRingColor(color);
                        }
                    }
                });
    }
}
