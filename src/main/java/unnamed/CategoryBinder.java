/*
 * Binds each SearchSocTypeInfoBean to a row inflated from item_category and shows the bean's type
 * string in the row's title view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.bean.SearchSocTypeInfoBean;

import org.jetbrains.annotations.NotNull;

public class CategoryBinder extends ItemViewBinder<SearchSocTypeInfoBean, CategoryBinder.CategoryHolder> {

    @Override
    public void onBindViewHolder(@NotNull CategoryHolder holder, SearchSocTypeInfoBean category) {
        holder.title.setText(category.getType());
    }

    @NonNull
    @NotNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent still lets the layout's params be resolved against it.
        return new CategoryHolder(inflater.inflate(R.layout.item_category, parent, false));
    }

    /**
     * Looks up the child views once when the holder is created, so binding a recycled row does not
     * repeat findViewById.
     */
    static class CategoryHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final LinearLayout moreLayout;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(butterknife.R.id.title);
            moreLayout = itemView.findViewById(R.id.more_ll);
        }
    }

}
