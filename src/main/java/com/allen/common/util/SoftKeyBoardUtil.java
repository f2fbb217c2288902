/*
 * Reports soft keyboard show and hide events for an Activity by watching the height of the decor
 * view's visible display frame on each global layout pass. The constructor registers the layout
 * callback. The first pass only stores a baseline height. Later passes compare against that
 * baseline, and when the height shrinks or grows by more than 200 pixels they call the listener
 * with the difference and adopt the new height as the baseline. setListener builds an instance and
 * attaches the callback.
 */
package com.allen.common.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * @desc: 获取软键盘状态
 */
public class SoftKeyBoardUtil {

    private View rootView;
    // 上一次根视图的高度
    private int rootViewVisibleHeight;
    /**
     * May stay null; the layout callback then still updates the baseline but notifies no one.
     */
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardUtil(Activity activity) {
        //1.获取最外层的根视图
        rootView = activity.getWindow().getDecorView();
        //2.监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //1.获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                System.out.println("" + visibleHeight);
                // Zero means no height is stored yet, so the first pass only records the baseline
                // and returns.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //2.根视图显示高度没有变化，直接返回
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }

                //3.根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    //调整根视图所显示的高度
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                //4.根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    //调整根视图所显示的高度
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardUtil softKeyBoardUtil = new SoftKeyBoardUtil(activity);
        softKeyBoardUtil.setOnSoftKeyBoardChangeListener(listener);
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
