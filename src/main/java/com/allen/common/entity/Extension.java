/*
 * Bundles a list of liking users and a list of comments. Two checks let callers test for content
 * without doing their own null handling.
 */
package com.allen.common.entity;

import java.io.Serializable;
import java.util.List;

public class Extension implements Serializable {
    /**
     * For Java serialization to succeed, these lists and their elements must be serializable too.
     */
    private List<MomentsUser> likedFriends;
    private List<Comments> comments;

    public List<Comments> getComments() {
        return comments;
    }

    public List<MomentsUser> getLikedFriends() {
        return likedFriends;
    }

    /**
     * Returns true only when comments is non-null and has at least one element, so null and an
     * empty list both give false.
     */
    public boolean hasComment() {
        if (comments != null && comments.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Uses the same rule for likedFriends: null or empty gives false.
     */
    public boolean hasFavort() {
        if (likedFriends != null && likedFriends.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void setComments(List<Comments> comments) {
        this.comments = comments;
    }

    public void setLikedFriends(List<MomentsUser> likedFriends) {
        this.likedFriends = likedFriends;
    }

    @Override
    public String toString() {
        return "Extension{" +
                "likedFriends=" + likedFriends +
                ", comments=" + comments +
                '}';
    }
}
