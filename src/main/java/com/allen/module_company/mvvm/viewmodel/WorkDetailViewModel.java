/*
 * Loads a company's details, one position's details and that company's position list for a detail
 * screen. Each load method builds a parameter map, subscribes to the matching WorkDetailModel call
 * and hands the response to its own SingleLiveEvent, which the screen observes through the
 * getters. Around every request the shared loading event fires on subscribe and the clear-status
 * event fires on error or completion. A failure therefore only clears the loading state and posts
 * no response.
 */
package com.allen.module_company.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.CompanyInfo;
import com.allen.common.entity.Position;
import com.allen.common.entity.PositionDetail;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_company.mvvm.model.WorkDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * <p>文件描述：WorkDetail的ViewModel<p>
 */
public class WorkDetailViewModel extends BaseViewModel<WorkDetailModel> {

    /**
     * The fields are filled by their getters through ensureEvent, and the load callbacks also go
     * through the getters, so read them only that way.
     */
    private SingleLiveEvent<BaseResponse<CompanyInfo>> companyEvent;
    private SingleLiveEvent<BaseResponse<PositionDetail>> detailEvent;
    private SingleLiveEvent<BaseResponse<List<Position>>> listEvent;

    public WorkDetailViewModel(@NonNull Application application, WorkDetailModel model) {
        super(application, model);
    }

    public void getCompanyDetail(int companyId) {
        HashMap<String, Object> map = new HashMap<>();
        // The server takes the company id under the key "id"; the same key carries the position id
        // in getWorkDetail.
        map.put("id", companyId);
        model.getCompanyDetail(map).subscribe(new Observer<BaseResponse<CompanyInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getShowLoadingViewEvent().call();
            }

            @Override
            public void onNext(BaseResponse<CompanyInfo> baseResponse) {
                // The whole BaseResponse is forwarded without inspection, so the observer has to
                // check its content.
                getCompanyEvent().setValue(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                // On failure nothing is posted to the company event; only the loading state is
                // cleared.
                getClearStatusEvent().call();
            }

            @Override
            public void onComplete() {
                getClearStatusEvent().call();
            }
        });
    }

    public SingleLiveEvent<BaseResponse<CompanyInfo>> getCompanyEvent() {
        // Assigning the result back keeps the instance ensureEvent returns, so later calls and the
        // observer share it.
        return companyEvent = ensureEvent(companyEvent);
    }
    public SingleLiveEvent<BaseResponse<PositionDetail>> getDetailEvent() {
        return detailEvent = ensureEvent(detailEvent);
    }

    public void getWorkDetail(int positionId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", positionId);
        model.workDetail(map).subscribe(new Observer<BaseResponse<PositionDetail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getShowLoadingViewEvent().call();
            }

            @Override
            public void onNext(BaseResponse<PositionDetail> baseResponse) {
                getDetailEvent().setValue(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                getClearStatusEvent().call();
            }

            @Override
            public void onComplete() {
                getClearStatusEvent().call();
            }
        });
    }

    public SingleLiveEvent<BaseResponse<List<Position>>> getWorkEvent() {
        return listEvent = ensureEvent(listEvent);
    }

    public void getWorkList(int companyId) {
        HashMap<String, Object> map = new HashMap<>();
        // Only page 1 with page size 100 is requested and no further pages are fetched, so the
        // company's list is whatever that single page returns.
        map.put("pageNum", 1);
        map.put("pageSize", 100);
        map.put("companyId", companyId);
        model.workList(map).subscribe(new Observer<BaseResponse<List<Position>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getShowLoadingViewEvent().call();
            }

            @Override
            public void onNext(BaseResponse<List<Position>> baseResponse) {
                getWorkEvent().setValue(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                getClearStatusEvent().call();
            }

            @Override
            public void onComplete() {
                getClearStatusEvent().call();
            }
        });
    }
}
