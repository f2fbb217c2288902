// Stand-in for the JPush push SDK (a push service that cannot be had here): only the members the app uses.
package cn.jpush.android.api;

/** Passed to the receiver's callbacks; the app only logs it. */
public class CmdMessage {
}
