/*
 * Supplies fixed data for the exam screens through one static Companion: the province list parsed
 * from the bundled address.json asset, the three years before the current one, the saved
 * province's position in that list, fixed subject and major-type choices, and a dash placeholder
 * for blank text. getProvinceIndex calls getProvincesBean2, so the asset is read and parsed again
 * on each call.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.quasanix.aspiration.bean.MajorTypeBean;
import com.quasanix.aspiration.bean.SubjectBean;
import com.quasanix.common.bean.VillageProvinceBean;
import com.quasanix.common.utils.SpUtils;
import com.quasanix.common.utils.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExamDataHelper {

    /**
     * The single shared instance; callers reach each helper as ExamDataHelper.Companion.method().
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and only delegates to the no-argument constructor, so the static
         * field can be built.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final VillageProvinceBean getProvincesBean2(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");

            String json = null;
            // The type token carries the generic VillageProvinceBean type to Gson.
            Type type = (new VillageProvinceTypeToken3()).getType();

            try {
                AssetManager assets = context.getAssets();
                InputStream stream = assets != null ? assets.open("address.json") : null;
                // The buffer is sized from available() and filled by one read. A null asset
                // manager or stream leaves size null, and throwNpe then throws.
                Integer size = stream != null ? stream.available() : null;
                if (size == null) {
                    Intrinsics.throwNpe();
                }

                byte[] buffer = new byte[size];
                stream.read(buffer);
                stream.close();
                Charset charset = Charset.forName("utf-8");
                Intrinsics.checkExpressionValueIsNotNull(charset, "Charset.forName(\"utf-8\")");
                json = new String(buffer, charset);
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            Object parsed = (new Gson()).fromJson(json, type);
            Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson(json, type)");
            return (VillageProvinceBean) parsed;
        }

        @NotNull
        public final List<String> getRecentYears() {
            // If the calendar year is Y, the list is Y-1, Y-2, Y-3 as strings, newest first.
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            return CollectionsKt.listOf(String.valueOf(currentYear - 1), String.valueOf(currentYear - 2),
                    String.valueOf(currentYear - 3));
        }

        public final int getProvinceIndex(@NotNull Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // An empty stored id skips the lookup and yields 0.
            String provinceId = SpUtils.getString(context, "ExaminationProvinceId", "");
            int index = 0;
            if (!StringUtils.isEmpty(provinceId)) {
                List datas = getProvincesBean2(context).getData();
                Intrinsics.checkExpressionValueIsNotNull(datas, "getProvincesBean(context).data");
                int size = datas.size();

                // Returns the first item whose id equals the saved id. For example, a match at the
                // third item returns 2.
                for (index = 0; index < size; ++index) {
                    if (Intrinsics.areEqual(provinceId, ((VillageProvinceBean.ItemModel) datas.get(index)).getId())) {
                        return index;
                    }
                }

                // No match falls back to 0, the same result as having no saved id.
                index = 0;
            }

            return index;
        }

        @NotNull
        public final List<SubjectBean> getExamSubjects() {
            // The first argument is the code and the second the label shown, listed in display
            // order.
            return CollectionsKt.listOf(new SubjectBean("MULTIPLE", "综合"), new SubjectBean("SCIENCE", "理科"), new SubjectBean("ARTS", "文科"));
        }

        @NotNull
        public final List<MajorTypeBean> getMajorTypes() {
            return CollectionsKt.listOf(new MajorTypeBean("BACHELOR", "本科"), new MajorTypeBean("ASSOCIATE", "专科"));
        }

        @NotNull
        public final String valueOrDash(@Nullable String value) {
            String result;
            // Null, and whatever StringUtils.isEmpty treats as empty, both become "--". Any other
            // value is returned unchanged.
            if (value == null) {
                result = "--";
            } else if (StringUtils.isEmpty(value)) {
                result = "--";
            } else {
                result = value;
            }

            return result;
        }
    }
}
