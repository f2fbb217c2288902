// Stand-in for the JPush push SDK (a push service that cannot be had here): only the members the app uses.
package cn.jpush.android.api;

/** A notification: its id and the JSON extras sent with it. */
public class NotificationMessage {
    public String msgId;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId=" + msgId + ", notificationExtras=" + notificationExtras + "}";
    }
}
