/*
 * Binds each store item in the list, loading its image into iv_image and its name into tv_text.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.chat.R
import com.quasanix.chat.bean.ChatStoreItemBean

class ChatStoreAdapter(layoutResId: Int) : BaseQuickAdapter<ChatStoreItemBean, BaseViewHolder>(layoutResId)  {
    override fun convert(helper: BaseViewHolder, item: ChatStoreItemBean) {
        // Glide is given the adapter's context, and the default user icon shows until the image
        // loads, with no fade animation.
        Glide.with(mContext)
                .load(item.storeImage)
                .apply(RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user))
                .into(helper.getView<View>(R.id.iv_image) as ImageView)
        helper.setText(R.id.tv_text, item.storeName)
    }
}
