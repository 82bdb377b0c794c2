/*
 * Carries the result of a chat keyword search, split into group-chat matches (p2g) and one-to-one
 * matches (p2p). Both lists hold the same nested P2gBean record type. Either list is null until
 * set. Both classes implement Serializable without declaring a serialVersionUID, so Java derives
 * that id from the class shape. Adding or removing a field therefore changes the id and stops
 * older serialized copies from being read back.
 */
package com.quasanix.chat.bean;

import java.io.Serializable;
import java.util.List;

public class ImChatFindBean implements Serializable {

    /**
     * 群聊匹配结果
     */
    public List<P2gBean> p2g;
    /**
     * 单聊匹配结果
     */
    public List<P2gBean> p2p;

    public List<P2gBean> getP2g() {
        return p2g;
    }

    public List<P2gBean> getP2p() {
        return p2p;
    }

    public void setP2g(List<P2gBean> p2g) {
        this.p2g = p2g;
    }

    public void setP2p(List<P2gBean> p2p) {
        this.p2p = p2p;
    }

    /**
     * One matched message, used by both the group list and the one-to-one list. It records the
     * sender, peer and receiving accounts, the session id, the nickname and icon, the message text
     * and time, and a sequence number.
     */
    public static class P2gBean implements Serializable {

        /**
         * A plain int that holds 0 until set; the codes it takes are not defined in this class.
         */
        public int accountType;
        public String fromAccount;
        public String iconUrl;
        public String msgContent;
        /**
         * Kept as the raw String it was given; nothing here parses it into a time value.
         */
        public String msgTime;
        public String nickName;
        public String peerAccount;
        /**
         * An int that defaults to 0 when never set, so 0 cannot be told apart from a missing
         * sequence number.
         */
        public int seq;
        public String sessionId;
        public String toAccount;

        public int getAccountType() {
            return accountType;
        }

        public String getFromAccount() {
            return fromAccount;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgTime() {
            return msgTime;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPeerAccount() {
            return peerAccount;
        }

        public int getSeq() {
            return seq;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getToAccount() {
            return toAccount;
        }

        public void setAccountType(int accountType) {
            this.accountType = accountType;
        }

        public void setFromAccount(String fromAccount) {
            this.fromAccount = fromAccount;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgTime(String msgTime) {
            this.msgTime = msgTime;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPeerAccount(String peerAccount) {
            this.peerAccount = peerAccount;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }

        public void setToAccount(String toAccount) {
            this.toAccount = toAccount;
        }
    }
}
