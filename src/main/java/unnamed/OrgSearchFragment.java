/*
 * Builds an organisation search page in code: a single-line box above a container that holds a
 * SearchFragment child created for "organization". Each text change is trimmed and forwarded to
 * that child, which does the searching and shows the results. onCreateView makes the layout and
 * onViewCreated then fills the container, so results is set once the view exists.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quasanix.md51schoollife.R;

/**
 * Organisation search page of the popup: a search box over the organisation results of the
 * search page.
 */
public class OrgSearchFragment extends Fragment {

    /**
     * Child that shows the results; it is null until onViewCreated runs.
     */
    public SearchFragment results;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Opaque white background, so the page is not see-through.
        root.setBackgroundColor(0xFFFFFFFF);
        EditText search = new EditText(inflater.getContext());
        search.setHint("搜索组织");
        search.setSingleLine();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a box of only spaces count as empty: "  " clears the results
                // instead of searching.
                String key = s.toString().trim();
                if (key.isEmpty()) {
                    results.clearResults();
                } else {
                    results.setKeyword(key);
                }
            }
        });
        root.addView(search, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        FrameLayout list = new FrameLayout(inflater.getContext());
        // This id lets onViewCreated find the child fragment and lets the transaction place it
        // here.
        list.setId(R.id.fl_container);
        // Height 0 with weight 1 makes the container take all the height left under the search
        // box.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child manager restores the old SearchFragment, so it is reused
        // rather than added a second time.
        results = (SearchFragment) getChildFragmentManager().findFragmentById(R.id.fl_container);
        if (results == null) {
            results = SearchFragment.factory.newInstance("organization");
            getChildFragmentManager().beginTransaction().add(R.id.fl_container, results).commit();
        }
    }
}
