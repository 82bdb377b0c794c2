/*
 * Handles a tap on a playground user item. It cancels the PlaygroundView's pending scroll
 * callback, records the tapped item on the fragment, and then scrolls the view to that item.
 */
package unnamed

import android.view.View

import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.widget.PlaygroundUserItem
import com.quasanix.md51schoollife.widget.PlaygroundView

class PlaygroundUserClickListener(private val fragment: PlaygroundFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // requireView throws IllegalStateException if the fragment has no view when the click
        // arrives.
        fragment.requireView().findViewById<PlaygroundView>(R.id.pv_user).cancelScrollCallback()
        // Only PlaygroundUserItem clicks are expected. Any other view type throws.
        val userItemView = view as PlaygroundUserItem
        PlaygroundFragment.setUserItemView(fragment, userItemView)
        fragment.requireView().findViewById<PlaygroundView>(R.id.pv_user).scrollToView(userItemView)
    }
}
