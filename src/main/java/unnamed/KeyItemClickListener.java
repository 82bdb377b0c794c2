/*
 * Turns a click on an emoji grid cell into input for the emoji keyboard's listener. The page
 * number comes from the grid's tag. Slot 20, or any cell past the last emoji, counts as delete and
 * sends "/DEL"; other cells send the emoji's tag. Every click that gets past the empty-tag check
 * is added to the key history.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

public class KeyItemClickListener implements AdapterView.OnItemClickListener {
  public final EmojiKeyboard keyboard;

  public KeyItemClickListener(EmojiKeyboard keyboard) {
    this.keyboard = keyboard;
  }

  @Override public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    int page = (Integer) parent.getTag();
    // 20 emoji per page; position 20 on a page is the delete key
    int pageStartIndex = page * 20;
    int totalCount = EmojiManager.getEmojiCount();
    int index = pageStartIndex + position;
    String tag = "/DEL";
    // Example: page 1, position 3 gives index 23, which is an emoji only if there are more than 23
    // in total. Its tag is then looked up by the item id, not by this index.
    if (position != 20 && index < totalCount) {
      tag = EmojiManager.getTagAt((int) id);
      // An empty tag returns before the listener or the history is touched.
      if (TextUtils.isEmpty(tag)) {
        return;
      }
      if (EmojiKeyboard.getEmojiKeyboardListener(keyboard) != null) {
        EmojiKeyboard.getEmojiKeyboardListener(keyboard).onEmojiInput(tag);
      }
    } else {
      if (EmojiKeyboard.getEmojiKeyboardListener(keyboard) != null) {
        EmojiKeyboard.getEmojiKeyboardListener(keyboard).onEmojiInput("/DEL");
      }
    }
    EmojiKeyboard.addKeyHistory(keyboard, tag);
  }
}
