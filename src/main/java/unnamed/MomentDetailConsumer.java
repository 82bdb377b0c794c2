/*
 * Opens the owner page of a moment's subject when triggered, whatever the emitted value.
 * Organization subjects go to the society page, and every other subject type goes to the user's
 * main page. Nothing happens while the moment detail is not loaded yet.
 */
package unnamed;

import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.MomentDetailBean;
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity;
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MomentDetailConsumer<T> implements Consumer<Object> {
  @Override
  public final void accept(Object it) {
    MomentDetailBean detail = MomentDetailActivity.getDetail(this.activity);
    if (detail == null) {
      return;
    }
    // The detail is read again here and in each branch. If it has turned null after the first
    // check, Intrinsics.throwNpe throws.
    detail = MomentDetailActivity.getDetail(this.activity);
    if (detail == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    String subjectTypeCode = detail.getSubjectTypeCode();
    // A null subject type code makes this string switch throw a NullPointerException.
    switch (subjectTypeCode) {
      case "ARTICLE_ORGANIZATION_SUBJECT":
        detail = MomentDetailActivity.getDetail(this.activity);
        if (detail == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        // The subject id is the organization's id here and the user's id in the default branch.
        SocietyUtils.jumpSociety(detail.getSubjectId());
        break;
      default:
        detail = MomentDetailActivity.getDetail(this.activity);
        if (detail == null) {
          Intrinsics.throwNpe();
          throw null;
        }

        UserMainPageActivity.start(this.activity, detail.getSubjectId());
    }
  }

  public MomentDetailConsumer(MomentDetailActivity activity) {
    this.activity = activity;
  }

  public final MomentDetailActivity activity;
}
