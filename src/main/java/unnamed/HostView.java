/*
 * A side popup of regions fetched with ApiService.getStudentsAddress into one list that both
 * levels share. The constructor loads the provinces. choose stores the tapped province and reloads
 * the same list with its cities, and a following tap, on a city, reports the pair. Requests are
 * tied to rxManager, which the dismiss wrapper unsubscribes so late responses stop touching a
 * closed window.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quasanix.common.bean.RegionBean;
import com.quasanix.common.event.AddressEvent;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.PopupAddressEvent;
import com.quasanix.md51schoollife.http.ApiService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Area picker sliding in at the side of a page: a province list, then that province's cities. The
 * chosen pair is posted as a PopupAddressEvent and handed to eventConsumer.
 */
public class HostView extends PopupWindow {

    /**
     * Optional callback, set from outside after construction and skipped while null.
     */
    public Function1<? super AddressEvent, Unit> eventConsumer;
    public final Activity activity;
    public final RxManager rxManager = new RxManager();
    public final ListView listView;
    /**
     * The adapter's backing list; each load clears and refills it in place, so
     * notifyDataSetChanged is enough to show the new rows.
     */
    public final List<RegionBean> regions = new ArrayList<>();
    public final ArrayAdapter<RegionBean> adapter;
    /**
     * The province picked at the first level; null until the first tap.
     */
    public RegionBean province;

    public HostView(Activity activity) {
        super(activity);
        this.activity = activity;
        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, regions);
        listView.setAdapter(adapter);
        // The row is read from regions at click time, so it belongs to whichever level is loaded.
        listView.setOnItemClickListener((parent, view, position, id) -> choose(regions.get(position)));
        setContentView(listView);
        // 260 dp converted to pixels for the screen density; e.g. 780 px at density 3.
        setWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 260, activity.getResources().getDisplayMetrics()));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Installs the unsubscribe wrapper even when no caller ever sets a listener.
        setOnDismissListener(null);
        load("", "PROVINCE");
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Wraps any listener set later, so dismissing always cancels pending requests before the
        // caller's own listener runs.
        super.setOnDismissListener(() -> {
            rxManager.unSubscribe();
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public void choose(RegionBean region) {
        // A tap counts as a province pick while none is set or while the list still holds that
        // province, meaning the city list has not replaced it; if the city request fails, the
        // provinces stay and the next tap picks again.
        if (province == null || regions.contains(province)) {
            province = region;
            load(region.getAreaId(), "CITY");
            return;
        }
        // After a city tap nothing is dismissed and province keeps its value, so each further city
        // tap posts again.
        EventBus.getDefault().post(new PopupAddressEvent(province, region, null, null, true));
        if (eventConsumer != null) {
            eventConsumer.invoke(new AddressEvent(province, region, null));
        }
    }

    /**
     * Called with the first-level arguments from the constructor and with the tapped province's
     * area id and "CITY" from choose.
     */
    public void load(String parentId, String range) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .getStudentsAddress(parentId, range, false, null)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BaseObserver<List<RegionBean>>(rxManager) {
                    @Override
                    public void onSuccess(List<RegionBean> list) {
                        regions.clear();
                        // A null body empties the list rather than keeping the previous level's
                        // rows.
                        if (list != null) {
                            regions.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
    }
}
