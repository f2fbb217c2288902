/*
 * Maps a result code to a toast text and shows it as an error toast; code 0 shows nothing.
 */
package com.allen.common.manager;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.common.router.RouterActivityPath;
import com.allen.common.util.ToastUtil;

public class HandleResponseCode {

    /**
     * 根据结果码提示对应的错误信息
     *
     * @param code 结果码，0 时不提示
     * @param msg  未知结果码时显示的消息
     */

    public static void onHandle(int code, String msg){


        String message = "";

        // Several codes share one text, and codes not listed fall to default: code 5 with msg "x"
        // shows "Response msg: x", and a null msg shows "Response msg: null".
        switch (code) {
            case 0:
                message = "";
                break;
            case 801001:
            case 801003:
            case 802002:
            case 898002:
            case 899002:
                /** 用户名或密码错误 **/
                message = "用户名或密码错误";
                break;
            case 803002:
                message = "发送消息失败，系统网络异常";
                break;
            case 800002:
                message = "AppKey信息为空";
                break;
            case 800003:
                message = "AppKey未注册";
                break;
            case 800004:
                message = "用户ID为空";
                break;
            case 800005:
                message = "用户ID未注册(AppKey无该UID)";
                break;
            case 800012:
                message = "请重新登录";
                break;
            case 800013:
                // Navigation to the SMS login page starts before the toast is shown.
                ARouter.getInstance().build(RouterActivityPath.Mine.PAGER_LOGIN_SMS).navigation();
                message = "您的账号已登出，请重新登录";
                break;
            default:
                message = "Response msg: " + msg;
                break;
        }

        // Only case 0 leaves the message empty, so this return skips the toast just for success.
        if (TextUtils.isEmpty(message))
            return;
        ToastUtil.showError(message);

    }
}
