package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;

public class MajorDetailsClickListener3 implements View.OnClickListener {

    public final MajorPopupWindow owner;

    public MajorDetailsClickListener3(MajorPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(MajorPopupWindow.getContext(this.owner), MajorDetailsActivity.class);
        // The "majorId" extra carries the value returned by getSchoolId.
        intent.putExtra("majorId", MajorPopupWindow.getSchoolId(this.owner));
        MajorPopupWindow.getContext(this.owner).startActivity(intent);
        // The dismiss listener fires only after the details screen has been started.
        MajorPopupWindow.getListener(this.owner).onDismiss();
    }
}
