/*
 * Lists a company's videos or exams through CompanyViewModel, chosen by the type extra: 1 gives
 * videos, any other value gives exams. Tapping an exam routes to /Work/Exam for a result. Tapping
 * a video records it and the elapsed-realtime clock, then routes to /main/Video. When the video
 * screen returns, the elapsed seconds go to addVideo, whose event reloads the list; a return from
 * an exam reloads the list directly. List events fill an adapter only when retCode is 1.
 */
package com.allen.module_company.activity;

import android.content.Intent;
import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.entity.ExamBean;
import com.allen.common.entity.VideoBean;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.module_company.R;
import com.allen.module_company.adapter.ExamAdapter;
import com.allen.module_company.adapter.VideoAdapter;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * The company's videos (type 1) or exams (type 2). An exam opens /Work/Exam; a video plays in
 * /main/Video, and the time until that screen returns is stored as the watch time. Coming back
 * reloads the list with the stored results.
 */
@Route(path = "/Work/videoExam")
public class VideoExamActivity extends MvvmActivity<CompanyViewModel> {
    /**
     * Request codes that tell onActivityResult which screen came back.
     */
    static final int REQUEST_EXAM = 1, REQUEST_VIDEO = 2;

    CommonTitleBar titleBar;
    RecyclerView rvList;
    int type;
    VideoAdapter videoAdapter = new VideoAdapter(R.layout.video_item_list);
    ExamAdapter examAdapter = new ExamAdapter(R.layout.exam_item_list);
    /**
     * The video being timed and the clock reading at its tap. playing is cleared once the time is
     * reported, so a later result cannot report it twice.
     */
    VideoBean playing;
    long playStart;

    @Override
    protected int getLayoutId() {
        return R.layout.company_activity_video_exam;
    }

    @Override
    public void initView() {
        // A missing extra defaults to videos.
        type = getIntent().getIntExtra("type", 1);
        titleBar = findViewById(R.id.title_bar);
        rvList = findViewById(R.id.rv_list);
        titleBar.getCenterTextView().setText(type == 1 ? "视频学习" : "在线考试");
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(type == 1 ? videoAdapter : examAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());
        examAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExamBean exam = examAdapter.getItem(position);
            ARouter.getInstance().build("/Work/Exam").withString("examId", exam.getId())
                    .withString("title", exam.getTitle()).withInt("passPoint", exam.getPassPoint())
                    .navigation(this, REQUEST_EXAM);
        });
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            playing = videoAdapter.getItem(position);
            // elapsedRealtime is monotonic, so changes to the wall clock do not alter the measured
            // time.
            playStart = SystemClock.elapsedRealtime();
            ARouter.getInstance().build("/main/Video").withString("videoPath", playing.getVideoUrl())
                    .navigation(this, REQUEST_VIDEO);
        });
    }

    @Override
    public void initData() {
        load();
    }

    private void load() {
        if (type == 1) {
            viewModel.getVideoList("");
        } else {
            viewModel.getExamList("");
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.getVideoEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                videoAdapter.setList(response.getData());
            }
        });
        viewModel.getExamEvent().observe(this, response -> {
            if (response.getRetCode() == 1) {
                examAdapter.setList(response.getData());
            }
        });
        // Any addVideo response, success or not, reloads the list so it reflects the stored time.
        viewModel.getAddEvent().observe(this, response -> load());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO && playing != null) {
            // Whole seconds, rounded down: a return after 95 400 ms sends "95". The count starts
            // at the tap, so it includes the time spent opening and closing the player.
            long seconds = (SystemClock.elapsedRealtime() - playStart) / 1000;
            viewModel.addVideo(String.valueOf(playing.getId()), String.valueOf(seconds));
            playing = null;
        } else if (requestCode == REQUEST_EXAM) {
            load();
        }
    }

    @Override
    protected CompanyViewModel createViewModel() {
        return getViewModel(CompanyViewModel.class, CompanyViewModelFactory.getInstance(getApplication()));
    }
}
