/*
 * Data binding class for the goods spec layout, with views but no bound variables. The static
 * sViewIds table assigns each view id a slot in the array that mapBindings fills from the inflated
 * tree. The second constructor then hands those slots to BaseDataBinding as typed fields.
 * mDirtyFlags tracks whether a rebind is pending. Since the binding has no variables, a rebind
 * only clears that flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.md51schoollife.R;

public class GoodsSpecBinding extends BaseDataBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;
   @NonNull
   public final LinearLayout mRootView;

   static {
      sIncludes = null;
      // Slots 1 to 17 come from this table, and slot 0 is left for the root layout. Adding a view
      // means adding an entry here and raising the 18 passed to mapBindings.
      sViewIds = new SparseIntArray();
      sViewIds.put(R.id.view_empty, 1);
      sViewIds.put(R.id.iv_commodity_pic, 2);
      sViewIds.put(com.quasanix.chat.R.id.tv_price, 3);
      sViewIds.put(R.id.tv_old_price, 4);
      sViewIds.put(R.id.tv_selected_text, 5);
      sViewIds.put(com.quasanix.chat.R.id.iv_close, 6);
      sViewIds.put(R.id.rv_spec, 7);
      sViewIds.put(R.id.iv_reduce, 8);
      sViewIds.put(R.id.et_num, 9);
      sViewIds.put(2131362654, 10);
      sViewIds.put(R.id.ll_pre_sell_select_layout, 11);
      sViewIds.put(R.id.tv_total_pre_pay, 12);
      sViewIds.put(R.id.tvStatePrePay, 13);
      sViewIds.put(R.id.rl_school, 14);
      sViewIds.put(R.id.tv_school_shell, 15);
      sViewIds.put(R.id.tv_school_shell_price, 16);
      sViewIds.put(com.quasanix.chat.R.id.tv_confirm, 17);
   }

   public GoodsSpecBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 18 is the array size, one for each of the 17 mapped slots plus the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewIds));
   }

   public GoodsSpecBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts must match the argument order BaseDataBinding expects. For example, slot 9 is
      // the quantity EditText and slot 17 is the confirm TextView.
      super(bindingComponent, root, 0, (EditText)bindings[9], (ImageView)bindings[10], (ImageView)bindings[6], (ImageView)bindings[2], (ImageView)bindings[8], (LinearLayout)bindings[11], (RelativeLayout)bindings[14], (RecyclerView)bindings[7], (TextView)bindings[17], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[5], (TextView)bindings[13], (TextView)bindings[12], (View)bindings[1]);
      // The constructor first sets all bits here, then invalidateAll below narrows the flag to 1
      // and schedules the first pass.
      this.mDirtyFlags = -1L;
      this.mRootView = (LinearLayout)bindings[0];
      this.mRootView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // The flags are read and cleared under the lock. Since nothing depends on them, a bind
         // pass has no visible effect beyond making hasPendingBindings false.
         long dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // This stays true from invalidateAll until the next executeBindings clears the flag.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // The rebind request is made outside the lock, so only the flag update is synchronized.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returning false reports that no observed field change needs a rebind; this binding
      // observes none.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id is reported as handled, although none is stored.
      return true;
   }
}
