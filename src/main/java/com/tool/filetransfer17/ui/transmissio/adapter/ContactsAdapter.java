/*
 * Lists contacts as PhoneNameInfo rows, with the name in tv_file_name and the phone number in
 * tv_file_size, and at most one row marked. A tap anywhere on a row makes it the selection,
 * redraws the previous and new rows, then passes that row's iv_select view, its position and its
 * item to the optional listener. getSelectedData reads the choice back.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.ui.transmissio.data.PhoneNameInfo;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class ContactsAdapter extends BaseRecylerAdapter<PhoneNameInfo> {
    private int selectedIndex = -1;
    private ButtonClickListener<PhoneNameInfo> buttonClickListener;
    private Context context;

    public ContactsAdapter(Context context, List<PhoneNameInfo> mDatas, int layouId) {
        super(context, mDatas, layouId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        holder.setText(R.id.tv_file_name, mDatas.get(position).getName());
        holder.setText(R.id.tv_file_size, mDatas.get(position).getPhoneNumber());
        holder.setImageResource(R.id.iv_select, position == selectedIndex ? R.mipmap.ic_selected : R.mipmap.ic_unchecked);
        holder.itemView.setOnClickListener(v -> {
            // Remembering the old index lets just two rows be redrawn; e.g. a selection moving
            // from 0 to 3 refreshes rows 0 and 3.
            int oldIndex = selectedIndex;
            selectedIndex = position;
            if (oldIndex > -1) {
                notifyItemChanged(oldIndex);
            }
            notifyItemChanged(selectedIndex);
            if (null != buttonClickListener) {
                buttonClickListener.onButtonClick(holder.getView(R.id.iv_select), position, mDatas.get(position));
            }
        });
    }

    public PhoneNameInfo getSelectedData() {
        // Null when selectedIndex is -1 or lies past the end of the list.
        if (selectedIndex > -1 && selectedIndex < getItemCount()) {
            return mDatas.get(selectedIndex);
        }
        return null;
    }

    public void setButtonClickListener(ButtonClickListener<PhoneNameInfo> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

}
