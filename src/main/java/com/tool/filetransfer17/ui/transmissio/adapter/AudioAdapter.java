/*
 * Lists audio files as ZFileBean rows with name, formatted size and a single-choice mark. Only a
 * tap on the iv_select icon changes selectedIndex (-1 means none), redraws the old and new rows
 * and notifies the optional listener. A tap elsewhere on the row hands the file path and the view
 * to Oo0.o0o8〇 instead. getSelectedData returns the chosen bean or null.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;

import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.Oo0;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.utils.SystemUtil;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class AudioAdapter extends BaseRecylerAdapter<ZFileBean> {
    private int selectedIndex = -1;
    private ButtonClickListener<ZFileBean> buttonClickListener;
    private Context context;

    public AudioAdapter(Context context, List<ZFileBean> mDatas, int layouId) {
        super(context, mDatas, layouId);
        this.context = context;

    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        holder.setText(R.id.tv_name,mDatas.get(position).getFileName());
        holder.setText(R.id.tv_size, SystemUtil.bytes2kb(mDatas.get(position).getOriginalSize()));
        holder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        holder.getView(R.id.iv_select).setOnClickListener(v -> {
            // The old row is redrawn unchecked and the new one checked; with no prior selection
            // only the new row is redrawn.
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
        holder.itemView.setOnClickListener(v-> {
            Oo0.o0o8〇(mDatas.get(position).getFilePath(),v);
        });
    }

    public ZFileBean getSelectedData() {
        // Returns null when nothing is selected or the stored index no longer fits inside the
        // list.
        if (selectedIndex > -1 && selectedIndex < getItemCount()) {
            return mDatas.get(selectedIndex);
        }
        return null;
    }

    public void setButtonClickListener(ButtonClickListener<ZFileBean> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

}
