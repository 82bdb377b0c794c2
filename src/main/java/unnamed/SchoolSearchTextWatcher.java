/*
 * Reacts to edits in a search box: after each change it stores the text as the fragment's keyword,
 * hides the no-content view, and asks the fragment's presenter to load professions for the
 * selected school and that keyword.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.common.bean.SchoolBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SchoolSearchTextWatcher implements TextWatcher {
   public final MajorSearchFragment fragment;

   public SchoolSearchTextWatcher(MajorSearchFragment majorSearchFragment) {
      this.fragment = majorSearchFragment;
   }

   @Override
   public void afterTextChanged(@NotNull Editable s) {
      // Kotlin's intrinsic throws if the platform passes a null Editable.
      Intrinsics.checkParameterIsNotNull(s, "s");
      MajorSearchFragment.setKeyword(this.fragment, s.toString());
      MajorSearchFragment.hideNoContent(this.fragment);
      SchoolProfessionPresenter presenter = this.fragment.mPresenter;
      SchoolBean selectedSchool = MajorSearchFragment.getSelectedSchool(this.fragment);
      // With no school selected, a null school id is sent, so the search runs without a school
      // filter on the client side.
      String schoolId = selectedSchool == null ? null : selectedSchool.getSchoolId();
      // The keyword is read back from the fragment, so the request uses the value just stored.
      presenter.loadSchoolProfessions(schoolId, MajorSearchFragment.getKeyword(this.fragment));
   }

   @Override
   public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
      // Only the null check runs here; filtering waits for afterTextChanged.
      Intrinsics.checkParameterIsNotNull(s, "s");
   }

   @Override
   public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
      Intrinsics.checkParameterIsNotNull(s, "s");
   }
}
