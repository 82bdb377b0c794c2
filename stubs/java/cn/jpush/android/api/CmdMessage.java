// Stand-in for JPush (library not served here): result of an SDK command.
package cn.jpush.android.api;

public class CmdMessage {
}
