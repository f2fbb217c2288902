/*
 * Wrapper pairing a Status with optional data and an int code, normally built through the error,
 * loading and success factories. loading and success fix code at 0; only error takes a code from
 * the caller. message is the only non-final field, and equals and hashCode compare status, message
 * and data but leave code out.
 */
package com.allen.common.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource<T> {

    @NonNull public final Status status;

    @Nullable public final T data;

    /**
     * Not part of equals or hashCode, so two error resources that differ only in code compare
     * equal and hash alike.
     */
    public final int code;

    /**
     * No constructor or factory sets it, so it stays null unless assigned directly after
     * construction.
     */
    @Nullable public String message;

    public Resource(@NonNull Status status, @Nullable T data, @Nullable int code) {
        this.status = status;
        this.data = data;
        this.code = code;
    }

    public static <T> Resource<T> error(int code, @Nullable T data) {
        return new Resource<>(Status.ERROR, data, code);
    }

    public static <T> Resource<T> loading(@Nullable T data) {
        return new Resource<>(Status.LOADING, data, 0);
    }

    public static <T> Resource<T> success(@Nullable T data) {
        return new Resource<>(Status.SUCCESS, data,0);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so an instance of a subclass never equals a plain
        // Resource.
        if (o == null || Resource.class != o.getClass()) return false;

        Resource<?> resource = (Resource<?>) o;

        if (status != resource.status) return false;
        if (message != null ? !message.equals(resource.message) : resource.message != null)
            return false;
        return data != null ? data.equals(resource.data) : resource.data == null;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

}
