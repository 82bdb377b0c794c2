package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An emoji group stored as a subdirectory of the image cache; its emojis are the files in it.
 */
public class EmojiGroup {

    public String name;
    public String directoryName;
    public boolean local;
    public int index;
    public List<EmojiItem> emojis;

    public EmojiGroup(String name, String directoryName, boolean local, int index) {
        this.name = name;
        this.directoryName = directoryName;
        this.local = local;
        this.index = index;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    /**
     * Lists the directory's files once, sorted by file name.
     */
    public synchronized List<EmojiItem> getEmojis() {
        if (emojis == null) {
            emojis = new ArrayList<>();
            String[] files = new File(ImageCache.getCachePath(), directoryName).list();
            if (files != null) {
                Arrays.sort(files);
                for (String file : files) {
                    emojis.add(new EmojiItem(directoryName, file));
                }
            }
        }
        return emojis;
    }
}
