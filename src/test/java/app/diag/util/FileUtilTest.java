/*
 * Robolectric tests of FileUtil's dump records, log appending and read/write edge cases, plus
 * NpthLog's loggable check. Files go under a temporary folder, except the log file, whose location
 * comes from LogFileLocator.
 */
package app.diag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.diag.crash.sdk.upload.DumpRecord;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void aSavedDumpLoadsBack() throws Exception {
        File dir = new File(temp.getRoot(), "dumps");
        String path = FileUtil.saveDumpWithFile(dir, "d1", "https://example.invalid/upload",
                new JSONObject().put("k", 1), "/data/x.dmp", true);

        // Loading the saved path returns the same URL, body, dump file path and encrypt flag.
        DumpRecord record = FileUtil.loadDump(path);
        assertEquals("https://example.invalid/upload", record.getUrl());
        assertEquals(1, record.getBody().getInt("k"));
        assertEquals("/data/x.dmp", record.getDumpFile());
        assertTrue(record.isEncrypt());

        // saveDump takes no dump file, and the loaded record reports it as an empty string.
        assertEquals("", FileUtil.loadDump(FileUtil.saveDump(dir, "d2", "u", null, false)).getDumpFile());
        assertTrue(FileUtil.deleteFileAt(path));
        // A second delete of the same path returns false, and loading that path then gives null
        // instead of throwing.
        assertFalse(FileUtil.deleteFileAt(path));
        assertNull(FileUtil.loadDump(path));
    }

    @Test
    public void logLinesAppendToTheLogFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileUtil.appendLog(context, "tag", "first");
        FileUtil.appendLog(context, null, "second");

        String[] lines = FileUtil.readLines(LogFileLocator.getLogFile(context).getPath(), "\n").split("\n");
        assertEquals(2, lines.length);
        // Each line has the form "<digits> <tag> <message>"; a null tag is written as the word
        // null.
        assertTrue(lines[0].matches("\\d+ tag first"));
        assertTrue(lines[1].endsWith(" null second"));
    }

    @Test
    public void readAndWriteEdges() throws Exception {
        // An empty path reads as null instead of throwing.
        assertNull(FileUtil.readFile(""));
        File file = new File(temp.getRoot(), "a/b.txt");
        FileUtil.writeFile(file, "", false);
        // Empty content writes nothing, so the file is not created.
        assertFalse(file.exists());
        FileUtil.writeFile(file, "x\ny", false);
        // The write created the missing parent folder, and readFile drops the line break, so
        // "x\ny" reads back as "xy".
        assertEquals("xy", FileUtil.readFile(file.getPath()));
        assertTrue(FileUtil.deleteFile(file));
        try {
            // A missing file throws FileNotFoundException, unlike loadDump, which returns null.
            FileUtil.readFile(file.getPath());
            throw new AssertionError("a missing file must throw");
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void debugLogOnlyWhenTheTagIsLoggable() {
        // Debug output for the npth tag is recorded only once the tag is loggable at DEBUG, so
        // this first message is dropped.
        NpthLog.logInfo("hidden");
        ShadowLog.setLoggable("npth", Log.DEBUG);
        NpthLog.logInfo("shown");
        assertEquals(1, ShadowLog.getLogsForTag("npth").size());
        assertEquals("shown", ShadowLog.getLogsForTag("npth").get(0).msg);
    }
}
