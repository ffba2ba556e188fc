/*
 * Plays one local video in a VideoView with the platform's media controls. start passes path and
 * title as extras, and onCreate loads the file. The pause and resume callbacks save and restore
 * the playback position.
 */
package com.tool.filetransfer17.ui.dkplayer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.lhzgytd.adguored.R;

import java.io.File;

/**
 * 视频播放：播放 "path" 的本地视频，标题为 "title"，没有标题时为文件名；回到前台时从离开处接着播
 */
public class DkPlayerActivity extends AppCompatActivity {

    private VideoView videoView;
    /**
     * Last playback position in milliseconds, saved in onPause; it is 0 on the first onResume, so
     * playback then starts from the beginning.
     */
    private int position;

    public static void start(Context context, String path, String title, boolean isEdit) {
        Intent intent = new Intent(context, DkPlayerActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dk_player);
        String path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? new File(path).getName() : title);
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(path);
    }

    @Override
    protected void onPause() {
        super.onPause();
        position = videoView.getCurrentPosition();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so this is what starts playback the first time.
        videoView.seekTo(position);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player once the screen is gone.
        videoView.stopPlayback();
    }
}
