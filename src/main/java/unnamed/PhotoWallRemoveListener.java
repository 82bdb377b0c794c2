/*
 * Removes a deleted photo from MyInfoActivity's photo wall list, renumbers the adapter's photos so
 * that their sequences start at 1 with no gaps, and then refreshes the adapter.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.PhotoWallBean;
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity;

import java.util.Iterator;

public final class PhotoWallRemoveListener implements PhotoWallAdapter.OnPhotoDeleteListener {

	@Override
	public void onDelete(int position) {
		MyInfoActivity.getPhotoWalls(this.activity).remove(position);
		int i = 0;
		Iterator<PhotoWallBean> iterator = MyInfoActivity.getPhotoAdapter(this.activity).getPhotos().iterator();

		// renumber the remaining photos starting at 1
		while (iterator.hasNext()) {
			PhotoWallBean photo = iterator.next();
			// For example, after position 1 is removed from four photos numbered 1 to 4, the three
			// photos left are set to 1, 2, 3.
			int index = i++;
			photo.setSequence(index + 1);
		}

		MyInfoActivity.getPhotoAdapter(this.activity).notifyDataSetChanged();
	}

	public final MyInfoActivity activity;

	public PhotoWallRemoveListener(MyInfoActivity activity) {
		this.activity = activity;
	}
}
