/*
 * Handles push SDK callbacks: it logs most events, stores the registration id and turns a tapped
 * notification into an in-app navigation. When a notification is opened, onMessageClick reads its
 * extras JSON and picks a route. Most outcomes lead to the main page, and only a pushType of 0
 * with a non-empty "ext" goes on to getMessageFormServer. The navigation targets come from
 * RouterActivityPath constants. jump maps a PushMsg type to a detail, web or product page.
 */
package com.allen.common.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.GoodInfo;
import com.allen.common.entity.PushMsg;
import com.allen.common.router.RouterActivityPath;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {
    /**
     * Log tag shared by every callback in this receiver.
     */
    private static final String TAG = "PushMessageReceiver";


    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogUtils.d(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context,
                                      NotificationMessage message) {
        LogUtils.d(TAG, "[onNotifyMessageOpened] " + message);
        // The context is not passed on; routing uses ARouter's global instance.
        onMessageClick(message);
    }

    private void onImMsgOpen(NotificationMessage message) {
        // msgId is read here but the navigation does not use it; every call opens the main page.
        String msgId = message.msgId;
        //跳转
        ARouter.getInstance().build(RouterActivityPath.Main.PAGER_MAIN).navigation();
    }

    /**
     * Decides the target page from notificationExtras. A null message does nothing. Empty extras
     * open the main page. Any JSON error falls back to onImMsgOpen, which also opens the main
     * page. Example: {"pushType":0,"ext":"{\"msg_id\":\"42\"}"} passes "42" to
     * getMessageFormServer, while {"pushType":1} opens the main page.
     */
    private void onMessageClick(NotificationMessage message) {

        if (message == null)
            return;

        if (!TextUtils.isEmpty(message.notificationExtras)) {

            try {
                JSONObject json = new JSONObject(message.notificationExtras);

                // Extras without a pushType key count as an IM message and go to onImMsgOpen.
                if (json.has("pushType")) {
                    if (json.getInt("pushType") == 0) {
                        // getString throws JSONException when "ext" is missing, and the catch
                        // below then routes to the main page.
                        String ext = json.getString("ext");
                        if (!TextUtils.isEmpty(ext)) {
                            // "ext" holds a nested JSON string, so it is parsed a second time to
                            // reach msg_id.
                            JSONObject jo = new JSONObject(ext);
                            final String msgId = jo.getString("msg_id");
                            getMessageFormServer(msgId);
                        } else {
                            ARouter.getInstance().build(RouterActivityPath.Main.PAGER_MAIN).navigation();

                        }

                    } else {
                        ARouter.getInstance().build(RouterActivityPath.Main.PAGER_MAIN).navigation();
                    }
                } else {
                    onImMsgOpen(message);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                onImMsgOpen(message);
            }

        } else {
            ARouter.getInstance().build(RouterActivityPath.Main.PAGER_MAIN).navigation();
        }

    }


    /**
     * Routes by PushMsg type. Type 0 passes the whole message as "msg". Type 1 treats the content
     * as a URL under "mUrl". Types 2 and 3 both parse the content as GoodInfo JSON into
     * "couponBean". Any other type navigates nowhere.
     */
    private void jump(PushMsg msg) {
        if (msg.getType() == 0) {
            ARouter.getInstance()
                    .build(RouterActivityPath.Main.PAGER_MESSAGE_DETAIL)
                    .withSerializable("msg", msg)
                    .navigation();
        } else if (msg.getType() == 1) {
            ARouter.getInstance()
                    .build(RouterActivityPath.Main.PAGER_WEB)
                    .withString("mUrl", msg.getContent())
                    .navigation();
        } else if (msg.getType() == 2) {
            // If the content is not valid GoodInfo JSON, Gson throws, and nothing in this method
            // catches it.
            GoodInfo entity = new Gson().fromJson(msg.getContent(), GoodInfo.class);
            ARouter.getInstance()
                    .build(RouterActivityPath.Store.PAGER_GOOD_DETAIL)
                    .withSerializable("couponBean", entity)
                    .navigation();
        } else if (msg.getType() == 3) {
            GoodInfo entity = new Gson().fromJson(msg.getContent(), GoodInfo.class);
            ARouter.getInstance()
                    .build(RouterActivityPath.Store.PAGER_GOOD_DETAIL)
                    .withSerializable("couponBean", entity)
                    .navigation();
        }
    }

    private void getMessageFormServer(String msgId) {
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.d(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The SDK puts the tapped button's identifier under this extra key, and the branches below
        // compare against it.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogUtils.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each known button value only writes a log line and triggers no navigation.
        if (nActionExtra.equals("my_extra1")) {
            LogUtils.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtils.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtils.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtils.d(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.d(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        LogUtils.d(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        LogUtils.d(TAG, "[onNotifyMessageDismiss] " + message);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.d(TAG, "[onRegister] " + registrationId);
        // TextUtils.isEmpty treats both null and "" as empty, so only a real id reaches
        // GlobalRepository.
        if (!TextUtils.isEmpty(registrationId)) {
            GlobalRepository.getInstance().setPushId(registrationId);
        }

    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.d(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.d(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
