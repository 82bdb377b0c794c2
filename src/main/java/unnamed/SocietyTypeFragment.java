/*
 * Offers a picker of society types. Tapping any of twelve text views posts a PopupSocietyTypeEvent
 * over the default EventBus, carrying that type's string resource text, isFinish and societyType.
 * initData reads the fragment arguments into fields for the title, an optional "n/total" counter
 * and whether the host activity finishes after a pick. initUI then renders those fields. Views are
 * found through a per-fragment id cache that is emptied when the view is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupSocietyTypeEvent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocietyTypeFragment extends BaseCompatFragment implements View.OnClickListener {

  public String titleText;
  /**
   * Defaults to true, so a pick closes the host activity unless the arguments say otherwise.
   */
  public boolean isFinish = true;
  public int serialNumber = 1;
  public int serialTotalNumber = 1;
  /**
   * Starts at -1 and is sent unchanged with every posted event.
   */
  public int societyType = -1;
  public boolean isOrg;

  /**
   * The event is posted before finish(), so it goes out even when the pick closes the screen. A
   * detached fragment has no activity and just skips the finish.
   */
  public final void selectType(String societyTypeName) {
    EventBus.getDefault()
      .post(new PopupSocietyTypeEvent(societyTypeName, isFinish, societyType));
    if (isFinish) {
      Activity activity = getActivity();
      if (activity != null) {
        activity.finish();
      }
    }
  }

  /**
   * 初始化数据
   */
  @Override
  public void initData() {
    // Each key falls back on its own. With no arguments: titleText null, isFinish true,
    // serialNumber 1, serialTotalNumber 1, isOrg false.
    super.initData();
    Bundle bundle = getArguments();
    titleText = bundle == null ? null : bundle.getString("titleText");
    bundle = getArguments();
    isFinish = bundle == null || bundle.getBoolean("isFinish", true);
    bundle = getArguments();
    serialNumber = bundle == null ? 1 : bundle.getInt("serialNumber", 1);
    bundle = getArguments();
    serialTotalNumber = bundle == null ? 1 : bundle.getInt("serialTotalNumber", 1);
    bundle = getArguments();
    isOrg = bundle != null && bundle.getBoolean("isOrg", false);
  }

  /**
   * 初始化界面
   */
  @Override
  public void initUI(@Nullable View view, @Nullable Bundle savedInstanceState) {
    // The close icon is handled by a FragmentCloseListener, not by this fragment's onClick.
    ImageView iv_close = ((ImageView) this.findCachedView(R.id.iv_close));
    FragmentCloseListener listener = new FragmentCloseListener(this);
    iv_close.setOnClickListener(listener);
    TextView tv_title = ((TextView) this.findCachedView(R.id.tv_title));
    Intrinsics.checkExpressionValueIsNotNull(tv_title, "tv_title");
    String title = titleText;
    // Without a titleText argument the title falls back to "请选择".
    tv_title.setText((CharSequence) (title == null ? "请选择" : title));
    TextView serial_number = ((TextView) this.findCachedView(R.id.serial_number));
    Intrinsics.checkExpressionValueIsNotNull(serial_number, "serial_number");
    // This visibility depends only on serialTotalNumber being above zero. The if/else further down
    // sets both views again, so its choice is what remains.
    serial_number.setVisibility((serialTotalNumber) > 0 ? View.VISIBLE : View.INVISIBLE);
    TextView total_number = ((TextView) this.findCachedView(R.id.total_number));
    Intrinsics.checkExpressionValueIsNotNull(total_number, "total_number");
    total_number.setVisibility((serialTotalNumber) > 0 ? View.VISIBLE : View.INVISIBLE);
    serial_number = ((TextView) this.findCachedView(R.id.serial_number));
    Intrinsics.checkExpressionValueIsNotNull(serial_number, "serial_number");
    serial_number.setText(String.valueOf(serialNumber));
    total_number = ((TextView) this.findCachedView(R.id.total_number));
    Intrinsics.checkExpressionValueIsNotNull(total_number, "total_number");
    // The counter reads as two parts. For example, serialNumber 2 and serialTotalNumber 3 show "2"
    // and "/3".
    total_number.setText("/" + serialTotalNumber);
    //仅一项时隐藏序号
    if (serialNumber == 1 && serialTotalNumber == 1) {
      TextView serialView = ((TextView) this.findCachedView(R.id.serial_number));
      Intrinsics.checkExpressionValueIsNotNull(serialView, "serial_number");
      serialView.setVisibility(View.INVISIBLE);
      TextView totalView = ((TextView) this.findCachedView(R.id.total_number));
      Intrinsics.checkExpressionValueIsNotNull(totalView, "total_number");
      totalView.setVisibility(View.INVISIBLE);
    } else {
      TextView serialView = ((TextView) this.findCachedView(R.id.serial_number));
      Intrinsics.checkExpressionValueIsNotNull(serialView, "serial_number");
      serialView.setVisibility(View.VISIBLE);
      TextView totalView = ((TextView) this.findCachedView(R.id.total_number));
      Intrinsics.checkExpressionValueIsNotNull(totalView, "total_number");
      totalView.setVisibility(View.VISIBLE);
    }

    // The twelve type views share this fragment as their click listener; onClick tells them apart
    // by view id.
    this.findCachedView(R.id.tvOrg).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tRoom).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvTeam).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvClass).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvCounty).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvGame).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvProfessional).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvReading).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvAss).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvCollegeStu).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvStu).setOnClickListener((View.OnClickListener) this);
    this.findCachedView(R.id.tvNews).setOnClickListener((View.OnClickListener) this);
  }

  @Override
  public void onClick(@NotNull View v) {
    // Throws at once if Android passes a null view.
    Intrinsics.checkParameterIsNotNull(v, "v");
    // Each case resolves its type's string resource and hands it to selectType, which posts it.
    // Any id without a case returns without posting anything.
    switch (v.getId()) {
      case R.id.tv_exam:
        String societyTypeName = getString(R.string.society_select_type_exam);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_exam)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvOrg:
        societyTypeName = getString(R.string.society_select_type_org);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_org)");
        this.selectType(societyTypeName);
        return;
      case R.id.tRoom:
        societyTypeName = getString(R.string.society_select_type_room);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_room)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvTeam:
        societyTypeName = getString(R.string.society_select_type_team);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_team)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvClass:
        societyTypeName = getString(R.string.society_select_type_class);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_class)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvCounty:
        societyTypeName = getString(R.string.society_select_type_county);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_county)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvGame:
        societyTypeName = getString(R.string.society_select_type_game);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_game)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvProfessional:
        societyTypeName = getString(R.string.society_select_type_professional);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.socie\u2026select_type_professional)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvReading:
        societyTypeName = getString(R.string.society_select_type_reading);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_reading)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvAss:
        societyTypeName = getString(R.string.society_select_type_ass);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_ass)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvStu:
        societyTypeName = getString(R.string.society_select_type_stu);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_stu)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvCollegeStu:
        societyTypeName = getString(R.string.society_select_type_college_stu);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.socie\u2026_select_type_college_stu)");
        this.selectType(societyTypeName);
        return;
      case R.id.tvNews:
        societyTypeName = getString(R.string.society_select_type_news);
        Intrinsics.checkExpressionValueIsNotNull(societyTypeName, "getString(R.string.society_select_type_news)");
        this.selectType(societyTypeName);
        return;
      default:
        return;
    }
  }

  /**
   * Map from view id to the found view, created on first use and emptied in onDestroyView.
   */
  public HashMap<Integer, View> viewCache;

  /**
   * On a cache miss the view is searched in getView() and stored. If the fragment has no view yet,
   * null is returned and nothing is cached. A null search result is stored too, but get returns
   * null for it, so the next call searches again.
   */
  public View findCachedView(int id) {
    if (viewCache == null) {
      viewCache = new HashMap<Integer, View>();
    }
    View view = viewCache.get(id);
    if (view == null) {
      View view1 = getView();
      if (view1 == null)
        return null;
      view = view1.findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * initUI looks up its views inside this layout.
   */
  @Override
  public int getLayoutId() {
    return R.layout.fragment_society_type;
  }

  /**
   * Clearing after the view is destroyed keeps views of the old hierarchy from being returned once
   * the fragment builds a new view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    clearViewCache();
  }

  public void clearViewCache() {
    if (viewCache != null) {
      viewCache.clear();
    }
  }

}
