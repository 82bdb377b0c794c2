/*
 * Takes the list of society permission beans returned by a request and passes it to the
 * presenter's view, cast to AddDutyActivity, through showPermissions.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.bean.SocietyPermissionBean;
import com.quasanix.work.manager.activity.duty.AddDutyActivity;

import java.util.List;

/**
 * 功能描述:权限岗位
 */
public class AddDutyObserver extends BaseObserver<List<SocietyPermissionBean>> {

    public final PermissionListPresenter presenter;

    public AddDutyObserver(PermissionListPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<SocietyPermissionBean> response) {
        Object view = presenter.mIView;
        // With no view attached to the presenter the result is dropped, so the cast and
        // showPermissions run only while a view is present.
        if (view == null){
            return;
        }
        ((AddDutyActivity) view).showPermissions(response);
    }

    @Override
    public void onFailure(String code, String msg) {

    }
}
