/*
 * Puts a receive-record adapter in a real RecyclerView hosted by an activity and checks the two
 * kinds of row it binds. A file row shows name and formatted size and reports its more button to
 * the listener; a contact row, type 3, reads name and phone from the JSON in extra and keeps its
 * more button invisible. The view ids differ per kind.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.entitys.ReceiveRecordEntity;
import com.tool.filetransfer17.ui.media.MediaFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReceiveRecordAdapterTest {

    /**
     * A file record shows its name and size with a "more" button; a contact record (type 3) shows
     * the name and phone held in extra, without one.
     */
    @Test
    public void showsFileAndContactRows() {
        // A set-up activity lets the list inflate and lay out its rows.
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        ReceiveRecordEntity file = new ReceiveRecordEntity();
        file.fileType = 1;
        file.fileName = "a.jpg";
        file.filePath = "/sdcard/a.jpg";
        // 2048 bytes is 2048 / 1024 = 2 KB, shown with two decimals as 2.00KB.
        file.originalSize = 2048;
        ReceiveRecordEntity contact = new ReceiveRecordEntity();
        contact.fileType = 3;
        // For a contact the shown fields come only from this JSON; fileName and filePath stay
        // unset.
        contact.setExtra("{\"nameHead\":\"张\",\"name\":\"张三\",\"phoneNumber\":\"13800000000\"}");
        // The layout id passed is 0, yet the rows found below carry the ids of their own kind.
        ReceiveRecordAdapter adapter = new ReceiveRecordAdapter(activity, List.of(file, contact), 0);
        List<ReceiveRecordEntity> clicked = new ArrayList<>();
        adapter.setButtonClickListener((view, position, item) -> clicked.add(item));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the window lets it measure and bind rows, so rows 0 and 1 can be
        // found.
        activity.setContentView(list);

        View fileRow = MediaFiles.row(list, 0);
        assertEquals("a.jpg", MediaFiles.text(fileRow, R.id.tv_name));
        assertEquals("2.00KB", MediaFiles.text(fileRow, R.id.tv_size));
        fileRow.findViewById(R.id.iv_more).performClick();
        assertEquals(List.of(file), clicked);

        View contactRow = MediaFiles.row(list, 1);
        assertEquals("张三", MediaFiles.text(contactRow, R.id.tv_file_name));
        assertEquals("13800000000", MediaFiles.text(contactRow, R.id.tv_file_size));
        // INVISIBLE rather than GONE keeps the button's space in the row.
        assertEquals(View.INVISIBLE, contactRow.findViewById(R.id.iv_more).getVisibility());
    }
}
