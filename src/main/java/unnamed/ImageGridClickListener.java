/*
 * On click, opens ImageGridActivity from the fragment's activity for a result with request code
 * 100, so the result comes back through the fragment's onActivityResult under that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ui.ImageGridActivity;

public final class ImageGridClickListener implements View.OnClickListener {
    public final CompleteInfoThirdFragment fragment;

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(this.fragment.getActivity(), ImageGridActivity.class);
        this.fragment.startActivityForResult(intent, 100);
    }

    public ImageGridClickListener( CompleteInfoThirdFragment fragment) {
        this.fragment = fragment;
    }

}
