/*
 * Hosts a contenteditable div in a web view loaded from an inline page, and drives it by running
 * JavaScript snippets against the page variable e. exec runs a snippet at once if the page has
 * finished loading and queues it if not. onPageFinished then runs the queue in order and empties
 * it. The page calls the Java bridge, exposed as RE, with the div's HTML on every input event.
 * setHtml and insertImage also call the bridge, so the listener hears changes made in code as well
 * as typed ones.
 */
package com.quasanix.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A WYSIWYG HTML editor: an editable page in a web view. Settings made before the page has loaded
 * are applied once it has; every edit reports the editor's HTML to the text change listener.
 */
public class RichEditor extends WebView {

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    /**
     * The script defines the global e that every snippet sent by exec uses. The placeholder style
     * shows the placeholder attribute only while the div is empty.
     */
    public static final String PAGE = "<html><head><meta name=\"viewport\" content=\"width=device-width,user-scalable=no\">"
            + "<style>body{margin:0}#editor{outline:0;word-wrap:break-word}#editor img{max-width:100%}"
            + "#editor:empty:before{content:attr(placeholder);color:#999}</style></head>"
            + "<body><div id=\"editor\" contenteditable=\"true\"></div><script>"
            + "var e=document.getElementById('editor');"
            + "e.addEventListener('input',function(){RE.onChange(e.innerHTML)});"
            + "</script></body></html>";

    public OnTextChangeListener listener;
    /**
     * Stays false until the first onPageFinished. While it is false, snippets wait in pending in
     * the order they were issued.
     */
    public boolean ready;
    public final List<String> pending = new ArrayList<>();

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "RE");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                // The queue runs in the order the snippets were issued, so a later setting of the
                // same style overrides an earlier one.
                for (String js : pending) {
                    evaluateJavascript(js, null);
                }
                pending.clear();
            }
        });
        // Loading starts in the constructor, so setters called right after construction land in
        // pending.
        loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
    }

    public final void exec(String js) {
        if (ready) {
            evaluateJavascript(js, null);
        } else {
            pending.add(js);
        }
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    public void setEditorHeight(int px) {
        exec("e.style.minHeight='" + px + "px'");
    }

    public void setEditorFontSize(int px) {
        exec("e.style.fontSize='" + px + "px'");
    }

    public void setEditorFontColor(int color) {
        // Only the low 24 bits are kept, so the alpha is dropped: 0xFF336699 becomes #336699.
        exec("e.style.color='" + String.format("#%06X", color & 0xFFFFFF) + "'");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // The view's own constructor may set padding before this class's fields exist.
        if (pending == null) {
            return;
        }
        // CSS padding runs top, right, bottom, left, so the arguments are reordered from Android's
        // left, top, right, bottom.
        exec("e.style.padding='" + top + "px " + right + "px " + bottom + "px " + left + "px'");
    }

    public void setPlaceholder(String placeholder) {
        // JSONObject.quote turns the string into a quoted, escaped literal, so text that contains
        // quotes still arrives as one argument.
        exec("e.setAttribute('placeholder'," + JSONObject.quote(placeholder) + ")");
    }

    public void setHtml(String html) {
        // A null html clears the editor. The explicit RE.onChange is needed because assigning
        // innerHTML fires no input event.
        exec("e.innerHTML=" + JSONObject.quote(html == null ? "" : html) + ";RE.onChange(e.innerHTML)");
    }

    /** Inserts an image at the caret, or at the end when the editor has no caret. */
    public void insertImage(String url, String alt) {
        // url and alt go in as quoted literals joined into the markup inside the page. The
        // trailing br leaves a line after the image to type on.
        exec("e.focus();document.execCommand('insertHTML',false,'<img src=\"'+" + JSONObject.quote(url)
                + "+'\" alt=\"'+" + JSONObject.quote(alt) + "+'\"><br>');RE.onChange(e.innerHTML)");
    }

    public class Bridge {
        @JavascriptInterface
        public void onChange(String html) {
            // JavaScript interface methods run on a background thread, so the listener call is
            // posted to the UI thread.
            post(() -> {
                if (listener != null) {
                    listener.onTextChange(html);
                }
            });
        }
    }
}
