/*
 * Exercises two DAOs of the app's database singleton on a worker thread. Receive records with
 * mixed file types come back filtered by type, and a turntable row is read back with raw SQL.
 */
package com.tool.filetransfer17.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;


import com.tool.filetransfer17.entitys.ReceiveRecordEntity;
import com.tool.filetransfer17.entitys.TurntableEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    /**
     * The DAOs write to and read from the one database that the app opens (off the main thread, as
     * Room wants); the private folder's DAO is shown by LocalMediaListActivityTest.
     */
    @Test
    public void eachDaoStoresItsRows() throws Exception {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        // An assertion that fails inside the task reaches the test through get as an
        // ExecutionException, so the test still fails.
        Executors.newSingleThreadExecutor().submit(() -> {
            ReceiveRecordDao receive = db.getReceiveRecordDao();
            receive.insert(receiveRecord(1, "a.jpg"), receiveRecord(2, "b.mp4"), receiveRecord(1, "c.png"));
            List<ReceiveRecordEntity> pictures = receive.queryByFileType(1);
            // Two of the three records have type 1. The later-inserted c.png comes before a.jpg,
            // and b.mp4, of type 2, is left out.
            assertEquals("c.png", pictures.get(0).getFileName());
            assertEquals("a.jpg", pictures.get(1).getFileName());

            TurntableEntity item = new TurntableEntity();
            item.setTitle("一等奖");
            db.getTurntableEntityDao().insert(item);
            // A raw query on the database confirms the DAO wrote the title column;
            // try-with-resources closes the cursor.
            try (Cursor cursor = db.query("SELECT title FROM TurntableEntity", null)) {
                cursor.moveToFirst();
                assertEquals("一等奖", cursor.getString(0));
            }
            return null;
        }).get();
    }

    private static ReceiveRecordEntity receiveRecord(int fileType, String name) {
        ReceiveRecordEntity entity = new ReceiveRecordEntity();
        entity.fileType = fileType;
        entity.fileName = name;
        return entity;
    }
}
