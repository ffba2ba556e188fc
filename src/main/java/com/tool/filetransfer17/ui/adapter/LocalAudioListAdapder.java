/*
 * Binds file beans to list rows showing name, date and a length read from each file's path, plus a
 * mark that shows only in edit mode. The marked beans live in `selected`: addSelected toggles one,
 * selectAll toggles all, and changeEditStatus and openSelect empty it whenever the mode changes.
 * Each of these, and remove, ends with notifyDataSetChanged so convert redraws every row from the
 * current state. getSelectedData returns the field itself, so callers see later changes and can
 * alter it.
 */
package com.tool.filetransfer17.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.brarefen.common.utils.VTBStringBaseUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalAudioListAdapder extends BaseRecylerAdapter<ZFileBean> {
    private Context context;
    private int selectMode = -1;
    /**
     * Matched by the bean's equals in contains and remove, so two equal beans count as one
     * selection.
     */
    private List<ZFileBean> selected = new ArrayList<>();
    private Boolean editMode = Boolean.FALSE;

    private ButtonClickListener mButtonClickListener;

    public LocalAudioListAdapder(Context context, List<ZFileBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context=context;
    }

    @Override
    public void convert(MyRecylerViewHolder helper, int position) {
        helper.setText(R.id.tv_media_name, mDatas.get(position).getFileName());
        helper.setText(R.id.tv_media_time, mDatas.get(position).getDate());

        // The formatted duration is cached in the view's tag, beside the path it was read for
        TextView textView = helper.getTextView(R.id.tv_media_length);
        // The tag belongs to the recycled view, so a row reused for another file reads that
        // file's duration again.
        String path = mDatas.get(position).getFilePath();
        // The path must not be null, since equals is called on it; when this view already holds a
        // matching path, the duration read is skipped.
        if (!path.equals(textView.getTag(R.id.tv_media_length))) {
            String time = VTBStringBaseUtils.formatTime2(VTBStringBaseUtils.getLocalVideoDuration(path));
            textView.setText(time);
            // The untagged slot holds the text the else branch reads back and the keyed slot
            // records its path; both are written together so they never disagree.
            textView.setTag(time);
            textView.setTag(R.id.tv_media_length, path);
        } else {
            textView.setText((String) textView.getTag());
        }

        // Both checks are needed: the mark shows only in edit mode and only for beans held in
        // the selection, matched by the bean's equals.
        if (editMode && selected.contains(mDatas.get(position))) {
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_selected).setVisibility(View.INVISIBLE);
        }
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.mButtonClickListener = buttonClickListener;
    }


    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    public void remove(ZFileBean zFileBean) {
        this.mDatas.remove(zFileBean);
        notifyDataSetChanged();
    }

    public void selectAll() {
        // Compares only counts: with 5 rows and 5 selected it clears, with 3 of 5 it replaces the
        // selection by all 5 rows.
        if (selected.size() == mDatas.size()) {
            selected.clear();
        } else {
            selected.clear();
            selected.addAll(mDatas);
        }
        notifyDataSetChanged();
    }


    public void addSelected(ZFileBean zFileBean) {
        if (selected.contains(zFileBean)) {
            selected.remove(zFileBean);
        } else {
            selected.add(zFileBean);
        }
        notifyDataSetChanged();
    }

    public void changeEditStatus(boolean isEdit){
        selected.clear();
        editMode=isEdit;
        notifyDataSetChanged();
    }


    public List<ZFileBean> getSelectedData() {
        return selected;
    }

    public void openSelect() {
        selected.clear();
        // Flips the mode rather than setting it, and drops any earlier selection either way.
        editMode=!editMode;
        notifyDataSetChanged();
    }


    public Boolean isEdit() {
        return editMode;
    }
}
