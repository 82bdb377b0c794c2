package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;

public class MajorPopupDetailsClickListener implements View.OnClickListener {

    public final MajorPopupWindow owner;

    public MajorPopupDetailsClickListener(MajorPopupWindow owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.owner.context, MajorDetailsActivity.class);
        // The "majorId" extra carries the popup's schoolId field.
        intent.putExtra("majorId", this.owner.schoolId);
        this.owner.context.startActivity(intent);
        // The confirm listener, which closes the popup, fires only after the details screen has been
        // started.
        this.owner.listener.onConfirm();
    }
}
