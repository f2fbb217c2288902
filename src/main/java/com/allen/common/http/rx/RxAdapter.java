/*
 * Supplies RxJava transformers that callers compose onto request streams. One pair runs upstream
 * work on the io scheduler and delivers results on the Android main thread. The other pair
 * inspects each emitted item and shows toasts for failures before passing them on. The Observable
 * and Single versions share HandleFuc and HttpResponseFunc, so both show the same messages.
 */
package com.allen.common.http.rx;

import com.allen.common.entity.Result;
import com.allen.common.http.exception.ExceptionHandler;
import com.allen.common.util.ToastUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxAdapter {

    /**
     * Rejects a null provider with IllegalArgumentException. Otherwise the returned transformer
     * ends the stream when the provider reports ActivityEvent.DESTROY.
     */
    public static <T> LifecycleTransformer<T> bindUntilEvent(@NonNull LifecycleProvider provider) {
        if (provider == null) {
            throw new IllegalArgumentException("context not the LifecycleProvider type");
        }
        return provider.bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * 线程调度
     */
    public static ObservableTransformer schedulersTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // Upstream work runs on the io pool, and everything after observeOn runs on the
                // main thread, where UI code can touch views.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 异常拦截
     */
    public static ObservableTransformer exceptionTransformer() {
        return new ObservableTransformer() {
            @Override
            public ObservableSource apply(Observable upstream) {
                // map comes before onErrorResumeNext so that an exception thrown inside HandleFuc
                // also reaches the toast handler; the error is then re-emitted, not swallowed.
                return upstream.map(new HandleFuc())
                        .onErrorResumeNext(new HttpResponseFunc<>());
            }
        };
    }

    /**
     * 线程调度Single
     */
    public static SingleTransformer singleSchedulersTransformer() {
        return new SingleTransformer() {
            @Override
            public SingleSource apply(@io.reactivex.annotations.NonNull Single upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 异常拦截Single
     */
    public static SingleTransformer singleExceptionTransformer() {
        return new SingleTransformer() {
            @Override
            public SingleSource apply(@io.reactivex.annotations.NonNull Single upstream) {
                return upstream.map(new HandleFuc())
                        .onErrorResumeNext(throwable -> new HttpResponseFunc<>().apply((Throwable) throwable).singleOrError());
            }
        };
    }

    /**
     * 请求结果处理
     */
    private static class HandleFuc implements Function<Object, Object> {

        @Override
        public Object apply(Object o) throws Exception {
            // A Result with a nonzero code only triggers a warning toast; the item is still
            // emitted unchanged, so subscribers must check the code themselves.
            if (o instanceof Result){
                Result result = (Result) o;
                if (result.code != 0) {
                    /**
                     *  服务器执行错误，提示返回的错误信息
                     */
                    ToastUtil.showWarning(result.getMsg());
                }

            }
            return o;
        }
    }

    /**
     * 网络异常拦截处理
     */
    private static class HttpResponseFunc<T> implements Function<Throwable, Observable<T>> {

        @Override
        public Observable<T> apply(Throwable throwable) {
            /**
             * 提示异常信息后继续向下游抛出
             */

            ToastUtils.showShort(ExceptionHandler.convert(throwable).getMessage());
            // The original throwable, not the converted ResponseThrowable, continues downstream,
            // so onError handlers see the raw exception type.
            return Observable.error(throwable);
        }
    }
}
