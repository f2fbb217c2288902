/*
 * Complaint screen that works in user mode or content mode depending on the "complaintUser" intent
 * extra. In each mode it sets the title and fills a list with a fixed set of reasons. Tapping a
 * reason opens a confirmation dialog. Confirming sends the target id, the mode flag and the chosen
 * reason text to ComplainViewModel.complain. initView must run before initData and initListener,
 * because both use complaintAdapter.
 */
package com.allen.module_me.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.common.mvvm.MvvmActivity;
import com.allen.common.util.DialogUtil;
import com.allen.module_me.R;
import com.allen.module_me.R2;
import com.allen.module_me.adapter.ComplaintAdapter;
import com.allen.module_me.mvvm.factory.MeViewModelFactory;
import com.allen.module_me.mvvm.viewmodel.ComplainViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

@Route(path = "/mine/Complaint")
public class ComplaintActivity extends MvvmActivity<ComplainViewModel> {
    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.rv_list)
    RecyclerView rvList;

    ComplaintAdapter complaintAdapter;
    /**
     * Chooses which id is sent and which reason set is shown.
     */
    boolean isComplaintUser = false; //是否是投诉用户
    String complaintUserId;
    String momentId;
    /**
     * The same list object is given to the adapter, so a tapped position indexes directly into it.
     */
    ArrayList<String> complaintItems = new ArrayList<>(); //投诉内容

    @Override
    protected ComplainViewModel createViewModel() {
        return getViewModel(ComplainViewModel.class, MeViewModelFactory.getInstance(getApplication()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_activity_complaint;
    }

    @Override
    public void initData() {
        // The extra defaults to false, so a missing extra opens content mode. Only the id for the
        // chosen mode is read, and the other stays null.
        isComplaintUser = getIntent().getBooleanExtra("complaintUser", false);
        if (isComplaintUser) {
            complaintUserId = getIntent().getStringExtra("complaintUserId");
            titleBar.getCenterTextView().setText("投诉用户");
        } else {
            momentId = getIntent().getStringExtra("momentId");
            titleBar.getCenterTextView().setText("投诉发布的内容");
        }
        // Depends on complaintAdapter already having been created in initView.
        updateUI();
    }

    @Override
    public void initListener() {
        super.initListener();
        titleBar.getLeftImageButton().setOnClickListener(v -> finish());

        // Also needs complaintAdapter from initView, or this call would fail on null.
        complaintAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogUtil.show("提示", "您确定要提交投诉信息吗？", "确定", "取消",
                    new DialogUtil.CommonDialogCallBack() {
                        @Override
                        public void onOkCallBack() {
                            // The reason string at the tapped position is sent as the complaint
                            // content. Cancelling the dialog sends nothing.
                            if (isComplaintUser)
                                viewModel.complain(complaintUserId, true, complaintItems.get(position));
                            else
                                viewModel.complain(momentId, false, complaintItems.get(position));
                        }

                        @Override
                        public void onCancelCall() {

                        }
                    });
        });
    }

    @Override
    public void initView() {
        complaintAdapter = new ComplaintAdapter(R.layout.me_item_complaint);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setHasFixedSize(true);
        rvList.setAdapter(complaintAdapter);
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Appends to complaintItems without clearing it first, so each call adds another full set of
     * reasons.
     */
    private void updateUI(){
        if (isComplaintUser){
            complaintItems.add("冒充他人");
            complaintItems.add("存在侵权行为");
            complaintItems.add("发布仿冒品信息");
            complaintItems.add("存在欺诈骗钱行为");
            complaintItems.add("此账号可能被盗用了");
        }else {
            complaintItems.add("包含色情");
            complaintItems.add("包含赌博");
            complaintItems.add("包含政治谣言");
            complaintItems.add("包含暴恐血腥");
            complaintItems.add("包含其他违规行为");
            complaintItems.add("包含违法犯罪及违禁品");
        }
        // The adapter gets the same list and is told to redraw it.
        complaintAdapter.setList(complaintItems);
        complaintAdapter.notifyDataSetChanged();
    }
}
