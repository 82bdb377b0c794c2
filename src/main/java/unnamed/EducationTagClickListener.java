/*
 * Opens the education editor for a tapped tag: the tag's position picks the EducationBean from
 * MyInfoActivity's list, and both go to the /work/editEducation route.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;
import com.quasanix.work.bean.EducationBean;

/**
 * 标签点击事件
 */
public final class EducationTagClickListener implements TagFlowLayout.OnTagClickListener {
	public final MyInfoActivity activity;

	public final boolean onTagClick(View v, int position, FlowLayout parent) {
		final EducationBean data = (EducationBean) MyInfoActivity.getEducationList(activity).get(position);
		ARouter router = ARouter.getInstance();
		// Navigating with the host activity and request code 3 starts the screen for a result, so
		// the result arrives under that code.
		router.build("/work/editEducation").withInt("position", position)
				.withSerializable("EditEducation", data)
				.navigation(MyInfoActivity.getHostActivity(activity), 3);
		return false;
	}

	public EducationTagClickListener(MyInfoActivity activity) {
		this.activity = activity;
	}
}
