package unnamed;

import java.util.Comparator;

/**
 * Orders the groups of a DirectoryIndex by directory name.
 */
public class DirectoryComparator implements Comparator<EmojiGroup> {

    public final DirectoryIndex index;

    public DirectoryComparator(DirectoryIndex index) {
        this.index = index;
    }

    @Override
    public int compare(EmojiGroup a, EmojiGroup b) {
        return a.getDirectoryName().compareTo(b.getDirectoryName());
    }
}
