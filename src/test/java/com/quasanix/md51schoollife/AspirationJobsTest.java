package com.quasanix.md51schoollife;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity;
import com.quasanix.aspiration.modules.major.activity.AllMajorActivity;
import com.quasanix.aspiration.modules.major.activity.MajorDetailsActivity;
import com.quasanix.aspiration.modules.major.activity.MajorSubdivideActivity;
import com.quasanix.aspiration.modules.search.activity.UniversitySearchActivity;
import com.quasanix.aspiration.modules.search.activity.UniversitySearchResultActivity;
import com.quasanix.aspiration.modules.university.activity.BatchLineActivity;
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;
import com.quasanix.aspiration.modules.university.activity.UniversitySearchHomeActivity;
import com.quasanix.md51schoollife.modules.UnderOpenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Aspiration jobs (J2-J7) and the feature-not-open placeholder (K4), from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AspirationJobsTest extends ServerTest {
    /** J2: with a score saved, 志愿填报 opens the aspiration home with the server's recommended schools. */
    @Test
    public void homeShowsRecommendedSchools() throws Exception {
        AppHost host = aspirationHome("13907000001");
        assertEquals("2", text(host, R.id.tv_school_count));
        assertEquals("Example University", text(host, R.id.tv_recommend_school_1));
    }

    /** J3: intelligent filling lists a reach major; 填报 puts it on the user's application list at the server. */
    @Test
    public void fillingAddsMajorToReport() throws Exception {
        AppHost host = aspirationHome("13907000011");
        RecyclerView majors = intelligentFillingMajors(host);
        AppHost.click(majors.getChildAt(0).findViewById(R.id.tv_fill));
        host.run(1_500);
        assertEquals("101", server.records("reports").get(0).get("majorId").getAsString());
    }

    /** J3: a listed major's name opens its popup, whose Confirm closes it. */
    @Test
    public void majorPopupConfirmCloses() throws Exception {
        AppHost host = aspirationHome("13907000012");
        RecyclerView majors = intelligentFillingMajors(host);
        AppHost.click(majors.getChildAt(0).findViewById(R.id.tv_majorName));
        host.run(1_000);
        View popup = ShoppingJobsTest.popup();
        AppHost.click(popup.findViewById(R.id.tv_confirm));
        host.run(500);
        assertTrue(!android.view.WindowManagerGlobal.getInstance().getWindowViews().contains(popup));
    }

    /** J4: university search from the home's school menu finds a school by name at the server, on the search screen (typed, then 搜索) and on the result page. */
    @Test
    public void searchFindsUniversityByName() throws Exception {
        AppHost host = aspirationHome("13907000021");
        host.tap(R.id.ll_menu_school);
        host.runUntil(UniversitySearchHomeActivity.class, 10_000);
        host.tap(R.id.iv_search);
        host.runUntil(UniversitySearchActivity.class, 10_000);
        host.type(R.id.et_search, "Sample");
        host.tap(R.id.tv_cancel); // labelled 搜索 once typed in
        host.run(1_500);
        assertTrue(AppHost.shows(root(host), "Sample Institute of Technology") && !AppHost.shows(root(host), "Example University"));
        host.tap(R.id.et_search);
        host.runUntil(UniversitySearchResultActivity.class, 10_000);
        host.type(R.id.et_search, "Sample");
        host.tap(R.id.tv_search);
        host.run(1_500);
        assertTrue(AppHost.shows(root(host), "Sample Institute of Technology") && !AppHost.shows(root(host), "Example University"));
    }

    /**
     * J5: a recommended school opens its home page with the server's name and, further down, its admission score lines of each year;
     * its 专业 tab lists the school's institutions.
     */
    @Test
    public void universityPageShowsSchool() throws Exception {
        AppHost host = aspirationHome("13907000031");
        host.tap(R.id.cv_recommend_school_1);
        host.runUntil(UniversityMainPageActivity.class, 10_000);
        host.run(1_500);
        assertEquals("Example University", text(host, R.id.text_title));
        View page = (View) AppHost.find(root(host), R.id.tv_introduce).getParent().getParent();
        host.scrollToText(page, "575"); // 录取分数线: lowest score
        View before = (View) host.scrollToText(page, "2024").getParent(); // the year before's line, down to its batch
        assertTrue(AppHost.shown(before.findViewById(R.id.tv_batch)));
        AppHost.click((View) AppHost.findText(root(host), "专业").getParent());
        host.run(1_000);
        assertTrue(AppHost.shows(root(host), "Engineering") && AppHost.shows(root(host), "Humanities"));
    }

    /**
     * J6: all majors, a category, then a major's detail page from the server's catalogue; its 动态 tab lists the posts of
     * the students of that major (chosen on their profile), not those of another major's.
     */
    @Test
    public void browseMajorToDetail() throws Exception {
        student("13907000042", "101", "Choosing a major"); // Computer Science; other users' articles, published in an earlier session
        student("13907000043", "102", "Proofs for beginners"); // Mathematics
        AppHost host = aspirationHome("13907000041");
        host.tap(R.id.ll_menu_major);
        host.runUntil(AllMajorActivity.class, 10_000);
        host.run(1_000);
        View row = ((RecyclerView) AppHost.find(root(host), R.id.recyclerView)).getChildAt(0);
        AppHost.click(row.findViewById(R.id.rlArrowExpand));
        host.run(200);
        AppHost.click(((RecyclerView) row.findViewById(R.id.recyclerViewSub)).getChildAt(0));
        host.runUntil(MajorSubdivideActivity.class, 10_000);
        host.run(1_000);
        AppHost.click(((RecyclerView) AppHost.find(root(host), R.id.recyclerView)).getChildAt(0));
        host.runUntil(MajorDetailsActivity.class, 10_000);
        host.run(1_000);
        assertEquals("Computer Science", text(host, R.id.tvMajorName));
        AppHost.click((View) AppHost.findText(root(host), "动态").getParent());
        host.run(1_000);
        assertTrue(AppHost.shows(root(host), "Choosing a major") && !AppHost.shows(root(host), "Proofs for beginners"));
    }

    /** A student of the major (their profile's, as its form sends it) who published an article with the title. */
    static void student(String phone, String majorId, String title) throws Exception {
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "user/fillMessage", "{\"universityId\":\"1\",\"campusId\":\"11\",\"specialityId\":\"" + majorId + "\"}");
        ServerUsers.api(server, token, "article/articlePublish", "{\"title\":\"" + title + "\"}");
    }

    /** J7: the batch-line menu shows the server's batch lines for the exam province and last year, then for the year before, then none for a year without lines. */
    @Test
    public void batchLinesOfProvince() throws Exception {
        AppHost host = aspirationHome("13907000051");
        host.tap(R.id.ll_menu_batch_line);
        host.runUntil(BatchLineActivity.class, 10_000);
        host.run(1_500);
        assertTrue(AppHost.shows(AppHost.find(root(host), R.id.recycler_batch), "520"));
        host.tap(R.id.frame_year);
        host.run(1_000);
        CommunityJobsTest.nextRow(host, CommunityJobsTest.years(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        CommunityJobsTest.tapDialog("确认");
        host.run(1_500);
        assertTrue(AppHost.shows(AppHost.find(root(host), R.id.recycler_batch), "515"));
        host.tap(R.id.frame_year); // 2023 has no lines: 2024's are gone
        host.run(1_000);
        CommunityJobsTest.nextRow(host, CommunityJobsTest.years(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        CommunityJobsTest.tapDialog("确认");
        host.run(1_500);
        assertTrue(!AppHost.shows(AppHost.find(root(host), R.id.recycler_batch), "515"));
    }

    /** K4: Chat tab 关系好 opens the feature-not-open page under that title. */
    @Test
    public void notOpenPlaceholder() throws Exception {
        ServerUsers.registerComplete(server, "13907000061");
        AppHost host = AppHost.loginToMain(server, "13907000061");
        host.tap(R.id.tab_chat);
        AppHost.click(AppHost.findText(root(host), "关系好"));
        host.runUntil(UnderOpenActivity.class, 10_000);
        assertTrue(AppHost.shows(root(host), "关系好"));
    }

    /** Signs the phone up with a North Province score of 600 (physics) and opens the aspiration home from Main tab0. */
    static AppHost aspirationHome(String phone) throws Exception {
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "preference/saveApplyInfo",
                "{\"provinceId\":\"110000\",\"provinceName\":\"North Province\",\"score\":600,\"subject\":\"物理\"}");
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_aspiration);
        host.runUntil(AspirationMainPageActivity.class, 10_000);
        host.run(1_000);
        return host;
    }

    /** Opens 智能填报 from the aspiration home: the list of majors it offers. */
    static RecyclerView intelligentFillingMajors(AppHost host) {
        host.tap(R.id.tv_intelligent_filling);
        host.runUntil(IntelligentFillingActivity.class, 10_000);
        host.run(1_500);
        return (RecyclerView) AppHost.find(root(host), R.id.recycleview);
    }

    static String text(AppHost host, int id) {
        return ((TextView) AppHost.find(root(host), id)).getText().toString();
    }

    static View root(AppHost host) {
        return host.top().getWindow().getDecorView();
    }
}
