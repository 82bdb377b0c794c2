package unnamed;

import android.content.DialogInterface;

import com.quasanix.aspiration.bean.RecommendCollegesBean;

/**
 * Confirms deleting a self-reported college: asks the server to remove the school of the pressed
 * row; the row itself goes once the server agrees.
 */
public final class DeleteItemConfirmListener implements DialogInterface.OnClickListener {
    public final DeleteConfirmLongClickListener owner;
    public final int position;

    public DeleteItemConfirmListener(DeleteConfirmLongClickListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RecommendCollegesFragment2 fragment = owner.host;
        RecommendCollegesBean bean = fragment.getMAdapter().getItem(position);
        if (bean != null) {
            fragment.mPresenter.querySchool(bean.getSchoolId(), position);
        }
        dialog.dismiss();
    }
}
