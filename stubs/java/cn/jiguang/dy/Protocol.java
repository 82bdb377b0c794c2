// Stand-in for JCore (library not served here): holds the application context given to JPush init.
package cn.jiguang.dy;

import android.content.Context;

public class Protocol {
    public static Context mContext;
}
