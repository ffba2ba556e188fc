/*
 * Runs the sending and receiving tasks against each other over the loopback address, with no
 * screen involved. Before each test a FileReceiverService starts on the shared executor. For each
 * connection it accepts, its callback builds a Recording and a FileReceiverTask, queues the
 * Recording in receivers and submits the task. The test sends three files in turn, waits for both
 * sides to succeed, and compares the stored file's name, bytes and type with what was sent. After
 * each test the service and the recorder are closed.
 */
package com.welnovel.filetransmission.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The protocol alone: FileSenderTask to a FileReceiverService on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final ExecutorService executor = ExecutorManager.getInstance().getExecutor();
    /**
     * Filled by the accept callback on another thread and drained by the test with a timed poll.
     * Because sends run one at a time, the nth poll yields the receiver of the nth send.
     */
    private final BlockingQueue<Recording> receivers = new LinkedBlockingQueue<>();
    private FileTransferRecorder recorder;
    private FileReceiverService service;

    /** Keeps what a task reports; on the receiving side it resumes its task when the header comes. */
    static class Recording implements OnTransferChangeListener {
        /**
         * Set only by the accept callback, before the task is submitted; sender recordings leave
         * it null.
         */
        FileReceiverTask task;
        /**
         * Written from the task's thread and read by the test thread, hence a copy-on-write list.
         */
        final List<Integer> progress = new CopyOnWriteArrayList<>();
        final CompletableFuture<FileTransfer> done = new CompletableFuture<>();

        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            task.resume();
        }

        public void onProgressChanged(FileTransfer fileTransfer, long totalSize, int progress, double speed, long processedSize, double costTime, long remainTime) {
            this.progress.add(progress);
        }

        public void onStartComputeMD5(FileTransfer fileTransfer) {
        }

        public void onStartTransfer(FileTransfer fileTransfer) {
        }

        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            done.completeExceptionally(e);
        }

        public void onTransferSucceed(FileTransfer fileTransfer) {
            done.complete(fileTransfer);
        }
    }

    @Before
    public void startReceiver() {
        recorder = new FileTransferRecorder(RuntimeEnvironment.getApplication());
        service = new FileReceiverService(socket -> {
            Recording receiver = new Recording();
            receiver.task = new FileReceiverTask(socket, receiver, recorder);
            receivers.add(receiver);
            executor.submit(receiver.task);
        });
        // The service runs on the same pool as the tasks it spawns, until stopReceiver closes it.
        executor.submit(service);
    }

    @After
    public void stopReceiver() {
        service.close();
        recorder.close();
    }

    private File file(String name, byte[] bytes) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private void send(File file, Recording sender) {
        executor.submit(new FileSenderTask(new FileTransfer(file), "127.0.0.1", sender));
    }

    @Test
    public void filesArriveWholeUnderTheirNamesWithProgress() throws Exception {
        // 3 MiB (3,145,728 bytes) from a fixed seed, large enough for the test to expect more than
        // ten progress reports.
        byte[] bytes = new byte[3 * 1024 * 1024];
        new Random(7).nextBytes(bytes);
        File note = file("note.txt", "你好,文件传输".getBytes(StandardCharsets.UTF_8));
        File video = file("clip.mp4", bytes);
        // The third send repeats note.txt while a file of that name is already stored, and the
        // test expects the copy to be saved as note(1).txt.
        String[] names = {"note.txt", "clip.mp4", "note(1).txt"};
        int[] types = {7, 2, 7};
        File[] files = {note, video, note};
        for (int i = 0; i < files.length; i++) {
            Recording sender = new Recording();
            send(files[i], sender);
            // The next send starts only after both sides of this one have finished, and each wait
            // is capped at 60 seconds.
            sender.done.get(60, TimeUnit.SECONDS);
            // poll returns null on timeout, which would surface on the next line.
            Recording receiver = receivers.poll(60, TimeUnit.SECONDS);
            FileTransfer arrived = receiver.done.get(60, TimeUnit.SECONDS);
            File stored = new File(arrived.getFilePath());
            assertEquals(names[i], stored.getName());
            assertArrayEquals(Files.readAllBytes(files[i].toPath()), Files.readAllBytes(stored.toPath()));
            assertEquals(types[i], arrived.getFileType());
            if (files[i] == video) {
                // Progress is checked only for the video, on both sides. There must be more than
                // ten reports, ending at 100, each strictly above the one before, so a repeated
                // percentage fails the test.
                for (List<Integer> progress : List.of(sender.progress, receiver.progress)) {
                    assertTrue(progress.toString(), progress.size() > 10);
                    assertEquals(100, (int) progress.get(progress.size() - 1));
                    for (int j = 1; j < progress.size(); j++) {
                        assertTrue(progress.get(j) > progress.get(j - 1));
                    }
                }
            }
        }
    }
}
