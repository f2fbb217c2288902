/*
 * Sends a password change keyed by phone number with the old and new passwords, and hands the full
 * server result to the screen through changeEvent. A failure of the request itself is shown as an
 * error toast and posts no event.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.entity.Result;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.http.exception.ExceptionHandler;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.mvvm.model.ChangeModel;

import java.util.HashMap;

/**
 * Password change. Every answer of the server is posted, since the screen decides by its code.
 */
public class ChangeViewModel extends BaseViewModel<ChangeModel> {

    private SingleLiveEvent<Result<String>> changeEvent;

    public ChangeViewModel(@NonNull Application application, ChangeModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Result<String>> getChangeEvent() {
        // Passes the field through ensureEvent and keeps what it returns, so the screen and the
        // request callback share the stored event.
        return changeEvent = ensureEvent(changeEvent);
    }

    public void updatePwd(String phone, String oldPwd, String pwd) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("oldpassword", oldPwd);
        map.put("password", pwd);
        // Success and error codes from the server both go to the event; only a thrown error,
        // converted by ExceptionHandler, ends in a toast instead.
        model.updatePwd(map).subscribe(result -> getChangeEvent().setValue(result),
                e -> ToastUtil.showError(ExceptionHandler.convert(e).getMessage()));
    }
}
