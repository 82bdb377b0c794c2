package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.utils.ScreenUtils;

/**
 * 列表项装饰器类
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final AddressPickerPopup popup;

    public SpaceItemDecoration(AddressPickerPopup addressPickerPopup) {
        this.popup = addressPickerPopup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Each item gets 6dp on every side, so neighbouring items end up 12dp apart. The dp value
        // is converted with the popup's context on every call.
        outRect.top = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
        outRect.bottom = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
        outRect.left = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
        outRect.right = ScreenUtils.dp2px(AddressPickerPopup.contextOf(this.popup), 6.0f);
    }
}
