package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.mvvm.model.ComplainModel;

import java.util.HashMap;

/**
 * Sends a complaint about a user or a post and shows the server's answer (a refusal is shown by
 * the model's exception transformer).
 */
public class ComplainViewModel extends BaseViewModel<ComplainModel> {

    public ComplainViewModel(@NonNull Application application, ComplainModel model) {
        super(application, model);
    }

    public void complain(String id, boolean isUser, String reason) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", GlobalRepository.getInstance().getUserId());
        map.put("targetId", id);
        map.put("isUser", isUser);
        map.put("reason", reason);
        model.complain(map).subscribe(result -> {
            if (result.isSuccess()) {
                ToastUtil.showSuccess(result.getMsg());
            }
        }, e -> { });
    }
}
