/*
 * Builds the add-account request from the stored user id plus the given account and real name,
 * sends it through the model, and reports the result to the screen through a single-shot event.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.AddAliPayModel;

import java.util.HashMap;

/**
 * Adds the user's Alipay account; the event is set only when the server accepted it (code 0).
 */
public class AddAliPayViewModel extends BaseViewModel<AddAliPayModel> {

    private SingleLiveEvent<String> addEvent;

    public AddAliPayViewModel(@NonNull Application application, AddAliPayModel model) {
        super(application, model);
    }

    public SingleLiveEvent<String> getAddEvent() {
        // Passes the field through ensureEvent and stores what it returns, so later calls and the
        // request callback use that stored event.
        return addEvent = ensureEvent(addEvent);
    }

    public void addAliAccount(String account, String realName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", GlobalRepository.getInstance().getUserId());
        map.put("account", account);
        map.put("realname", realName);
        // A result that is not a success leaves the event unset, so the screen reacts only to an
        // accepted account.
        model.addAliAccount(map).subscribe(result -> {
            if (result.isSuccess()) {
                getAddEvent().setValue(result.getMsg());
            }
        }, e -> { });
    }
}
