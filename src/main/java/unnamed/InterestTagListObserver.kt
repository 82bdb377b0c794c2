package unnamed

import com.quasanix.common.http.BaseObserver
import com.quasanix.common.manager.RxManager
import com.quasanix.md51schoollife.bean.TagCategoryBean
import com.quasanix.md51schoollife.modules.ownerPage.personaltag.PersonalTagActivity

class InterestTagListObserver(
        private val tagPresenter: PersonalTagPresenter,
        manager: RxManager
) : BaseObserver<MutableList<TagCategoryBean>>(manager) {

    override fun onSuccess(any: MutableList<TagCategoryBean>?) {
        // Returns without updating anything once the presenter no longer has a view.
        val activity = (tagPresenter.mIView ?: return) as PersonalTagActivity
        // The cast requires the delivered list to be an ArrayList; no list leaves the screen as it is.
        activity.showTagCategories((any ?: return) as ArrayList<TagCategoryBean>)
    }

    override fun onFailure(code: String?, reason: String?) {
    }
}
