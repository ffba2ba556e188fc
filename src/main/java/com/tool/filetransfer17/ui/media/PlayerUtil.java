/*
 * Wraps one MediaPlayer at a time and tracks it with a three-value state. load releases any
 * previous player and prepares the new one asynchronously. start, seekTo and the getters act only
 * once the player is prepared, and a self-reposting task reports progress while it plays.
 */
package com.tool.filetransfer17.ui.media;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

/**
 * 播放一个本地音频文件：load 准备播放器，准备好后调用者 start；播放时每 100 毫秒给 handler 发一条进度消息
 */
public class PlayerUtil {

    private static final int STOPPED = 0;
    private static final int PREPARING = 1;
    private static final int PREPARED = 2;

    private final Handler handler;
    private MediaPlayer mediaPlayer;
    private int state = STOPPED;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Reposts itself only while playing, so the loop ends on its own after a pause or
            // after playback completes.
            if (isPlaying()) {
                handler.sendEmptyMessage(0);
                handler.postDelayed(this, 100);
            }
        }
    };

    public PlayerUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * A file that can't be read leaves the player stopped.
     */
    public void load(String path, MediaPlayer.OnPreparedListener onPrepared, MediaPlayer.OnCompletionListener onCompletion) {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            // Marked prepared before the caller's listener runs, so that listener may call start
            // at once.
            state = PREPARED;
            onPrepared.onPrepared(mp);
        });
        mediaPlayer.setOnCompletionListener(onCompletion);
        try {
            mediaPlayer.setDataSource(path);
            // Set only after setDataSource succeeds; if it or prepareAsync throws, release puts
            // the state back to stopped.
            state = PREPARING;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e("PlayerUtil", "load " + path, e);
            release();
        }
    }

    public void start() {
        if (state == PREPARED) {
            mediaPlayer.start();
            // Removed first so that repeated start calls keep a single progress loop running.
            handler.removeCallbacks(progress);
            handler.post(progress);
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(int milliseconds) {
        if (state == PREPARED) {
            mediaPlayer.seekTo(milliseconds);
        }
    }

    public void release() {
        // Progress is stopped first, so no tick reaches a released player.
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        state = STOPPED;
    }

    public boolean isStopped() {
        return state == STOPPED;
    }

    public boolean isPreparing() {
        return state == PREPARING;
    }

    public boolean isPlaying() {
        // The state is checked first because mediaPlayer is null while stopped.
        return state == PREPARED && mediaPlayer.isPlaying();
    }

    public int getDuration() {
        return state == PREPARED ? mediaPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return state == PREPARED ? mediaPlayer.getCurrentPosition() : 0;
    }
}
