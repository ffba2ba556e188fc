/*
 * Shows the file "more" dialog over an activity and checks its rename, delete, encrypt and decode
 * actions against real files in a temporary folder. Each action that changes something opens a
 * second dialog, and the listener is only called once that dialog is confirmed. Rename trims the
 * typed name, keeps the file's folder and reports the new path; an empty name, a taken name or one
 * the rename refuses brings a toast and no call. Which actions show depends on the constructor: a
 * record gives rename and encrypt, a boolean gives decode or encrypt without rename.
 */
package com.tool.filetransfer17.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.entitys.ReceiveRecordEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileMoreDialogTest {

    /**
     * A fresh folder for each test, deleted afterwards, so files created here never clash across
     * tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
    private final List<String> calls = new ArrayList<>();
    /**
     * Every callback appends to calls, rename with the new path, so tests can check both order and
     * count.
     */
    private final FileMoreDialog.FileMoreListener listener = new FileMoreDialog.FileMoreListener() {
        @Override
        public void onDelete() {
            calls.add("delete");
        }

        @Override
        public void onRenamed(String path) {
            calls.add(path);
        }

        @Override
        public void onEncrypt() {
            calls.add("encrypt");
        }

        @Override
        public void onDecrypt() {
            calls.add("decrypt");
        }
    };

    private FileMoreDialog show(FileMoreDialog dialog) {
        dialog.show();
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    /**
     * The record points at a real empty file, since rename and delete act on disk.
     */
    private ReceiveRecordEntity record(String name) throws Exception {
        ReceiveRecordEntity entity = new ReceiveRecordEntity();
        entity.fileName = name;
        entity.filePath = folder.newFile(name).getPath();
        return entity;
    }

    private void rename(ReceiveRecordEntity entity, String newName) {
        // Clicking rename opens the input dialog, which the latest-dialog lookup then finds.
        click(show(new FileMoreDialog(activity, entity, listener)), R.id.tv_rename);
        Dialog input = ShadowDialog.getLatestDialog();
        // The input starts with the record's current name.
        assertEquals(entity.fileName, ((EditText) input.findViewById(R.id.et_content)).getText().toString());
        ((EditText) input.findViewById(R.id.et_content)).setText(newName);
        click(input, R.id.tv_confirm);
    }

    /**
     * Rename keeps the folder and refuses a name in use, an empty one or one the file system
     * refuses; delete goes after a confirm.
     */
    @Test
    public void renameAndDeleteChangeTheFileOnDisk() throws Exception {
        ReceiveRecordEntity entity = record("a.txt");
        record("taken.txt");
        // The spaces are trimmed, and the file stays in its folder as b.txt.
        rename(entity, " b.txt ");
        File renamed = new File(folder.getRoot(), "b.txt");
        assertTrue(renamed.exists());
        assertEquals(List.of(renamed.getPath()), calls);

        // The dialog works from the record's fields, so they are moved to the new file before the
        // next rename.
        entity.fileName = "b.txt";
        entity.filePath = renamed.getPath();
        rename(entity, "taken.txt");
        assertEquals("该文件已存在，请重新输入文件名", ShadowToast.getTextOfLatestToast());
        // A name of only spaces counts as empty, and the input dialog stays open.
        rename(entity, "  ");
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The name points into a folder that does not exist, so the rename itself fails.
        rename(entity, "missing/c.txt");
        assertEquals("重命名失败", ShadowToast.getTextOfLatestToast());
        // None of the refused renames called the listener, and the file kept its name.
        assertEquals(1, calls.size());
        assertTrue(renamed.exists());

        click(show(new FileMoreDialog(activity, entity, listener)), R.id.tv_delete);
        // Delete goes only after the confirm dialog's button, and the file is gone from disk.
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        assertFalse(renamed.exists());
        assertEquals("delete", calls.get(calls.size() - 1));
    }

    /**
     * A file outside the private folder offers encrypt; one inside offers only decode and delete,
     * and with no entity there is nothing to rename.
     */
    @Test
    public void encryptAndDecodeAskFirst() throws Exception {
        // A file in the temporary folder is outside the private folder, so decode is hidden.
        FileMoreDialog dialog = show(new FileMoreDialog(activity, record("a.mp3"), listener));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_decode).getVisibility());
        click(dialog, R.id.tv_encrypt);
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);

        // With true, rename and encrypt are hidden and decode is offered; confirming calls
        // onDecrypt.
        dialog = show(new FileMoreDialog(activity, true, listener));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_rename).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_encrypt).getVisibility());
        click(dialog, R.id.tv_decode);
        click(ShadowDialog.getLatestDialog(), R.id.tv_confirm);
        assertEquals(List.of("encrypt", "decrypt"), calls);

        // With false, encrypt shows but rename still does not, as there is no record.
        dialog = show(new FileMoreDialog(activity, false, listener));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_rename).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_encrypt).getVisibility());
    }
}
