/*
 * Forwards a picker selection from the major filter dialog to the dialog's callback as an index,
 * an id and a display name. The dialog's filter type picks the source of the id and name: province
 * data, subject beans, major types, or the options list passed to the constructor. In the
 * options-list case the same string serves as both id and name.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.List;

public final class FilterOptionSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final MajorFilterDialogFragment host;
    public final List options;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        MajorFilterDialogFragment.FilterCallback callback = host.getCallback();
        // With no callback set, the selection is ignored.
        if (callback != null) {
            if ("filter_province".equals(host.getFilterType())) {
                String id = host.getProvinceBean()
                        .getData()
                        .get(options1).getId();
                String name = host.getProvinceBean().getData().get(options1).getName();
                callback.onFilterSelected(options1, id, name);
            } else if ("filer_subject".equals(host.getFilterType())) {
                callback.onFilterSelected(options1, host.getSubjectBeans().get(options1).getType(), host.getSubjectBeans().get(options1).getName());
            } else if ("filter_major".equals(host.getFilterType())) {
                callback.onFilterSelected(options1, host.getMajorTypes().get(options1).getKey(), host.getMajorTypes().get(options1).getName());
            } else {
                // The list is raw, so each element is cast to String; options1 indexes it directly
                // and must be within its size.
                callback.onFilterSelected(options1, (String) options.get(options1), (String) options.get(options1));
            }
        }
    }

    public FilterOptionSelectListener(MajorFilterDialogFragment host, List options) {
        this.host = host;
        this.options = options;
    }
}
