/*
 * Runs an exam one question at a time. initData reads the exam id, title and pass mark from the
 * intent and requests the exam. The detail observer stores the ExamDetail and shows question 0
 * through updateUI, which rebuilds answerBeans from that question's options. Option taps go
 * through updateSelectUI, which marks each pick, adds to score and correctCount, and sets answered
 * to reveal the analysis and the next button. The next button either moves to the next question
 * or, on the last one, submits the score through addAnswer, and a successful reply switches to the
 * result panel.
 */
package com.allen.module_company.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.entity.AnswerBean;
import com.allen.common.entity.ExamDetail;
import com.allen.common.entity.ExamList;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.module_company.R;
import com.allen.module_company.R2;
import com.allen.module_company.adapter.AnswerAdapter;
import com.allen.module_company.mvvm.factory.CompanyViewModelFactory;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * des:考试答题
 */
@Route(path = "/Work/Exam")
public class ExamActivity extends MvvmActivity<CompanyViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;

    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_answer)
    RecyclerView rvAnswer;
    @BindView(R2.id.ll_answer)
    LinearLayout llAnswer;
    @BindView(R2.id.ll_exam)
    LinearLayout llExam;
    @BindView(R2.id.ll_score)
    RelativeLayout llScore;
    @BindView(R2.id.tv_score)
    TextView tvScore;
    @BindView(R2.id.tv_scoreInfo)
    TextView tvScoreInfo;
    @BindView(R2.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R2.id.btn_next)
    TextView btnNext;

    /**
     * currentIndex indexes examDetail.getExamList(); score sums getScore() of each question
     * answered correctly, and correctCount counts those questions.
     */
    int currentIndex = 0;
    int score = 0, correctCount = 0;
    /**
     * answered locks the current question against further picks; submitted lets back exit without
     * the confirmation dialog.
     */
    boolean answered = false, submitted = false;

    String examId,examTitle;
    /**
     * Defaults to 0 when the caller passes no "passPoint" extra.
     */
    int passPoint;

    /**
     * Stays null until a detail response with retCode 1 arrives.
     */
    ExamDetail examDetail;
    AnswerAdapter answerAdapter;
    List<AnswerBean> answerBeans = new ArrayList<>();
    /**
     * Holds the labels picked on the current question; they are compared with
     * examList.getAnswer(), which is expected to hold the same letters.
     */
    List<String> selectedAnswers = new ArrayList<>();
    /**
     * Maps an adapter position to an option letter, e.g. position 0 to "A" and position 2 to "C".
     */
    String optionLabels[]={"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

    @Override
    protected int getLayoutId() {
        return R.layout.company_activity_exam;
    }

    @Override
    public void initData() {
        examId = getIntent().getStringExtra("examId");
        examTitle = getIntent().getStringExtra("title");
        passPoint = getIntent().getIntExtra("passPoint",0);
        titleBar.getCenterTextView().setText(examTitle);
        // The reply comes back through getExamDetailEvent, observed in initViewObservable.
        viewModel.getExamById(examId);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The title bar's back button uses the same confirmation logic as the system back key.
        titleBar.getLeftImageButton().setOnClickListener(v -> onBackPress());
        // Taps are ignored once answered is set, and so is a second tap on a picked option. Each
        // accepted tap appends its label to selectedAnswers.
        answerAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(!answered && !selectedAnswers.contains(optionLabels[position])){
                ExamList examList = examDetail.getExamList().get(currentIndex);
                selectedAnswers.add(optionLabels[position]);
                updateSelectUI(position,examList,optionLabels[position]);
            }
        });
        btnNext.setOnClickListener(v -> {
            // With 5 questions the indices run 0 to 4; at index 4 this test fails and the tap
            // submits instead of advancing.
            if (currentIndex < (examDetail.getExamList().size() - 1)) {
                currentIndex++;
                // Per-question state is reset before the new question is drawn, so the next
                // question starts unlocked with no picks.
                answered = false;
                selectedAnswers.clear();
                updateUI(currentIndex);
            }else{
                // Only the score is sent; the screen changes when getAddAnswerEvent reports
                // success.
                viewModel.addAnswer(examId,score);
            }
        });
    }

    @Override
    public void initView() {
        answerAdapter = new AnswerAdapter(R.layout.answer_item_list);
        rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        rvAnswer.setHasFixedSize(true);
        rvAnswer.setAdapter(answerAdapter);
    }

    @Override
    public void initViewObservable() {
        viewModel.getExamDetailEvent().observe(this, examDetailBaseResponse -> {
            // Only retCode 1 is handled; any other code leaves the screen unchanged.
            if (examDetailBaseResponse.getRetCode() == 1){
                examDetail = examDetailBaseResponse.getData();
                updateUI(0);
            }
        });
        viewModel.getAddAnswerEvent().observe(this, stringBaseResponse -> {
            if (stringBaseResponse.getRetCode() == 1){
                submitted = true;
                llExam.setVisibility(View.GONE);
                llScore.setVisibility(View.VISIBLE);
                tvScore.setText(score+"分");
                // The comparison is strict: with passPoint 60, a score of 60 gets color_ecarx and
                // 61 gets colorTheme.
                if (score > passPoint){
                    tvScore.setTextColor(getResources().getColor(R.color.colorTheme));
                }else{
                    tvScore.setTextColor(getResources().getColor(R.color.color_ecarx));
                }
                // The wrong count is total minus correct; e.g. 10 questions with 7 correct shows
                // 答对7题，答错3题.
                tvScoreInfo.setText("答对"+correctCount+"题，答错"+(examDetail.getExamList().size()-correctCount)+"题");
            }
        });
    }


    @Override
    public void onBackPressed() {
        onBackPress();
    }

    private void onBackPress() {
        // On the first question, even after answering it, or after submission, back exits at once;
        // later questions ask for confirmation first.
        if (currentIndex == 0 || submitted) {
            finish();
        } else if (currentIndex > 0) {
            DialogUtil.show("提示", "确定要退出考试吗？", "确定", "取消", new DialogUtil.CommonDialogCallBack() {
                @Override
                public void onOkCallBack() {
                    finish();
                }

                @Override
                public void onCancelCall() {

                }
            });
        }
    }

    private void updateUI(int index) {
        // On the last index the button reads 交卷 (submit) instead of 下一题 (next).
        if (index == examDetail.getExamList().size() - 1){
            btnNext.setText("交卷");
        }else{
            btnNext.setText("下一题");
        }
        // The analysis and the next button stay hidden until updateSelectUI decides that the
        // question is finished.
        llAnswer.setVisibility(View.GONE);
        btnNext.setVisibility(View.GONE);

        tvTitle.setText(examDetail.getExamList().get(index).getTitle());
        answerBeans.clear();
        for (String s : examDetail.getExamList().get(index).getAnswerList()) {
            // Status 0 marks an option that has not been picked; updateSelectUI sets 1 for a
            // correct pick and 2 for a wrong one.
            answerBeans.add(new AnswerBean(s,0));
        }
        // The same answerBeans list instance is handed back to the adapter each time and then
        // redrawn.
        answerAdapter.setNewInstance(answerBeans);
        answerAdapter.notifyDataSetChanged();

    }

    private void updateSelectUI(int position,ExamList examList,String selectAnswer) {
        // The analysis text is filled on every pick but is only seen once llAnswer becomes
        // visible.
        tvAnalysis.setText(examDetail.getExamList().get(currentIndex).getAnalysis());
        // Type 1 ends the question on the first pick. Only types 1 and 2 are handled; for any
        // other value the tap is recorded but nothing on screen changes.
        if (examList.getIsMultipleChoice() == 1){
            answered = true;
            llAnswer.setVisibility(View.VISIBLE);
            btnNext.setVisibility(View.VISIBLE);
            //是否是正确答案
            if (examList.getAnswer().contains(selectAnswer)){
                correctCount++;
                score+=examList.getScore();
                answerBeans.get(position).setStatus(1);//选择正确
            }else{
                answerBeans.get(position).setStatus(2);//选择错误
            }
            answerAdapter.setNewInstance(answerBeans);
            answerAdapter.notifyDataSetChanged();
        }else if (examList.getIsMultipleChoice() == 2){//多选题需要先判断选择的选项数是否和答案数一致
            // For type 2, each pick is coloured right or wrong as soon as it is made, before the
            // question is finished.
            if (examList.getAnswer().contains(selectAnswer)){
                answerBeans.get(position).setStatus(1);//选择正确
            }else if(!examList.getAnswer().contains(selectAnswer)){
                answerBeans.get(position).setStatus(2);//选择错误
            }
            // Points are added only when selectedAnswers holds exactly the question's answer, in
            // any order. If the number of picks reaches the answer count without a match, the
            // question ends with no points.
            if (selectedAnswers.size()==examList.getAnswer().size() && selectedAnswers.containsAll(examList.getAnswer())){
                answered = true;
                correctCount++;
                btnNext.setVisibility(View.VISIBLE);
                llAnswer.setVisibility(View.VISIBLE);
                score+=examList.getScore();
            }else if (selectedAnswers.size()==examDetail.getExamList().get(currentIndex).getAnswer().size()){
                answered = true;
                llAnswer.setVisibility(View.VISIBLE);
                btnNext.setVisibility(View.VISIBLE);
            }else{
                llAnswer.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
            }
            answerAdapter.setNewInstance(answerBeans);
            answerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected CompanyViewModel createViewModel() {
        return getViewModel(CompanyViewModel.class, CompanyViewModelFactory.getInstance(this.getApplication()));
    }
}
