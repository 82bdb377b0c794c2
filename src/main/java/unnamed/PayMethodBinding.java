/*
 * A data binding class for a pay method item layout that binds no variables. mapBindings fills a
 * five-slot array with the root in slot 0 and the date text, close icon, checkbox and pay text in
 * slots 1 to 4, and the constructor hands those views to ItemViewBinding. The dirty flags only
 * record whether a rebind is pending; executeBindings clears them without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quasanix.chat.R;

public class PayMethodBinding extends ItemViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();


    @NonNull
    public final LinearLayout mRoot;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1, so a new
     * binding reports pending bindings until executeBindings runs.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds.put(com.quasanix.md51schoollife.R.id.tv_date, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(com.quasanix.md51schoollife.R.id.cb_pay_method, 3);
        sViewsWithIds.put(com.quasanix.md51schoollife.R.id.tv_pay, 4);
    }


    public PayMethodBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public PayMethodBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed out of slot order: checkbox 3, close image 2, pay text 4, date text 1.
        super(component, view, 0
                , (CheckBox) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
