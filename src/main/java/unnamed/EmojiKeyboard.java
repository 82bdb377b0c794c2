package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An emoji key grid's state: where picked emoji go and the recently used keys (newest first,
 * without repeats, at most 20; the delete key is not recorded).
 */
public class EmojiKeyboard {

    public interface EmojiKeyboardListener {
        void onEmojiInput(String tag);
    }

    public static final int HISTORY_SIZE = 20;

    public EmojiKeyboardListener listener;
    public final List<String> history = new ArrayList<>();

    public void setEmojiKeyboardListener(EmojiKeyboardListener listener) {
        this.listener = listener;
    }

    public static EmojiKeyboardListener getEmojiKeyboardListener(EmojiKeyboard keyboard) {
        return keyboard.listener;
    }

    public static void addKeyHistory(EmojiKeyboard keyboard, String tag) {
        if (tag == null || "/DEL".equals(tag)) {
            return;
        }
        keyboard.history.remove(tag);
        keyboard.history.add(0, tag);
        while (keyboard.history.size() > HISTORY_SIZE) {
            keyboard.history.remove(keyboard.history.size() - 1);
        }
    }
}
