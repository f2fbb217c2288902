/*
 * Turns screen actions about joining, applying to and binding companies, company news, videos,
 * exams, education levels and banners into calls on CompanyModel, and hands each reply to the
 * screen through a SingleLiveEvent for that request. Each request method builds a HashMap of
 * parameters, usually adding the current user id from GlobalRepository, and subscribes an RxJava
 * Observer to the model's stream. That Observer raises the inherited loading event in onSubscribe,
 * copies each onNext value into the matching event, and raises the clear-status event on either
 * completion or error. A failed call therefore reaches the screen only as the loading state
 * ending. Each event field starts null and is reached only through its getter, which passes it
 * through ensureEvent and stores the result back.
 */
package com.allen.module_company.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.contast.GlobalRepository;
import com.allen.common.entity.BannerInfo;
import com.allen.common.entity.BaseResponse;
import com.allen.common.entity.Education;
import com.allen.common.entity.ExamBean;
import com.allen.common.entity.ExamDetail;
import com.allen.common.entity.Join;
import com.allen.common.entity.News;
import com.allen.common.entity.Position;
import com.allen.common.entity.Result;
import com.allen.common.entity.ScanResult;
import com.allen.common.entity.VideoBean;
import com.allen.common.entity.VideoDetail;
import com.allen.common.event.SingleLiveEvent;
import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_company.mvvm.model.CompanyModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class CompanyViewModel extends BaseViewModel<CompanyModel> {
    /**
     * The model goes to BaseViewModel, and the request methods below reach it through the
     * inherited model field.
     */
    public CompanyViewModel(@NonNull Application application, CompanyModel model) {
        super(application, model);
    }
    /**
     * These fields are private and start null; the code in this class reads and writes them only
     * through the getters below, never directly.
     */
    private SingleLiveEvent<String> openEvent;
    private SingleLiveEvent<BaseResponse<Join>> joinEvent;
    private SingleLiveEvent<BaseResponse<ScanResult>> companyEvent;
    private SingleLiveEvent<BaseResponse<String>> applyEvent;
    private SingleLiveEvent<BaseResponse<String>> bindEvent;
    private SingleLiveEvent<BaseResponse<List<Position>>> listEvent;
    private SingleLiveEvent<Result<List<BannerInfo>>> bannerEvent;
    private SingleLiveEvent<BaseResponse<String>> isOpenEvent;
    private SingleLiveEvent<BaseResponse<List<News>>> newsEvent;
    private SingleLiveEvent<BaseResponse<VideoDetail>> videoDetailEvent;
    private SingleLiveEvent<BaseResponse<List<VideoBean>>> videoEvent;
    private SingleLiveEvent<BaseResponse<String>> addEvent;
    private SingleLiveEvent<BaseResponse<ExamDetail>> examDetailEvent;
    private SingleLiveEvent<BaseResponse<List<ExamBean>>> examEvent;
    private SingleLiveEvent<BaseResponse<String>> addAnswerEvent;
    private SingleLiveEvent<BaseResponse<List<Education>>> educationEvent;
    public SingleLiveEvent<String> getOpenEvent() {
        // The result of ensureEvent is assigned back to openEvent before it is returned, so the
        // field and the caller hold the same instance and the next call starts from it; every
        // getter below follows this pattern.
        return openEvent = ensureEvent(openEvent);
    }
    public SingleLiveEvent<BaseResponse<Join>> getJoinEvent() {
        return joinEvent = ensureEvent(joinEvent);
    }
    public SingleLiveEvent<BaseResponse<ScanResult>> getCompanyEvent() {
        return companyEvent = ensureEvent(companyEvent);
    }
    public SingleLiveEvent<BaseResponse<String>> getApplyEvent() {
        return applyEvent = ensureEvent(applyEvent);
    }
    public SingleLiveEvent<BaseResponse<String>> getBindEvent() {
        return bindEvent = ensureEvent(bindEvent);
    }
    public SingleLiveEvent<Result<List<BannerInfo>>> getBannerEvent() {
        return bannerEvent = ensureEvent(bannerEvent);
    }
    public SingleLiveEvent<BaseResponse<String>> getIsOpenEvent() {
        return isOpenEvent = ensureEvent(isOpenEvent);
    }
    public SingleLiveEvent<BaseResponse<List<News>>> getNewsEvent() {
        return newsEvent = ensureEvent(newsEvent);
    }
    public SingleLiveEvent<BaseResponse<VideoDetail>> getVideoDetailEvent() {
        return videoDetailEvent = ensureEvent(videoDetailEvent);
    }
    public SingleLiveEvent<BaseResponse<List<VideoBean>>> getVideoEvent() {
        return videoEvent = ensureEvent(videoEvent);
    }
    public SingleLiveEvent<BaseResponse<String>> getAddEvent() {
        return addEvent = ensureEvent(addEvent);
    }
    public SingleLiveEvent<BaseResponse<ExamDetail>> getExamDetailEvent() {
        return examDetailEvent = ensureEvent(examDetailEvent);
    }
    public SingleLiveEvent<BaseResponse<List<ExamBean>>> getExamEvent() {
        return examEvent = ensureEvent(examEvent);
    }
    public SingleLiveEvent<BaseResponse<String>> getAddAnswerEvent() {
        return addAnswerEvent = ensureEvent(addAnswerEvent);
    }
    public SingleLiveEvent<BaseResponse<List<Education>>> getEducationEvent() {
        return educationEvent = ensureEvent(educationEvent);
    }
    /**
     * Sends only the current user's id and publishes the Join reply on the join event.
     */
    public void verificationIsAddCompany() {
        HashMap<String,Object> params = new HashMap<>();
        params.put("userId", GlobalRepository.getInstance().getUserId());
        model.verificationIsAddCompany(params)
                .subscribe(new Observer<BaseResponse<Join>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before any item, so the loading view is raised
                        // before a reply can be published.
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<Join> baseResponse) {
                        // The whole response, including any status it carries, is passed on
                        // unchanged; this class does not inspect it.
                        getJoinEvent().setValue(baseResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A thrown error is not forwarded to the join event; the screen only sees
                        // the clear-status event, the same one it gets on completion.
                        getClearStatusEvent().call();
                    }
                    @Override
                    public void onComplete() {
                        // Under the RxJava contract a stream ends with exactly one of onError or
                        // onComplete, so the status is cleared once per request; with two requests
                        // in flight, the first to finish clears it while the other is still
                        // running.
                        getClearStatusEvent().call();
                    }
                });
    }
    /**
     * Sends the given key under key "key" with no userId, unlike most requests here, and publishes
     * the ScanResult reply on the company event.
     */
    public void toAddCompany(String key) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("key",key);
        model.toAddCompany(params)
                .subscribe(new Observer<BaseResponse<ScanResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<ScanResult> baseResponse) {
                        getCompanyEvent().setValue(baseResponse);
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
    /**
     * Sends the company id together with the current user's id; the String reply is published on
     * the add event.
     */
    public void addCompany(String id) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("companyId",id);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.addCompany(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Both writers of this event publish BaseResponse<String>, so an observer
                        // of getAddEvent needs to track which request it sent to read the reply
                        // correctly.
                        getAddEvent().setValue(baseResponse);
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
    /**
     * Puts all nine arguments plus the current user id into ten map entries; the keys match the
     * parameter names except remark, which goes out as remarker. For example, applyCompany(3, 7,
     * 1, 2, "25", tel, name, edu, "") sends postId=3, companyId=7, sex=1, toWorkTime=2, age="25"
     * and remarker="". The ints are boxed as Integer while age stays a String.
     */
    public void applyCompany(int postId, int companyId, int sex, int toWorkTime, String age, String tel, String name, String education, String remark) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("sex", sex);
        params.put("age", age);
        params.put("name", name);
        params.put("postId", postId);
        params.put("remarker",remark);
        params.put("companyId", companyId);
        params.put("education", education);
        params.put("toWorkTime",toWorkTime);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.applyCompany(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // Only this request writes the apply event.
                        getApplyEvent().setValue(baseResponse);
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
    /**
     * 绑定企业
     */
    public void bindCompany(String companyName,String tel) {
        // Sends the phone under key tel, the company name and the current user id; the reply lands
        // on the bind event, which changeCompanyPriceAccount also writes.
        HashMap<String,Object> params = new HashMap<>();
        params.put("tel",tel);
        params.put("companyName",companyName);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.bindCompany(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        getBindEvent().setValue(baseResponse);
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
    /**
     * 切换企业绑定
     */
    public void changeCompanyPriceAccount(String grantCode,String companyName,String tel) {
        // Unlike bindCompany, the phone number goes out under key phonenumber and no userId is
        // added; the grant code is sent as given.
        HashMap<String,Object> params = new HashMap<>();
        params.put("grantCode",grantCode);
        params.put("companyName",companyName);
        params.put("phonenumber",tel);
        model.changeCompanyPriceAccount(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        // This uses the same bind event as bindCompany, so a screen observing
                        // getBindEvent handles both replies in one place.
                        getBindEvent().setValue(baseResponse);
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
    /**
     * 新闻
     */
    public void selectCompanyNewsListPage(int pageIndex, int pageSize) {
        // pageIndex is sent under key pageNum; for example (2, 10) builds pageNum=2, pageSize=10
        // plus the current user id.
        HashMap<String,Object> params = new HashMap<>();
        params.put("pageNum",pageIndex);
        params.put("pageSize",pageSize);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.selectCompanyNewsListPage(params)
                .subscribe(new Observer<BaseResponse<List<News>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<List<News>> baseResponse) {
                        getNewsEvent().setValue(baseResponse);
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
    /**
     * Passes the id straight to the model, with no parameter map and no userId.
     */
    public void selectCompanyNew(String id){
        model.selectCompanyNew(id)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    // The reply is not published to any event, so callers see only the loading
                    // view being raised and then cleared.
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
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
    /**
     * 提交视频观看时长
     */
    public void addVideo(String id,String viewLong) {
        // The video id goes out under key pid, and the watch time goes out as the viewLong string
        // given, alongside the current user id.
        HashMap<String,Object> params = new HashMap<>();
        params.put("pid",id);
        params.put("viewLong",viewLong);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.addVideo(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    // Shares getAddEvent with addCompany.
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        getAddEvent().setValue(baseResponse);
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
    /**
     * Sends the id as pid and totalScore as a boxed int; the reply goes to the add-answer event,
     * which is separate from the add event.
     */
    public void addAnswer(String id,int totalScore) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("pid",id);
        params.put("totalScore",totalScore);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.addAnswer(params)
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<String> baseResponse) {
                        getAddAnswerEvent().setValue(baseResponse);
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
    /**
     * 学历要求
     */
    public void getEduction() {
        // Takes no parameters and builds no map; the education list reply goes to the education
        // event.
        model.getEduction()
                .subscribe(new Observer<BaseResponse<List<Education>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<List<Education>> baseResponse) {
                        getEducationEvent().setValue(baseResponse);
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
    /**
     * 获得试题详情
     */
    public void getExamById(String id) {
        // Sends id plus the current user id, the same shape getVideoById uses, but publishes to
        // the exam detail event.
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.getExamById(params)
                .subscribe(new Observer<BaseResponse<ExamDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<ExamDetail> baseResponse) {
                        getExamDetailEvent().setValue(baseResponse);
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
    /**
     * 获得试题列表
     */
    public void getExamList(String title) {
        // HashMap accepts null, so getExamList(null) still builds the map with title mapped to
        // null and calls the model.
        HashMap<String,Object> params = new HashMap<>();
        params.put("title",title);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.getExamList(params)
                .subscribe(new Observer<BaseResponse<List<ExamBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<List<ExamBean>> baseResponse) {
                        getExamEvent().setValue(baseResponse);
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
    /**
     * 获得轮播图
     */
    public void getBanner() {
        // Banner replies are wrapped in Result rather than BaseResponse, so the banner event
        // carries a different wrapper type from every other event here.
        model.getBanner()
                .subscribe(new Observer<Result<List<BannerInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(Result<List<BannerInfo>> listResult) {
                        getBannerEvent().setValue(listResult);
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
    /**
     * 获得视频详情
     */
    public void getVideoById(String id) {
        HashMap<String,Object> params = new HashMap<>();
        params.put("id",id);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.getVideoById(params)
                .subscribe(new Observer<BaseResponse<VideoDetail>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<VideoDetail> baseResponse) {
                        // The detail reply goes to the video detail event; getVideoList writes the
                        // separate video list event.
                        getVideoDetailEvent().setValue(baseResponse);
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
    /**
     * 视频列表
     */
    public void getVideoList(String title) {
        // Same parameter shape as getExamList, a title plus the current user id, but the list
        // reply goes to the video event.
        HashMap<String,Object> params = new HashMap<>();
        params.put("title",title);
        params.put("userId",GlobalRepository.getInstance().getUserId());
        model.getVideoList(params)
                .subscribe(new Observer<BaseResponse<List<VideoBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getShowLoadingViewEvent().call();
                    }
                    @Override
                    public void onNext(BaseResponse<List<VideoBean>> listBaseResponse) {
                        getVideoEvent().setValue(listBaseResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        getClearStatusEvent().call();
                    }
                    @Override
                    public void onComplete() {
                        // As in every request here, completion and error both end in the
                        // clear-status event, so the loading view does not stay up after a
                        // failure.
                        getClearStatusEvent().call();
                    }
                });
    }
}
