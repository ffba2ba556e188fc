/*
 * Shows a list of AppInfo entries, each with its icon, label, package name and size, and lets the
 * user pick at most one row. The picked position lives in seIndex. A tap on a row moves the
 * selection, redraws the old and new rows so their check icons swap, then tells the optional
 * listener. Callers read the pick back through getSelectedData or getSeIndex, or set it with
 * setSeIndex.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.entitys.AppInfo;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class AppAdm2Adapter extends BaseRecylerAdapter<AppInfo> {
    /**
     * Index of the single selected row, or -1 when nothing is selected; convert compares each
     * position to it to choose the check icon.
     */
    private int seIndex=-1;
    private ButtonClickListener<AppInfo> buttonClickListener;

    public AppAdm2Adapter(Context context, List<AppInfo> mDatas, int layouId) {
        super(context, mDatas, layouId);
    }


    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        holder.setImageBitmap(R.id.iv_icon, mDatas.get(position).icon);
        holder.setText(R.id.tv_name, mDatas.get(position).label);
        holder.setText(R.id.tv_count, "包名 : " + mDatas.get(position).package_name);
         holder.setText(R.id.tv_size,  mDatas.get(position).getSize());
        if (seIndex == position) {
            holder.setImageResource(R.id.iv_select, R.mipmap.ic_selected);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.ic_unchecked);
        }
        holder.itemView.setOnClickListener(v -> {
            // The old index is kept so that row can be redrawn unchecked; e.g. moving from row 2
            // to row 5 redraws 2 then 5, while with no earlier pick oldIndex is -1 and only the
            // new row is redrawn.
            int oldIndex = seIndex;
            seIndex = position;
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex);
            }
            notifyItemChanged(seIndex);
            if (null != buttonClickListener) {
                        buttonClickListener.onButtonClick(holder.getView(R.id.iv_select),position, mDatas.get(position));
                    }
        });
    }

    public AppInfo getSelectedData() {
        // With nothing selected (-1) or an index past the end of the list, null is returned
        // instead of an item.
        if (seIndex > -1 && seIndex < getItemCount()) {
            return mDatas.get(seIndex);
        }
        return null;
    }

    public void setButtonClickListener(ButtonClickListener<AppInfo> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public int getSeIndex() {
        return seIndex;
    }

    /**
     * Redraws every row, because the previous selection isn't kept here to redraw just two.
     */
    public void setSeIndex(int seIndex) {
        this.seIndex = seIndex;
        notifyDataSetChanged();
    }

}
