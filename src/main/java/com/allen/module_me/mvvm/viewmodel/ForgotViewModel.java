/*
 * Resets a password by SMS in two requests: getSmsCode asks the server to text a code to the
 * phone, and forgot sends the phone, the new password and that code. Each reply's message goes to
 * its own event, which the screen observes. A failed request, or a reply that is not a success,
 * leaves the event untouched, because the error callbacks are empty.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.ForgotModel;

import java.util.HashMap;

/**
 * Password reset by SMS code. Each event carries the server's message and is set only on code 0.
 */
public class ForgotViewModel extends BaseViewModel<ForgotModel> {

    private SingleLiveEvent<String> codeEvent;
    private SingleLiveEvent<String> forgotEvent;

    public ForgotViewModel(@NonNull Application application, ForgotModel model) {
        super(application, model);
    }

    public SingleLiveEvent<String> getCodeEvent() {
        // The getter stores ensureEvent's result back in the field, so the subscriptions below and
        // the observing screen reach the event through that one field.
        return codeEvent = ensureEvent(codeEvent);
    }

    public SingleLiveEvent<String> getForgotEvent() {
        return forgotEvent = ensureEvent(forgotEvent);
    }

    public void getSmsCode(String phone) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        model.getSmsCode(map).subscribe(result -> {
            if (result.isSuccess()) {
                getCodeEvent().setValue(result.getMsg());
            }
        }, e -> { });
    }

    public void forgot(String phone, String pwd, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("password", pwd);
        map.put("code", code);
        model.forgot(map).subscribe(result -> {
            if (result.isSuccess()) {
                getForgotEvent().setValue(result.getMsg());
            }
        }, e -> { });
    }
}
