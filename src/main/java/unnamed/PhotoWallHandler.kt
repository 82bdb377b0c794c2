/*
 * Updates MyInfoActivity's photo wall on the looper it was created on. Message 1001 carries a path
 * and appends a photo whose sequence is the list size after the add, so 3 photos give sequence 4;
 * any other message passes its String obj to setShortcut.
 */
package unnamed

import android.os.Handler
import android.os.Message
import com.quasanix.md51schoollife.bean.PhotoWallBean
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity

class PhotoWallHandler(private val activity: MyInfoActivity): Handler() {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1001 -> {
                val path = msg.obj as String
                val photo = PhotoWallBean().apply {
                    activity.mPhotoList.add(this)
                    sequence = activity.mPhotoList.size
                    photoUrl = path
                }
                activity.photoAdapter.notifyDataSetChanged()
            }
            else -> {
                activity.setShortcut(msg.obj as String)
            }
        }
    }
}
