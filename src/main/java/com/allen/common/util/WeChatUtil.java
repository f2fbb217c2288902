/*
 * Launches a WeChat mini program by its user name, optionally at a given page path, through the
 * WeChat Open SDK. Both methods first check via AppUtil that the "com.tencent.mm" package is
 * installed. If it is, they create an API object with AppConst.APP_ID and send a launch request;
 * if not, they show a warning tip instead.
 */
package com.allen.common.util;

import android.content.Context;

import com.allen.common.contast.AppConst;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatUtil {

    public static void openMiniApp(Context context, String userName) {
        if (AppUtil.checkHasInstalledApp(context, "com.tencent.mm")) {
            // A new API object is built on each call; nothing is kept between launches.
            IWXAPI mWeixinAPI = WXAPIFactory.createWXAPI(context, AppConst.APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
            mWeixinAPI.sendReq(req);
        } else {
            ToastUtil.showWarning("请安装微信");
        }
    }

    /**
     * Launches the same way as the two-argument form and opens the given page path of the mini
     * program.
     */
    public static void openMiniApp(Context context, String userName, String path) {
        if (AppUtil.checkHasInstalledApp(context, "com.tencent.mm")) {
            IWXAPI mWeixinAPI = WXAPIFactory.createWXAPI(context, AppConst.APP_ID);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
            mWeixinAPI.sendReq(req);
        } else {
            ToastUtil.showWarning("请安装微信");
        }
    }
}
