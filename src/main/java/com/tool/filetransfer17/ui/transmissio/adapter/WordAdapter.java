/*
 * Lists document files with name, date, size and an icon picked by extension, in either a browse
 * mode showing a more button or an edit mode showing a select icon. In edit mode one row at a time
 * can be selected and selectedIndex tracks it. Select taps and more taps go to the same button
 * listener with the row's current position. remove keeps selectedIndex on the same item as rows
 * shift.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.utils.SystemUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class WordAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context context;
    private int selectedIndex = -1;
    private ButtonClickListener<ZFileBean> buttonClickListener;
    /**
     * Edit mode shows the select icon and hides the more button on every row.
     */
    private boolean isEdit = false;

    /**
     * Rebinds all rows so each swaps which of the two icons is visible; the selection is kept.
     */
    public void changeEditState() {
        isEdit = !isEdit;
        notifyDataSetChanged();
    }

    public WordAdapter(Context context, List<ZFileBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context = context;
    }
    public WordAdapter(Context context, List<ZFileBean> datas, int layoutResId, boolean isEdit) {
        super(context, datas, layoutResId);
        this.context = context;
        this.isEdit = isEdit;
    }

    @Override
    public void convert(final MyRecylerViewHolder viewHolder, final int position) {

        viewHolder.setText(R.id.tv_name, mDatas.get(position).getFileName());
        // getOriginalDate is parsed as epoch milliseconds, so it must be a decimal number string
        // or Long.parseLong throws; the date and byte size share one text view.
        viewHolder.setText(R.id.tv_size, TimeUtils.millis2String(Long.parseLong(mDatas.get(position).getOriginalDate()),"yyyy/MM/dd")+"  "+SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));
        viewHolder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);

        String fileExtension = FileUtils.getFileExtension(mDatas.get(position).getFileName());
        // Matching is exact and case-sensitive: "DOC" or "xls" get the generic icon, while "doc"
        // and "docx" share one icon, as do "ppt" and "pptx".
        switch (fileExtension){
            case "doc":
            case "docx":
                viewHolder.getImageView(R.id.iv).setImageResource(R.drawable.ic_zfile_word);
                break;
            case "ppt":
                case "pptx":
                    viewHolder.getImageView(R.id.iv).setImageResource(R.drawable.ic_zfile_ppt);
                    break;
            case "xlsx":
                viewHolder.getImageView(R.id.iv).setImageResource(R.drawable.ic_zfile_excel);
                break;
            case "txt":
                viewHolder.getImageView(R.id.iv).setImageResource(R.drawable.ic_zfile_txt);
                break;
            case "pdf":
                viewHolder.getImageView(R.id.iv).setImageResource(R.drawable.ic_zfile_pdf);
                break;
            default:
                viewHolder.getImageView(R.id.iv).setImageResource(R.drawable.ic_zfile_other);
                break;
        }
        viewHolder.getView(R.id.iv_select).setVisibility(isEdit ? View.VISIBLE : View.INVISIBLE);
        // The taps read the row's current position, which a removal above it has moved since this
        // bind.
        viewHolder.getView(R.id.iv_select).setOnClickListener(view -> {
            //保存状态，并刷新显示状态
            int preIndex = selectedIndex;
            selectedIndex = viewHolder.getAdapterPosition();
            if (preIndex > -1) {
                notifyItemChanged(preIndex);
            }
            notifyItemChanged(selectedIndex);
            if (buttonClickListener != null) {
                // selectedIndex now holds the tapped row's current position, so the listener
                // receives that row's item.
                buttonClickListener.onButtonClick(view, selectedIndex, mDatas.get(selectedIndex));
            }
        });

        // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift between
        // modes.
        viewHolder.getView(R.id.iv_more).setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        viewHolder.getView(R.id.iv_more).setOnClickListener(view -> {
            if (buttonClickListener != null) {
                // The more tap passes the row's current position and item; the listener can tell
                // it from a select tap by the view it receives.
                buttonClickListener.onButtonClick(view, viewHolder.getAdapterPosition(), mDatas.get(viewHolder.getAdapterPosition()));
            }
        });
    }

    /**
     * An index of -1 clears the selection: the old row is redrawn and no new row is notified.
     */
    public void setSelectedIndex(int index) {
        if (index != selectedIndex) {
            int oldIndex = selectedIndex;
            selectedIndex = index;
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex);
            }
            if (selectedIndex > -1) {
                notifyItemChanged(selectedIndex);
            }
        }
    }

    public ZFileBean getSelectedData() {
        int index = selectedIndex;
        // null when nothing is selected or the index is past the end.
        if (index > -1 && index < getItemCount()) {
            return mDatas.get(index);
        }
        return null;
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Out-of-range positions are ignored; the selection follows its item, and is cleared when the
     * item itself is removed.
     */
    public void remove(int position) {
        // Example: with row 4 selected, remove(2) moves the selection to 3, remove(4) clears it to
        // -1, and remove(6) leaves it at 4.
        if (position>=0&&position<mDatas.size()){
            mDatas.remove(position);
            if (position < selectedIndex) {
                selectedIndex--;
            } else if (position == selectedIndex) {
                selectedIndex = -1;
            }
            notifyItemRemoved(position);
        }

    }
}
