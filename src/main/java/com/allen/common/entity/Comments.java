/*
 * Models one comment: its content and innerid, the UserBean who wrote it and the UserBean it
 * answers, with accessors and toString output for both levels. UserBean is a static nested class,
 * so it can be built without a Comments instance.
 */
package com.allen.common.entity;

import java.io.Serializable;

public class Comments implements Serializable {

    /**
     * user and toUser are separate UserBean references; toUser is null until set, and toString
     * then prints null for it.
     */
    private UserBean user;
    private String content;
    private UserBean toUser;
    private String innerid;

    public String getContent() {
        return content;
    }

    public String getInnerid() {
        return innerid;
    }

    public UserBean getToUser() {
        return toUser;
    }

    public UserBean getUser() {
        return user;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInnerid(String innerid) {
        this.innerid = innerid;
    }

    public void setToUser(UserBean toUser) {
        this.toUser = toUser;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "Comments{" +
                "user=" + user +
                ", content='" + content + '\'' +
                ", toUser=" + toUser +
                ", innerid='" + innerid + '\'' +
                '}';
    }

    public static class UserBean {

        private String innerid;
        private String username;
        private String headimage;
        private String nickname;

        public String getHeadimage() {
            return headimage;
        }

        public String getInnerid() {
            return innerid;
        }

        /**
         * Falls back to the username when nickname is null, e.g. username user01 with no nickname
         * reads as user01; an empty nickname is not null and is returned as is, and toString
         * prints the raw nickname field rather than this fallback.
         */
        public String getNickname() {
            if (nickname == null)
                return getUsername();
            else
                return nickname;
        }

        public String getUsername() {
            return username;
        }

        public void setHeadimage(String headimage) {
            this.headimage = headimage;
        }

        public void setInnerid(String innerid) {
            this.innerid = innerid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return "UserBean{" +
                    "innerid='" + innerid + '\'' +
                    ", username='" + username + '\'' +
                    ", headimage='" + headimage + '\'' +
                    ", nickname='" + nickname + '\'' +
                    '}';
        }
    }
}
