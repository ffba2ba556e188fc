/*
 * Backs the "mine" tab. It shows the cached-data size, a personalized-ad switch and an avatar
 * chosen from a saved gender flag. Taps on its rows open the feedback, about, privacy-policy and
 * service-agreement screens, or a cache-clearing dialog. The base fragment builds the screen
 * through onSetLayoutId, bindEvent and initView. Each time the tab returns to the foreground,
 * onResume refreshes the avatar and requests the page ad. All clicks are dispatched through
 * onClickCallback by view id.
 */
package com.tool.filetransfer17.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.SPUtils;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.common.App;
import com.tool.filetransfer17.databinding.FraMainMyBinding;
import com.tool.filetransfer17.utils.CacheUtils;
import com.brarefen.basecore.AdManager;
import com.brarefen.basecore.AdPosition;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtil;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    /**
     * 根据保存的性别设置头像
     */
    private void setGenderAvatar() {

        // The preference falls back to false when the key is missing, so a user who never picked a
        // gender sees the woman avatar.
        boolean isMan = SPUtils.getInstance().getBoolean("gender", false);

        if (isMan) {
            binding.ivMine.setImageResource(R.mipmap.ic_avatar_man);
        } else {
            binding.ivMine.setImageResource(R.mipmap.ic_avatar_woman);
        }
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        // Each branch matches one clickable id; any id not listed falls through and does nothing.
        int redId = view.getId();
        if (redId == R.id.iv_back) {
            requireActivity().finish();
        } else if (redId == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (redId == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        } else if (redId == R.id.ll_mine_yinsi) {
            // 隐私政策
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The type extra is the enum constant's name string, e.g. "privacy". Only this branch
            // also passes the channel and privacy URL from App; the agreement branch below does
            // not.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "示例软件工作室");
            intent.putExtra("replayAppName", "adguored助手");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);

        } else if (redId == R.id.ll_mine_tiaokuan) {
            // 用户服务协议
            intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "示例软件工作室");
            intent.putExtra("replayAppName", "adguored助手");
            startActivity(intent);
        } else if (redId == R.id.ll_mine_clear) {
            // Clearing happens only in confirm; cancel leaves both the cache and the size label
            // untouched.
            DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // 清除缓存
                    CacheUtils.clearAllCache(mContext);
                    ToastUtils.showShort("已清除缓存");
                    // The label is set to a fixed 0KB rather than being measured again after
                    // clearing.
                    binding.tvCache.setText("0KB");
                }

                @Override
                public void cancel() {

                }
            });

        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        // Registers the data-binding click handler used by the layout, then also passes the
        // fragment itself as the listener for each row.
        binding.setOnClickListener(this::onClickCallback);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
    }

    @Override
    public void initView() {
        try {
            // Measuring the cache can throw; the exception is only printed, and the label keeps
            // its layout default.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 个性化广告开关
        boolean isAdEnabled = AdManager.getInstance().isPersonalizedAdEnabled(getActivity());
        // The switch is set to the stored state before its listener is attached, so this initial
        // setChecked does not write the value back through setPersonalizedAdEnabled.
        binding.stGxh.setChecked(isAdEnabled);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdManager.getInstance().setPersonalizedAdEnabled(getActivity(), isChecked);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        setGenderAvatar();
        // This runs on every resume, so the avatar reflects a gender changed on another screen,
        // and the ad is requested again each time the tab is shown.
        AdManager.getInstance().showAd(getActivity(), AdPosition.POSITION_MINE);
    }
}
