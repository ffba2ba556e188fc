/*
 * Binds archive entries to rows showing a name, a size and a tick icon, and keeps at most one row
 * ticked. A tick click moves selectedIndex, redraws the old and new rows and reports the click to
 * the listener. getSelectedData reads the current pick back for the caller.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.utils.SystemUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/**
 * Single-choice list of archives; the tick selects one file.
 */
public class ZipAdapter extends BaseRecylerAdapter<ZFileBean> {
    /**
     * -1 means nothing is ticked yet.
     */
    private int selectedIndex = -1;
    private ButtonClickListener<ZFileBean> buttonClickListener;

    public ZipAdapter(Context context, List<ZFileBean> mDatas, int layouId) {
        super(context, mDatas, layouId);
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getFileName());
        holder.setText(R.id.tv_size, SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));
        // The icon follows selectedIndex each time a row is rebound, which is how
        // notifyItemChanged below updates it.
        holder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        holder.getView(R.id.iv_select).setOnClickListener(v -> {
            int oldIndex = selectedIndex;
            selectedIndex = position;
            // The previously ticked row is redrawn so its icon turns off. This step is skipped
            // when nothing was ticked before.
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex);
            }
            // Tapping the row that is already ticked keeps it ticked; this adapter offers no way
            // to clear the choice.
            notifyItemChanged(selectedIndex);
            if (null != buttonClickListener) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    public ZFileBean getSelectedData() {
        // The range check covers a list that shrank after the pick. null comes back then, or when
        // nothing is ticked.
        if (selectedIndex > -1 && selectedIndex < getItemCount()) {
            return mDatas.get(selectedIndex);
        }
        return null;
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
