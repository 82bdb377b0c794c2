// Stand-in for JPush (library not served here): result of an alias, tag or mobile number operation.
package cn.jpush.android.api;

public class JPushMessage {
}
