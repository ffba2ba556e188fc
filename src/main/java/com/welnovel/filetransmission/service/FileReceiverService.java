package com.welnovel.filetransmission.service;

import android.util.Log;

import com.welnovel.filetransmission.utils.transfer.OnNewTransferListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.StandardSocketOptions;
import java.nio.channels.ServerSocketChannel;

/**
 * The receiver's accept loop. It listens on PORT from its creation, so a sender may connect before
 * the loop runs; it hands each sender that connects to the listener, and stops when close() frees
 * the port or its thread is interrupted (its future cancelled with interruption).
 */
public class FileReceiverService implements Runnable {

    /**
     * The port that the receiver listens on and the sender connects to. The system property
     * transfer.port sets another one (the build gives its tests a free port).
     */
    public static final int PORT = Integer.getInteger("transfer.port", 8688);

    private static final String TAG = "FileReceiverService";

    private final OnNewTransferListener listener;
    private ServerSocketChannel server;
    private IOException error;

    public FileReceiverService(OnNewTransferListener listener) {
        this.listener = listener;
        try {
            server = ServerSocketChannel.open();
            server.setOption(StandardSocketOptions.SO_REUSEADDR, true);
            server.bind(new InetSocketAddress(PORT));
        } catch (IOException e) {
            error = e;
        }
    }

    @Override
    public void run() {
        try (ServerSocketChannel channel = server) {
            if (error != null) {
                throw error;
            }
            while (!Thread.currentThread().isInterrupted()) {
                listener.onNewTransfer(channel.accept().socket());
            }
        } catch (IOException e) {
            Log.i(TAG, "接收服务已停止: " + e);
        }
    }

    /**
     * Frees the port at once, from any thread, so that a new service can listen on it.
     */
    public void close() {
        try {
            if (server != null) {
                server.close();
            }
        } catch (IOException e) {
            Log.i(TAG, "接收服务关闭失败: " + e);
        }
    }
}
