package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.ContactEntity;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.LoginModel;

import java.util.HashMap;

/**
 * SMS login: sends the code, then logs in with it and stores the login in GlobalRepository (the
 * token is stored by the HTTP client). Events are set only when the server answers code 0; a
 * refused answer is shown by the model's exception transformer.
 */
public class LoginViewModel extends BaseViewModel<LoginModel> {

    private SingleLiveEvent<String> codeEvent;
    private SingleLiveEvent<ContactEntity> loginEvent;

    public LoginViewModel(@NonNull Application application, LoginModel model) {
        super(application, model);
    }

    public SingleLiveEvent<String> getCodeEvent() {
        return codeEvent = ensureEvent(codeEvent);
    }

    public SingleLiveEvent<ContactEntity> getLoginEvent() {
        return loginEvent = ensureEvent(loginEvent);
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

    public void smsLogin(String phone, String code) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phonenumber", phone);
        map.put("code", code);
        model.smsLogin(map).subscribe(result -> {
            if (result.isSuccess() && result.getResult() != null) {
                ContactEntity user = result.getResult();
                GlobalRepository repository = GlobalRepository.getInstance();
                repository.setUserId(user.getInnerid());
                repository.setPhone(phone);
                repository.setNickName(user.getNickname());
                repository.setLoginStatus(true);
                getLoginEvent().setValue(user);
            }
        }, e -> { });
    }
}
