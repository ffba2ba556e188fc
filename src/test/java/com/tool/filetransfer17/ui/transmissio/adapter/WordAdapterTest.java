/*
 * Checks that the document adapter keeps its ticked item and the positions it reports correct
 * after a row is removed. Three text files are listed, the third is ticked, and the first is
 * removed; a tap after that must report the row's current position with its own file, so the
 * positions bound into listeners must follow the removal.
 */
package com.tool.filetransfer17.ui.transmissio.adapter;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kathline.library.content.ZFileBean;
import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.ui.media.MediaFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordAdapterTest {

    /**
     * The document list with a.txt, b.txt and c.txt, c.txt ticked: removing a.txt keeps the tick on
     * c.txt, and the taps of the rows below it report their own files.
     */
    @Test
    public void removingARowKeepsTheSelectionAndTheTapsOfLaterRows() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        List<ZFileBean> docs = new ArrayList<>();
        for (String name : new String[] {"a.txt", "b.txt", "c.txt"}) {
            docs.add(new ZFileBean(MediaFiles.create("Documents/" + name, 10, 0)));
        }
        WordAdapter adapter = new WordAdapter(activity, docs, R.layout.item_word_list, true);
        List<String> tapped = new ArrayList<>();
        // Each tap is recorded as position and file name, so a stale position or file shows up in
        // the list.
        adapter.setButtonClickListener((view, position, item) -> tapped.add(position + " " + item.getFileName()));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        // Ticking c.txt at position 2 also reports it, which is the first entry below.
        MediaFiles.row(list, 2).findViewById(R.id.iv_select).performClick();
        // After the removal the list is b.txt at 0 and c.txt at 1.
        adapter.remove(0);
        assertEquals("c.txt", adapter.getSelectedData().getFileName());
        // The more button of the new first row reports position 0 with b.txt.
        MediaFiles.row(list, 0).findViewById(R.id.iv_more).performClick();
        // Tapping c.txt's select box now reports position 1, its position after the removal.
        MediaFiles.row(list, 1).findViewById(R.id.iv_select).performClick();
        assertEquals(List.of("2 c.txt", "0 b.txt", "1 c.txt"), tapped);
    }
}
