package com.welnovel.filetransmission.utils.transfer;

import java.net.Socket;

/**
 * Told of each sender that connects to the receiver.
 */
public interface OnNewTransferListener {

    /**
     * Gets the accepted, connected socket, on which the sender writes the header and the file.
     */
    void onNewTransfer(Socket socket);
}
