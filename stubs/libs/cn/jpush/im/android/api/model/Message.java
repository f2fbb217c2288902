// Stand-in for the JMessage IM SDK (a chat service that cannot be had here): only the type the app names.
package cn.jpush.im.android.api.model;

/** An IM message; the app only keeps a list of them. */
public class Message {
}
