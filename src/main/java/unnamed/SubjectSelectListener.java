/*
 * Filter dialog callback for MajorLineFragment: picking a subject stores its index, shows its
 * text, sets the "type" request parameter to its key, restarts paging at page 1 and resubmits the
 * request through the fragment's presenter. Cancelling does nothing.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SubjectSelectListener implements MajorFilterDialogFragment.FilterCallback {
    public final MajorLineFragment owner;

    @Override
    public void onCancel() {
    }

    @Override
    public void onFilterSelected(int position, @NotNull String key, @NotNull String value) {
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");
        ((SmartRefreshLayout) owner.findViewCached(R.id.refreshLayout)).setEnableLoadMore(true);
        MajorLineFragment.setSubjectIndex(owner, position);
        TextView tv_subject = (TextView) owner.findViewCached(R.id.tv_subject);
        Intrinsics.checkExpressionValueIsNotNull(tv_subject, "tv_subject");
        tv_subject.setText(value);
        owner.getRequestParams().put("type", key);
        // A new filter starts again from page 1, and the "page" parameter is rewritten so the
        // request does not carry the old page number.
        owner.setPage(1);
        owner.getRequestParams().put("page", owner.getPage());
        ((ParamsPresenter) owner.mPresenter).submit(owner.getRequestParams());
    }

    public SubjectSelectListener(MajorLineFragment host) {
        super();
        owner = host;
    }
}
