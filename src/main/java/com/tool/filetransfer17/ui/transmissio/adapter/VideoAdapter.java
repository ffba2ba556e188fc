/*
 * Lists video files with a thumbnail, name and size, and keeps at most one row selected by
 * position. A tap on a row's select icon moves selectedIndex there, redraws the old and new rows
 * so only one shows the selected icon, and reports the tap; setSelectedIndex moves the selection
 * from outside and getSelectedData reads it back.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.utils.SystemUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<ZFileBean> {
    private Context context;//定义私有对象context。
    /**
     * -1 means nothing is selected.
     */
    private int selectedIndex = -1;//初始化选中的index为 -1；
    private ButtonClickListener<ZFileBean> buttonClickListener;

    public VideoAdapter(Context context, List<ZFileBean> datas, int layoutResId) {
        super(context, datas, layoutResId);
        this.context = context;
    }

    @Override //绑定数据。
    public void convert(final MyRecylerViewHolder viewHolder, final int position) {

        Glide.with(context).asBitmap().load(mDatas.get(position).getFilePath()).into(viewHolder.getImageView(R.id.iv));

        viewHolder.setText(R.id.tv_name, mDatas.get(position).getFileName());

        viewHolder.setText(R.id.tv_size, SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));

        // The icon is chosen from selectedIndex on each bind, so a row redrawn by
        // notifyItemChanged picks up the change.
        viewHolder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);

        viewHolder.getView(R.id.iv_select).setOnClickListener(view -> {
            //保存状态，并刷新显示状态
            int preIndex = selectedIndex;
            // Uses the position captured when this row was bound.
            selectedIndex = position;
            if (preIndex > -1) {
                notifyItemChanged(preIndex);
            }
            notifyItemChanged(selectedIndex);
            if (buttonClickListener != null) {
                buttonClickListener.onButtonClick(view, position, mDatas.get(position));
            }
        });
    }

    public void setSelectedIndex(int index) {
        // Selecting the current index does nothing; otherwise the old row, if any, and the new row
        // are redrawn.
        if (index != selectedIndex) {
            int oldIndex = selectedIndex;
            selectedIndex = index;
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex);
            }
            notifyItemChanged(selectedIndex);
        }
    }

    public ZFileBean getSelectedData() {
        int index = selectedIndex;
        // Returns null when nothing is selected or the index lies past the end, as after the data
        // shrank.
        if (index > -1 && index < getItemCount()) {
            return mDatas.get(index);
        }
        return null;
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
