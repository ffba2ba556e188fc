/*
 * Binds one device row of the device-record adapter directly, without a list, and checks that its
 * two buttons report to the click listener. Each report carries the tapped view's id, the bound
 * position and the row's entity, so position 1 must report the second device.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarefen.common.base.MyRecylerViewHolder;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.entitys.DeviceRecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceRecordAdapterTest {

    @Test
    public void showsDevicesAndHandsOnSendAndReceive() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceRecordAdapter adapter = new DeviceRecordAdapter(context,
                Arrays.asList(new DeviceRecordEntity("小米 13"), new DeviceRecordEntity("华为 P60")), R.layout.item_device_record);
        List<String> clicks = new ArrayList<>();
        adapter.setButtonClickListener((view, position, model) -> clicks.add(view.getId() + " " + position + " " + model.getDeviceName()));
        // The FrameLayout only serves as the parent for inflation; view type 0 is passed as is.
        MyRecylerViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Binding position 1 shows the second entity, so position and model in the reports below
        // come from the bind.
        adapter.onBindViewHolder(holder, 1);
        assertEquals("华为 P60", ((TextView) holder.getView(R.id.tv_device_name)).getText().toString());
        holder.getView(R.id.iv_send).performClick();
        holder.getView(R.id.iv_receive).performClick();
        // Send and receive each report once, in click order.
        assertEquals(Arrays.asList(R.id.iv_send + " 1 华为 P60", R.id.iv_receive + " 1 华为 P60"), clicks);
    }
}
