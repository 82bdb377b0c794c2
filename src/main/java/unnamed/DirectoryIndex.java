/*
 * Indexes the subdirectories of the image cache folder as emoji groups, once per process, and
 * turns a group name plus a file name into a path or file URL. The one shared instance scans the
 * disk in its constructor, keeps the groups in a sorted list for display, and keeps them in a name
 * map for lookups. Later changes on disk are not picked up because nothing rescans.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DirectoryIndex{

    /**
     * Double-checked locking in getInstance needs this field to be volatile, so that no thread
     * sees a partly built index.
     */
    public static volatile DirectoryIndex instance;
    public List<EmojiGroup> directories = new ArrayList<>();
    public Map<String,EmojiGroup> directoriesByName = new HashMap<>();

    public DirectoryIndex() {
        loadDirectories();
    }

    public static DirectoryIndex getInstance(){
        if (instance == null) {
            synchronized (DirectoryIndex.class){
                if (instance == null){
                    instance = new DirectoryIndex();
                }
            }
        }
        return instance;
    }

    public final void loadDirectories(){
        File cache = new File(ImageCache.getCachePath());
        if (cache.exists()) {
            File[] listFiles = cache.listFiles();
            // The group index is the position in the raw folder listing, counting plain files too:
            // a listing of dir a, file x.png, dir b gives a index 0 and b index 2.
            for (int i = 0; i < listFiles.length; i++){
                File file = listFiles[i];
                if(file.isDirectory()){
                    String name = file.getName();
                    EmojiGroup EmojiGroup = new EmojiGroup(name,name,true,i);
                    directories.add(EmojiGroup);
                    directoriesByName.put(name, EmojiGroup);
                }
            }
            // Sorting happens after every group is added to both collections, so the list order
            // depends only on DirectoryComparator and not on the order of the listing.
            Collections.sort(directories,new DirectoryComparator(this));
        }
    }

    public synchronized List<EmojiGroup> getDirectories(){
        return directories;
    }

    public String getFileUrl(String directoryName,String fileName){
        return "file://" + getFilePath(directoryName,fileName);
    }

    public synchronized EmojiGroup getDirectory(String directoryName){
        return directoriesByName.get(directoryName);
    }

    @Nullable
    public String getFilePath(String directoryName,String fileName){
        // The lookup goes through the shared instance rather than this object, and an unknown
        // directory name returns null instead of a path.
        EmojiGroup dir = getInstance().getDirectory(directoryName);
        if(dir == null){
            return null;
        }
        // For directory smile and file 1.png, the result is the cache path, then smile, then
        // 1.png, joined with the platform separator.
        return ImageCache.getCachePath() + File.separator + dir.getDirectoryName() +
                File.separator + fileName;
    }
}
