package com.allen.module_wallet.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AccoutnBean;
import com.allen.common.entity.BalanceBean;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.OpenQueryInfo;
import com.allen.common.entity.OpenWalletInfo;
import com.allen.common.entity.QueryBean;
import com.allen.common.entity.RechargeBean;
import com.allen.common.entity.VerifyInfo;
import com.allen.common.entity.WalletInfo;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.http.exception.ExceptionHandler;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_wallet.mvvm.model.WalletModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * ViewModel shared by the e-wallet screens. Every request is sent for the logged-in user and its
 * reply goes unchanged to one SingleLiveEvent, whose retCode the screen checks. The screens show
 * their own progress (refresh spinner, wait dialog), so a request that fails in transport is
 * posted as a reply with retCode 0 and the error's message, and the screen's failure branch runs.
 */
public class WalletViewModel extends BaseViewModel<WalletModel> {
    public WalletViewModel(@NonNull Application application, WalletModel model) {
        super(application, model);
    }

    private SingleLiveEvent<BaseResponse<WalletInfo>> walletEvent;
    private SingleLiveEvent<BaseResponse<BalanceBean>> balanceEvent;
    private SingleLiveEvent<BaseResponse<WalletInfo>> realImageEvent;
    private SingleLiveEvent<BaseResponse<OpenWalletInfo>> openEvent;
    private SingleLiveEvent<BaseResponse<OpenWalletInfo>> sendEvent;
    private SingleLiveEvent<BaseResponse<VerifyInfo>> verifyEvent;
    private SingleLiveEvent<BaseResponse<OpenQueryInfo>> queryEvent;
    private SingleLiveEvent<BaseResponse<RechargeBean>> rechargeEvent;
    private SingleLiveEvent<BaseResponse<QueryBean>> applyQueryEvent;
    private SingleLiveEvent<BaseResponse<AccoutnBean>> withdrawEvent;

    public SingleLiveEvent<BaseResponse<WalletInfo>> getWalletEvent() {
        return walletEvent = ensureEvent(walletEvent);
    }
    public SingleLiveEvent<BaseResponse<BalanceBean>> getBalanceEvent() {
        return balanceEvent = ensureEvent(balanceEvent);
    }
    public SingleLiveEvent<BaseResponse<WalletInfo>> getRealImageEvent() {
        return realImageEvent = ensureEvent(realImageEvent);
    }
    public SingleLiveEvent<BaseResponse<OpenWalletInfo>> getOpenEvent() {
        return openEvent = ensureEvent(openEvent);
    }
    public SingleLiveEvent<BaseResponse<OpenWalletInfo>> getSendEvent() {
        return sendEvent = ensureEvent(sendEvent);
    }
    public SingleLiveEvent<BaseResponse<VerifyInfo>> getVerifyEvent() {
        return verifyEvent = ensureEvent(verifyEvent);
    }
    public SingleLiveEvent<BaseResponse<OpenQueryInfo>> getQueryEvent() {
        return queryEvent = ensureEvent(queryEvent);
    }
    public SingleLiveEvent<BaseResponse<RechargeBean>> getRechargeEvent() {
        return rechargeEvent = ensureEvent(rechargeEvent);
    }
    public SingleLiveEvent<BaseResponse<QueryBean>> getApplyQueryEvent() {
        return applyQueryEvent = ensureEvent(applyQueryEvent);
    }
    public SingleLiveEvent<BaseResponse<AccoutnBean>> getWithdrawEvent() {
        return withdrawEvent = ensureEvent(withdrawEvent);
    }

    /**
     * The account's opening state (isBind); retCode -1 means the user has no account yet.
     */
    public void getOpenAccountInfo() {
        send(model.getOpenAccountInfo(params()), getWalletEvent());
    }

    public void balanceQuery(String mediumId) {
        HashMap<String, Object> params = params();
        params.put("mediumId", mediumId);
        send(model.balanceQuery(params), getBalanceEvent());
    }

    /**
     * Step 1: the real-name data and both ID photos (Base64). isLongTerm is 1 for an ID without
     * an end date, whose endDate is then "".
     */
    public void openAccountRealImg(String certNo, String custName, int isLongTerm, String startDate, String endDate,
                                   String frontImg, String backImg, String address) {
        HashMap<String, Object> params = params();
        params.put("certNo", certNo);
        params.put("custName", custName);
        params.put("isLongTerm", isLongTerm);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("frontImg", frontImg);
        params.put("backImg", backImg);
        params.put("address", address);
        send(model.openAccountRealImg(params), getRealImageEvent());
    }

    /**
     * Step 2: the bank card (digits only) and the phone the bank knows; the reply's corpSerno
     * names the application.
     */
    public void openWalletAccount(String mobileNo, String bindMedium) {
        HashMap<String, Object> params = params();
        params.put("mobileNo", mobileNo);
        params.put("bindMedium", bindMedium);
        send(model.openWalletAccount(params), getOpenEvent());
    }

    /**
     * Step 3: the server keeps the pending application per user, so only the user is named.
     */
    public void sendScode() {
        send(model.sendScode(params()), getSendEvent());
    }

    public void scodeVerify(String scode) {
        HashMap<String, Object> params = params();
        params.put("scode", scode);
        send(model.scodeVerify(params), getVerifyEvent());
    }

    public void openQuery() {
        send(model.openQuery(params()), getQueryEvent());
    }

    public void recharge(String amount, String mediumId, String bindMedium, String remark) {
        HashMap<String, Object> params = params();
        params.put("amount", amount);
        params.put("mediumId", mediumId);
        params.put("bindMedium", bindMedium);
        params.put("remark", remark);
        send(model.recharge(params), getRechargeEvent());
    }

    /**
     * The outcome of the recharge with this serial number.
     */
    public void accountApplyQuery(String corpSerno) {
        HashMap<String, Object> params = params();
        params.put("corpSerno", corpSerno);
        send(model.accountApplyQuery(params), getApplyQueryEvent());
    }

    public void withdraw(String amount, String mediumId) {
        HashMap<String, Object> params = params();
        params.put("amount", amount);
        params.put("mediumId", mediumId);
        send(model.withdraw(params), getWithdrawEvent());
    }

    private HashMap<String, Object> params() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", GlobalRepository.getInstance().getUserId());
        return params;
    }

    /**
     * The model delivers on the main thread, so the reply is set on the event directly.
     */
    private <T> void send(Observable<BaseResponse<T>> request, SingleLiveEvent<BaseResponse<T>> event) {
        request.subscribe(event::setValue, e -> {
            BaseResponse<T> failed = new BaseResponse<>();
            failed.retMsg = ExceptionHandler.convert(e).getMessage();
            event.setValue(failed);
        });
    }
}
