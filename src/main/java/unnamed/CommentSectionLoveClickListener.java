/*
 * Sends a like tap on a section's comment to the section adapter's listener, if one is set.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.CommentBean;

public class CommentSectionLoveClickListener implements View.OnClickListener {
   public final CommentSectionAdapter owner;
   public final CommentBean comment;
   public final BaseViewHolder holder;

   public CommentSectionLoveClickListener(CommentSectionAdapter owner, CommentBean comment, BaseViewHolder holder) {
      this.owner = owner;
      this.comment = comment;
      this.holder = holder;
   }

   @Override
   public void onClick(View view) {
      if (CommentSectionAdapter.getListener(this.owner) != null) {
         // Unlike the bound comment, the position is read from the holder at tap time; it is
         // RecyclerView.NO_POSITION (-1) once the row has left the adapter.
         CommentSectionAdapter.getListener(this.owner).onCommentSelected(this.comment, this.holder.getAdapterPosition());
      }

   }
}
