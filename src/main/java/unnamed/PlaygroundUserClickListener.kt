package unnamed

import android.view.View

import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.widget.PlaygroundView

class PlaygroundUserClickListener(private val fragment: PlaygroundFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Cancels any pending scroll first, so an earlier scroll cannot override this one.
        fragment.requireView().findViewById<PlaygroundView>(R.id.pv_user).cancelScrollCallback()
        // Only PlaygroundUserView clicks are expected. Any other view type throws.
        val userItemView = view as PlaygroundUserView
        fragment.setUserItemView(userItemView)
        fragment.requireView().findViewById<PlaygroundView>(R.id.pv_user).scrollToView(userItemView)
    }
}
