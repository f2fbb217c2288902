package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AccountResponse;
import com.allen.common.entity.Result;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MeModel extends BaseModel {

    public MeModel(Application application) {
        super(application);
    }

    /**
     * Returns a raw Observable, so subscribers get untyped items; MyInfoModel.getUserInfo makes
     * the same call typed as Result<ContactEntity>.
     */
    public Observable getUserInfo(String username) {
        return apiService.getUserInfo(username)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取我的邀请码
     */
    public Observable<Result<AccountResponse>> getMyInviteCode() {
        // The user id is read from GlobalRepository at call time.
        return apiService.getMyInviteCode(GlobalRepository.getInstance().getUserId())
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
