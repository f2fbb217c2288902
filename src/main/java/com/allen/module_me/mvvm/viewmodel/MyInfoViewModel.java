/*
 * Fetches a profile for whatever phone the caller passes, unlike MeViewModel, which reads the
 * stored one. The result goes to userInfoEvent when the reply is a success; a failed request hits
 * the empty error callback and posts nothing.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.entity.ContactEntity;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.MyInfoModel;

/**
 * My profile, looked up by phone number; the event is set only on code 0.
 */
public class MyInfoViewModel extends BaseViewModel<MyInfoModel> {

    private SingleLiveEvent<ContactEntity> userInfoEvent;

    public MyInfoViewModel(@NonNull Application application, MyInfoModel model) {
        super(application, model);
    }

    public SingleLiveEvent<ContactEntity> getUserInfoEvent() {
        return userInfoEvent = ensureEvent(userInfoEvent);
    }

    public void getUserInfo(String phone) {
        model.getUserInfo(phone).subscribe(result -> {
            if (result.isSuccess()) {
                getUserInfoEvent().setValue(result.getResult());
            }
        }, e -> { });
    }
}
