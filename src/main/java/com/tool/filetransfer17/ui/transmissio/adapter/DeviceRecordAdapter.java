/*
 * Lists device records by device name, each row with a send and a receive button. Both buttons
 * forward to the same optional listener with the tapped view, the position and the record, so the
 * listener has only the passed view to tell which button was pressed. No selection state is kept.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import android.content.Context;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.entitys.DeviceRecordEntity;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class DeviceRecordAdapter extends BaseRecylerAdapter<DeviceRecordEntity> {
    private ButtonClickListener<DeviceRecordEntity> buttonClickListener;
    private Context context;

    public DeviceRecordAdapter(Context context, List<DeviceRecordEntity> mDatas, int layouId) {
        super(context, mDatas, layouId);
        this.context = context;
    }


    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        holder.setText(R.id.tv_device_name, mDatas.get(position).getDeviceName());
        // The listener field is read at click time, so a listener set after the rows were bound
        // still receives these taps.
        holder.getView(R.id.iv_send).setOnClickListener(v -> {
            if (null != buttonClickListener) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
        holder.getView(R.id.iv_receive).setOnClickListener(v -> {
            if (null != buttonClickListener) {
                buttonClickListener.onButtonClick(v, position, mDatas.get(position));
            }
        });
    }

    public void setButtonClickListener(ButtonClickListener<DeviceRecordEntity> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

}
