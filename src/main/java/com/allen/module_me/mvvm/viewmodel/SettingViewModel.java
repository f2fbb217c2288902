/*
 * Serves the settings screen with two requests. getNewVersion posts the version info, and when it
 * carries a customer phone, stores that phone in GlobalRepository before the event fires. logout
 * sends the stored user id and passes the server's message on after a success reply.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AppVersionInfo;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.SettingModel;

import java.util.HashMap;

/**
 * Settings: the current version (whose customer phone is kept for the About screen) and logout,
 * which clears the stored login once the server has answered code 0.
 */
public class SettingViewModel extends BaseViewModel<SettingModel> {

    private SingleLiveEvent<AppVersionInfo> versionEvent;
    private SingleLiveEvent<String> logoutEvent;

    public SettingViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

    public SingleLiveEvent<AppVersionInfo> getVersionEvent() {
        return versionEvent = ensureEvent(versionEvent);
    }

    public SingleLiveEvent<String> getLogoutEvent() {
        return logoutEvent = ensureEvent(logoutEvent);
    }

    public void getNewVersion() {
        model.getNewVersion().subscribe(result -> {
            if (result.isSuccess() && result.getResult() != null) {
                // A null phone is skipped, so a reply that lacks one does not overwrite a number
                // stored earlier.
                if (result.getResult().getCustomerTel() != null) {
                    GlobalRepository.getInstance().setCustomerTel(result.getResult().getCustomerTel());
                }
                getVersionEvent().setValue(result.getResult());
            }
        }, e -> { });
    }

    public void logout() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("innerid", GlobalRepository.getInstance().getUserId());
        model.logout(map).subscribe(result -> {
            if (result.isSuccess()) {
                // The login flag is cleared before the event is set, so an observer that checks
                // GlobalRepository already sees the user as logged out.
                GlobalRepository.getInstance().setLoginStatus(false);
                getLogoutEvent().setValue(result.getMsg());
            }
        }, e -> { });
    }
}
