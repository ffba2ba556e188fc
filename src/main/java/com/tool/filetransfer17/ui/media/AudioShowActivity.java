/*
 * Plays one audio file named by the "path" extra and shows its name, size and duration beside a
 * seek bar. initView checks that the file exists, reads its metadata, starts a one-second ticker
 * and then calls play() once, so playback begins as the screen opens. The isPlay flag is shared by
 * the play button, the ticker, onPause and onDestroy, and the ticker copies the player position
 * into the seek bar and time label only while that flag is true. A seek is applied when the thumb
 * is released, and only while the player is playing.
 */
package com.tool.filetransfer17.ui.media;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityAudioShowBinding;
import com.tool.filetransfer17.utils.MediaUtils;
import com.tool.filetransfer17.utils.VTBStringUtils;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.common.utils.VtbLogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class AudioShowActivity extends WrapperBaseActivity<ActivityAudioShowBinding, BasePresenter> {

    private String audioPath;
    private boolean isEdit;
    /**
     * Holds the wanted playback state. play() flips it on each call, and completion, onPause and
     * onDestroy set it back to false.
     */
    private boolean isPlay;
    private PlayerUtil playerUtil;

    /**
     * Holds the length read from the file metadata in initView. It fills tvDuration and is the
     * divisor in the handler's progress log.
     */
    private int audioDuration;

    /**
     * Toggles playback and swaps the icon to match. When the player reports that it is stopped,
     * the file is loaded again and started from the prepared callback, which also sets the seek
     * bar maximum to the player's duration. Otherwise the loaded player is resumed.
     */
    private void play() {
        isPlay = !isPlay;
        binding.ivPlay.setImageResource(isPlay ? R.mipmap.vbal_icon_stop_big : R.mipmap.vbal_icon_play_big);
        if (isPlay) {
            if (playerUtil.isStopped()) {
                playerUtil.load(audioPath, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        playerUtil.start();
                        int duration = playerUtil.getDuration();
                        binding.seekBar.setMax(duration);
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Completion puts the flag, icon, seek bar and time label back to their
                        // start state, so the screen looks as it did before playback.
                        isPlay = false;
                        binding.ivPlay.setImageResource(isPlay ? R.mipmap.vbal_icon_stop_big : R.mipmap.vbal_icon_play_big);
                        binding.seekBar.setProgress(0);
                        binding.tvCurrent.setText("00:00");
                    }
                });
            } else {
                playerUtil.start();
            }
        } else {
            playerUtil.pause();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_play:
                play();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    /**
     * The one-second UI ticker. It is created once in startTicker() and disposed in onDestroy().
     */
    Disposable ticker = null;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The jump happens only once the thumb is released and only while playing, so a drag
            // made while paused leaves the player where it was.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (playerUtil.isPlaying()) {
                    playerUtil.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    public void initView() {

        playerUtil = new PlayerUtil(new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                // Messages sent to this handler only produce a log line. The two checks keep
                // getCurrentPosition from being read while the player is stopped or still
                // preparing.
                if (!playerUtil.isStopped() && !playerUtil.isPreparing()) {
                    if (playerUtil.isPlaying()) {
                        // This is the fraction of the track played so far, for example 30000 /
                        // 120000 = 0.25. audioDuration comes from the file metadata, and if it is 0
                        // the float division gives Infinity or NaN instead of throwing.
                        Log.d("soundWave", "handleMessage: " + (1.0f * playerUtil.getCurrentPosition() / audioDuration));
                    }
                }
            }
        });

        binding.include.setTitleStr("音频播放");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        audioPath = getIntent().getStringExtra("path");

        // A missing file ends the screen before any metadata is read or playback starts. The
        // return keeps the rest of initView from running after finish().
        File file = new File(audioPath);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            finish();
            return;
        }
        binding.tvAudio.setText(file.getName());
        binding.tvAudioSize.setText(VTBStringUtils.bytesToString(file.length()));
        audioDuration = VTBStringUtils.getLocalVideoDuration(audioPath);
        binding.tvDuration.setText(VTBStringUtils.millisecondsConvertToHMS(audioDuration));

        // The ticker is running before play() is called, so position updates begin on the first
        // tick, one second later.
        startTicker();

        MediaUtils.getAudioCover(audioPath);

        play();
    }

    /**
     * Creates the ticker only when none exists yet. Ticks are emitted every second on the io
     * scheduler and handled on the main thread, where the player position is written to the seek
     * bar and the time label. While isPlay is false or the player is not playing, the last shown
     * position stays as it is.
     */
    private void startTicker() {

        if (ticker == null) {
            ticker = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Throwable {
                        if (isPlay) {
                            if (playerUtil != null && playerUtil.isPlaying()) {

                                VtbLogUtil.e("-------------------", "定时器" + playerUtil.getCurrentPosition());

                                binding.seekBar.setProgress(playerUtil.getCurrentPosition());
                                binding.tvCurrent.setText(VTBStringUtils.durationToString(playerUtil.getCurrentPosition()));
                            }
                        }
                    }
                });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag first makes a tick already queued on the main thread skip the player,
        // which is released here before the ticker is disposed.
        isPlay = false;
        if (playerUtil != null) {
            playerUtil.release();
        }

        if (ticker != null) {
            ticker.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback and resets the flag and icon. Coming back therefore
        // needs a tap on play, which goes through play() again.
        if (playerUtil != null && playerUtil.isPlaying()) {
            isPlay = false;
            binding.ivPlay.setImageResource( R.mipmap.vbal_icon_play_big);
            playerUtil.pause();
        }
    }

    public static void start(Context context, String path) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    public static void start(Context context, String path, boolean isEdit) {
        Intent intent = new Intent(context, AudioShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("isEdit", isEdit);
        context.startActivity(intent);
    }
}
