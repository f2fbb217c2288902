/*
 * Describes one phone call: its duration, extension, number, whether it is incoming, the Channel
 * it uses and a list of ContactEntity users, with accessors and a toString for logging.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class CallInfo implements Serializable {
    private int time;//呼叫持续时间
    private String ext;//电话的分机号
    private String phoneNumber; //正在呼叫的电话号码
    private boolean isComingCall;//是否为正在呼入的电话
    private Channel channel;//接触电话的通道,
    private List<ContactEntity> users;//获取接电话通道的用户信息

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The field isComingCall gets accessors named isComingCall and setComingCall, so bean tools
     * see the property comingCall.
     */
    public boolean isComingCall() {
        return isComingCall;
    }

    public void setComingCall(boolean comingCall) {
        isComingCall = comingCall;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public List<ContactEntity> getUsers() {
        return users;
    }

    public void setUsers(List<ContactEntity> users) {
        this.users = users;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    /**
     * Prints time, number, direction, channel, users and ext in that order, relying on the
     * toString of Channel and of each ContactEntity in users; null fields print as null.
     */
    @Override
    public String toString() {
        return "CallInfo{" +
                "time=" + time +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", isComingCall=" + isComingCall +
                ", channel=" + channel +
                ", users=" + users +
                ", ext='" + ext + '\'' +
                '}';
    }
}
