/*
 * Reacts to events on CommentDialog's face button by changing that button's icon. While the
 * emotion layout is hidden it gets the keyboard icon; while the layout is shown it gets the face
 * icon.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.R;

public class EmojiToggleListener implements ViewChecker {
    public final CommentDialog owner;

    public EmojiToggleListener(CommentDialog owner) {
        this.owner = owner;
    }

    @Override
    public boolean onViewEvent(View view) {
        // Events from any other view leave the icon unchanged.
        if (view.getId() == R.id.btn_face) {
            if (!CommentDialog.getEmotionLayout(owner).isShown()) {
                CommentDialog.getFaceButton(owner).setImageResource(R.drawable.ic_input_keyboard_normal);
            } else {
                if (CommentDialog.getEmotionLayout(owner).isShown()) {
                    CommentDialog.getFaceButton(owner).setImageResource(R.drawable.ic_input_face_normal);
                }
            }
        }
        return false;
    }
}
