/*
 * Shows a transparent dialog card for a PlaygroundUserBean passed in arguments, styles it by sex,
 * asks UserPlaygroundPresenter for details and runs a timed animation that closes the dialog.
 * onAttach reads the bean, then onActivityCreated styles the views, attaches the presenter, starts
 * the request and starts the animation. showDetail fills the text fields and large photo from a
 * PlaygroundUserDetailBean. The AnimatorSet grows the photo, waits, slides the card up and
 * dismisses the dialog. onDestroy cancels the set, detaches the presenter and unsubscribes the
 * RxManager.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.quasanix.chat.R as ChatR
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.PlaygroundUserBean
import com.quasanix.md51schoollife.bean.PlaygroundUserDetailBean
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity

import kotlinx.android.synthetic.main.activity_playground_user.*

class PlaygroundUserDialog : DialogFragment() {

    // Created and attached in onActivityCreated, detached in onDestroy.
    private lateinit var mPresenter: UserPlaygroundPresenter
    // Holds the latest detail given to showDetail.
    private var detailBean: PlaygroundUserDetailBean? = null

    // Kept so onDestroy can cancel a sequence that is still running.
    private var animatorSet: AnimatorSet? = null

    // Passed to the presenter at attach time; unSubscribe in onDestroy releases what it tracks.
    private val rxManager = RxManager()

    // End size of the large photo in the scale animation.
    val photoDiameter = ResUtils.getDimen(ChatR.dimen.dp105)

    // Start size of the large photo in the scale animation.
    val avatarDiameter = ResUtils.getDimen(ChatR.dimen.dp56)

    private val backgroundHeight = ResUtils.getDimen(ChatR.dimen.dp290)

    // Set in onAttach. A sex of exactly "F" selects the woman styling; any other value, including
    // null, selects the man styling.
    private var userBean: PlaygroundUserBean? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the default window background so only the inflated layout is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPresenter = UserPlaygroundPresenter()
        mPresenter.attachMV(this, rxManager)

        iv_large_photo.setImageResource(
                if ("F" == userBean?.sex) R.drawable.icon_playground_user_woman else R.drawable.icon_playground_user_man
        )

        background_view.setUserBean(userBean)

        // Shows the sex default until shortcut loads; CenterCrop fills the view.
        Glide.with(this)
                .load(userBean?.shortcut)
                .placeholder(if ("F" == userBean?.sex) R.drawable.icon_playground_user_woman else R.drawable.icon_playground_user_man)
                .apply(RequestOptions().transform(CenterCrop()))
                .into(iv_photo)
        iv_photo.setUserBean(userBean)

        iv_sex.setImageResource(
                if ("F" == userBean?.sex) R.drawable.icon_playground_user_sex_woman else R.drawable.icon_playground_user_sex_man
        )
        iv_age.setTextColor(ResUtils.getColor(if ("F" == userBean?.sex) R.color.playground_user_woman else R.color.playground_user_man))
        ll_sex.setBackgroundResource(
                if ("F" == userBean?.sex)
                    R.drawable.shape_playground_user_woman_tag_radius
                else
                    R.drawable.shape_playground_user_man_tag_radius
        )
        iv_grade.setTextColor(ResUtils.getColor(if ("F" == userBean?.sex) R.color.playground_user_woman else R.color.playground_user_man))
        iv_grade.setBackgroundResource(
                if ("F" == userBean?.sex)
                    R.drawable.shape_playground_user_woman_tag_radius
                else
                    R.drawable.shape_playground_user_man_tag_radius
        )

        user_container.setOnClickListener(UserContainerClickListener())

        // Needs the userBean argument, because !! throws when it is null.
        mPresenter.requestPlaygroundUser(userBean!!.userId)

        // Starts without waiting for the detail, so the dialog closes after about 2000 ms (500 +
        // 1000 + 500) whether or not showDetail has run.
        startAnimations()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to a non-null PlaygroundUserBean throws if the "userBean" argument is missing.
        userBean = arguments?.getSerializable("userBean") as PlaygroundUserBean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_playground_user, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        animatorSet?.cancel()
        mPresenter.detachMV()
        rxManager.unSubscribe()
    }

    // Plays three animators one after another: a 500 ms scale, a 1000 ms wait and a 500 ms slide.
    // The set's end listener then dismisses the dialog.
    private fun startAnimations() {
        animatorSet = AnimatorSet()
        val scaleAnimation = ValueAnimator.ofFloat(0f, 1f)
        scaleAnimation.duration = 500
        scaleAnimation.interpolator = AccelerateInterpolator()
        scaleAnimation.addUpdateListener(PlaygroundScaleListener())

        // Works only as a timer; no listener reads its 0..1 values.
        val waitAnimation = ValueAnimator.ofInt(0, 1)
        waitAnimation.duration = 1000

        // The animated value, 0 to 500, is the upward translation of user_container in pixels.
        val dismissAnimation = ValueAnimator.ofInt(0, 500)
        dismissAnimation.duration = 500
        dismissAnimation.interpolator = AccelerateInterpolator()
        dismissAnimation.addUpdateListener(SlideAnimationListener())

        animatorSet?.playSequentially(scaleAnimation, waitAnimation, dismissAnimation)
        animatorSet?.addListener(AnimationEndListener())
        animatorSet?.start()
    }

    // Loads realPhoto into the large photo only when it is non-null and non-empty; otherwise the
    // sex drawable set in onActivityCreated stays. It then fills the text fields.
    fun showDetail(detailBean: PlaygroundUserDetailBean?) {
        this.detailBean = detailBean
        detailBean?.realPhoto?.run {
            if (isNotEmpty())
                Glide.with(this@PlaygroundUserDialog)
                        .load(detailBean?.realPhoto)
                        .apply(RequestOptions()
                                .placeholder(if ("F" == userBean?.sex) R.drawable.icon_playground_user_woman else R.drawable.icon_playground_user_man)
                                .transform(CenterCrop())
                        )
                        .into(iv_large_photo)
        }
        iv_name.text = detailBean?.nickName
        iv_age.text = detailBean?.ageDesc
        iv_grade.text = detailBean?.enterTimeDesc
        // Example: universityName "U" with campusName "C" gives "UC"; an empty campus adds "".
        iv_school.text = detailBean?.universityName + (if (StringUtils.isEmpty(detailBean?.campusName)) "" else detailBean?.campusName)
        iv_similar.text = detailBean?.sameMe
        // activeValue is shown as a percentage, e.g. 80 becomes "80%".
        iv_active.text = "${detailBean?.activeValue}%"
    }

    // Grows the large photo from the avatar size to the photo size
    private inner class PlaygroundScaleListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val fraction = animation.animatedValue as Float
            // Linear blend between the two diameters, truncated to Int. For example, 100 and 200
            // at fraction 0.25 give 125.
            val size = (avatarDiameter + (photoDiameter - avatarDiameter) * fraction).toInt()
            val params = iv_large_photo.layoutParams
            params.width = size
            params.height = size
            // Reassigning layoutParams requests a new layout, so the size change appears on each
            // frame.
            iv_large_photo.layoutParams = params
        }
    }

    private inner class SlideAnimationListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // A negative translationY moves the card upward, away from its start position.
            user_container.translationY = -(animation.animatedValue as Int).toFloat()
        }
    }

    private inner class AnimationEndListener : AnimatorListenerAdapter() {
        /**
         * dismissAllowingStateLoss avoids the exception that dismiss throws when the sequence ends
         * after the host has saved its state.
         */
        override fun onAnimationEnd(animation: Animator) {
            dismissAllowingStateLoss()
        }
    }

    private inner class UserContainerClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Opens the main page for this userId and then finishes the host activity, which also
            // tears down this dialog.
            UserMainPageActivity.start(requireActivity(), userBean!!.userId)
            this@PlaygroundUserDialog.activity?.finish()
        }
    }
}
