/*
 * Persists the signed-in user's session, profile and settings values in the SPUtils preferences
 * store, behind a lazily created process-wide singleton. Most getters return a fixed fallback
 * (empty string, 0 or false) when the key is absent. Many keys are prefixed with getUserId(), so
 * those values are kept per account; setUserId must run first, otherwise they are read and written
 * under the bare suffix. getFriends joins the stored friend IM set with the local database's
 * contact and remark tables to fill each friend's display name and letter.
 */
package com.allen.common.contast;

import android.text.TextUtils;

import com.allen.common.db.DbManager;
import com.allen.common.entity.ContactEntity;
import com.allen.common.entity.Remark;
import com.allen.common.util.PinyinUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GlobalRepository {

    /**
     * volatile makes sure a thread reading instance outside the lock sees a fully constructed
     * object, which the double-checked locking below depends on.
     */
    private static volatile GlobalRepository instance = null;

    public static GlobalRepository getInstance() {
        if (instance == null) {
            synchronized (GlobalRepository.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two instances.
                if (instance == null) {
                    instance = new GlobalRepository();
                }
            }
        }
        return instance;
    }

    public void setLoginStatus(boolean isLogin) {
        SPUtils.getInstance().put("login", isLogin);
        // Logging out also removes the stored IM password. Logging in leaves it untouched.
        if (!isLogin) {
            SPUtils.getInstance().remove("im_pwd");
        }
    }

    public boolean getLoginStatus() {
        return SPUtils.getInstance().getBoolean("login", false);
    }

    public void setLoginToken(String token) {
        SPUtils.getInstance().put("token", token);
    }

    public String getLoginToken() {
        return SPUtils.getInstance().getString("token", "");
    }

    public void setNickName(String nickName) {
        SPUtils.getInstance().put("nickName", nickName);
    }

    public String getNickName() {
        return SPUtils.getInstance().getString("nickName", "");
    }

    public void setUserId(String id) {
        SPUtils.getInstance().put("id", id);
    }

    public String getUserId() {
        return SPUtils.getInstance().getString("id", "");
    }

    public void setPhone(String phone) {
        SPUtils.getInstance().put("phone", phone);
    }

    public String getPhone() {
        return SPUtils.getInstance().getString("phone", "");
    }

    public void setQiNiuToken(String token) {
        SPUtils.getInstance().put("qiNiu_token", token);
    }

    public String getQiNiuToken() {
        return SPUtils.getInstance().getString("qiNiu_token", "");
    }

    public void setQiNiuTokenTime(long time) {
        SPUtils.getInstance().put("qiNiu_token_time", time);
    }

    public long getQiNiuTokenTime() {
        return SPUtils.getInstance().getLong("qiNiu_token_time", 0L);
    }

    /**
     * Takes no argument: it stamps the current wall-clock time in milliseconds under "after".
     */
    public void setMsgAfter() {
        SPUtils.getInstance().put("after", System.currentTimeMillis());
    }

    public long getMsgAfter() {
        return SPUtils.getInstance().getLong("after", 0L);
    }

    /**
     * The key is the user id plus "_im". For example, user "42" reads "42_im". With no user id
     * stored, the key is just "_im".
     */
    public String getIm() {
        return SPUtils.getInstance().getString(getUserId() + "_im", "");
    }

    public void setIm(String im) {
        SPUtils.getInstance().put(getUserId() + "_im", im);
    }

    /**
     * Returns a new empty HashSet when nothing is stored. Copy the set before changing it, because
     * SharedPreferences may return its own internal instance.
     */
    public Set<String> getFriendList() {
        return SPUtils.getInstance().getStringSet(getUserId() + "_friendList", new HashSet<>());
    }

    public void setFriendList(Set<String> friendList) {
        SPUtils.getInstance().put(getUserId() + "_friendList", friendList);
    }

    public int getUserType() {
        return SPUtils.getInstance().getInt("usertype", 0);
    }

    public void setUserType(int userType) {
        SPUtils.getInstance().put("usertype", userType);
    }

    public boolean getPrivacyChat() {
        return SPUtils.getInstance().getBoolean("privateChat", false);
    }

    public void setPrivacyChat(boolean privacyChat) {
        SPUtils.getInstance().put("privateChat", privacyChat);
    }

    /**
     * No fallback is passed here, unlike getFriendList, so the absent case is whatever SPUtils
     * returns by default.
     */
    public Set<String> getMyPrivacy() {
        return SPUtils.getInstance().getStringSet(getUserId() + "_privacys");
    }

    public void setMyPrivacy(Set<String> myPrivacy) {
        SPUtils.getInstance().put(getUserId() + "_privacys", myPrivacy);
    }

    public Set<String> getToMyPrivacy() {
        return SPUtils.getInstance().getStringSet(getUserId() + "_to_privacys");
    }

    public void setToMyPrivacy(Set<String> toMyPrivacy) {
        SPUtils.getInstance().put(getUserId() + "_to_privacys", toMyPrivacy);
    }

    /**
     * Looks up the current user's own contact row in the local database, keyed by getUserId().
     */
    public ContactEntity getMyInfo() {
        return DbManager.getInstance().getUserInfoDao().getUserInfoById(getUserId());
    }

    /**
     * These Alipay keys have no separator after the user id. For example, user "42" uses
     * "42aliUserId".
     */
    public String getAliUserId() {
        return SPUtils.getInstance().getString(getUserId() + "aliUserId", "");
    }

    public void setAliUserId(String aliUserId) {
        SPUtils.getInstance().put(getUserId() + "aliUserId", aliUserId);
    }

    public String getAliOpenId() {
        return SPUtils.getInstance().getString(getUserId() + "aliOpenId", "");
    }

    public void setAliOpenId(String openId) {
        SPUtils.getInstance().put(getUserId() + "aliOpenId", openId);
    }

    public String getAliAvatarUrl() {
        return SPUtils.getInstance().getString(getUserId() + "aliAvatarUrl", "");
    }

    public void setAliAvatarUrl(String aliAvatarUrl) {
        SPUtils.getInstance().put(getUserId() + "aliAvatarUrl", aliAvatarUrl);
    }

    public String getAliNick() {
        return SPUtils.getInstance().getString(getUserId() + "aliNick", "");
    }

    public void setAliNick(String aliNick) {
        SPUtils.getInstance().put(getUserId() + "aliNick", aliNick);
    }

    public String getPushId() {
        return SPUtils.getInstance().getString("push_id", "");
    }

    public void setPushId(String pushId) {
        SPUtils.getInstance().put("push_id", pushId);
    }

    public String getInviteCode() {
        return SPUtils.getInstance().getString(getUserId() + "invite_code", "");
    }

    public void setInviteCode(String inviteCode) {
        SPUtils.getInstance().put(getUserId() + "invite_code", inviteCode);
    }

    public String getInviteUrl() {
        return SPUtils.getInstance().getString(getUserId() + "InviteUrl", "");
    }

    public void setInviteUrl(String inviteUrl) {
        SPUtils.getInstance().put(getUserId() + "InviteUrl", inviteUrl);
    }

    public long getAppUpdateNotify() {
        return SPUtils.getInstance().getLong("app_update_notify", 0L);
    }

    public void setAppUpdateNotify(long time) {
        SPUtils.getInstance().put("app_update_notify", time);
    }

    /**
     * Falls back to 1, not 0, when no index has been saved.
     */
    public int getTextIndex() {
        return SPUtils.getInstance().getInt("textIndex", 1);
    }

    public void setTextIndex(int index) {
        SPUtils.getInstance().put("textIndex", index);
    }

    public Set<String> getReadMsgList() {
        return SPUtils.getInstance().getStringSet(getUserId() + "read_msg", new HashSet<>());
    }

    public void setReadMsgList(Set<String> readMsgList) {
        SPUtils.getInstance().put(getUserId() + "read_msg", readMsgList);
    }

    public void clearReadMsg() {
        // The true flag makes SPUtils commit the removal synchronously instead of applying it in
        // the background.
        SPUtils.getInstance().remove(getUserId() + "read_msg", true);
    }

    public boolean getLoginIm() {
        // Unlike the other boolean getters, this one defaults to true when the per-user flag has
        // never been written.
        return SPUtils.getInstance().getBoolean(getUserId() + "is_login_jiguang", true);
    }

    public void setLoginIm(boolean isLogin) {
        SPUtils.getInstance().put(getUserId() + "is_login_jiguang", isLogin);
    }

    /**
     * The key is global, not per user, and setLoginStatus(false) deletes it.
     */
    public String getImPwd() {
        return SPUtils.getInstance().getString("im_pwd", "");
    }

    public void setImPwd(String pwd) {
        SPUtils.getInstance().put("im_pwd", pwd);
    }

    public boolean getHasAgreemnet() {
        return SPUtils.getInstance().getBoolean("hasAgreement", false);
    }

    public void setHasAgreemnet(boolean hasAgreement) {
        SPUtils.getInstance().put("hasAgreement", hasAgreement);
    }

    /**
     * Always returns true without reading the vip_status value that setVipStatus writes.
     */
    public boolean getVipStatus() {
        return true;
    }

    public void setVipStatus(boolean vipStatus) {
        SPUtils.getInstance().put("vip_status", vipStatus);
    }

    public void setAdUrl(String adUrl) {
        // Values starting with "http" are stored as-is. Anything else is treated as a path on the
        // image host. For example, "ad/1.png" is stored as IMAGE_URL + "ad/1.png". A null adUrl
        // throws NullPointerException.
        if (adUrl.startsWith("http") || adUrl.startsWith("https")) {
            SPUtils.getInstance().put("adUrl", adUrl);
        } else {
            SPUtils.getInstance().put("adUrl", AppConst.IMAGE_URL + adUrl);
        }
    }

    public String getAdUrl() {
        return SPUtils.getInstance().getString("adUrl", "");
    }

    public void setAdTime(long adTime) {
        SPUtils.getInstance().put("ad_time", adTime);
    }

    public long getAdTime() {
        return SPUtils.getInstance().getLong("ad_time", 0L);
    }

    public void setCustomerTel(String tel) {
        SPUtils.getInstance().put("customerTel", tel);
    }

    public String getCustomerTel() {
        // Returns the built-in fallback number when no customer number has been saved.
        return SPUtils.getInstance().getString("customerTel", "012300000000");
    }

    public void setFriendDot(int count) {
        SPUtils.getInstance().put("new_friend", count);
    }

    public int getFriendDot() {
        return SPUtils.getInstance().getInt("new_friend", 0);
    }

    /**
     * Builds friend contacts from the stored IM set. IMs with no matching user row in the database
     * are skipped, so the result can be shorter than the set.
     */
    public List<ContactEntity> getFriends() {
        List<ContactEntity> list = new ArrayList<>();
        // Iterates over a copy, so the set returned from preferences is never walked or changed
        // directly.
        List<String> friendIms = new ArrayList<>(getFriendList());
        for (String im : friendIms) {
            ContactEntity info = DbManager.getInstance().getUserInfoDao().getUserInfoByIm(im);
            if (info != null) {
                // Remarks are keyed by the current user id and the friend's inner id, so each
                // account has its own notes for the same friend.
                Remark remark = DbManager.getInstance().getRemarkDao().getRemark(GlobalRepository.getInstance().getUserId(), info.getInnerid());
                if (remark != null) {
                    // A remark with an empty name falls back to the nickname. For example, remark
                    // "" with nickname "Li" gives display name "Li", and remark "Boss" gives
                    // "Boss".
                    info.setDisplayName(TextUtils.isEmpty(remark.getName()) ? info.getNickname() : remark.getName());
                    // The letter is computed after setDisplayName, so it follows the remark name
                    // rather than the raw nickname.
                    info.setLetter(PinyinUtils.getAlpha(info.getDisplayName()));
                } else {
                    // With no remark, the nickname is the display name, and the letter is derived
                    // from it the same way.
                    info.setDisplayName(info.getNickname());
                    info.setLetter(PinyinUtils.getAlpha(info.getDisplayName()));
                }
                list.add(info);
            }
        }
        return list;
    }
}
