/*
 * Shows image files as ZFileBean rows with a Glide-loaded thumbnail, name and formatted size, and
 * tracks one selected position in selectedIndex, where -1 means none. A selected row gets the
 * checked iv_select icon and a visible iv_selected overlay. Tapping iv_select moves the selection
 * and notifies the optional listener. setSelectedIndex lets the caller move or clear the selection
 * without a tap, and getSelectedData reads it back.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.utils.SystemUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ImageAdapter extends BaseRecylerAdapter<ZFileBean> {
    private int selectedIndex = -1;
    private ButtonClickListener<ZFileBean> buttonClickListener;
    private Context context;

    public ImageAdapter(Context context, List<ZFileBean> mDatas, int layouId) {
        super(context, mDatas, layouId);
        this.context = context;

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        // Glide decodes the file path as a bitmap straight into the row's iv image view, so a
        // recycled row shows the new file's image.
        Glide.with(context).asBitmap().load(mDatas.get(position).getFilePath()).into(holder.getImageView(R.id.iv));
        holder.setText(R.id.tv_name,mDatas.get(position).getFileName());
        holder.setText(R.id.tv_size,SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));
        holder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        // INVISIBLE rather than GONE keeps the overlay's space in the layout, so rows keep their
        // size as the selection moves.
        holder.getView(R.id.iv_selected).setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        holder.getView(R.id.iv_select).setOnClickListener(v -> {
            int oldIndex = selectedIndex;
            selectedIndex = position;
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex);
            }
            notifyItemChanged(selectedIndex);
            if (null != buttonClickListener) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    public ZFileBean getSelectedData() {
        // Null when nothing is selected or the stored index is beyond the current list.
        if (selectedIndex > -1 && selectedIndex < getItemCount()) {
            return mDatas.get(selectedIndex);
        }
        return null;
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setSelectedIndex(int selectedIndex) {
        // Setting the index already held does nothing, so no rows are redrawn needlessly; e.g.
        // moving from 2 to 4 redraws rows 2 and 4.
        if(selectedIndex != this.selectedIndex){
            int oldIndex = this.selectedIndex;
            this.selectedIndex = selectedIndex;
            // Passing -1 clears the selection: only the old row is redrawn.
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex);
            }
            if (this.selectedIndex > -1) {
                notifyItemChanged(this.selectedIndex);
            }
        }
    }
}
