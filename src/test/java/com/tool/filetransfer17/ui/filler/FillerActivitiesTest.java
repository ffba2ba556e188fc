/*
 * Starts each of the two filler activities and checks that exactly one root view was set as its
 * content.
 */
package com.tool.filetransfer17.ui.filler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FillerActivitiesTest {

    @Test
    public void eachShowsItsLayout() {
        for (Class<? extends Activity> type : java.util.List.of(BlankActivity.class, PlaceholderActivity.class)) {
            Activity activity = Robolectric.setupActivity(type);
            // android.R.id.content is the frame that setContentView fills, so a child count of 1
            // means the layout's root was attached.
            assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        }
    }
}
