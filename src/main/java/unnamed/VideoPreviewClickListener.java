/*
 * Click handler on a picked video cell. When the duration flag is set it only shows a toast about
 * the allowed length; otherwise it opens VideoPreviewActivity for a result with request code
 * 10087.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.VideoPreviewActivity;
import com.quasanix.common.utils.ToastUtils;

public class VideoPreviewClickListener implements View.OnClickListener {
   public final ImagePickerAdapter.VideoViewHolder holder;
   public final ImageItem item;
   public final boolean durationOutOfRange;

   public VideoPreviewClickListener(ImagePickerAdapter.VideoViewHolder holder, boolean durationOutOfRange, ImageItem item) {
      this.holder = holder;
      this.durationOutOfRange = durationOutOfRange;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      if (!this.durationOutOfRange) {
         // The cell was inflated from the adapter's activity.
         Activity activity = (Activity) this.holder.itemView.getContext();
         Intent intent = new Intent(activity, VideoPreviewActivity.class);
         // Preview mode is off and the item travels under "extra_video_path". The Parcelable cast
         // picks the putExtra overload for parcelable extras, so ImageItem must implement
         // Parcelable or the cast throws.
         intent.putExtra("EXTRA_PREVIEW_MODE", false);
         intent.putExtra("extra_video_path", (Parcelable)this.item);
         activity.startActivityForResult(intent, 10087);
      } else {
         ToastUtils.showToast("视频时长不低于10秒\n不超过3分钟");
      }

   }
}
