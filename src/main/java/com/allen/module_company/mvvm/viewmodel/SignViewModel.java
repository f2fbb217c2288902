/*
 * Fetches a page of Sign records for the current user, submits a Base64 signature for a PDF url,
 * and records a signed PDF path against an id, each through SignModel. Each method builds a
 * parameter map, subscribes an RxJava Observer to the model's stream and copies any onNext value
 * into its own SingleLiveEvent. Unlike CompanyViewModel, these Observers leave onSubscribe,
 * onError and onComplete empty. No loading or clear-status events are raised, and a failed request
 * publishes nothing.
 */
package com.allen.module_company.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Sign;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_company.mvvm.model.SignModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class SignViewModel extends BaseViewModel<SignModel> {
    public SignViewModel(@NonNull Application application, SignModel model) {
        super(application, model);
    }
    private SingleLiveEvent<BaseResponse<List<Sign>>> signListEvent;
    private SingleLiveEvent<BaseResponse<String>> signPdfEvent;
    private SingleLiveEvent<BaseResponse<String>> addSignEvent;
    /**
     * The getter names do not all match the fields: getPdfSignEvent returns signPdfEvent. Each
     * getter writes ensureEvent's result back into its field.
     */
    public SingleLiveEvent<BaseResponse<List<Sign>>> getSignListEvent() {
        return signListEvent = ensureEvent(signListEvent);
    }
    public SingleLiveEvent<BaseResponse<String>> getPdfSignEvent() {
        return signPdfEvent = ensureEvent(signPdfEvent);
    }
    public SingleLiveEvent<BaseResponse<String>> getAddSignEvent() {
        return addSignEvent = ensureEvent(addSignEvent);
    }

    /**
     * 获得合同列表
     */
    public void mySignList(int isSign,int page) {
        HashMap<String,Object> params = new HashMap<>();
        // isSign is sent next to the page number and the current user id.
        params.put("isSign",isSign);
        // For example, mySignList(0, 1) sends isSign=0 and page=1; the page key here is page, not
        // the pageNum key that CompanyViewModel's news request uses.
        params.put("page",page);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.mySignList(params)
                .subscribe(new Observer<BaseResponse<List<Sign>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull BaseResponse<List<Sign>> listBaseResponse) {
                        getSignListEvent().setValue(listBaseResponse);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * pdf签名
     */
    public void pdfSign(String signBase64, String url) {
        // Sends the signature as Base64 text and the url as given; no user id is added.
        HashMap<String,Object> params = new HashMap<>();
        params.put("signBase64",signBase64);
        params.put("url",url);
        model.pdfSign(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull BaseResponse<String> stringBaseResponse) {
                        // The String reply is published unchanged; this class does not pass it to
                        // addSign itself, so the caller chooses the path that addSign gets.
                        getPdfSignEvent().setValue(stringBaseResponse);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交签名
     */
    public void addSign(int id,String path) {
        // The int id is boxed into the map, and the path goes out under key signPdfUrl.
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("signPdfUrl",path);
        model.addSign(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NonNull BaseResponse<String> stringBaseResponse) {
                        getAddSignEvent().setValue(stringBaseResponse);
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
