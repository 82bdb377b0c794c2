/*
 * Inflates the emotion_tab layout into itself and shows one icon in ivIcon. The icon is either an
 * image loaded from a URL through ImageCache's loader or a drawable resource. Each constructor
 * sets its field before calling initView, because initView reads iconUrl and defaultIconRes.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quasanix.md51schoollife.R;

public class EmotionTabView extends RelativeLayout {
    public int defaultIconRes;
    public ImageView iconView;
    public String iconUrl;

    public EmotionTabView(Context context, String iconUrl) {
        super(context);
        this.defaultIconRes = R.drawable.ic_tab_add;
        this.iconUrl = iconUrl;
        initView(context);
    }

    public EmotionTabView(Context context, int resId) {
        super(context);
        this.defaultIconRes = R.drawable.ic_tab_add;
        // This overwrites the ic_tab_add default set just above. Because this constructor leaves
        // iconUrl null, initView always shows resId.
        this.defaultIconRes = resId;
        initView(context);
    }

    public final void initView(Context context) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.emotion_tab, this);
        this.iconView = (ImageView) findViewById(R.id.ivIcon);
        // A null or empty URL falls back to defaultIconRes, which is ic_tab_add when the URL
        // constructor is used.
        if (TextUtils.isEmpty(this.iconUrl)) {
            this.iconView.setImageResource(this.defaultIconRes);
        } else {
            ImageCache.getImageLoader().load(context, this.iconUrl, this.iconView);
        }
    }
}
