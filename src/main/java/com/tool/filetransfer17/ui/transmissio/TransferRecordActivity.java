/*
 * Lists past transfers by file type, with one tab for each entry of
 * TransferFileActivity.TYPE_NAMES and each tab tagged with its type, 1 to 7. A tab click calls
 * showType, which hides every fragment, then shows or creates the TransferRecordFragment tagged
 * "type"+type and marks the matching tab selected. The right title button flips isEdit through
 * setEdit, which relabels the button and passes the state to current, the page on show. showType
 * drops edit mode before switching, so the edit state never carries over to another type.
 */
package com.tool.filetransfer17.ui.transmissio;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityTransferRecordBinding;

/**
 * Transfer records: one TransferRecordFragment per file type, switched by the tabs; the title bar's
 * right button puts the shown type's records into or out of edit mode.
 */
public class TransferRecordActivity extends BaseActivity<ActivityTransferRecordBinding, BasePresenter> {

    /**
     * The page on show. initView sets it through showType(1), so it is in place before any click
     * reaches setEdit.
     */
    private TransferRecordFragment current;
    /**
     * The edit state belongs to current only; showType resets it to false before it switches
     * pages.
     */
    private boolean isEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_transfer_record);
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("传输记录");
        binding.include.setTitleRight("编辑");
        for (int i = 0; i < TransferFileActivity.TYPE_NAMES.length; i++) {
            TextView tab = new TextView(mContext);
            tab.setText(TransferFileActivity.TYPE_NAMES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(ContextCompat.getColorStateList(mContext, R.color.check_text));
            tab.setPadding(0, SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10));
            // The tag is the 1-based type that onClickCallback passes on to showType; for example,
            // the fourth tab carries 4.
            tab.setTag(i + 1);
            tab.setOnClickListener(this);
            // Width 0 with weight 1 splits the bar evenly, so each of the seven tabs gets the same
            // width.
            binding.llTab.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        showType(1);
    }

    @Override
    public void bindEvent() {
        binding.include.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.iv_title_right) {
            setEdit(!isEdit);
        } else {
            // Any other clicked view is treated as a tab, and its Integer tag is the type to show.
            showType((int) view.getTag());
        }
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        // Passes the new state to the page on show, so its list switches mode along with the
        // button.
        current.changeEditStatus(edit);
        binding.include.setTitleRight(edit ? "取消" : "编辑");
    }

    /**
     * Shows one type's records: the page left is taken out of edit mode, and a page built before
     * reads its records again.
     */
    private void showType(int type) {
        // Leaves edit mode before the switch, so the page being left is reset and the button reads
        // "编辑" again.
        if (isEdit) {
            setEdit(false);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Every fragment the manager holds is hidden, so only the one shown or added below stays
        // visible.
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        // Pages are keyed by the tag "type"+type, so each type is built once and then kept hidden
        // rather than destroyed.
        current = (TransferRecordFragment) manager.findFragmentByTag("type" + type);
        if (current == null) {
            current = TransferRecordFragment.newInstance(type);
            transaction.add(R.id.fl_container, current, "type" + type);
        } else {
            transaction.show(current);
            // A reused page reloads its records, which picks up transfers made since it was built.
            current.refresh();
        }
        // commitNow applies the transaction before it returns, rather than on a later pass of the
        // main loop.
        transaction.commitNow();
        for (int i = 0; i < binding.llTab.getChildCount(); i++) {
            // The tab index is type - 1; for example, type 1 selects child 0.
            binding.llTab.getChildAt(i).setSelected(i == type - 1);
        }
    }
}
