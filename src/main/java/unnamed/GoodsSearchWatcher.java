/*
 * Turns each edit of a goods search box into a fresh page-1 query. afterTextChanged picks the
 * first non-null host among manager, purchase and stock, writes the full text as goodTitle into
 * that host's query map, and resets its page. It then clears the host's status views or previous
 * views and asks the host's presenter to reload.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.GoodsManagerActivity;

import java.util.Map;

/**
 * Search box of the goods screens: each change of the text becomes the goodTitle filter and the
 * list reloads from page 1. The host is the goods manager, the purchase list or a sale list.
 */
public class GoodsSearchWatcher implements TextWatcher {
    public final GoodsManagerActivity manager;
    public final GoodsManageFragment purchase;
    public final GoodsManageFragment2 stock;

    public GoodsSearchWatcher(GoodsManagerActivity manager) {
        this(manager, null, null);
    }

    public GoodsSearchWatcher(GoodsManageFragment purchase) {
        this(null, purchase, null);
    }

    public GoodsSearchWatcher(GoodsManageFragment2 stock) {
        this(null, null, stock);
    }

    /**
     * Hosts are checked in the order manager, purchase, stock, so if more than one is given the
     * first wins.
     */
    public GoodsSearchWatcher(GoodsManagerActivity manager, GoodsManageFragment purchase, GoodsManageFragment2 stock) {
        this.manager = manager;
        this.purchase = purchase;
        this.stock = stock;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text, untrimmed; clearing the box sends an empty goodTitle rather than
        // removing the key.
        String title = s.toString();
        if (manager != null) {
            Map params = GoodsManagerActivity.accessParams(manager);
            params.put("goodTitle", title);
            params.put("page", 1);
            GoodsManagerActivity.accessSetPage(manager, 1);
            GoodsManagerActivity.accessHideStatusViews(manager);
            GoodsManagerActivity.accessPresenter(manager).loadStoreGoods(params);
        } else if (purchase != null) {
            Map params = GoodsManageFragment.paramsOf(purchase);
            params.put("goodTitle", title);
            purchase.removePreviousView();
            // This path resets the fragment's pageNum field and writes no page entry into the map.
            purchase.pageNum = 1;
            purchase.mPresenter.loadProcureList(params);
        } else {
            Map params = GoodsManageFragment2.getQueryParams(stock);
            params.put("goodTitle", title);
            params.put("page", 1);
            GoodsManageFragment2.setPage(stock, 1);
            stock.removePreviousView();
            stock.mPresenter.loadStoreGoods(params);
        }
    }
}
