/*
 * Shows a single-field text editor whose title, initial text, hint, length limit, step counter,
 * filters and keyboard type come from the fragment arguments. initData reads the arguments into
 * fields, initUI applies them to the views and wires the next and close buttons, and submit checks
 * the text and posts it on EventBus as a PopupNicknameEvent. Views are looked up through
 * findViewCached, whose cache is emptied in onDestroyView so it never outlives the layout.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupNicknameEvent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public final class ContentEditFragment extends BaseCompatFragment {

    /**
     * Maps view ids to found views, with null for an id that was not found; findViewCached creates
     * it lazily.
     */
    public HashMap viewCache;
    @org.jetbrains.annotations.Nullable
    public String title;
    @org.jetbrains.annotations.Nullable
    public String content;
    @org.jetbrains.annotations.Nullable
    public String hint;
    /**
     * When non-empty, submit rejects any input that contains this text.
     */
    @org.jetbrains.annotations.Nullable
    public String forbiddenText;
    /**
     * A positive value caps the input length and shows the counter; zero or less hides the counter
     * and adds no length filter.
     */
    public  int maxLength = 10;
    public boolean phoneOnly;
    public boolean orgMode;
    public boolean filterEnabled;
    public boolean nameFilterEnabled;
    /**
     * serialNumber and serialTotalNumber make up the step counter shown as "n" and "/total"; both
     * default to 1, which hides it.
     */
    public  int serialNumber = 1;
    public  int serialTotalNumber = 1;
    /**
     * Copied unchanged into the posted event, so the receiver can tell which request the text
     * answers.
     */
    public  int code = -1;
    /**
     * When true, submit finishes the host activity after posting the event.
     */
    public  boolean finishOnSubmit = true;

    /**
     * Drops all cached views but keeps the map itself for reuse.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Each value falls back to its default when the bundle or the key is missing. The last step
     * sets the next-button label, so the fragment view must already exist; with no view
     * findViewCached returns null and the not-null check throws.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle arguments = this.getArguments();
        this.title = arguments != null ? arguments.getString("titleText") : null;
        arguments = this.getArguments();
        this.content = arguments != null ? arguments.getString("contentText") : null;
        arguments = this.getArguments();
        this.hint = arguments != null ? arguments.getString("hintText") : null;
        arguments = this.getArguments();
        // A missing key gives 1, but a missing bundle gives -1, which hides the counter and skips
        // the length filter.
        this.maxLength = arguments != null ? arguments.getInt("maxLength", 1) : -1;
        arguments = this.getArguments();
        this.serialNumber = arguments != null ? arguments.getInt("serialNumber", 1) : 1;
        arguments = this.getArguments();
        this.serialTotalNumber = arguments != null ? arguments.getInt("serialTotalNumber", 1) : 1;
        arguments = this.getArguments();
        this.code = arguments != null ? arguments.getInt("code", -1) : -1;
        arguments = this.getArguments();
        this.finishOnSubmit = arguments != null ? arguments.getBoolean("isFinish", true) : true;
        arguments = this.getArguments();
        this.orgMode = arguments != null ? arguments.getBoolean("isOrg", false) : false;
        arguments = this.getArguments();
        this.filterEnabled = arguments != null ? arguments.getBoolean("isFilter", false) : false;
        arguments = this.getArguments();
        this.nameFilterEnabled = arguments != null ? arguments.getBoolean("isNameFilter", false) : false;
        arguments = this.getArguments();
        this.phoneOnly = arguments != null ? arguments.getBoolean("isPhone", false) : false;
        arguments = this.getArguments();
        this.forbiddenText = arguments != null ? arguments.getString("noContainText") : null;
        TextView nextView = (TextView)this.findViewCached(R.id.tv_next);
        Intrinsics.checkExpressionValueIsNotNull(nextView, "tv_next");
        // Org mode labels the button "完成" (done); otherwise it reads "下一步" (next).
        nextView.setText((CharSequence)(this.orgMode ? "完成" : "下一步"));
    }

    /**
     * Relies on initData having run first, since every view setting below reads the fields that
     * initData fills.
     */
    @Override
    public void initUI(@org.jetbrains.annotations.Nullable View view, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        ((TextView)this.findViewCached(R.id.tv_next)).setOnClickListener(new ContentEditNextClickListener(this));
        ((ImageView)this.findViewCached(R.id.iv_close)).setOnClickListener(new ContentEditCloseClickListener(this));
        TextView textView = (TextView)this.findViewCached(R.id.serial_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "serial_number");
        // The check below overrides what is set here.
        textView.setVisibility(this.serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        textView = (TextView)this.findViewCached(R.id.total_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "total_number");
        textView.setVisibility(this.serialTotalNumber > 0 ? View.VISIBLE : View.INVISIBLE);
        textView = (TextView)this.findViewCached(R.id.serial_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "serial_number");
        textView.setText((CharSequence)String.valueOf(this.serialNumber));
        textView = (TextView)this.findViewCached(R.id.total_number);
        Intrinsics.checkExpressionValueIsNotNull(textView, "total_number");
        textView.setText((CharSequence)("/" + this.serialTotalNumber));
        // Only the pair 1 and 1 hides the counter; for example serialNumber 2 with
        // serialTotalNumber 3 shows "2" and "/3".
        if (this.serialNumber == 1 && this.serialTotalNumber == 1) {
            textView = (TextView)this.findViewCached(R.id.serial_number);
            Intrinsics.checkExpressionValueIsNotNull(textView, "serial_number");
            textView.setVisibility(View.INVISIBLE);
            textView = (TextView)this.findViewCached(R.id.total_number);
            Intrinsics.checkExpressionValueIsNotNull(textView, "total_number");
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView = (TextView)this.findViewCached(R.id.serial_number);
            Intrinsics.checkExpressionValueIsNotNull(textView, "serial_number");
            textView.setVisibility(View.VISIBLE);
            textView = (TextView)this.findViewCached(R.id.total_number);
            Intrinsics.checkExpressionValueIsNotNull(textView, "total_number");
            textView.setVisibility(View.VISIBLE);
        }

        textView = (TextView)this.findViewCached(R.id.tv_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_title");
        // Falls back to "请输入" (please enter) when no title was passed.
        textView.setText((CharSequence)(this.title != null ? this.title : "请输入"));
        textView = (TextView)this.findViewCached(R.id.tv_next);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_next");
        CharSequence contentChars = (CharSequence)this.content;
        boolean contentEmpty = contentChars == null || contentChars.length() == 0;
        // Next starts disabled when there is no initial content.
        textView.setEnabled(!contentEmpty);
        textView = (TextView)this.findViewCached(R.id.tv_count);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_count");
        StringBuilder countBuilder = new StringBuilder();
        String currentContent = this.content;
        // The counter reads current length over maxLength, e.g. content "abc" with maxLength 10
        // shows "3/10", and null or empty content shows "0/10".
        boolean noContent = currentContent == null || currentContent.length() == 0;
        String lengthText;
        if (noContent) {
            lengthText = String.valueOf(0);
        } else {
            lengthText = this.content;
            if (lengthText == null) {
                Intrinsics.throwNpe();
            }

            lengthText = String.valueOf(lengthText.length());
        }

        textView.setText((CharSequence)countBuilder.append(lengthText).append('/').append(this.maxLength).toString());
        ((EditText)this.findViewCached(R.id.tv_content)).setText((CharSequence)this.content);
        EditText contentEdit = (EditText)this.findViewCached(R.id.tv_content);
        Intrinsics.checkExpressionValueIsNotNull(contentEdit, "tv_content");
        contentEdit.setHint((CharSequence)this.hint);
        // LengthFilter cuts off typed or pasted text beyond maxLength characters.
        if (this.maxLength > 0) {
            contentEdit = (EditText)this.findViewCached(R.id.tv_content);
            Intrinsics.checkExpressionValueIsNotNull(contentEdit, "tv_content");
            InputFilter[] lengthFilters = new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)};
            contentEdit.setFilters(lengthFilters);
            textView = (TextView)this.findViewCached(R.id.tv_count);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_count");
            textView.setVisibility(View.VISIBLE);
        } else {
            textView = (TextView)this.findViewCached(R.id.tv_count);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_count");
            textView.setVisibility(View.GONE);
        }

        ((EditText)this.findViewCached(R.id.tv_content)).addTextChangedListener(new InputCountWatcher(this));
        // setFilters replaces the whole filter array, so each branch adds the LengthFilter again
        // when maxLength is positive.
        // The name filter wins when both flags are set.
        if (this.nameFilterEnabled) {
            LetterChineseInputFilter nameFilter = LetterChineseInputFilter.INSTANCE;
            EditText nameEdit = (EditText)this.findViewCached(R.id.tv_content);
            Intrinsics.checkExpressionValueIsNotNull(nameEdit, "tv_content");
            // Filters run in array order, so the character filter sees the input before the length
            // limit is applied.
            InputFilter[] nameFilters = this.maxLength > 0 ? new InputFilter[]{nameFilter, new InputFilter.LengthFilter(this.maxLength)} : new InputFilter[]{nameFilter};
            nameEdit.setFilters(nameFilters);
        } else if (this.filterEnabled) {
            ContentInputFilter contentFilter = ContentInputFilter.INSTANCE;
            EditText filterEdit = (EditText)this.findViewCached(R.id.tv_content);
            Intrinsics.checkExpressionValueIsNotNull(filterEdit, "tv_content");
            InputFilter[] contentFilters = this.maxLength > 0 ? new InputFilter[]{contentFilter, new InputFilter.LengthFilter(this.maxLength)} : new InputFilter[]{contentFilter};
            filterEdit.setFilters(contentFilters);
        }

        if (this.phoneOnly) {
            contentEdit = (EditText)this.findViewCached(R.id.tv_content);
            Intrinsics.checkExpressionValueIsNotNull(contentEdit, "tv_content");
            // 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric keyboard; the filters
            // set above stay in place.
            contentEdit.setInputType(2);
        }

    }

    /**
     * Reads the current text, stops with a toast if it contains forbiddenText, and otherwise posts
     * the event and finishes the activity when finishOnSubmit is set. Empty input is not rejected
     * here.
     */
    public final void submit() {
        EditText contentEdit = (EditText)this.findViewCached(R.id.tv_content);
        Intrinsics.checkExpressionValueIsNotNull(contentEdit, "tv_content");
        String input = contentEdit.getText().toString();

        CharSequence forbiddenChars = (CharSequence)this.forbiddenText;
        boolean noForbiddenText = forbiddenChars == null || forbiddenChars.length() == 0;
        if (!noForbiddenText) {
            String forbidden = this.forbiddenText;
            if (forbidden == null) {
                Intrinsics.throwNpe();
            }

            // rejects input that contains the forbidden text
            if (input.contains(forbidden)) {
                ToastUtils.showToast("昵称不可以有“青柚”2个字哦~");
                return;
            }
        }

        // The event carries the raw input, empty text included, together with finishOnSubmit and
        // code.
        EventBus.getDefault().post((Object)(new PopupNicknameEvent(input,finishOnSubmit,code)));
        if (finishOnSubmit) {
            Activity activity = this.getActivity();
            // getActivity() returns null once the fragment is detached, and then finishing is
            // skipped.
            if (activity != null) {
                activity.finish();
            }
        }

    }

    // looks up views by id once and keeps them in viewCache
    @org.jetbrains.annotations.Nullable
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        Object cached = this.viewCache.get(id);
        View view;
        // A cached null, left by an id that was not found, also lands here, so that id is searched
        // again on the next call.
        if (cached == null) {
            View root = this.getView();
            if (root == null) {
                // Without a view, null is returned and nothing is cached.
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = (View)cached;
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_content_edit;
    }

    /**
     * Views cached from the old layout would be stale once the view is recreated, so the cache is
     * cleared together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

}
