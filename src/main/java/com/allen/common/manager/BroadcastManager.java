/*
 * Process-wide singleton that registers BroadcastReceivers by action string and sends broadcasts
 * carrying either a string or a Parcelable. It keeps at most one receiver per action in
 * mReceiverMap, so unregister(action) can find the receiver to remove. All calls go through the
 * application context captured when the instance is first created.
 */
package com.allen.common.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class BroadcastManager {
    private static BroadcastManager mInstance;

    /**
     * Maps each action to the receiver currently registered for it; unregister removes the entry.
     */
    private Map<String, BroadcastReceiver> mReceiverMap;
    private Context mContext;


    private BroadcastManager(Context context) {
        // The application context outlives activities, so keeping it in the static singleton does
        // not hold on to an activity. Contexts passed to later getInstance calls are ignored.
        this.mContext = context.getApplicationContext();
        mReceiverMap = new HashMap<>();

    }

    /**
     * 单例
     */
    public static BroadcastManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (BroadcastManager.class) {
                if (mInstance == null) {
                    mInstance = new BroadcastManager(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * 注册广播接收器
     *
     * @param action     广播名称
     * @param myReceiver 广播接收器
     */
    public void register(String action, BroadcastReceiver myReceiver) {
        try {
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction(action);
            // There is one map entry per action. Registering again for the same action first
            // unregisters the receiver it replaces.
            unregister(action);
            mContext.registerReceiver(myReceiver, myIntentFilter);
            mReceiverMap.put(action, myReceiver);

        } catch (Exception e) {
            // Any failure is only printed. If registerReceiver throws, the old receiver has
            // already been unregistered and the map has no entry for the action.
            e.printStackTrace();
        }
    }

    /**
     * 发送一个空内容的广播
     *
     * @param action 广播名称
     */
    public void sendBroadcast(String action) {
        // "" is a String, so this call picks the String overload, and receivers read an empty
        // value under the "String" extra.
        sendBroadcast(action, "");
    }

    /**
     * 取消监听
     *
     * @param action 广播名称
     */
    public void unregister(String action) {
        if (mReceiverMap != null) {
            BroadcastReceiver reciver = mReceiverMap.remove(action);
            if (reciver != null) {
                mContext.unregisterReceiver(reciver);
            }
        }
    }

    /**
     * 发送一个带结果对象的广播
     * 接收方通过intent.getParcelableExtra("result");
     *
     * @param action 广播名称
     * @param result 结果对象
     */
    public void sendBroadcast(String action, Parcelable result) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("result", result);
        mContext.sendBroadcast(intent);
    }

    /**
     * 发送一个带字符串的广播
     * 接收方通过intent.getStringExtra("String");
     *
     * @param action         广播名称
     * @param broadcaststing 结果对象
     */
    public void sendBroadcast(String action, String broadcaststing) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("String", broadcaststing);
        mContext.sendBroadcast(intent);
    }

}
