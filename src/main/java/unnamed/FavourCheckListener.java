/*
 * Handles a ShineButton toggle for one PlantingGrassInfoBean, read from the button's tag. It flips
 * the bean's favour flag and moves its string favour count up or down by one. The new count is
 * written to countView, or left blank when the count is empty or "0". It then notifies the host
 * adapter's listener, if one is set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.view.shinebutton.ShineButton;

public class FavourCheckListener
  implements ShineButton.ShineButtonListener
{
  public final PlantingGrassAdapter host;
  public final TextView countView;
  
  public FavourCheckListener(PlantingGrassAdapter host, TextView countView)
  {
    this.host = host;
    this.countView = countView;
  }
  
  @Override
  public void onCheckedChanged(View view, boolean checked)
  {
    // The tag must be a PlantingGrassInfoBean; any other object throws ClassCastException, and a
    // null tag fails on the next line.
    PlantingGrassInfoBean info = (PlantingGrassInfoBean)view.getTag();
    // The flag is inverted regardless of checked, so it stays correct only while the bean matches
    // the button's state.
    info.setFavour(info.isFavour() ^ true);
    if (checked)
    {
      // The count is kept as a string and parsed on each toggle, so a non-numeric count throws
      // NumberFormatException; "4" becomes "5".
      info.setFavourCount(Integer.valueOf(Integer.valueOf(info.getFavourCount()).intValue() + 1).toString());
      if ((!TextUtils.isEmpty(info.getFavourCount())) && (!info.getFavourCount().equals("0"))) {
        countView.setText(info.getFavourCount());
      } else {
        countView.setText("");
      }
    }
    else
    {
      // Unchecking "1" gives "0", which the check below turns into a blank label.
      info.setFavourCount(Integer.valueOf(Integer.valueOf(info.getFavourCount()).intValue() - 1).toString());
      if ((!TextUtils.isEmpty(info.getFavourCount())) && (!info.getFavourCount().equals("0"))) {
        countView.setText(info.getFavourCount());
      } else {
        countView.setText("");
      }
    }
    if (PlantingGrassAdapter.getListener(host) != null) {
      PlantingGrassAdapter.getListener(host).onGrassClick(info);
    }
  }
}
