/*
 * A tap on a tag cell asks the hosting PersonalTagActivity to toggle that tag, given the adapter's
 * selectedIndex and the cell's position.
 */
package unnamed

import android.view.View
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity

class PersonalTagToggleClickListener(
    private val owner: TagAdapter2,
    private val holder: TagAdapter2.TagViewHolder
) : View.OnClickListener {


    override fun onClick(v: View?) {
        ((owner.context) as PersonalTagActivity).toggleTag(
            owner.selectedIndex,
            holder.adapterPosition
        )

    }

}
