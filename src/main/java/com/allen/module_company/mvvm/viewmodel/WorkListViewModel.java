/*
 * Loads the filter dictionary and a filtered, paged position list for a job-list screen.
 * getDictList and getWorkList each subscribe to a WorkListModel call, fire the shared loading
 * event on subscribe, pass every response to the search or list event, and clear the status on
 * error or completion. The two events are reached through getters that store whatever ensureEvent
 * returns, so callbacks and observers use the same instance.
 */
package com.allen.module_company.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Position;
import com.allen.common.entity.WorkDictList;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_company.mvvm.model.WorkListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

/**
 * <p>文件描述：WorkList的ViewModel<p>
 */
public class WorkListViewModel extends BaseViewModel<WorkListModel> {

    private SingleLiveEvent<BaseResponse<WorkDictList>> searchEvent;
    private SingleLiveEvent<BaseResponse<List<Position>>> listEvent;

    public WorkListViewModel(@NonNull Application application, WorkListModel model) {
        super(application, model);
    }

    public void getDictList() {
        // Takes no parameters; the whole dictionary response goes to the search event without
        // being checked.
        model.getDictList().subscribe(new Observer<BaseResponse<WorkDictList>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getShowLoadingViewEvent().call();
            }

            @Override
            public void onNext(BaseResponse<WorkDictList> baseResponse) {
                getWorkSearchEvent().setValue(baseResponse);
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

    public SingleLiveEvent<BaseResponse<WorkDictList>> getWorkSearchEvent() {
        return searchEvent = ensureEvent(searchEvent);
    }


    /**
     * Every argument is put into the map under its own name, nulls included, which HashMap stores
     * as null values; how those are sent is up to the model. Every page's result goes to the same
     * list event, so the observer decides whether to append or replace.
     */
    public void getWorkList(int pageNum, int pageSize, String education, String workExperience, String workPrice, String industryCategory, String companyNum, String postName, String companyId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("education", education);
        map.put("workExperience", workExperience);
        map.put("workPrice", workPrice);
        map.put("industryCategory", industryCategory);
        map.put("companyNum", companyNum);
        map.put("postName", postName);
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
                // An error posts nothing to the list event, so an observer waiting for a page gets
                // no answer, only the cleared loading state.
                getClearStatusEvent().call();
            }

            @Override
            public void onComplete() {
                getClearStatusEvent().call();
            }
        });
    }
}
