/*
 * Loads and saves exam information for CompleteExaminationActivity through AspirationApiService.
 * Loading needs no input. Saving shows a progress dialog, sends the score and subjects, and lets
 * ExaminationSubmitObserver handle the reply.
 */
package unnamed;

import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExaminationPresenter extends BasePresenter<CompleteExaminationActivity> {
    public final void loadExaminationInfo() {
        Object create = NetworkManager.getRetrofit().create(AspirationApiService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "NetworkManager.getRetrof…spirationApi::class.java)");
        ((AspirationApiService) create).getExaminationInfo().compose(RxHelper.applySchedulers()).subscribe(new ExaminationObserver(this, this.mRxManager));
    }

    public final void submitExamination(int i, @NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "subjects");
        // The dialog is shown with an empty message before the request is built and sent.
        this.mIView.showProgressDialog("");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("score", i);
        hashMap.put("subject", str);
        // The score and subjects also go to the observer, so the values just sent are at hand when
        // the reply arrives. For example, 620 and math would go out as score 620 and subject math.
        NetworkManager.getRetrofit().create(AspirationApiService.class).saveExamination(NetworkManager.toRequestBody(hashMap)).compose(RxHelper.applySchedulers()).subscribe(new ExaminationSubmitObserver(this, i, str, this.mRxManager));
    }
}
