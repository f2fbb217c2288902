/*
 * Fetches user info by a caller-supplied phone value and an invite code by the user id held in
 * GlobalRepository. Both calls go through apiService with both RxAdapter transformers composed.
 */
package com.allen.module_me.mvvm.model;

import android.app.Application;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.AccountResponse;
import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.Result;
import com.allen.common.http.rx.RxAdapter;
import com.allen.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class MeModel extends BaseModel {

    public MeModel(Application application) {
        super(application);
    }

    /**
     * Same call as MyInfoModel.getUserInfo.
     */
    public Observable<Result<ContactEntity>> getUserInfo(String phone) {
        // phone is forwarded unchanged: this method does not check it for null or empty and does
        // not fall back to the stored user id.
        return apiService.getUserInfo(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * 获取我的邀请码
     */
    public Observable<Result<AccountResponse>> getMyInviteCode() {
        // The user id is read when getMyInviteCode is invoked, so the value current at that moment
        // is sent.
        return apiService.getMyInviteCode(GlobalRepository.getInstance().getUserId())
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
