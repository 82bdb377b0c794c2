/*
 * Opens the exam guide page by routing with ARouter to the Flutter page path, with "ExamGuide" as
 * the route string.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import kotlin.jvm.internal.Intrinsics;

public final class ExamGuideClickListener implements View.OnClickListener {
    /**
     * The listener holds no state, so every caller can share this one instance.
     */
    public static final ExamGuideClickListener INSTANCE = new ExamGuideClickListener();

    @Override
    public final void onClick(View view) {
        StringBuffer buffer = (new StringBuffer()).append("ExamGuide");
        Intrinsics.checkNotNullExpressionValue(buffer, "StringBuffer().append(\"ExamGuide\")");
        ARouter.getInstance().build("/app/flutterPage").withString("route", buffer.toString()).navigation();
    }
}
