/*
 * Copies the max-stock field's text into the activity's shared parameter map after each edit, so
 * the map always holds the field's latest value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class MaxStockTextWatcher implements TextWatcher {
    public final GoodsManagerActivity activity;

    public MaxStockTextWatcher(GoodsManagerActivity goodsManagerActivity) {
        this.activity = goodsManagerActivity;
    }

    /**
     * The value is read from the cached et_end view, not from the Editable argument, and is stored
     * as a string under "maxStock". An empty field stores an empty string. The null check raises
     * an exception if the view is not found in the activity.
     */
    @Override
    public void afterTextChanged(@Nullable Editable s) {
        Map map = GoodsManagerActivity.accessParams(activity);
        EditText editText = (EditText) activity.findCachedViewById(R.id.et_end);
        Intrinsics.checkNotNullExpressionValue(editText, "et_end");
        map.put("maxStock", editText.getText().toString());
    }

    /**
     * Only the final text matters, so the before and during change callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
