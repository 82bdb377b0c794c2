package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose callbacks default to doing nothing; subclasses override the ones they need.
 */
public class AnimatorAdapter extends AnimatorListenerAdapter {
}
