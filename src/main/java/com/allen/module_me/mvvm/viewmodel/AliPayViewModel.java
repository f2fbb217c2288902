/*
 * Sends two kinds of payout request. Each is a map of the stored user id, the amount and the real
 * name, and getCash also adds the account. Both post the whole server result on the shared
 * crashEvent, and the screen branches on its code. A failure of the request itself becomes an
 * error toast here and posts nothing.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.Result;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.http.exception.ExceptionHandler;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.common.util.ToastUtil;
import com.allen.module_me.mvvm.model.AliPayModel;

import java.util.HashMap;

/**
 * Payouts to the e-wallet card or to an Alipay account. Every answer is posted, since the screen
 * decides by its code (0, 7003, 7013, other).
 */
public class AliPayViewModel extends BaseViewModel<AliPayModel> {

    /**
     * One event serves both payout kinds, so an observer cannot tell from the event which request
     * answered.
     */
    private SingleLiveEvent<Result<String>> crashEvent;

    public AliPayViewModel(@NonNull Application application, AliPayModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Result<String>> getCrashEvent() {
        return crashEvent = ensureEvent(crashEvent);
    }

    public void getBankCash(String amount, String realName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", GlobalRepository.getInstance().getUserId());
        // The amount goes out as the given string, with no parsing, so any checks on it belong to
        // the caller.
        map.put("money", amount);
        map.put("realname", realName);
        // ExceptionHandler.convert turns the throwable into an exception whose message is toasted,
        // so a failed request never reaches the event.
        model.getBankCash(map).subscribe(result -> getCrashEvent().setValue(result),
                e -> ToastUtil.showError(ExceptionHandler.convert(e).getMessage()));
    }

    public void getCash(String amount, String realName, String account) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", GlobalRepository.getInstance().getUserId());
        map.put("money", amount);
        map.put("realname", realName);
        map.put("account", account);
        model.getCash(map).subscribe(result -> getCrashEvent().setValue(result),
                e -> ToastUtil.showError(ExceptionHandler.convert(e).getMessage()));
    }
}
