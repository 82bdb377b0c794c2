/*
 * Toggles a college row's arrow and its major list on click. The arrow flips between 0 and 90
 * degrees on every click, but the list toggles only when the bean has majors.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.RecommendCollegesBean;

public final class MajorExpandClickListener implements View.OnClickListener {
   public  final BaseViewHolder holder;
    public final RecommendCollegesBean bean;
    public final RecyclerView majorList;

    @Override
    public final void onClick(View it) {
        // 'Z' is char 90, so a rotation of exactly 0 becomes 90 and any other rotation becomes 0.
        float rotateDegree = ((ImageView)this.holder.getView(R.id.iv_rightIcon)).getRotation() ==0f ? 'Z' : 0;
        ((ImageView)this.holder.getView(R.id.iv_rightIcon)).setRotation(rotateDegree);

        // The arrow has already turned at this point, so with no majors the arrow still flips
        // while the list stays as it is.
        if (this.bean.getMajors()==null||this.bean.getMajors().isEmpty()) {
                return;
        }

        // A byte can hold both values, since View.VISIBLE is 0 and View.GONE is 8.
        byte visibility;
        // An INVISIBLE list also becomes VISIBLE.
        if (this.majorList.getVisibility() == View.GONE) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        this.majorList.setVisibility(visibility);
    }

    public MajorExpandClickListener(BaseViewHolder holder, RecommendCollegesBean bean, RecyclerView majorList) {
        this.holder = holder;
        this.bean = bean;
        this.majorList = majorList;
    }
}
