// Stand-in for TUIKit (library not served here): the list of a chat's messages, built in code: avatar, sender
// name and tag, and a bubble with the text or the app's own view for custom-data messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every row is built in code with a single holder type, unlike TUIKit's MessageLayout, which
 * inflates layouts and uses a separate holder for each kind of message.
 */
public class MessageLayout extends RecyclerView {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private List<MessageInfo> data = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private IOnCustomMessageDrawListener drawListener;
    private int usernameVisibility = VISIBLE;
    private int usernameTagVisibility = GONE;
    private int avatarRes;
    private int avatarRadius;
    private Drawable leftBubble;
    private Drawable rightBubble;
    private Map<String, String> positionMap;
    private String myGroupNickname;

    public MessageLayout(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(parent.getContext());
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                bind(holder, position);
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
    }

    /** The list this layout shows; its owner changes it and calls notifyDataSetChanged. */
    public void setData(List<MessageInfo> data) {
        this.data = data;
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        drawListener = listener;
    }

    public void setUsernameLayoutVisibility(int visibility) {
        usernameVisibility = visibility;
    }

    public void setUsernameTagVisibility(int visibility) {
        usernameTagVisibility = visibility;
    }

    public void setAvatar(int resId) {
        avatarRes = resId;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
    }

    /** Sender id to a tag (a position in the organisation) shown beside the name. */
    public void setPositionMap(Map<String, String> positionMap) {
        this.positionMap = positionMap;
        getAdapter().notifyDataSetChanged();
    }

    public void setMyGroupNickname(String nickname) {
        myGroupNickname = nickname;
        getAdapter().notifyDataSetChanged();
    }

    /** Offers copying a text message and revoking one's own message. */
    public void showItemPopMenu(int index, final MessageInfo info, View view) {
        // Copy and revoke are handled here directly, and there is no delete entry; TUIKit's menu
        // also offers delete and passes each choice to a pop-action listener.
        final TIMMessage message = info.getTIMMessage();
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (!isCustom(info)) {
            menu.getMenu().add(0, 1, 0, "复制");
        }
        if (info.isSelf() && info.getStatus() != MessageInfo.MSG_STATUS_REVOKE) {
            menu.getMenu().add(0, 2, 0, "撤回");
        }
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(info.getExtra())));
            } else {
                message.getConversation().revokeMessage(message, null);
            }
            return true;
        });
        menu.show();
    }

    private static boolean isCustom(MessageInfo info) {
        TIMMessage message = info.getTIMMessage();
        return message.getElementCount() > 0 && message.getElement(0).getType() == TIMElemType.Custom;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private void bind(final Holder holder, int position) {
        final MessageInfo info = data.get(position);
        boolean self = info.isSelf();
        holder.item.removeAllViews();
        holder.item.setVisibility(GONE);
        holder.content.removeAllViews();
        holder.row.setVisibility(VISIBLE);
        holder.row.removeAllViews();
        holder.row.setGravity(self ? Gravity.END : Gravity.START);
        holder.column.setGravity(self ? Gravity.END : Gravity.START);
        if (self) {
            holder.row.addView(holder.column);
            holder.row.addView(holder.avatar);
        } else {
            holder.row.addView(holder.avatar);
            holder.row.addView(holder.column);
        }
        if (avatarRes != 0) {
            holder.avatar.setImageResource(avatarRes);
        }
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(info.getFromUser());
        String name = self && !TextUtils.isEmpty(myGroupNickname) ? myGroupNickname
                : !TextUtils.isEmpty(info.getGroupNameCard()) ? info.getGroupNameCard()
                : profile != null && !TextUtils.isEmpty(profile.getNickName()) ? profile.getNickName() : info.getFromUser();
        holder.name.setText(name);
        holder.nameRow.setVisibility(usernameVisibility);
        String tag = positionMap == null ? null : positionMap.get(info.getFromUser());
        holder.tag.setText(tag);
        holder.tag.setVisibility(usernameTagVisibility == VISIBLE && !TextUtils.isEmpty(tag) ? VISIBLE : GONE);
        Drawable bubble = self ? rightBubble : leftBubble;
        holder.content.setBackground(bubble == null || bubble.getConstantState() == null ? null
                : bubble.getConstantState().newDrawable(getResources()));
        if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
            TextView tip = new TextView(getContext());
            tip.setGravity(Gravity.CENTER);
            tip.setTextColor(0xff999999);
            tip.setText(self ? "你撤回了一条消息" : name + "撤回了一条消息");
            holder.addMessageItemView(tip);
        } else if (isCustom(info) && drawListener != null) {
            drawListener.onDraw(holder, info);
        } else {
            TextView text = new TextView(getContext());
            text.setTextColor(0xff333333);
            text.setText(String.valueOf(info.getExtra()));
            holder.content.addView(text);
        }
        holder.avatar.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
            }
        });
        holder.content.setOnLongClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
            }
            return true;
        });
    }

    private final class Holder extends ViewHolder implements ICustomMessageViewGroup {
        final FrameLayout item;
        final LinearLayout row;
        final ImageView avatar;
        final LinearLayout column;
        final LinearLayout nameRow;
        final TextView name;
        final TextView tag;
        final FrameLayout content;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            root.setPadding(dp(12), dp(8), dp(12), dp(8));
            item = new FrameLayout(context);
            root.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row = new LinearLayout(context);
            root.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            avatar = new ImageView(context);
            avatar.setLayoutParams(new LinearLayout.LayoutParams(dp(40), dp(40)));
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            avatar.setClipToOutline(true);
            avatar.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), avatarRadius);
                }
            });
            column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            columnParams.setMargins(dp(8), 0, dp(8), 0);
            column.setLayoutParams(columnParams);
            nameRow = new LinearLayout(context);
            name = new TextView(context);
            name.setTextColor(0xff999999);
            tag = new TextView(context);
            tag.setTextColor(0xfffebd02);
            tag.setPadding(dp(6), 0, 0, 0);
            nameRow.addView(name);
            nameRow.addView(tag);
            column.addView(nameRow, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            content = new FrameLayout(context);
            content.setPadding(dp(10), dp(8), dp(10), dp(8));
            column.addView(content, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void addMessageItemView(View view) {
            if (view != null) {
                row.setVisibility(GONE);
                item.setVisibility(VISIBLE);
                item.addView(view);
            }
        }

        @Override
        public void addMessageContentView(View view) {
            if (view != null) {
                content.removeAllViews();
                content.addView(view);
            }
        }
    }
}
