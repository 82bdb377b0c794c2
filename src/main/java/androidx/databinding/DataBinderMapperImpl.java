package androidx.databinding;

import unnamed.PopupDataBinderMapper;

/**
 * The app's binder mapper, which the data binding compiler generates and DataBindingUtil creates:
 * it looks bindings up in the app's mapper (the two shopping popups).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new PopupDataBinderMapper());
    }
}
