/*
 * Opens PlaygroundFilterActivity with the fragment's current filter values so the user can change
 * them. It first cancels the user view's scroll callback, then copies 13 filter values (sex,
 * height, weight, birth year, speciality, university, education, qualification, enrolment time,
 * character, hobby, hometown and nation) into extras. The activity starts for a result with
 * request code 101, which returns to the fragment's onActivityResult.
 */
package unnamed;

import android.content.Intent;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;
import com.quasanix.md51schoollife.widget.PlaygroundView;

import io.reactivex.functions.Consumer;

public final class PlaygroundFilterConsumer<T> implements Consumer<Object> {
    public final PlaygroundFragment fragment;

    @Override
    public final void accept(Object it) {
        ((PlaygroundView)this.fragment.findView(R.id.pv_user)).cancelScrollCallback();
        Intent intent = new Intent(PlaygroundFragment.activityOf(this.fragment), PlaygroundFilterActivity.class);
        intent.putExtra("sex", PlaygroundFragment.getSex(this.fragment));
        intent.putExtra("heightInt", PlaygroundFragment.getHeightInt(this.fragment));
        intent.putExtra("weightInt", PlaygroundFragment.getWeightInt(this.fragment));
        intent.putExtra("birthYear", PlaygroundFragment.getBirthYear(this.fragment));
        intent.putExtra("specialityId", PlaygroundFragment.getSpecialityId(this.fragment));
        intent.putExtra("universityId", PlaygroundFragment.getUniversityId(this.fragment));
        intent.putExtra("education", PlaygroundFragment.getEducation(this.fragment));
        intent.putExtra("qualification", PlaygroundFragment.getQualification(this.fragment));
        intent.putExtra("enterSchoolTime", PlaygroundFragment.getEnterSchoolTime(this.fragment));
        intent.putExtra("characterId", PlaygroundFragment.getCharacterId(this.fragment));
        intent.putExtra("hobbyId", PlaygroundFragment.getHobbyId(this.fragment));
        intent.putExtra("hometown", PlaygroundFragment.getHometown(this.fragment));
        intent.putExtra("nation", PlaygroundFragment.getNation(this.fragment));
        // Each value travels under its own key, so renaming a key here changes what the filter
        // activity receives.
        this.fragment.startActivityForResult(intent, 101);
    }

    public PlaygroundFilterConsumer( PlaygroundFragment fragment) {
        this.fragment = fragment;
    }
}
