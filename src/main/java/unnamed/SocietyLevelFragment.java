/*
 * A fragment that lets the user pick one of two levels and posts the choice on the default
 * EventBus as a PopupSocietyLevelEvent. initData reads the title, finish flag and step counters
 * from the arguments. initUI fills the header and connects the close button and both level
 * options. Posting the event also finishes the host activity when finishOnSelect is true. Views
 * are looked up through a per-fragment id cache, which onDestroyView clears.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanix.common.base.fragment.BaseCompatFragment;
import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.event.PopupSocietyLevelEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SocietyLevelFragment extends BaseCompatFragment implements View.OnClickListener {

    public HashMap _$_findViewCache;
    public String title;
    /**
     * Never assigned in this class, so events carry -1 unless another class sets it.
     */
    public int selectedLevel=-1;
    public boolean finishOnSelect=true;
    /**
     * serialNumber and serialTotalNumber drive the header step counter, shown as "n" followed by
     * "/total".
     */
    public int serialNumber=1;
    public int serialTotalNumber=1;
    public boolean isOrg;


    /**
     * The event is posted before the activity finishes, so subscribers receive it while the
     * activity still exists. The level travels as its localized display string.
     */
    public final void sendLevelEvent(String level){
        PopupSocietyLevelEvent event=new PopupSocietyLevelEvent(level,finishOnSelect,selectedLevel);
        EventBus.getDefault().post(event);
        if(finishOnSelect){
            Activity activity=this.getActivity();
            if(activity!=null){
                activity.finish();
            }
        }
    }


    @Override
    public void initData() {
        super.initData();
        Bundle bundle=this.getArguments();
        // getArguments() is read again for each field. With no arguments, the defaults apply: null
        // title, finish true, step 1 of 1, and isOrg false.
        title=bundle!=null?bundle.getString("titleText"):null;
        Bundle bundle2=this.getArguments();
        finishOnSelect=bundle2!=null?bundle2.getBoolean("isFinish",true):true;
        Bundle bundle3=this.getArguments();
        serialNumber=bundle3!=null?bundle3.getInt("serialNumber",1):1;
        Bundle bundle4=this.getArguments();
        serialTotalNumber=bundle4!=null?bundle4.getInt("serialTotalNumber",1):1;
        Bundle bundle5=this.getArguments();
        isOrg=bundle5!=null?bundle5.getBoolean("isOrg",false):false;
    }

    @Override
    public void initUI(
            @Nullable View view,
            @Nullable Bundle savedInstanceState
    ) {
        ((ImageView)this.getCachedView(R.id.iv_close)).setOnClickListener(new SocietyLevelCloseListener(this));
        TextView tv_title=(TextView)this.getCachedView(R.id.tv_title);
        // A missing title falls back to a fixed default string.
        tv_title.setText(title!=null?title:"请选择");
        TextView serial_number=(TextView)this.getCachedView(R.id.serial_number);
        // These two visibility settings are overwritten by the branch below, which looks only at
        // whether both counters are 1.
        serial_number.setVisibility(serialTotalNumber>0?View.VISIBLE:View.INVISIBLE);
        TextView total_number=(TextView)this.getCachedView(R.id.total_number);
        total_number.setVisibility(serialTotalNumber>0?View.VISIBLE:View.INVISIBLE);
        TextView serial_number2=(TextView)this.getCachedView(R.id.serial_number);
        serial_number2.setText(String.valueOf(serialNumber));
        TextView total_number2=(TextView)this.getCachedView(R.id.total_number);
        // For serialNumber 2 and total 3 the header reads "2" and "/3".
        total_number2.setText("/"+serialTotalNumber);
        // A single-step flow (1 of 1) hides the counter. Any other pair, including 0 of 0, shows
        // it.
        if(serialNumber==1&&serialTotalNumber==1){
            TextView serial_number3=(TextView)this.getCachedView(R.id.serial_number);
            serial_number3.setVisibility(View.INVISIBLE);
            TextView total_number3=(TextView)this.getCachedView(R.id.total_number);
            total_number3.setVisibility(View.INVISIBLE);
        }else{
            TextView serial_number3=(TextView)this.getCachedView(R.id.serial_number);
            serial_number3.setVisibility(View.VISIBLE);
            TextView total_number3=(TextView)this.getCachedView(R.id.total_number);
            total_number3.setVisibility(View.VISIBLE);
        }
        ((TextView)this.getCachedView(R.id.tvSchoolLevel)).setOnClickListener(this);
        ((TextView)this.getCachedView(R.id.tvDepartmentLevel)).setOnClickListener(this);
    }

    @Override
    public void onClick(@NotNull View v) {
        switch(v.getId()) {
            case R.id.tvDepartmentLevel:
                String departmentString=this.getString(R.string.select_level_department);
                this.sendLevelEvent(departmentString);
                break;
            case R.id.tvSchoolLevel:
                String schoolString=this.getString(R.string.select_level_school);
                this.sendLevelEvent(schoolString);
                break;
            // Any other view id is ignored.
            default:
        }
    }



    /**
     * Looks views up by id, caching each one. Before the fragment's view exists it returns null
     * and caches nothing. A null result is stored, but a null entry counts as a miss, so the next
     * call searches again. Callers in initUI dereference the result, so they need the view to
     * exist.
     */
    public View getCachedView(
            int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_society_level;
    }

    @Override
    public void onDestroyView(
    ) {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Clearing on onDestroyView stops the cache from returning views of a destroyed hierarchy
     * after the view is recreated.
     */
    public void clearViewCache(

    ) {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
