/*
 * Flattens a server list of SchoolTeamListBean groups into MySchoolTeamBean rows and hands them to
 * SchoolTeamMemberActivity.setData2. A group supplies its campus list when school is empty and its
 * school list otherwise. The first row of each group is marked as head. On failure, the server
 * reason is shown as a toast.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.MySchoolTeamBean;
import com.quasanix.md51schoollife.bean.SchoolTeamListBean;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SchoolTeamMemberActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class SchoolTeamObserver extends BaseObserver<List<SchoolTeamListBean>> {

    /**
     * The presenter whose mIView, cast to SchoolTeamMemberActivity, receives the flattened rows.
     */
    public final SchoolTeamMemberPresenter view;

    public SchoolTeamObserver(SchoolTeamMemberPresenter schoolTeamMemberPresenter, RxManager mRxManager) {
        super(mRxManager);
        this.view = schoolTeamMemberPresenter;
    }

    @Override
    public void onSuccess(@Nullable List<SchoolTeamListBean> beans1) {
        boolean z;
        Collection collection;
        // A null or empty list returns early, so setData2 is not called.
        if (beans1 == null || beans1.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            return;
        }
        List<MySchoolTeamBean> beans = new ArrayList<>();
        Iterator<? extends SchoolTeamListBean> it = beans1.iterator();
        // The loop exits only through the else branch, which delivers the list once the iterator
        // is exhausted.
        while (true) {
            if (it.hasNext()) {
                SchoolTeamListBean listBean = (SchoolTeamListBean) it.next();
                // There is no fallback to the other list: if the chosen list is null or empty, the
                // group adds no rows.
                if (TextUtils.isEmpty(listBean.getSchool())) {
                    collection = listBean.getCampusList();
                    if (collection == null || collection.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        int index = 0;
                        Iterator it1 = listBean.getCampusList().iterator();
                        while (it1.hasNext()) {
                            MySchoolTeamBean teamBean = (MySchoolTeamBean) it1.next();
                            // index counts rows within one group, so groups of 2 and 3 put heads
                            // at flat positions 0 and 2. Rows after the first keep whatever head
                            // value they arrived with.
                            if (index == 0) {
                                Intrinsics.checkExpressionValueIsNotNull((Object) teamBean, "teamBean");
                                teamBean.setHead(true);
                            }
                            Intrinsics.checkExpressionValueIsNotNull((Object) teamBean, "teamBean");
                            // Only campus rows get their group's campusCount; school rows keep
                            // their own value.
                            teamBean.setCampusCount(listBean.getCampusCount());
                            beans.add(teamBean);
                            index++;
                        }
                    }
                } else {
                    collection = listBean.getSchoolList();
                    if (collection == null || collection.isEmpty()) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (!z) {
                        int index = 0;
                        Iterator it1 = listBean.getSchoolList().iterator();
                        while (it1.hasNext()) {
                            MySchoolTeamBean teamBean = (MySchoolTeamBean) it1.next();
                            if (index == 0) {
                                Intrinsics.checkExpressionValueIsNotNull((Object) teamBean, "teamBean");
                                teamBean.setHead(true);
                            }
                            beans.add(teamBean);
                            index++;
                        }
                    }
                }
            } else {
                // A null mIView makes the setData2 call throw NullPointerException.
                SchoolTeamMemberActivity schoolTeamMemberActivity = (SchoolTeamMemberActivity) this.view.mIView;
                schoolTeamMemberActivity.setData2(beans);

                return;
            }
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }

}
