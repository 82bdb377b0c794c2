/*
 * Loads an emoji catalogue from an XML asset once, at class initialization, and serves emoji
 * drawables by index or tag. Parsing fills a tag-to-entry map with every catalog's entries. It
 * also fills an ordered list that holds only the "default" catalog, padded with blank entries to a
 * multiple of 20. Bitmaps are decoded from assets on demand and kept in an LRU cache keyed by
 * asset path. emojiPattern finds bracketed tags in text.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class EmojiManager
{
    /**
     * Backs index lookups. It holds default-catalog entries in parse order, followed by blank
     * padding.
     */
    public final static List<EmojiInfo>       emojis = new ArrayList<EmojiInfo>();
    /**
     * Holds entries from all catalogs, keyed by tag. When a tag repeats, the entry parsed last
     * wins.
     */
    public final static Map<String, EmojiInfo>emojiMap=new HashMap<>();

    /**
     * Static initializers run in textual order, so this block runs after emojis and emojiMap
     * exist. Moving it above those fields would make the parser add to null collections.
     */
    static
    {
        loadEmojiXml(ImageCache.getAppContext(),"emoji/emoji.xml");
    }

    public static Pattern emojiPattern       = compilePattern();

    public static Map getEmojiMap(){return emojiMap;}
    public static List getEmojis() {
        return emojis;
    }

    public static final int getEmojiCount()
    {
        return emojis.size();
    }

    public static final Pattern getEmojiPattern()
    {
        return emojiPattern;
    }

    /**
     * Shared by all lookups. Only loadBitmap adds to it, and only after a successful decode.
     */
    public static LruCache<String, Bitmap> bitmapCache = new BitmapLruCache(1024);


    /**
     * Out-of-range indices give null. Padding slots also give null, because getDrawableByTag
     * rejects entries with empty tags.
     */
    public static final Drawable getDrawableAt(Context context, int i)
    {
        Drawable drawable = null;
        String tag = null;
        if (i >= 0 && i < emojis.size())
        {
            tag = emojis.get(i).tag;
        }

        if (tag != null)
        {
            drawable = getDrawableByTag(context, tag);
        }

        return drawable;
    }

    /**
     * Pairs a tag with the asset path of its image. Padding entries use empty strings for both.
     */
    private static class EmojiInfo {
        public String tag;
        public String path;
        public EmojiInfo(String _tag, String _path) {
            this.tag = _tag;
            this.path = _path;
        }
    }



    /**
     * SAX handler. catalogTitle carries the title of the most recent Catalog element to the
     * Emoticon elements after it. An Emoticon that appears before any Catalog gets a path of
     * "emoji//" plus its file.
     */
    private static class EmojiXmlParser extends DefaultHandler {

        public EmojiXmlParser() {
        }

        public String catalogTitle="";

        /**
         * I/O and parse errors are only printed. Entries added before a failure stay in the
         * collections, and the stream is closed in every case.
         */
        public void parseAssetXml(Context context, String assetFileName) {
            InputStream in = null;
            try {
                in = context.getAssets().open(assetFileName);
                android.util.Xml.parse(in, Xml.Encoding.UTF_8, this);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void startElement(String uri, String localName, String name,
                                 Attributes attributes) throws SAXException {
            if (localName.equals("Catalog"))
            {
                catalogTitle=attributes.getValue(uri,"Title");
            }
            else if (localName.equals("Emoticon"))
            {
                String tag = attributes.getValue(uri, "Tag");
                String path = attributes.getValue(uri, "File");
                // For catalog "default" and File "smile.png" the path is
                // "emoji/default/smile.png", relative to the assets root.
                EmojiInfo emojiInfo = new EmojiInfo(tag, "emoji/"+catalogTitle+"/"+path);
                getEmojiMap().put(emojiInfo.tag,emojiInfo);
                // Only the default catalog feeds the indexed list. Entries from other catalogs can
                // be found by tag alone.
                if(catalogTitle.equals("default")){
                    getEmojis().add(emojiInfo);
                }
            }
        }

    }

    public final static void loadEmojiXml(Context context, String assetFileName)
    {
        new EmojiXmlParser().parseAssetXml(context,assetFileName);
        // 用空表情补齐为20的整数倍
        if (emojis.size() % 20 != 0)
        {
            // With 45 entries, 45 - (45/20)*20 = 5, so 15 blanks are added to reach 60.
            int extra = 20 - (emojis.size() - (emojis.size() / 20) * 20);
            for (int i = 0; i < extra; i++)
            {
                EmojiInfo info = new EmojiInfo("", "");
                emojis.add(info);
            }
        }
    }

    /**
     * Treats asset images as 240 dpi and scales them to the screen density. On a 480 dpi screen, a
     * 48 px image decodes to 96 px. Returns null on I/O failure or when the data can't be decoded.
     */
    public static Bitmap loadBitmap(Context context, String path) {
        InputStream is = null;
        try {

            Resources resources = context.getResources();
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inDensity = 240;
            newOpts.inScreenDensity = resources.getDisplayMetrics().densityDpi;
            newOpts.inTargetDensity = resources.getDisplayMetrics().densityDpi;

            is = context.getAssets().open(path);
            Bitmap bitmap = BitmapFactory.decodeStream(is, new Rect(), newOpts);
            if (bitmap != null) {
                bitmapCache.put(path, bitmap);
            }

            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Padding slots return the empty string; only out-of-range indices return null.
     */
    public static final String getTagAt(int i)
    {
        return (i >= 0 && i < emojis.size()) ? emojis.get(i).tag : null;
    }

    /**
     * A cache hit skips reading the asset, and a miss decodes and caches through loadBitmap. Each
     * call wraps the cached bitmap in a new BitmapDrawable, so all drawables for a tag share one
     * bitmap.
     */
    public static final Drawable getDrawableByTag(Context context, String tag)
    {
        BitmapDrawable drawable = null;
        EmojiInfo info = emojiMap.get(tag);

        if (info != null && !TextUtils.isEmpty(info.tag))
        {
            Bitmap bitmap = bitmapCache.get(info.path);
            if (bitmap == null)
            {
                bitmap = loadBitmap(context,info.path);
            }
            // When loading fails, this returns null rather than a drawable wrapping a null
            // bitmap.
            if (bitmap != null)
            {
                drawable = new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return drawable;
    }

    // 生成正则表达式
    public static Pattern compilePattern()
    {
        return Pattern.compile(getEmojiRegex());
    }

    // 正则表达式
    public static String getEmojiRegex()
    {
        // Matches "[", then 1 to 10 characters other than "[", then "]". "[smile]" matches; in
        // "[[ok]" only "[ok]" matches. Tags longer than 10 characters never match.
        return "\\[[^\\[]{1,10}\\]";
    }
}
