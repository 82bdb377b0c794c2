/*
 * Deletes one photo from a society photo wall. It strips "Add" placeholder entries from the
 * activity's photo list, asks the presenter to delete the photo's image by id, and removes it
 * locally. It then refreshes the gallery and adapter, and leaves a single "Add" entry when the
 * list becomes empty. Any exception is caught and printed, so an update interrupted midway stays
 * partly applied.
 */
package unnamed;

import static com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity.getAdapter;
import static com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity.getPhotoList;
import static com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity.isChief;
import static com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity.presenterOf;

import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel;
import com.quasanix.md51schoollife.gallery.view.GalleryView;
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyPhotoWallActivity;

import java.util.Arrays;

public class PhotoWallDeleteListener implements GalleryView.OnItemDeleteListener {

    @Override
    public void onPhotoDeleted(int position) {


        try {
            //清除掉既有的添加按钮
            for (int i = 0; i < getPhotoList(activity).size(); i++) {
                GalleryPhotoModel galleryPhotoModel = getPhotoList(activity).get(i);
                if (galleryPhotoModel.getPhotoSource().equals("Add")) {
                    getPhotoList(activity).remove(galleryPhotoModel);


                }
            }
        ((SocietyPhotoWallPresenter) presenterOf(activity)).deleteOrgImages(Arrays.asList(getPhotoList(activity).get(position).getImageId()));

        // The same position is used for the delete request and for this removal. Both index the
        // list after the Add entries were taken out.
        getPhotoList(activity).remove(position);


        // A non-empty list is shown from index 0 with the chief flag, so the gallery and adapter
        // share the same list.
        if (getPhotoList(activity).size() > 0) {
                activity.photoGalleryView.setPhotos(0, getPhotoList(activity), isChief(activity));
                getAdapter(activity).setNewData(getPhotoList(activity));
                getAdapter(activity).notifyDataSetChanged();
        }else {
            // An empty list gets one "Add" entry, so the adapter still has an item while the
            // gallery shows its empty state.
            getPhotoList(activity).add(new GalleryPhotoModel("Add", "Add"));
            activity.photoGalleryView.showEmpty();
            getAdapter(activity).setNewData(getPhotoList(activity));
            getAdapter(activity).notifyDataSetChanged();
        }
        }catch (Exception e){
            e.printStackTrace();
        }

     }

    public PhotoWallDeleteListener(SocietyPhotoWallActivity activity) {
        this.activity = activity;
    }

    public final SocietyPhotoWallActivity activity;

}
