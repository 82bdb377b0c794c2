/*
 * Handles a refresh event on the playground screen. It cancels the user view's scroll callback,
 * spins the refresh icon once, and runs a new search with the fragment's current filters.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.widget.PlaygroundView;

import io.reactivex.functions.Consumer;

public final class RefreshConsumer<T> implements Consumer<Object> {
    /**
     * Fragment that supplies the views, the presenter and the filter values.
     */
    public final PlaygroundFragment host;

    public RefreshConsumer(PlaygroundFragment fragment) {
        this.host = fragment;

    }

    @Override
    public final void accept(Object it) {
        ((PlaygroundView) this.host.findView(R.id.pv_user)).cancelScrollCallback();
        // Rotates 0 to 360 degrees around the view's center, 0.5 of its own width and height.
        RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(500L);
        // One linear turn in 500 ms. With fillAfter false the icon does not keep the end
        // transform; after a full turn that looks the same as the start.
        animation.setFillAfter(false);
        (this.host.findView(R.id.iv_refresh)).startAnimation(animation);
        PlaygroundPresenter presenter = (PlaygroundPresenter) this.host.mPresenter;
        // Each filter that wraps a value is unwrapped only when set, so unset filters reach the
        // presenter as null. Birth year and enter-school time are passed as held. For example,
        // with only sex chosen, the first argument is its value and the other wrapped filters are
        // null.
        presenter.searchPlayground(PlaygroundFragment.getSex(host) != null ? (PlaygroundFragment.getSex(host)).getValue() : null, PlaygroundFragment.getHeightInt(host) != null ? (PlaygroundFragment.getHeightInt(host)).getValue() : null, PlaygroundFragment.getWeightInt(host) != null ? (PlaygroundFragment.getWeightInt(host)).getValue() : null, PlaygroundFragment.getBirthYear(host), PlaygroundFragment.getSpecialityId(host) != null ? (PlaygroundFragment.getSpecialityId(host)).getId() : null, PlaygroundFragment.getUniversityId(host) != null ? (PlaygroundFragment.getUniversityId(host)).getSchoolId() : null, PlaygroundFragment.getEducation(host) != null ? (PlaygroundFragment.getEducation(host)).getValue() : null, PlaygroundFragment.getQualification(host) != null ? (PlaygroundFragment.getQualification(host)).getValue() : null, PlaygroundFragment.getEnterSchoolTime(host), PlaygroundFragment.getCharacterId(host) != null ? (PlaygroundFragment.getCharacterId(host)).getId() : null, PlaygroundFragment.getHobbyId(host) != null ? (PlaygroundFragment.getHobbyId(host)).getId() : null, PlaygroundFragment.getHometown(host) != null ? (PlaygroundFragment.getHometown(host)).getValue() : null, PlaygroundFragment.getNation(host) != null ? (PlaygroundFragment.getNation(host)).getValue() : null);
    }
}
