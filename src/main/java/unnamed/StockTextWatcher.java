/*
 * After each edit, copies the text of the start stock field into the goods manager's query
 * parameters under the minStock key. The other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class StockTextWatcher implements TextWatcher {
    public final GoodsManagerActivity activity;

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i2, int i3) {
    }

    public StockTextWatcher(GoodsManagerActivity goodsManagerActivity) {
        this.activity = goodsManagerActivity;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // Reads et_start directly instead of the Editable argument, so the stored value is always
        // that field's current text. An empty field stores an empty string rather than removing
        // the key.
        Map params = GoodsManagerActivity.accessParams(this.activity);
        EditText editText = (EditText) this.activity.findCachedViewById(R.id.et_start);
        params.put("minStock", editText.getText().toString());
    }
}
