/*
 * Sends the profile-editing requests: an upload token, a new avatar URL tied to the logged-in
 * user's id from GlobalRepository, and a caller-built map of other fields. Each reply feeds its
 * own event. Failures only reach empty error callbacks, so they set nothing.
 */
package com.allen.module_me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_me.mvvm.model.MineEditModel;

import java.util.HashMap;

/**
 * Profile editing: the upload token for a new avatar, the avatar's URL, and nickname, signature
 * and email. Events are set only on code 0.
 */
public class MineEditViewModel extends BaseViewModel<MineEditModel> {

    private SingleLiveEvent<String> tokenEvent;
    private SingleLiveEvent<Object> avatarEvent;
    private SingleLiveEvent<String> updateEvent;

    public MineEditViewModel(@NonNull Application application, MineEditModel model) {
        super(application, model);
    }

    public SingleLiveEvent<String> getTokenEvent() {
        return tokenEvent = ensureEvent(tokenEvent);
    }

    public SingleLiveEvent<Object> getAvatarEvent() {
        return avatarEvent = ensureEvent(avatarEvent);
    }

    public SingleLiveEvent<String> getUpdateEvent() {
        return updateEvent = ensureEvent(updateEvent);
    }

    public void getQiNiuToken() {
        model.getToken().subscribe(result -> {
            if (result.isSuccess() && result.getResult() != null) {
                // String.valueOf turns any result type into text; the null check stops the event
                // from receiving the literal text "null".
                getTokenEvent().setValue(String.valueOf(result.getResult()));
            }
        }, e -> { });
    }

    public void uploadAvatar(String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("innerid", GlobalRepository.getInstance().getUserId());
        map.put("headiconl", url);
        model.uploadAvatar(map).subscribe(result -> {
            if (result.isSuccess()) {
                getAvatarEvent().setValue(result.getResult());
            }
        }, e -> { });
    }

    /**
     * The map goes to the server as given and no user id is added here, unlike uploadAvatar, so
     * the caller must put in every field the server needs.
     */
    public void updateInfo(HashMap<String, Object> map) {
        model.updateUserInfo(map).subscribe(result -> {
            if (result.isSuccess()) {
                getUpdateEvent().setValue(result.getMsg());
            }
        }, e -> { });
    }
}
