/*
 * Plays a video from a path passed in the launching intent and lets the user copy that file into a
 * video save directory. onCreate reads the "videoPath" and "enable" extras and starts playback
 * only for a non-empty path. The save button copies the source under a time-based name, asks the
 * media scanner to index the copy, then hides itself. Playback is stopped in onDestroy.
 */
package com.allen.module_main.activity;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.util.FileUtils;
import com.allen.common.util.StatusBarUtils;
import com.allen.common.util.ToastUtil;
import com.allen.module_main.R;

import java.io.File;

/**
 * 视频播放页面
 */
@Route(path = "/main/Video")
public class VideoActivity extends AppCompatActivity {
    /**
     * 视频的缓存地址
     */
    private String url;
    private VideoView myVideoView;
    private TextView mBtnDownload;

    //为true时控制器不显示快进/快退按钮
    boolean hideFastForward;

    /*
     * 播放视频
     */
    private void startVideo() {

        // The flag passed to MediaController turns fast-forward/rewind on, so it is the inverse of
        // hideFastForward.
        MediaController mediaController = (hideFastForward ? new MediaController(this, false) : new MediaController(this, true));
        myVideoView.setMediaController(mediaController);
        myVideoView.setVideoPath(url);
        myVideoView.start();
        myVideoView.requestFocus();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.with(this).init();
        setContentView(R.layout.main_activity_video);
        myVideoView = findViewById(R.id.vv_play);
        mBtnDownload = findViewById(R.id.tv_save);
        mBtnDownload.setOnClickListener(view -> saveVideoLocal());
        url = getIntent().getStringExtra("videoPath");
        // A missing "enable" extra defaults to false, so the controller then shows fast-forward
        // and rewind.
        hideFastForward = getIntent().getBooleanExtra("enable",false);
        // With a missing or empty path nothing plays, but the save button still responds and
        // reports the absent source.
        if (!TextUtils.isEmpty(url)) {
            startVideo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myVideoView.stopPlayback();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is detected from either the key code argument or the event, and returning true
        // consumes the key so the default handling does not run again.
        if (keyCode == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.onBackPressed();
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 下载视频缓存至本地
     *
     */
    public void saveVideoLocal() {
        // An empty path stops here before any File is built, with the same message as a path that
        // does not exist.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showSuccess("源文件不存在");
            return;
        }
        File file = new File(url);
        //保存视频路径
        String destDir = FileUtils.getVideoSavePath(this);
        if (file.exists()) {
            // Naming by current milliseconds gives saves made at different instants distinct
            // names, all with the .mp4 extension.
            String fileName = System.currentTimeMillis() + ".mp4";
            FileUtils.copyFile(file, destDir + File.separator, fileName);
            //通知系统更新media
            MediaScannerConnection.scanFile(this, new String[]{destDir + File.separator + fileName}, null, null);
            ToastUtil.showSuccess("视频保存成功");
        } else {
            ToastUtil.showSuccess("源文件不存在");
        }
        // Runs after success or failure alike, so each screen allows one save attempt.
        mBtnDownload.setVisibility(View.GONE);
    }
}
