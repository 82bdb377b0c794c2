/*
 * Shows a major's introduction, orientation and course text from a MajorDtlInfoBean, hides the
 * parts whose text is empty, and lets the user expand or collapse the introduction.
 * Factory.newInstance stores the bean under the "data" argument key and initUI reads it back,
 * throwing if it is missing. Every view lookup goes through findCachedView, which memoizes
 * findViewById per id in viewCache. onDestroyView clears that cache, and isExpanded tracks the
 * introduction state that lookAll toggles.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quasanix.aspiration.R;
import com.quasanix.aspiration.bean.MajorDtlInfoBean;
import com.quasanix.common.base.fragment.BaseMVPCompatFragment;
import com.quasanix.common.utils.StringUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MajorDetailFragment extends BaseMVPCompatFragment<MajorDetailFragmentPresenter> implements View.OnClickListener
{
    public static final Factory companion = new Factory(null);
    /**
     * Map from view id to found view, created lazily on the first lookup.
     */
    public HashMap viewCache;
    /**
     * Starts false, so the first lookAll tap runs the expanding branch.
     */
    public boolean isExpanded;


    public void clearViewCache()
    {
        HashMap cache = this.viewCache;
        if (cache != null) cache.clear();
    }


    public int getLayoutId()
    {
        return R.layout.fragment_major_details;
    }


    public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState)
    {
        // A missing arguments bundle or a missing "data" bean raises a NullPointerException
        // through the intrinsic.
        Bundle arguments = (Bundle) this.getArguments();
        if (arguments == null)
        {
            Intrinsics.throwNpe();
            throw null;
        }
        MajorDtlInfoBean data = (MajorDtlInfoBean) arguments.getParcelable("data");
        if (data == null)
        {
            Intrinsics.throwNpe();
            throw null;
        }
        else
        {
            // An empty introduction hides its title, its body and the lookAll toggle together,
            // leaving nothing to expand.
            if (StringUtils.isEmpty(data.getIntroduction()))
            {
                TextView introView = (TextView) this.findCachedView(R.id.tv_intro_title);
                Intrinsics.checkExpressionValueIsNotNull(introView, "tv_intro_title");
                introView.setVisibility(View.GONE);
                introView = (TextView) this.findCachedView(R.id.tvIntroduction);
                Intrinsics.checkExpressionValueIsNotNull(introView, "tvIntroduction");
                introView.setVisibility(View.GONE);
                introView = (TextView) this.findCachedView(R.id.lookAll);
                Intrinsics.checkExpressionValueIsNotNull(introView, "lookAll");
                introView.setVisibility(View.GONE);
            }
            // Only tv_direction and tv_course are hidden for empty text; tvOrientation and
            // tvMajorCourse are still filled below.
            if (StringUtils.isEmpty(data.getOrientation()))
            {
                TextView directionView = (TextView) this.findCachedView(R.id.tv_direction);
                Intrinsics.checkExpressionValueIsNotNull(directionView, "tv_direction");
                directionView.setVisibility(View.GONE);
            }
            if (StringUtils.isEmpty(data.getMajorCourse()))
            {
                TextView courseView = (TextView) this.findCachedView(R.id.tv_course);
                Intrinsics.checkExpressionValueIsNotNull(courseView, "tv_course");
                courseView.setVisibility(View.GONE);
            }
            // The texts are set even when the sections were hidden, because the checks above skip
            // none of these assignments.
            TextView textView = (TextView) this.findCachedView(R.id.tvIntroduction);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvIntroduction");
            textView.setText(data.getIntroduction());
            textView = (TextView) this.findCachedView(R.id.tvOrientation);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvOrientation");
            textView.setText(data.getOrientation());
            textView = (TextView) this.findCachedView(R.id.tvMajorCourse);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tvMajorCourse");
            textView.setText(data.getMajorCourse());
            // Wires lookAll to this fragment; onClick then dispatches on the view id.
            this.bindClickListeners();
        }
    }


    public final void bindClickListeners()
    {
        ((TextView) findCachedView(R.id.lookAll)).setOnClickListener(this);
    }


    @NotNull
    public MajorDetailFragmentPresenter initPresenter()
    {
        return new MajorDetailFragmentPresenter();
    }


    public void onClick(@Nullable View view)
    {
        if (view == null)
        {
            Intrinsics.throwNpe();
            throw null;
        }
        // Only lookAll is handled, and any other id has no effect.
        int id = view.getId();
        if (id == R.id.lookAll)
        {
            // Collapsing restores the end ellipsis and a fixed two-line height, and labels the
            // toggle 查看全部.
            if (this.isExpanded)
            {
                TextView textView = (TextView) this.findCachedView(R.id.tvIntroduction);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvIntroduction");
                textView.setEllipsize(TextUtils.TruncateAt.END);
                ((TextView) this.findCachedView(R.id.tvIntroduction)).setLines(2);
                textView = (TextView) this.findCachedView(R.id.lookAll);
                Intrinsics.checkExpressionValueIsNotNull(textView, "lookAll");
                textView.setText((CharSequence) "查看全部");
            }
            else
            {
                // Expanding clears the ellipsis and switches single-line mode off, then labels the
                // toggle 收起.
                TextView textView = (TextView) this.findCachedView(R.id.tvIntroduction);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvIntroduction");
                textView.setEllipsize((TextUtils.TruncateAt) null);
                textView = (TextView) this.findCachedView(R.id.tvIntroduction);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tvIntroduction");
                textView.setSingleLine(false);
                textView = (TextView) this.findCachedView(R.id.lookAll);
                Intrinsics.checkExpressionValueIsNotNull(textView, "lookAll");
                textView.setText((CharSequence) "收起");
            }
            // The flag flips only after the views change, so it always describes the state that
            // was just applied.
            this.isExpanded = !this.isExpanded;
            return;
        }
    }


    @Override
    public void onDestroyView()
    {
        // The cache is cleared after the view is destroyed, so views from the old hierarchy are
        // not handed out if the view is recreated.
        super.onDestroyView();
        this.clearViewCache();
    }


    /**
     * Returns the cached view, or finds it under getView() and caches it. With no root view it
     * returns null without caching, so a later call retries. A null from findViewById is stored
     * too, and the next call treats it as a miss. Callers dereference the result, so they must run
     * only while the view exists.
     */
    public View findCachedView(int id)
    {
        if (this.viewCache == null) this.viewCache = new HashMap();
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null)
        {
            View rootView = this.getView();
            if (rootView == null) return null;

            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public static final class Factory
    {
        public Factory() {}

        /**
         * A null bean is stored as is, and initUI later throws for it.
         */
        @NotNull
        public final MajorDetailFragment newInstance(@Nullable MajorDtlInfoBean data)
        {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", data);
            MajorDetailFragment fragment = new MajorDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }


        /**
         * Kotlin companion-construction overload; it ignores the marker and delegates to the plain
         * constructor.
         */
        public Factory(DefaultConstructorMarker marker)
        {
            this();
        }
    }
}
