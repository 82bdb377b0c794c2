/*
 * Resets the filter popup to its defaults and reports them on click. Each of the five tag lists
 * gets its first tag selected and all others cleared, and the five adapters are refreshed. A
 * parameter map is then built from the selected tags and passed to the popup's listener together
 * with the value 1.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.bean.TagBean;

import java.util.HashMap;
import java.util.Iterator;

public class TagFilterClickListener
  implements View.OnClickListener
{
  /**
   * The tag lists belong to the popup and are read through its static accessors at every use, so
   * each pass sees whatever lists the popup holds at that moment.
   */
  public final FilterPopupWindow owner;
  /**
   * Each adapter displays tags whose selection flags change below; notifyDataChanged is needed or
   * the views keep showing the previous selection.
   */
  public final IntelligentFilterTagAdapter tagAdapter;
  public final IntelligentFilterTagAdapter typeAdapter;
  public final IntelligentFilterTagAdapter levelAdapter;
  public final IntelligentFilterTagAdapter kindAdapter;
  public final IntelligentFilterTagAdapter provinceAdapter;

  public TagFilterClickListener(FilterPopupWindow owner, IntelligentFilterTagAdapter tagAdapter, IntelligentFilterTagAdapter typeAdapter, IntelligentFilterTagAdapter levelAdapter, IntelligentFilterTagAdapter kindAdapter, IntelligentFilterTagAdapter provinceAdapter)
  {
    this.owner = owner;
    this.tagAdapter = tagAdapter;
    this.typeAdapter = typeAdapter;
    this.levelAdapter = levelAdapter;
    this.kindAdapter = kindAdapter;
    this.provinceAdapter = provinceAdapter;
  }
  
  @Override
  public void onClick(View view)
  {
    int i = 0;
    // Index 0 is the default choice and is selected, while every later tag is deselected; three
    // tags end as selected, unselected, unselected. An empty list is skipped.
    while (i < FilterPopupWindow.getSchoolTypeTags(this.owner).size())
    {
      if (i == 0) {
        ((TagBean)FilterPopupWindow.getSchoolTypeTags(this.owner).get(i)).setSelect(true);
      } else {
        ((TagBean)FilterPopupWindow.getSchoolTypeTags(this.owner).get(i)).setSelect(false);
      }
      i++;
    }
    i = 0;
    while (i < FilterPopupWindow.getMajorTypeTags(this.owner).size())
    {
      if (i == 0) {
        ((TagBean)FilterPopupWindow.getMajorTypeTags(this.owner).get(i)).setSelect(true);
      } else {
        ((TagBean)FilterPopupWindow.getMajorTypeTags(this.owner).get(i)).setSelect(false);
      }
      i++;
    }
    i = 0;
    while (i < FilterPopupWindow.getDegreeTags(this.owner).size())
    {
      if (i == 0) {
        ((TagBean)FilterPopupWindow.getDegreeTags(this.owner).get(i)).setSelect(true);
      } else {
        ((TagBean)FilterPopupWindow.getDegreeTags(this.owner).get(i)).setSelect(false);
      }
      i++;
    }
    i = 0;
    while (i < FilterPopupWindow.getCategoryTags(this.owner).size())
    {
      if (i == 0) {
        ((TagBean)FilterPopupWindow.getCategoryTags(this.owner).get(i)).setSelect(true);
      } else {
        ((TagBean)FilterPopupWindow.getCategoryTags(this.owner).get(i)).setSelect(false);
      }
      i++;
    }
    i = 0;
    while (i < FilterPopupWindow.getRegionTags(this.owner).size())
    {
      if (i == 0) {
        ((TagBean)FilterPopupWindow.getRegionTags(this.owner).get(i)).setSelect(true);
      } else {
        ((TagBean)FilterPopupWindow.getRegionTags(this.owner).get(i)).setSelect(false);
      }
      i++;
    }
    this.tagAdapter.notifyDataChanged();
    this.typeAdapter.notifyDataChanged();
    this.levelAdapter.notifyDataChanged();
    this.kindAdapter.notifyDataChanged();
    this.provinceAdapter.notifyDataChanged();
    // Keys are the request parameter names. Since put overwrites, each key holds at most one
    // value, and after the reset that is the first tag's. A key is absent when its list is empty.
    HashMap<String, Object> filterParams = new HashMap<>();
    Iterator iterator = FilterPopupWindow.getSchoolTypeTags(this.owner).iterator();
    while (iterator.hasNext())
    {
      TagBean tag = (TagBean)iterator.next();
      if (tag.isSelect()) {
        filterParams.put("tag", tag.getValue());
      }
    }
    iterator = FilterPopupWindow.getMajorTypeTags(this.owner).iterator();
    while (iterator.hasNext())
    {
      TagBean tag = (TagBean)iterator.next();
      if (tag.isSelect()) {
        filterParams.put("type", tag.getValue());
      }
    }
    iterator = FilterPopupWindow.getDegreeTags(this.owner).iterator();
    while (iterator.hasNext())
    {
      TagBean tag = (TagBean)iterator.next();
      if (tag.isSelect()) {
        filterParams.put("level", tag.getValue());
      }
    }
    iterator = FilterPopupWindow.getCategoryTags(this.owner).iterator();
    while (iterator.hasNext())
    {
      TagBean tag = (TagBean)iterator.next();
      if (tag.isSelect()) {
        filterParams.put("kind", tag.getValue());
      }
    }
    iterator = FilterPopupWindow.getRegionTags(this.owner).iterator();
    while (iterator.hasNext())
    {
      TagBean tag = (TagBean)iterator.next();
      if (tag.isSelect()) {
        // The region entry takes the tag's id, not its value, and stores it under provinceId.
        filterParams.put("provinceId", tag.getId());
      }
    }
    // The listener is fetched from the popup and receives the map built above together with the
    // constant 1.
    FilterPopupWindow.getListener(this.owner).onSelected(filterParams, 1);
  }
}
