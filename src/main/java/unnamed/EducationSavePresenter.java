/*
 * Saves one education entry: it shows the view's progress dialog with an empty message, sends the
 * request through WorkService.saveMyEducation and leaves the response to EducationAddObserver.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.activity.EditEducationActivity;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.request.AddEducationRequest;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class EducationSavePresenter extends BasePresenter<EditEducationActivity> {
    public final void saveEducation(@NotNull AddEducationRequest request) {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // The dialog is shown before the request is built, so it is already up when the call
        // starts.
        this.mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).saveMyEducation(request).compose(RxHelper.applySchedulers()).subscribe(new EducationAddObserver(this, this.mRxManager));
    }
}
