/*
 * Lists image folders for a picker, each row showing the folder's cover, name and image count. The
 * adapter keeps its folder list in a field that setFolders replaces or clears, and tracks a
 * selected index that triggers a refresh only when it changes. Rows reuse views through a holder
 * stored as the view's tag.
 */
package unnamed;

import com.lzy.imagepicker.ImagePicker;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageFolder;

import java.util.ArrayList;
import java.util.List;

public class FolderListAdapter extends BaseAdapter {

    public List<ImageFolder> folders;
    public ImagePicker imagePicker;
    /**
     * Used as both width and height of each cover thumbnail request.
     */
    public int imageSize;//每个条目的大小
    public int selectedIndex = 0;//默认选中
    public LayoutInflater inflater;
    public Activity activity;

    public FolderListAdapter(Activity activity, List<ImageFolder> folders) {
        this.activity = activity;
        // A null or empty list is replaced with a new empty list, so getCount never sees null.
        if (folders != null && folders.size() > 0) this.folders = folders;
        else this.folders = new ArrayList<>();
        imagePicker = ImagePicker.g();
        imageSize = DisplayUtils2.getColumnCount(this.activity);
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * A non-empty list becomes the adapter's list itself, not a copy; a null or empty one clears
     * the current list in place, which also empties a caller's list held from an earlier call.
     */
    public void setFolders(List<ImageFolder> folders) {
        if (folders != null && folders.size() > 0) this.folders = folders;
        else this.folders.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return folders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return folders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FolderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_folder_list_item, parent, false);
            holder = new FolderViewHolder(convertView);
        } else {
            // The holder was stored with setTag in its constructor, so reused views carry it.
            holder = (FolderViewHolder) convertView.getTag();
        }

        ImageFolder folder = getItem(position);
        holder.folderName.setText(folder.name + " · ");
        holder.imageCount.setText(String.valueOf(folder.images.size()));
        imagePicker.f().displayImage(activity, folder.cover.path, holder.cover, imageSize, imageSize);
        return convertView;
    }

    public void setSelectedIndex(int i) {
        if (selectedIndex == i) return;
        selectedIndex = i;
        notifyDataSetChanged();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    private class FolderViewHolder {
        public ImageView cover;
        public TextView folderName;
        public TextView imageCount;

        public FolderViewHolder(View view) {
            cover = (ImageView) view.findViewById(R.id.iv_cover);
            folderName = (TextView) view.findViewById(R.id.tv_folder_name);
            imageCount = (TextView) view.findViewById(R.id.tv_image_count);
            view.setTag(this);
        }


    }

}
