/*
 * Sends the school-approval common exam request for a detail screen, showing a progress dialog
 * before the call and leaving the response to a shared observer.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.school.SchoolApprovedDetailActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * 校方认证考试P层处理
 */
public final class ExamPresenter extends BasePresenter<SchoolApprovedDetailActivity> {
   public final void requestCommonExam(@NotNull Map<String, ?> params) {
      Intrinsics.checkParameterIsNotNull(params, "params");
      this.mIView.showProgressDialog("");
      // The params map becomes a request body, and the response goes to ProgressDismissObserver,
      // which is given this presenter and its RxManager.
      NetworkManager.getRetrofit().create(WorkService.class).commonExam(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new ProgressDismissObserver(this, this.mRxManager));
   }
}
