package unnamed;

/**
 * One emoji image: a file inside a cache directory.
 */
public class EmojiItem {

    public String directory;
    public String fileName;

    public EmojiItem(String directory, String fileName) {
        this.directory = directory;
        this.fileName = fileName;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }
}
