// Stand-in for TUIKit (library not served here): builds messages and their display text.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.content.Context;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return build(elem);
    }

    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        return build(elem);
    }

    private static MessageInfo build(TIMElem elem) {
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        return TIMMessage2MessageInfo(message);
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage message) {
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
        }
        return new MessageInfo(message, getString(elems, null));
    }

    /** The display text of the elements: the text itself, or a custom message's "extra" field. */
    public static String getString(List<TIMElem> elems, Context context) {
        StringBuilder text = new StringBuilder();
        // Elements other than text and custom add nothing, so an image message gets an empty text;
        // TUIKit gives such messages a bracketed label such as [图片].
        for (TIMElem elem : elems) {
            if (elem instanceof TIMTextElem) {
                text.append(((TIMTextElem) elem).getText());
            } else if (elem instanceof TIMCustomElem) {
                String summary = "[自定义消息]";
                try {
                    summary = new JSONObject(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8))
                            .optString("extra", summary);
                } catch (JSONException ignored) {
                }
                text.append(summary);
            }
        }
        return text.toString();
    }
}
