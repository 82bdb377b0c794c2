/*
 * Shows one page of a three-page guide and picks its image from the "indexPage" argument. Only the
 * last page, index 2, shows the finish button, and clicking it there finishes the hosting
 * activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.md51schoollife.R;

/**
 * 类描述：引导页
 */
public class GuideFragment extends BaseCompatFragment implements View.OnClickListener {
    public int indexPage = 0;
    public ImageView imageView = null;
    public TextView finishButton = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void initData() {
        super.initData();
        // Bundle.getInt returns 0 when "indexPage" is absent, so such a fragment shows the first
        // guide image.
        indexPage = getArguments().getInt("indexPage");
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        imageView = view.findViewById(R.id.guide_imageview);
        finishButton = view.findViewById(R.id.guide_finish);
        finishButton.setOnClickListener(this);
        // The button starts hidden and is shown only for index 2; an index outside 0 to 2 leaves
        // the image unset and the button hidden.
        finishButton.setVisibility(View.GONE);

        if (indexPage == 0) {
            imageView.setImageResource(R.drawable.img_guide_1);
        } else if (indexPage == 1) {
            imageView.setImageResource(R.drawable.img_guide_2);
        } else if (indexPage == 2) {
            imageView.setImageResource(R.drawable.img_guide_3);
            finishButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_imageview: {
                // On pages 0 and 1 an image click does nothing.
                if (indexPage == 2) {
                    getActivity().finish();
                }
                break;
            }
            case R.id.guide_finish:
                // The index is checked again, so a click can close the guide only from the last
                // page.
                if(indexPage == 2)
                    getActivity().finish();
                break;
            default:
        }
    }
}
