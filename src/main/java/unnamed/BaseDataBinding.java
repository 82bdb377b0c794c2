/*
 * Abstract data-binding class that keeps the popup's views as final @NonNull fields. Each field is
 * assigned once in the constructor, and a concrete subclass supplies the views. Code that drives
 * the popup reads these fields directly instead of looking views up by id.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the commodity purchase popup (popup_commodity_property): spec picture and prices, the
 * spec list, quantity field with its buttons, the shell (校贝) row, the pre-sale choice and the
 * confirm button. viewOutside is the dimmed area above the panel.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
    /**
     * An EditText, so the quantity can be typed as well as changed with btnReduce and btnAdd.
     */
    @NonNull
    public final EditText etBuyNumber;
    @NonNull
    public final ImageView btnAdd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivSpecImage;
    @NonNull
    public final ImageView btnReduce;
    @NonNull
    public final LinearLayout llPreSell;
    @NonNull
    public final RelativeLayout llShell;
    @NonNull
    public final RecyclerView recyclerSpec;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvShellUsable;
    @NonNull
    public final TextView tvShellAmount;
    @NonNull
    public final TextView tvSelectedSpec;
    @NonNull
    public final TextView tvInstallment;
    @NonNull
    public final TextView tvFullPay;
    @NonNull
    public final View viewOutside;

    /**
     * The first three arguments go to ViewDataBinding. The views follow in the same order as the
     * fields, so the argument order must match.
     */
    public BaseDataBinding(Object bindingComponent, View root, int localFieldCount, EditText etBuyNumber, ImageView btnAdd,
                           ImageView ivClose, ImageView ivSpecImage, ImageView btnReduce, LinearLayout llPreSell,
                           RelativeLayout llShell, RecyclerView recyclerSpec, TextView tvConfirm, TextView tvOldPrice,
                           TextView tvPrice, TextView tvShellUsable, TextView tvShellAmount, TextView tvSelectedSpec,
                           TextView tvInstallment, TextView tvFullPay, View viewOutside) {
        // ViewDataBinding has to be set up with the binding component, root view and count of
        // observed local fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.etBuyNumber = etBuyNumber;
        this.btnAdd = btnAdd;
        this.ivClose = ivClose;
        this.ivSpecImage = ivSpecImage;
        this.btnReduce = btnReduce;
        this.llPreSell = llPreSell;
        this.llShell = llShell;
        this.recyclerSpec = recyclerSpec;
        this.tvConfirm = tvConfirm;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvShellUsable = tvShellUsable;
        this.tvShellAmount = tvShellAmount;
        this.tvSelectedSpec = tvSelectedSpec;
        this.tvInstallment = tvInstallment;
        this.tvFullPay = tvFullPay;
        // @NonNull is only an annotation, and nothing here checks the arguments, so callers must
        // pass all seventeen views.
        this.viewOutside = viewOutside;
    }
}
