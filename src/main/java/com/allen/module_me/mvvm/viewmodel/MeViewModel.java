/*
 * Loads the Me tab's data in two independent requests, profile and account, and sends each answer
 * to its own event for the screen to observe. Neither call takes arguments. The profile is
 * requested for the phone number held in GlobalRepository, so that number must be stored, as the
 * login flow does, before getUserInfo runs.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AccountResponse;
import com.allen.common.entity.ContactEntity;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.MeModel;

/**
 * The Me tab: the logged-in user's profile (looked up by the stored phone) and account (invite
 * code). Events are set only on code 0.
 */
public class MeViewModel extends BaseViewModel<MeModel> {

    private SingleLiveEvent<ContactEntity> userInfoEvent;
    private SingleLiveEvent<AccountResponse> accountInfoEvent;

    public MeViewModel(@NonNull Application application, MeModel model) {
        super(application, model);
    }

    public SingleLiveEvent<ContactEntity> getUserInfoEvent() {
        return userInfoEvent = ensureEvent(userInfoEvent);
    }

    public SingleLiveEvent<AccountResponse> getAccountInfoEvent() {
        return accountInfoEvent = ensureEvent(accountInfoEvent);
    }

    public void getUserInfo() {
        // A failed request only reaches the empty error callback, so the event keeps its last
        // value and observers get nothing new.
        model.getUserInfo(GlobalRepository.getInstance().getPhone()).subscribe(result -> {
            if (result.isSuccess()) {
                getUserInfoEvent().setValue(result.getResult());
            }
        }, e -> { });
    }

    public void getAccountInfo() {
        model.getMyInviteCode().subscribe(result -> {
            if (result.isSuccess()) {
                getAccountInfoEvent().setValue(result.getResult());
            }
        }, e -> { });
    }
}
