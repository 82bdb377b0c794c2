package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public class HideOnClickListener implements View.OnClickListener {
    public final SocietyItemAdapter2 adapter;
    public final RelativeLayout layout;

    public HideOnClickListener(SocietyItemAdapter2 adapter, RelativeLayout relativeLayout) {
        this.adapter = adapter;
        this.layout = relativeLayout;
    }

    @Override
    public void onClick(View v) {
        // Acts only while the layout is visible. It clears the selection with
        // -1, then hides the layout.
        if (this.layout.getVisibility() == View.VISIBLE) {
            SocietyItemAdapter2.accessSetSelectedPosition(this.adapter, -1);
            this.layout.setVisibility(View.GONE);
        }
    }
}
