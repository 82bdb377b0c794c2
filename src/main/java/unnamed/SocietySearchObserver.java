/*
 * Turns a society search response into one flat list for SocietySearchActivity. Each non-empty
 * result group is written as a SearchSocTypeInfoBean header followed by that group's items, and
 * the finished list goes to showResults. The groups always come out in the fixed order written
 * here, from societies to news. A null or empty group adds nothing, not even a header, and
 * failures are ignored.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.SearchSocInfoBean;
import com.quasanix.md51schoollife.bean.SearchSocTypeInfoBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietySearchActivity;

import java.util.ArrayList;
import java.util.List;

public class SocietySearchObserver extends BaseObserver<SearchSocInfoBean> {

    public final SocietySearchPresenter presenter;

    public SocietySearchObserver(SocietySearchPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SearchSocInfoBean bean) {
        // Headers and OrgDeatilInfoBean items share one List<Object>, so anything reading it tells
        // rows apart by their class.
        List<Object> objectList = new ArrayList<>();
        List<SearchSocInfoBean.OrgDeatilInfoBean> orgUnion = bean.getORG_UNION();
        // Example: two societies and one news item give header, item, item, header, item, which is
        // five rows in total.
        if (orgUnion != null && orgUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("社团"));
            for (int i = 0; i < orgUnion.size(); i++) {
                objectList.add(orgUnion.get(i));
            }
        }
        // A header is added only together with at least one item, so no section ever appears
        // empty.
        List<SearchSocInfoBean.OrgDeatilInfoBean> countyUnion = bean.getCOUNTY_UNION();
        if (countyUnion != null && countyUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("同乡同学会"));
            for (int i = 0; i < countyUnion.size(); i++) {
                objectList.add(countyUnion.get(i));
            }
        }
        List<SearchSocInfoBean.OrgDeatilInfoBean> gameUnion = bean.getGAME_UNION();
        if (gameUnion != null && gameUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("游戏会"));
            for (int i = 0; i < gameUnion.size(); i++) {
                objectList.add(gameUnion.get(i));
            }
        }
        // The professional_assist variable holds the PROFESSIONAL_UNION group, which appears under
        // its own header.
        List<SearchSocInfoBean.OrgDeatilInfoBean> professional_assist = bean.getPROFESSIONAL_UNION();
        if (professional_assist != null && professional_assist.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("专业助学团"));
            for (int i = 0; i < professional_assist.size(); i++) {
                objectList.add(professional_assist.get(i));
            }
        }
        // The student society federation group comes after the professional group, whatever order
        // the response uses.
        List<SearchSocInfoBean.OrgDeatilInfoBean> assUnion = bean.getASS_UNION();
        if (assUnion != null && assUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("(学生)社团联合会"));
            for (int i = 0; i < assUnion.size(); i++) {
                objectList.add(assUnion.get(i));
            }
        }
        List<SearchSocInfoBean.OrgDeatilInfoBean> classUnion = bean.getCLASS_UNION();
        if (classUnion != null && classUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("班级"));
            for (int i = 0; i < classUnion.size(); i++) {
                objectList.add(classUnion.get(i));
            }
        }
        // The student union group is built with the same header-then-items pattern as the groups
        // above.
        List<SearchSocInfoBean.OrgDeatilInfoBean> stuUnion = bean.getSTU_UNION();
        if (stuUnion != null && stuUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("学生会"));
            for (int i = 0; i < stuUnion.size(); i++) {
                objectList.add(stuUnion.get(i));
            }
        }
        List<SearchSocInfoBean.OrgDeatilInfoBean> readingUnion = bean.getREADING_UNION();
        if (readingUnion != null && readingUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("读书会"));
            for (int i = 0; i < readingUnion.size(); i++) {
                objectList.add(readingUnion.get(i));
            }
        }
        // The roommate and small team groups use addAll, which keeps the same item order as the
        // index loops used elsewhere.
        List<SearchSocInfoBean.OrgDeatilInfoBean> roommate = bean.getROOMMATE();
        if (roommate != null && roommate.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("室友"));
            objectList.addAll(roommate);
        }
        List<SearchSocInfoBean.OrgDeatilInfoBean> smallTeam = bean.getSMALL_TEAM();
        if (smallTeam != null && smallTeam.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("小组队"));
            objectList.addAll(smallTeam);
        }
        // The user's own group comes after the team groups, not at the top.
        List<SearchSocInfoBean.OrgDeatilInfoBean> my = bean.getMY();
        if (my != null && my.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("我的"));
            for (int i = 0; i < my.size(); i++) {
                objectList.add(my.get(i));
            }
        }
        // The college student federation group is second to last.
        List<SearchSocInfoBean.OrgDeatilInfoBean> collegeStuUnion = bean.getCOLLEGE_STU_UNION();
        if (collegeStuUnion != null && collegeStuUnion.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("(高中生源地)大学生联合会"));
            for (int i = 0; i < collegeStuUnion.size(); i++) {
                objectList.add(collegeStuUnion.get(i));
            }
        }
        // News is always the last group, so news rows follow every organization row.
        List<SearchSocInfoBean.OrgDeatilInfoBean> orgNews = bean.getORG_NEWS();
        if (orgNews != null && orgNews.size() > 0) {
            objectList.add(new SearchSocTypeInfoBean("新闻"));
            for (int i = 0; i < orgNews.size(); i++) {
                objectList.add(orgNews.get(i));
            }
        }
        ((SocietySearchActivity) presenter.mIView).showResults(objectList);
    }

    /**
     * A failed search does nothing here, so showResults is not called.
     */
    @Override
    public void onFailure(String code, String msg) {

    }
}
