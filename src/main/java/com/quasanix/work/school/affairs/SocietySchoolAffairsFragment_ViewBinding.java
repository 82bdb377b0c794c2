/*
 * Connects a SocietySchoolAffairsFragment to its layout. The constructor looks up two count
 * TextViews and stores them in the fragment's own fields. It then finds 23 tappable views, keeps
 * each one in a field of this binding, and gives each its own listener built from this binding and
 * the fragment. unbind reverses all of that: it clears the fragment's TextView fields, detaches
 * every listener and drops every view reference. The constructor must run on the UI thread with an
 * already inflated view, and unbind may be called only once after it.
 */
package com.quasanix.work.school.affairs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanix.work.R;

import unnamed.SchoolAffairsApplyClickListener;
import unnamed.SchoolAffairsInviteClickListener;
import unnamed.SchoolAffairsSponsorClickListener;
import unnamed.SchoolAffairsArchivesClickListener;
import unnamed.SchoolAffairsOrgAdorableClickListener;
import unnamed.SchoolAffairsReceiveClickListener;
import unnamed.SchoolAffairsOrgBuyClickListener;
import unnamed.SchoolAffairsOrgHistoryClickListener;
import unnamed.SchoolAffairsOrgServiceClickListener;
import unnamed.SchoolAffairsLevelClickListener;
import unnamed.SchoolAffairsNoticeClickListener;
import unnamed.SchoolAffairsOrgMatchClickListener;
import unnamed.SchoolAffairsArticleMatchClickListener;
import unnamed.SchoolAffairsStoreClickListener;
import unnamed.SchoolAffairsTopicClickListener;
import unnamed.SchoolAffairsPublishClickListener;
import unnamed.SchoolAffairsPublishActClickListener;
import unnamed.SchoolAffairsContentClickListener;
import unnamed.SchoolAffairsActivityClickListener;
import unnamed.SchoolAffairsApprovalClickListener;
import unnamed.SchoolAffairsMemberClickListener;
import unnamed.SchoolAffairsOrganizationClickListener;
import unnamed.SchoolAffairsReimburseClickListener;

/**
 * 社团事务
 */

public class SocietySchoolAffairsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is also the flag that
     * rejects a second unbind.
     */
    public SocietySchoolAffairsFragment target;

    /**
     * Each of these View fields is kept only so unbind can remove the view's listener later. All
     * 23 stay non-null from the end of the constructor until unbind.
     */
    public View noticeView;
    public View publishView;
    public View publishActView;
    public View contentView;
    public View activityView;
    public View approvalView;
    public View memberView;
    public View organizationView;
    public View reimburseView;
    public View applyView;
    public View inviteView;
    public View sponsorView;
    public View archivesView;
    public View orgAdorableView;
    public View receiveView;
    public View orgBuyView;
    public View orgHistoryView;
    public View orgServiceView;
    public View levelView;
    public View orgMatchView;
    public View articleMatchView;
    public View storeView;
    public View topicView;

    /**
     * source must already contain every id looked up below. findRequiredView and
     * findRequiredViewAsType throw IllegalStateException when an id is missing, and the exception
     * text includes the quoted field or method description. So a layout that lacks one of these
     * views fails here, during binding, rather than on the first click.
     */
    @UiThread
    public SocietySchoolAffairsFragment_ViewBinding(final SocietySchoolAffairsFragment target, View source) {
        this.target = target;

        // The two TextViews are written straight into the fragment's fields. The fragment can rely
        // on them being set only after this constructor returns.
        target.tvNotice_number = Utils.findRequiredViewAsType(source, R.id.tv_notice_number, "field 'tvNotice_number'", TextView.class);
        target.tvApproval_number = Utils.findRequiredViewAsType(source, R.id.tvApproval_number, "field 'tvApproval_number'", TextView.class);


        // Every click view is passed the same "onViewClicked" description. That text only shows up
        // in the exception message when the id is missing from source.
        View view = Utils.findRequiredView(source, R.id.rl_Notice, "method 'onViewClicked'");
        noticeView = view;
        view.setOnClickListener(new SchoolAffairsNoticeClickListener(this, target));


        (publishView = Utils.findRequiredView(source, R.id.tvPublish, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsPublishClickListener(this, target));
        //发布活动
        (publishActView = Utils.findRequiredView(source, R.id.tvPublishAct, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsPublishActClickListener(this, target));
        //内容管理
        (contentView = Utils.findRequiredView(source, R.id.tvContent, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsContentClickListener(this, target));
        //活动管理
        (activityView = Utils.findRequiredView(source, R.id.tvActivity, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsActivityClickListener(this, target));

        // The approval row reuses the local variable view, as the notice row does. The chained
        // form used for the other views does the same three steps: find the view, keep it in a
        // field, attach its listener.
        view = Utils.findRequiredView(source, R.id.rl_Approval, "method 'onViewClicked'");
        approvalView = view;
        view.setOnClickListener(new SchoolAffairsApprovalClickListener(this, target));
        //成员管理
        (memberView = Utils.findRequiredView(source, R.id.tvMember, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsMemberClickListener(this, target));
        //组织管理
        (organizationView = Utils.findRequiredView(source, R.id.tvOrganization, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsOrganizationClickListener(this, target));
        //财务管理
        (reimburseView = Utils.findRequiredView(source, R.id.tvReimburse, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsReimburseClickListener(this, target));


        (applyView = Utils.findRequiredView(source, R.id.tvApply, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsApplyClickListener(this, target));
        (inviteView = Utils.findRequiredView(source, R.id.tvInvite, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsInviteClickListener(this, target));
        (sponsorView = Utils.findRequiredView(source, R.id.tvSponsor, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsSponsorClickListener(this, target));

        (archivesView = Utils.findRequiredView(source, R.id.tvArchives, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsArchivesClickListener(this, target));
        (orgAdorableView = Utils.findRequiredView(source, R.id.tvOrgAdorable, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsOrgAdorableClickListener(this, target));
        (receiveView = Utils.findRequiredView(source, R.id.tvReceive, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsReceiveClickListener(this, target));
        (orgBuyView = Utils.findRequiredView(source, R.id.tvOrgBuy, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsOrgBuyClickListener(this, target));
        (orgHistoryView = Utils.findRequiredView(source, R.id.tvOrgHistory, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsOrgHistoryClickListener(this, target));
        (orgServiceView = Utils.findRequiredView(source, R.id.tvOrgService, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsOrgServiceClickListener(this, target));
        (levelView = Utils.findRequiredView(source, R.id.tvLevel, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsLevelClickListener(this, target));
        (orgMatchView = Utils.findRequiredView(source, R.id.tvOrgMatch, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsOrgMatchClickListener(this, target));
        (articleMatchView = Utils.findRequiredView(source, R.id.tvArticleMatch, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsArticleMatchClickListener(this, target));
        (storeView = Utils.findRequiredView(source, R.id.tvStore, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsStoreClickListener(this, target));
        (topicView = Utils.findRequiredView(source, R.id.tvTopic, "method 'onViewClicked'"))
                .setOnClickListener(new SchoolAffairsTopicClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied into a local before the field is nulled. This lets the fragment's
        // TextView fields still be cleared after this.target is already null.
        SocietySchoolAffairsFragment target = this.target;
        if (target == null) {
            // A second call finds target null and stops here, before any view field is touched.
            // Those fields are null by then, so calling setOnClickListener on them would throw a
            // NullPointerException instead of this clearer message.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvNotice_number = null;
        target.tvApproval_number = null;

        // The listener is removed before the field is dropped. A later click on a view that is
        // still alive then no longer reaches the listener built with this binding and the
        // fragment.
        noticeView.setOnClickListener(null);
        noticeView = null;

        publishView.setOnClickListener(null);
        publishView = null;
        publishActView.setOnClickListener(null);
        publishActView = null;

        contentView.setOnClickListener(null);
        contentView = null;
        activityView.setOnClickListener(null);
        activityView = null;

        approvalView.setOnClickListener(null);
        approvalView = null;
        memberView.setOnClickListener(null);
        memberView = null;
        organizationView.setOnClickListener(null);
        organizationView = null;
        reimburseView.setOnClickListener(null);
        reimburseView = null;
        applyView.setOnClickListener(null);
        applyView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        sponsorView.setOnClickListener(null);
        sponsorView = null;
        archivesView.setOnClickListener(null);
        archivesView = null;
        orgAdorableView.setOnClickListener(null);
        orgAdorableView = null;
        receiveView.setOnClickListener(null);
        receiveView = null;
        orgBuyView.setOnClickListener(null);
        orgBuyView = null;
        orgHistoryView.setOnClickListener(null);
        orgHistoryView = null;
        orgServiceView.setOnClickListener(null);
        orgServiceView = null;
        levelView.setOnClickListener(null);
        levelView = null;
        orgMatchView.setOnClickListener(null);
        orgMatchView = null;
        articleMatchView.setOnClickListener(null);
        articleMatchView = null;
        storeView.setOnClickListener(null);
        storeView = null;
        topicView.setOnClickListener(null);
        topicView = null;
    }
}
