package com.quasanix.md51schoollife;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quasanix.md51schoollife.modules.PopupActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.modules.address.AddAddressActivity;
import com.quasanix.md51schoollife.modules.order.OrderListActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.evaluate.PushCommentActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsRenderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Lays the top screen out at phone size and tells whether a shown text holds the given text. */
    static boolean shows(AppHost host, String text) {
        View root = host.top().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600); // binds the rows that came after the last frame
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
        assertTrue(shows(host, "Gel pen, pack of 3") && shows(host, "Gel ink tips") && !shows(host, "Lined notebook"));
    }

    /** H4: the user buys a good from its page with WeChat Pay; the order is placed and, as no payment completes, stays unpaid. */
    @Test
    public void buyGoods() throws Exception {
        String phone = "13905000004";
        String token = ServerUsers.registerComplete(server, phone);
        ServerUsers.api(server, token, "deliveryAddress/add", "{\"receiveUserName\":\"LiLei\",\"defaultSelect\":\"1\"}");
        AppHost host = AppHost.loginToMain(server, phone);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[] {new Signature("00")};
        shadowOf(host.app.getPackageManager()).installPackage(weChat);
        host.start(new Intent(host.top(), CommodityDetailActivity.class).putExtra("goodsId", "901").putExtra("campusId", "11"));
        host.run(1_000);
        host.tap(R.id.tv_buy);
        host.run(1_000);
        AppHost.click(AppHost.find(((CommodityDetailActivity) host.top()).commodityPopup.getContentView(), R.id.tv_confirm));
        host.runUntil(ConfirmOrderActivity.class, 5_000);
        host.tap(R.id.tv_pay);
        host.run(2_000);
        JsonObject order = ServerUsers.api(server, token, "sellOrder/getMineSellOrder", null).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("Lined notebook UNPAY", order.get("goodName").getAsString() + " " + order.get("orderState").getAsString());
    }

    /** H7: the detail of a received order opens the review page; the review the user sends is kept on the server. */
    @Test
    public void reviewPurchasedGoods() throws Exception {
        String phone = "13905000007";
        String token = ServerUsers.registerComplete(server, phone);
        String address = ServerUsers.api(server, token, "deliveryAddress/add", "{\"receiveUserName\":\"LiLei\"}")
                .getAsJsonObject().get("id").getAsString();
        String orderNo = ServerUsers.api(server, token, "sellOrder/paymentOrder", "{\"goodId\":\"901\",\"addressId\":\"" + address + "\"}")
                .getAsJsonObject().get("orderNo").getAsString();
        ServerUsers.api(server, token, "userPay/pre", "{\"type\":\"WECHAT\",\"orderNo\":\"" + orderNo + "\"}");
        server.markPaid(orderNo); // as the payment provider would
        ServerUsers.api(server, token, "sellOrder/confirmOrder", "{\"orderNo\":\"" + orderNo + "\"}");
        AppHost host = AppHost.loginToMain(server, phone);
        // as a row of the order list (H6) does
        ARouter.getInstance().build("/app/orderDetail").withString("orderNo", orderNo).navigation(host.top());
        host.runUntil(OrderDetailActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tv_pay);
        PushCommentActivity page = host.runUntil(PushCommentActivity.class, 5_000);
        page.rating1.setRating(5);
        page.rating2.setRating(4);
        page.rating3.setRating(5);
        host.type(R.id.et_comment, "Good paper");
        host.tap(R.id.tv_push);
        host.run(1_000);
        assertEquals("Good paper", server.records("evaluates").get(0).get("content").getAsString());
    }

    /** H9: a visitor opens a club-run school store, sees it, and follows it; the server keeps the follow. */
    @Test
    public void visitSchoolStore() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13905000091");
        String orgId = ServerUsers.api(server, chief, "org/applyOpenOrg", "{\"orgName\":\"Stationers Club\",\"campusId\":\"11\"}").getAsString();
        ServerUsers.registerComplete(server, "13905000092");
        AppHost host = AppHost.loginToMain(server, "13905000092");
        // as SocietyUtils opens a store-type club
        ARouter.getInstance().build("/app/schoolStore").withString("orgId", orgId).navigation(host.top());
        host.runUntil(SchoolStoreActivity.class, 5_000);
        host.run(1_000);
        assertTrue(shows(host, "Main Campus Shop") && shows(host, "Gel pen, pack of 3"));
        host.tap(R.id.ll_fan_chat);
        host.run(1_000);
        assertEquals(orgId, server.records("follows").get(0).get("targetId").getAsString());
    }

    /** H10: the store's chief stops selling a good from the store's business tab; the server takes it off the shelf. */
    @Test
    public void runStore() throws Exception {
        String chief = ServerUsers.registerComplete(server, "13905000101");
        String orgId = ServerUsers.api(server, chief, "org/applyOpenOrg", "{\"orgName\":\"Shop Team\",\"campusId\":\"11\"}").getAsString();
        AppHost host = AppHost.loginToMain(server, "13905000101");
        ARouter.getInstance().build("/app/schoolStore").withString("orgId", orgId).navigation(host.top());
        host.runUntil(SchoolStoreActivity.class, 5_000);
        host.run(1_000);
        host.tap(R.id.tvGoodsMg);
        host.runUntil(GoodsManagerActivity.class, 5_000);
        host.tap(R.id.right_icon);
        AppHost.click(((GoodsManagerActivity) host.top()).popup.findViewById(R.id.tvStopSale));
        host.runUntil(GoodsRenderActivity.class, 5_000);
        tapFirstRow(host, R.id.rv_goods);
        host.tap(R.id.tv_commit);
        host.run(1_000);
        assertEquals("DOWN", server.records("goods").get(0).get("state").getAsString()); // the first row, 901
        ServerUsers.api(server, chief, "store/goodBeOnBatch", "{\"goodIds\":[\"901\"]}"); // back on sale for the other tests
    }

    /** H5: the user adds a delivery address, picking school and campus; the server keeps it. */
    @Test
    public void addDeliveryAddress() throws Exception {
        String phone = "13800005001";
        String token = ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        // AddressManager's "add" opens /app/addAddress with no id (add mode); the app route group is not built
        host.start(new Intent(host.top(), AddAddressActivity.class));
        host.type(R.id.et_name, "LiLei");
        host.type(R.id.et_mobile, phone);
        host.type(R.id.et_address_detail, "Dorm5Room301");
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

        JsonObject stored = ServerUsers.api(server, token, "deliveryAddress/list", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Dorm5Room301", stored.get("detail").getAsString());
    }

    /** H3: a mall card opens the product screen, which shows the good the server holds. */
    @Test
    public void viewProduct() throws Exception {
        String phone = "13800005003";
        ServerUsers.registerComplete(server, phone);
        AppHost host = AppHost.loginToMain(server, phone);
        // as ShoppingTabFragment opens /app/commodityDetail for a card
        host.start(new Intent(host.top(), CommodityDetailActivity.class).putExtra("goodsId", "901").putExtra("campusId", "11"));
        host.run(2_000);
        TextView name = (TextView) AppHost.find(host.top().getWindow().getDecorView(), R.id.tv_goods_name);
        assertEquals("Lined notebook", name.getText().toString());
    }

    /** H6: an unpaid order the user placed shows in the order list opened from Mine's affairs. */
    @Test
    public void myOrdersListed() throws Exception {
        String phone = "13800005006";
        String token = ServerUsers.registerComplete(server, phone);
        // the order ConfirmOrderActivity places: it stays unpaid
        String order = "{\"goodId\":\"901\",\"campusId\":\"11\",\"buyNumber\":\"1\"}";
        ServerUsers.api(server, token, "sellOrder/paymentOrder", order);
        AppHost host = AppHost.loginToMain(server, phone);
        // as AffairFragment's "orders" entry does
        ARouter.getInstance().build("/app/orderList").navigation(host.top());
        host.followStarts();
        host.runUntil(OrderListActivity.class, 5_000);
        host.run(2_000);
        View list = AppHost.find(host.top().getWindow().getDecorView(), R.id.rv_order_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800); // binds the rows that came after the last frame
        TextView title = (TextView) AppHost.find(list, R.id.tv_commodity_info);
        assertEquals("Lined notebook", title.getText().toString());
    }
}
