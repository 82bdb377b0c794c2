/*
 * Bottom-anchored, full-width dialog of article publishing settings, built through Builder, which
 * fills it from an ArticleSettingBean and keeps the choices in a PublishArticleRequest it shares
 * with its listeners. createDialog first restores any visibility, subject, category and interest
 * tags already stored in that request. Where nothing is stored, it selects the first option and
 * writes that default back into the request, so the request is complete before the user touches
 * anything. The subject, rail and tag lists must be non-empty, because their first entries are
 * read directly. Subject clicks, tag selections and the complete button are handled by listener
 * classes given the Builder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.common.widget.flowlayout.TagAdapter;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.work.R;
import com.quasanix.work.bean.ArticleSettingBean;
import com.quasanix.work.bean.ArticleSettingBean.RailBean;
import com.quasanix.work.bean.ArticleSettingBean.SubjectBean;
import com.quasanix.work.bean.ArticleSettingBean.TagBean;
import com.quasanix.work.request.PublishArticleRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ArticleSettingsDialog extends Dialog {

    public ArticleSettingsDialog(Context context) {
        // Uses the AlertDialog style as its theme.
        this(context, R.style.AlertDialog);
    }
    public ArticleSettingsDialog(Context context, int themeResId) {
        super(context, themeResId);
        // createDialog calls setCanceledOnTouchOutside(true) after construction, which replaces
        // this default for every dialog the Builder makes.
        setCanceledOnTouchOutside(false);
    }
    /**
     * 重新设置窗口大小
     */
    public final void applyWindowStyle() {
        // getWindow can be null, for example on a dialog without a window, so the attributes are
        // only changed when a window is present.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            //底部位置
            window.setGravity(Gravity.BOTTOM);
            //设置动画
            window.setWindowAnimations(R.style.AlertDialogAnim);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs when the dialog is created, so the full width, wrapped height, bottom gravity and
        // animation apply on first display.
        applyWindowStyle();
    }

    /**
     * Receives a PublishArticleRequest; the Builder stores it, and getCallback exposes it.
     */
    public interface PublishCallback{
        void onPublish(PublishArticleRequest request);
    }

    /**
     * setting and publishRequest must be set before createDialog, since both are dereferenced
     * there; an empty or missing organizationId selects the non-organization branch.
     */
    public static class Builder{
        public Context context;
        public ArticleSettingBean setting;

        public String organizationId;
        public PublishArticleRequest publishRequest;
        public PublishCallback callback;
        public Builder setSetting(ArticleSettingBean setting) {
            this.setting = setting;
            return this;
        }

        public Builder setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
            return this;
        }
        public Builder setPublishRequest(PublishArticleRequest publishRequest) {
            this.publishRequest = publishRequest;
            return this;
        }
        public Builder setCallback(PublishCallback callback) {
            this.callback = callback;
            return this;
        }
        public Builder(Context context) {
            this.context = context;
        }

        public static PublishCallback getCallback(Builder builder) {
            return builder.callback;
        }

        public static ArticleSettingBean getSetting(Builder builder) {
            return builder.setting;
        }

        public static PublishArticleRequest getPublishRequest(Builder builder) {
            return builder.publishRequest;
        }

        /**
         * Returns publishRequest, the same object that getPublishRequest returns.
         */
        public static PublishArticleRequest getSettings(Builder builder) {
            return builder.publishRequest;
        }
        public ArticleSettingsDialog build(){
            // The dialog from build() can be cancelled with the back key as well as by an outside
            // touch.
            return createDialog(true);
        }
        public ArticleSettingsDialog createDialog(boolean isCancel) {
            final ArticleSettingsDialog dialog = new ArticleSettingsDialog(context);
            dialog.setCancelable(isCancel);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dialog_article_settings);

            // isOrg changes the label of the private button and decides whether the first
            // subject's id becomes the default organization.
            boolean isOrg = !TextUtils.isEmpty(organizationId);
            RadioButton rbPrivate = dialog.findViewById(R.id.rb_private);
            rbPrivate.setText(isOrg?"社团可见":"个人可见");
            RadioGroup rg = dialog.findViewById(R.id.rg);
            // Checking rb_public stores DISPLAY and any other button stores HIDE; since the
            // listener is set before rg.check below, the initial check also writes through it.
            rg.setOnCheckedChangeListener((group, checkedId) -> {
               if(!isOrg)publishRequest.setDisplay(checkedId==R.id.rb_public?"DISPLAY":"HIDE");
               else publishRequest.setDisplay(checkedId==R.id.rb_public?"DISPLAY":"HIDE");
            });
            String display = publishRequest.getDisplay();
            if(!TextUtils.isEmpty(display)){
                // A stored value other than DISPLAY, such as HIDE, selects the private button;
                // with no stored value, public is selected and DISPLAY stored.
                rg.check(display.equals("DISPLAY")?R.id.rb_public:R.id.rb_private);
            } else {
                rg.check(R.id.rb_public);
                publishRequest.setDisplay("DISPLAY");
            }



            RecyclerView rvPublisher = dialog.findViewById(R.id.rv_publisher);
            rvPublisher.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));

            SubjectAvatarAdapter adapter = new SubjectAvatarAdapter(R.layout.item_article_publisher,setting.getSubject());
            rvPublisher.setAdapter(adapter);
            //默认
            SubjectBean check = null;
            // The subject is matched by the stored organization id.
            String targetTagId = publishRequest.getOrganizationId();
            List<SubjectBean> subjectlist = setting.getSubject();
            if(subjectlist!=null&&!subjectlist.isEmpty()){
                for (SubjectBean subject : subjectlist) {
                    // An empty stored organization id ends the search at once, leaving check null.
                    if(TextUtils.isEmpty(targetTagId))break;
                    if (subject.subjectId.equals(targetTagId)) {
                        subject.isChecked = true;
                        check = subject;
                        break;
                    }
                }
            }

            // The first subject is marked when nothing matched or when the match is the first. If
            // the stored id matches the third subject, the first is unmarked and the third stays
            // marked.
            subjectlist.get(0).isChecked = check==null || check==subjectlist.get(0);
            if(check==null){
                // With no match, the request's organization becomes the first subject's id for an
                // organization, or an empty string otherwise.
                if(isOrg)publishRequest.setOrganizationId(subjectlist.get(0).subjectId);
                else publishRequest.setOrganizationId("");
            }
            adapter.setOnItemClickListener(new SubjectClickListener(this,
                    subjectlist,adapter));

            TagFlowLayout tflCategory = dialog.findViewById(R.id.tfl_category);

            TagAdapter<RailBean> categoryTagAdapter = new RailTagAdapter(setting.getRail());

            String tagId11 = publishRequest.getTagId1();
            // A stored category id that matches no rail entry leaves nothing selected; with no
            // stored id, the first rail entry is selected and its id stored.
            if(!TextUtils.isEmpty(tagId11)){
                for (int i = 0; i < setting.getRail().size(); i++) {
                    if(setting.getRail().get(i).id.equals(tagId11)){
                        categoryTagAdapter.setSelectedList(new int[]{i});
                        break;
                    }
                }
            } else {
                categoryTagAdapter.setSelectedList(new int[]{0});
                publishRequest.setTagId1(setting.getRail().get(0).id);
            }

            tflCategory.setAdapter(categoryTagAdapter);
            //点击事件
            tflCategory.setOnSelectListener(new TagSelectListener3(this));

            TagFlowLayout tflInterest = dialog.findViewById(R.id.tfl_interest);
            TagAdapter<TagBean> interestTagAdapter = new ArticleSettingTagAdapter(setting.getTag());
            String[] tagIds = publishRequest.getTagId2s();
            if(tagIds!=null&&tagIds.length>0){
                // Collects each tag index whose id is among the stored ids; for tags [a, b, c] and
                // stored ids {c, a} the selection is {0, 2}. Stored ids that match no tag are
                // ignored, and the set removes repeats.
                Set<Integer> selectSet = new HashSet<>();
                for (int i = 0; i < setting.getTag().size(); i++) {
                    for (int j = 0; j < tagIds.length; j++) {
                        if(setting.getTag().get(i).id.equals(tagIds[j]))selectSet.add(i);
                    }
                }
                interestTagAdapter.setSelectedList(selectSet);
            } else {
                interestTagAdapter.setSelectedList(new int[]{0});
                // With no stored interest ids, the first tag is both selected and stored as the
                // only one.
                publishRequest.setTagId2s(new String[]{setting.getTag().get(0).id});
            }
            tflInterest.setAdapter(interestTagAdapter);
            //点击事件
            tflInterest.setOnSelectListener(new InterestSelectListener(this));
            //完成
            TextView ok = dialog.findViewById(R.id.btn_complete);
            // The complete button is handled by DialogConfirmClickListener, which gets this
            // Builder and the new dialog.
            ok.setOnClickListener(new DialogConfirmClickListener(this,dialog));
            Window dialogWindow = dialog.getWindow();
            View decorView = dialogWindow.getDecorView();
            // Asks for a new layout pass of the whole window once every content view has been set
            // up.
            decorView.requestLayout();
            return dialog;
        }
    }

}
