package com.quasanix.md51schoollife;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quasanix.common.global.Constant;
import com.quasanix.md51schoollife.modules.MainActivity;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.address.AddressManagerActivity;
import com.quasanix.md51schoollife.modules.mine.ui.activity.MyFollowActivity;
import com.quasanix.md51schoollife.modules.order.FundFlowActivity;
import com.quasanix.md51schoollife.modules.order.OrderListActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.evaluate.EvaluateDetailActivity;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ChooseShoppingSchoolActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsRenderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreOrderDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.StoreDetailActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of group H, shopping and stores. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest extends ServerTest {
    /** Taps the first row of the list with the given id on the top screen. */
    static void tapFirstRow(AppHost host, int listId) {
        host.run(1_000);
        ViewGroup list = (ViewGroup) AppHost.find(host.top().getWindow().getDecorView(), listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom()); // rows that came after the last frame
        AppHost.click(list.getChildAt(0));
        host.run(500);
    }

    /** Taps the row (the nearest clickable view) that shows the text, on the top screen laid out again. */
    static void tapRow(AppHost host, String text) {
        host.run(1_000);
        shows(host, text);
        host.scrollToText(host.top().findViewById(android.R.id.content), text); // a row lower down is dragged up to
        AppHost.tapText(host.top().getWindow().getDecorView(), text);
        host.run(500);
    }

    /** The window shown last: a popup or dialog over the screen. */
    static View popup() {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /** Taps the view with the id in the popup shown last. */
    static void tapInPopup(AppHost host, int id) {
        host.run(300);
        AppHost.click(AppHost.find(popup(), id));
        host.run(1_000);
    }

    /** Main tab0's menu "mall", then the mall's card of the good: its product screen. */
    static AppHost product(String phone, String good) throws Exception {
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_shop);
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        tapRow(host, good);
        host.runUntil(CommodityDetailActivity.class, 5_000);
        host.run(1_000);
        return host;
    }

    /**
     * From a good's product screen to the store that sells it, run by a club of school 1's Main Campus (11). The app
     * offers a store-run club (CAMPUS_STORE_UNION) nowhere, so the chief files it at the server and the platform
     * operator opens it there, as the back office does; once open, it runs its campus's store.
     */
    static AppHost store(String phone, String clubChief) throws Exception {
        Clubs.foundAtServer(server, clubChief, "Stationers Club", "CAMPUS_STORE_UNION", "1");
        AppHost host = product(phone, "Lined notebook");
        host.tap(R.id.tvToStore);
        host.runUntil(SchoolStoreActivity.class, 5_000);
        host.run(1_000);
        return host;
    }

    /** Taps the store page's tab with the given title, then drags the page up until the text shows on it. */
    static void storeTab(AppHost host, String title, String text) {
        tapRow(host, title);
        host.settle();
        host.scrollToText(AppHost.find(host.top().getWindow().getDecorView(), R.id.appbars), text);
        host.run(1_000); // the page's fling comes to rest
    }

    /** Mine tab, its 事务 tab, then the entry with the given id. */
    static void affairs(AppHost host, int entry) {
        host.tap(R.id.tab_mine);
        host.run(500);
        ProfileJobsTest.mineTab(host, "事务");
        host.tap(entry);
    }

    /** Mine → affairs → my orders → the order's row: its detail screen. */
    static OrderDetailActivity orderDetail(AppHost host) {
        affairs(host, R.id.tv_my_order);
        host.runUntil(OrderListActivity.class, 5_000);
        tapRow(host, "Gel pen, pack of 3");
        OrderDetailActivity detail = host.runUntil(OrderDetailActivity.class, 5_000);
        host.run(1_000);
        return detail;
    }

    /** Back keys until the main screen is on top. */
    static void backToMain(AppHost host) {
        while (!(host.top() instanceof MainActivity)) {
            host.top().onBackPressed();
            host.run(500);
        }
    }

    /** WeChat on the phone, as the SDK finds it: signed as WeChat, naming its pay entry. */
    static void installWeChat(AppHost host) throws Exception {
        java.lang.reflect.Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature((String) signature.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME",
                "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(host.app.getPackageManager()).installPackage(weChat);
    }

    /** Taps the pay view and takes the pay request that WeChat gets (the SDK starts WeChat's pay entry with it). */
    static PayReq payRequest(AppHost host, View pay) throws InterruptedException {
        PayReq request = new PayReq();
        request.fromBundle(sentToWeChat(host, pay));
        return request;
    }

    /** Taps the view and takes what the SDK hands WeChat as it starts WeChat's entry: the request's extras. */
    static Bundle sentToWeChat(AppHost host, View tap) throws InterruptedException {
        AppHost.click(tap);
        for (int wait = 0; wait < 250; wait++) {
            host.idle();
            ShadowActivity.IntentForResult sent = shadowOf(host.top()).peekNextStartedActivityForResult();
            if (sent != null && "com.tencent.mm".equals(sent.intent.getComponent().getPackageName())) {
                shadowOf(host.top()).getNextStartedActivityForResult(); // WeChat's, not the app's
                return sent.intent.getExtras();
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("WeChat got no request");
    }

    /** Starts the app's WXPayEntryActivity as the WeChat app does, with its answer to the pay request. */
    static void answerPay(AppHost host, int errCode) {
        PayResp answer = new PayResp();
        answer.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        args.targetPkgName = host.app.getPackageName();
        args.targetClassName = host.app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=" + Constant.WX_APP_ID;
        MMessageActV2.send(host.app, args);
        host.run(1_000);
    }

    /** The prepay id the server made for the order's last pay request (records come newest first). */
    static String prepayId(String orderNo) {
        return server.records("payments").stream().filter(p -> orderNo.equals(p.get("orderNo").getAsString()))
                .findFirst().get().get("prepayid").getAsString();
    }

    /**
     * A new buyer's first purchase of the gel pen (a good without specs): 立即购买, its one spec and 确认; with no address
     * yet the app asks for one and its form adds it; the confirm page shows it, and 立即支付 sends WeChat the pay request.
     * Returns the host with the request sent; the test plays WeChat's answer.
     */
    static AppHost buyGelPen(String phone) throws Exception {
        AppHost host = confirmGelPen(phone);
        return pay(host, phone);
    }

    /** The gel pen's 立即购买, its one spec and 确认; with no address yet the app asks for one and its form adds it: the confirm page. */
    static AppHost confirmGelPen(String phone) throws Exception {
        ServerUsers.registerComplete(server, phone);
        AppHost host = product(phone, "Gel pen, pack of 3");
        installWeChat(host);
        host.tap(R.id.tv_buy);
        host.run(1_000);
        AppHost.tapText(popup(), "默认");
        tapInPopup(host, R.id.tv_confirm);
        tapInPopup(host, R.id.tv_set);
        host.runUntil(AddAddressActivity.class, 5_000);
        fillAddress(host, phone, "Dorm5Room301");
        host.runUntil(ConfirmOrderActivity.class, 5_000);
        host.run(500);
        assertTrue(shows(host, "North ProvinceExample CityCentral DistrictDorm5Room301"));
        return host;
    }

    /** The confirm page's 立即支付 sends WeChat the server's pay request for the order. */
    static AppHost pay(AppHost host, String phone) throws Exception {
        PayReq request = payRequest(host, AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_pay));
        assertEquals(prepayId(orderNo(phone)), request.prepayId);
        return host;
    }

    /** The number of the phone's last order, read back from the server. */
    static String orderNo(String phone) throws Exception {
        return server.records("orders").stream().filter(o -> o.has("userMobile") && phone.equals(o.get("userMobile").getAsString()))
                .findFirst().get().get("orderNo").getAsString();
    }

    /** The provider marks the user's order paid and WeChat answers so: the app shows the order's detail. */
    static String paid(AppHost host, String phone) throws Exception {
        String orderNo = orderNo(phone);
        server.markPaid(orderNo); // as the payment provider would
        answerPay(host, 0);
        host.runUntil(OrderDetailActivity.class, 5_000);
        return orderNo;
    }

    /** The add-address form: name, phone, detail, then school and campus from their pickers; 保存. */
    static void fillAddress(AppHost host, String phone, String detail) {
        host.type(R.id.et_name, "LiLei");
        host.type(R.id.et_mobile, phone);
        host.type(R.id.et_address_detail, detail);
        host.tap(R.id.tv_school);
        host.runUntil(PopupActivity.class, 5_000);
        host.type(R.id.search_school_list, "a");
        tapFirstRow(host, R.id.recycler_view);
        host.runUntil(AddAddressActivity.class, 5_000);
        host.tap(R.id.tv_campus);
        host.runUntil(PopupActivity.class, 5_000);
        tapFirstRow(host, R.id.recyclerView);
        host.runUntil(AddAddressActivity.class, 5_000);
        host.tap(R.id.right_text);
        host.run(2_000);
    }

    /** The failure reports the server got for the order, or without a trade number: trade number and WeChat's code. */
    static List<String> payFailures(String orderNo) {
        return server.records("payFailures").stream().map(f -> (f.has("tradeNo") && !f.get("tradeNo").isJsonNull()
                ? f.get("tradeNo").getAsString() : "null") + " " + f.get("code").getAsString()).filter(f -> f.startsWith(orderNo + " ") || f.startsWith("null"))
                .collect(Collectors.toList());
    }

    /** Lays the top screen out again at its window's size and tells whether a shown text holds the given text. */
    static boolean shows(AppHost host, String text) {
        View root = host.top().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight()); // binds the rows that came after the last frame
        return AppHost.shows(root, text);
    }

    /** H1: Main tab0's menu "mall" opens the user's campus store, which lists the goods the server holds. */
    @Test
    public void browseMall() throws Exception {
        String phone = "13905000001";
        ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_shop);
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        host.run(2_000);
        assertTrue(shows(host, "Gel pen, pack of 3"));
    }

    /** H1: a campus without a store shows the mall's not-open notice; 看看其他学校 picks a campus that has one, and its goods show. */
    @Test
    public void mallOfCampusWithoutStore() throws Exception {
        String phone = "13905000011";
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "user/fillMessage", "{\"universityId\":\"1\",\"campusId\":\"12\"}"); // East Campus
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_shop);
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        host.run(1_000);
        assertTrue(shows(host, "当前学校尚未开通校内购哦~"));
        host.tap(R.id.tv_look_other_school);
        host.runUntil(ChooseShoppingSchoolActivity.class, 5_000);
        host.type(R.id.et_search, "Example");
        tapRow(host, "Main Campus");
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        host.run(1_500);
        assertTrue(!shows(host, "当前学校尚未开通校内购哦~") && shows(host, "Gel pen, pack of 3"));
    }

    /** H2: the mall's search finds the goods and the posts that hold the keyword. */
    @Test
    public void searchGoodsAndPosts() throws Exception {
        String phone = "13905000002";
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "article/articlePublish", "{\"title\":\"Gel ink tips\"}");
        AppHost host = AppHost.loginToMain(server, phone);
        host.tap(R.id.ll_shop);
        host.runUntil(ShoppingCommodityActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_apply);
        host.runUntil(CommoditySearchActivity.class, 5_000);
        host.type(R.id.et_search, "gel");
        ((TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(2_000);
        assertTrue(shows(host, "Gel ink tips")); // the 种草 tab
        tapRow(host, "商品");
        assertTrue(shows(host, "Gel pen, pack of 3") && !shows(host, "Lined notebook"));
    }

    /**
     * H3: a mall card opens the product screen with the server's good; its review entry, further down the page, opens
     * the good's reviews, two buyers' rows on one screen; 立即购买's spec list starts with no size chosen, takes one as
     * the server answers it (its quantity cleared first), lets it go again, and 确认 then asks for a spec.
     */
    @Test
    public void viewProduct() throws Exception {
        for (int i = 1; i <= 2; i++) { // two buyers received the notebook and reviewed it
            String token = ServerUsers.registerComplete(server, "1390500030" + i);
            ServerUsers.api(server, token, "user/savePersonalData", "{\"nickName\":\"Reader" + i + "\"}");
            String no = ServerUsers.api(server, token, "sellOrder/paymentOrder", "{\"goodId\":\"901\"}").getAsJsonObject().get("orderNo").getAsString();
            server.markPaid(no);
            server.ship(no);
            ServerUsers.api(server, token, "sellOrder/confirmOrder", "{\"orderNo\":\"" + no + "\"}");
            ServerUsers.api(server, token, "evaluate/add", "{\"orderNo\":\"" + no + "\",\"score\":\"5\"}");
        }
        ServerUsers.registerComplete(server, "13800005003");
        AppHost host = product("13800005003", "Lined notebook");
        CommodityDetailActivity page = (CommodityDetailActivity) host.top();
        assertEquals("Lined notebook", page.tvGoodsName.getText().toString());
        host.scrollTo(page.scrollview, R.id.ll_evaluate);
        host.tap(R.id.ll_evaluate);
        host.runUntil(EvaluateDetailActivity.class, 5_000);
        host.run(500);
        assertTrue(shows(host, "综合分") && shows(host, "Reader1") && shows(host, "Reader2"));
        host.tap(R.id.iv_back);
        host.runUntil(CommodityDetailActivity.class, 5_000);
        host.tap(R.id.tv_buy);
        host.run(1_000);
        assertTrue(AppHost.shows(popup(), "请选择: Size"));
        ((TextView) AppHost.find(popup(), R.id.et_num)).setText(""); // the quantity cleared
        AppHost.tapText(popup(), "B5");
        host.run(1_000);
        assertTrue(AppHost.shows(popup(), "已选: B5"));
        AppHost.tapText(popup(), "B5");
        host.run(1_000);
        assertTrue(AppHost.shows(popup(), "请选择: Size"));
        tapInPopup(host, R.id.tv_confirm);
        assertEquals("请选择规格", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof CommodityDetailActivity && AppHost.shows(popup(), "请选择: Size"));
    }

    /**
     * H4: a new buyer buys the gel pen: the app has them add an address, the confirm page shows it; its address row opens
     * the address manager, where they add another and pick it; the confirm page shows that one and sends WeChat the
     * server's signed pay request; WeChat's paid answer (the payment provider's part played by the test) brings the app
     * to the order's detail, sent to the address picked.
     */
    @Test
    public void buyGoods() throws Exception {
        String phone = "13905000004";
        AppHost host = confirmGelPen(phone);
        host.tap(R.id.ll_address);
        host.runUntil(AddressManagerActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_add_address);
        host.runUntil(AddAddressActivity.class, 5_000);
        fillAddress(host, phone, "Dorm6Room402");
        host.runUntil(AddressManagerActivity.class, 5_000);
        tapRow(host, "North ProvinceExample CityCentral DistrictDorm6Room402");
        host.runUntil(ConfirmOrderActivity.class, 5_000);
        host.run(500);
        assertTrue(shows(host, "North ProvinceExample CityCentral DistrictDorm6Room402"));
        pay(host, phone);
        paid(host, phone);
        host.run(1_000);
        assertTrue(shows(host, "Paid, to be shipped") && shows(host, "North ProvinceExample CityCentral DistrictDorm6Room402"));
    }

    /**
     * H4, H6: WeChat's answer that the user cancelled brings the app to the unpaid order's detail and is reported once
     * with the trade number; the detail's 继续支付 sends WeChat the request again, and its cancel is reported once more.
     */
    @Test
    public void payCancelledInWeChat() throws Exception {
        String phone = "13905000014";
        AppHost host = buyGelPen(phone);
        String orderNo = orderNo(phone);
        answerPay(host, -2); // BaseResp.ErrCode.ERR_USER_CANCEL
        host.runUntil(OrderDetailActivity.class, 5_000);
        host.run(1_000);
        assertEquals(List.of(orderNo + " -2"), payFailures(orderNo));
        PayReq again = payRequest(host, AppHost.find(popup(), R.id.tv_pay)); // 继续支付, offered again on return

        assertEquals(prepayId(orderNo), again.prepayId);
        answerPay(host, -2);
        assertEquals(List.of(orderNo + " -2", orderNo + " -2"), payFailures(orderNo));
    }

    /**
     * H6: Mine's orders list the unpaid order; the row's 立即支付 pays again (its cancel in WeChat reported once, with the
     * trade number); the row's 取消订单 asks for a reason afresh each time; the row opens the detail, where the user cancels
     * the order with a reason (a reason picked, then closed, is not picked when the reasons show again).
     */
    @Test
    public void myOrdersPayAndCancel() throws Exception {
        String phone = "13905000006";
        AppHost host = buyGelPen(phone);
        String orderNo = orderNo(phone);
        answerPay(host, -2);
        host.runUntil(OrderDetailActivity.class, 5_000);
        tapInPopup(host, R.id.iv_close); // not now
        backToMain(host);
        affairs(host, R.id.tv_my_order);
        host.runUntil(OrderListActivity.class, 5_000);
        host.run(1_000);
        shows(host, "Gel pen, pack of 3");
        AppHost.click(AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_right));
        host.run(500);
        payRequest(host, AppHost.find(popup(), R.id.tv_pay));
        answerPay(host, -2);
        assertEquals(List.of(orderNo + " -2", orderNo + " -2"), payFailures(orderNo));
        AppHost.back(popup()); // the list's 支付中 notice stays up after WeChat's cancel; back closes it
        host.tap(R.id.tv_left); // 取消订单: a reason picked, then closed
        host.run(1_000);
        AppHost.tapText(popup(), "Wrong address");
        tapInPopup(host, R.id.iv_close);
        AppHost.back(popup()); // its 加载中 notice, as above
        host.tap(R.id.tv_left); // the reasons again, none picked: submit asks for one
        host.run(1_000);
        tapInPopup(host, R.id.tv_submit);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        tapInPopup(host, R.id.iv_close);
        AppHost.back(popup());
        tapRow(host, "Gel pen, pack of 3");
        host.runUntil(OrderDetailActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_cancel_order);
        host.run(1_000);
        AppHost.tapText(popup(), "Wrong address");
        tapInPopup(host, R.id.iv_close); // not now
        host.tap(R.id.tv_cancel_order);
        host.run(1_000);
        tapInPopup(host, R.id.tv_submit);
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        AppHost.tapText(popup(), "Wrong address");
        tapInPopup(host, R.id.tv_submit);
        JsonObject order = server.records("orders").stream().filter(o -> orderNo.equals(o.get("orderNo").getAsString())).findFirst().get();
        assertEquals("CANCLE Wrong address", order.get("orderState").getAsString() + " " + order.get("mark").getAsString());
    }

    /**
     * H6 (H8 folded in): a paid order's detail asks for a refund with a reason; once the back office agrees (a test call: no
     * screen does), the order's detail, opened again, offers 钱款去向, which shows the amount refunded.
     */
    @Test
    public void refundFundFlow() throws Exception {
        String phone = "13905000008";
        AppHost host = buyGelPen(phone);
        String orderNo = paid(host, phone);
        host.run(1_000);
        host.tap(R.id.tv_cancel_order); // 取消订单 of a paid order: a refund
        host.run(1_000);
        AppHost.tapText(popup(), "Wrong address");
        tapInPopup(host, R.id.tv_submit);
        server.agreeRefund(orderNo);
        backToMain(host);
        orderDetail(host);
        host.tap(R.id.tv_pay); // 钱款去向
        host.runUntil(FundFlowActivity.class, 5_000);
        host.run(1_000);
        assertTrue(shows(host, "¥4"));
    }

    /**
     * H7: once paid (the provider's part) and shipped (the back office's, a test call: no screen ships), the buyer confirms
     * receipt on the order's detail and reviews the good; the server keeps the review.
     */
    @Test
    public void reviewPurchasedGoods() throws Exception {
        String phone = "13905000007";
        AppHost host = buyGelPen(phone);
        String orderNo = paid(host, phone);
        server.ship(orderNo);
        backToMain(host);
        orderDetail(host);
        host.tap(R.id.tv_pay); // 确认收货
        tapInPopup(host, R.id.tv_ok);
        host.tap(R.id.tv_pay); // 评价晒单
        PushCommentActivity page = host.runUntil(PushCommentActivity.class, 5_000);
        host.run(500);
        rate(page.rating1, 5);
        rate(page.rating2, 4);
        rate(page.rating3, 5);
        host.type(R.id.et_comment, "Good paper");
        host.tap(R.id.tv_push);
        host.run(1_000);
        assertEquals("Good paper", server.records("evaluates").get(0).get("content").getAsString());
    }

    /** A finger's touch on the rating bar where the given star ends. */
    static void rate(android.widget.RatingBar bar, int stars) {
        assertTrue(AppHost.onScreen(bar));
        float x = bar.getWidth() * stars / (float) bar.getNumStars() - 2, y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * H9: from a product, a visitor opens the club-run store that sells it, follows it and sees its goods under the 商品
     * tab; the server keeps the follow, and Mine's 关注 lists the store under its club's name, as a store, and opens it.
     */
    @Test
    public void visitSchoolStore() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13905000091");
        ServerUsers.registerComplete(server, "13905000092");
        AppHost host = store("13905000092", chief);
        assertTrue(shows(host, "Main Campus Shop"));
        host.tap(R.id.ll_fan_chat);
        host.run(1_000);
        storeTab(host, "商品", "Gel pen, pack of 3");
        JsonObject club = server.records("orgs").stream().filter(o -> o.get("orgName").getAsString().equals("Stationers Club"))
                .findFirst().get();
        assertEquals(club.get("id").getAsString(), server.records("follows").get(0).get("targetId").getAsString());
        backToMain(host);
        host.tap(R.id.tab_mine);
        host.tap(R.id.tvAttention);
        host.runUntil(MyFollowActivity.class, 5_000);
        host.run(1_000);
        assertTrue(shows(host, "Example University · 校园店铺"));
        tapRow(host, "Stationers Club");
        host.runUntil(SchoolStoreActivity.class, 5_000);
    }

    /**
     * H10: the store's chief stops selling a good from the store's 经营 tab (its 商品管理), finds it under 商品出售 and
     * puts it back on sale, then orders stock (采购); the server keeps each step.
     */
    @Test
    public void runStore() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13905000101");
        AppHost host = store("13905000101", chief);
        storeTab(host, "经营", "商品管理");
        tapRow(host, "商品管理");
        host.runUntil(GoodsManagerActivity.class, 5_000);
        manageGoods(host, R.id.tvStopSale);
        assertEquals("DOWN", good("901").get("state").getAsString()); // the first row
        manageGoods(host, R.id.tvSales);
        assertEquals("UP", good("901").get("state").getAsString());
        manageGoods(host, R.id.tvPurchase);
        assertEquals(1, server.records("stockIns").size());
    }

    /** The manager's menu entry, the first row of the goods it lists, and the commit; back on the goods manager. */
    static void manageGoods(AppHost host, int entry) {
        host.tap(R.id.right_icon);
        tapInPopup(host, entry);
        host.runUntil(GoodsRenderActivity.class, 5_000);
        tapFirstRow(host, R.id.rv_goods);
        host.tap(R.id.tv_commit);
        host.run(1_000);
        while (!(host.top() instanceof GoodsManagerActivity)) {
            host.top().onBackPressed();
            host.run(500);
        }
    }

    static JsonObject good(String id) {
        return server.records("goods").stream().filter(g -> id.equals(g.get("id").getAsString())).findFirst().get();
    }

    /**
     * H10: the 经营 tab's 店铺信息 names the store's leader, its chief; a buyer's order for the store shows in the chief's
     * store orders, opened from the tab's 订单, and in its detail, its 单价 and down to the receiver's address.
     */
    @Test
    public void storeOrders() throws Exception {
        String buyer = ServerUsers.registerComplete(server, "13905000103");
        String address = ServerUsers.api(server, buyer, "deliveryAddress/add", "{\"receiveUserName\":\"LiLei\",\"detail\":\"Dorm7Room101\"}")
                .getAsJsonObject().get("id").getAsString();
        String orderNo = ServerUsers.api(server, buyer, "sellOrder/paymentOrder", "{\"goodId\":\"902\",\"campusId\":\"11\",\"buyNumber\":\"2\",\"addressId\":\"" + address + "\"}")
                .getAsJsonObject().get("orderNo").getAsString(); // another user's purchase, placed as the confirm page places it
        String chief = ServerUsers.registerComplete(server, "13905000102");
        AppHost host = store("13905000102", chief);
        storeTab(host, "经营", "订单");
        tapRow(host, "店铺信息");
        host.runUntil(StoreDetailActivity.class, 5_000);
        assertTrue(shows(host, "Tester")); // the chief's name
        host.top().onBackPressed();
        host.runUntil(SchoolStoreActivity.class, 5_000);
        tapRow(host, "订单");
        host.runUntil(SchoolStoreOrderActivity.class, 5_000);
        tapRow(host, "Gel pen, pack of 3");
        host.runUntil(SchoolStoreOrderDetailActivity.class, 5_000);
        assertTrue(shows(host, orderNo));
        host.scrollToText(host.top().findViewById(android.R.id.content), "¥4.0"); // 单价 of 2 × ¥4.00, not the total
        host.scrollToText(host.top().findViewById(android.R.id.content), "Dorm7Room101");
        assertTrue(shows(host, "收货人") && shows(host, "LiLei"));
    }

    /**
     * H5: Mine's affairs open the address manager; the user adds an address there, picking school and campus; the server
     * keeps it and the manager lists it with its address line.
     */
    @Test
    public void addDeliveryAddress() throws Exception {
        String phone = "13800005001";
        String token = ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        affairs(host, R.id.tv_receive_address);
        host.runUntil(AddressManagerActivity.class, 5_000);
        host.tap(R.id.tv_add_address);
        host.runUntil(AddAddressActivity.class, 5_000);
        fillAddress(host, phone, "Dorm5Room301");
        host.runUntil(AddressManagerActivity.class, 5_000);
        host.run(1_000);
        JsonObject stored = ServerUsers.api(server, token, "deliveryAddress/list", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Dorm5Room301", stored.get("detail").getAsString());
        assertTrue(shows(host, "North ProvinceExample CityCentral DistrictDorm5Room301"));
    }
}
