/*
 * Represents one comment with its author, text, counters, flags and a list of nested replies of
 * the same type, and implements Parcelable so a whole reply tree can be written to a Parcel and
 * restored from it. writeToParcel and the Parcel constructor must agree field by field. The Parcel
 * constructor turns missing strings into "" and a missing reply list into an empty list, but
 * throws if the id is missing. Identity rests on the id alone through equals and hashCode. isSelf,
 * isSofa and isWoman derive flags from the extensions list and from replyUserSex.
 */
package com.quasanix.md51schoollife.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quasanix.common.bean.TypeBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CommentBean implements android.os.Parcelable {
    @NotNull
    public final String id;
    @NotNull
    public final String replyUserId;
    @NotNull
    public final String replyUserName;
    @NotNull
    public final String replyUserShortcut;
    @NotNull
    public final String replyUserSex;
    @NotNull
    public final String replyUserCampus;
    @NotNull
    public final String content;
    /**
     * commentLevel, businessType and extensions are the nullable fields; the main constructor
     * checks every other reference field for null.
     */
    @Nullable
    public final TypeBean commentLevel;
    /**
     * subList, favouriteNum, quoteId, isFavourite and authorFavourite are the only non-final
     * fields and the only ones with setters. Counters, flags, the quote and the replies can
     * therefore change in place, while the author and the content stay fixed.
     */
    @NotNull
    public ArrayList<CommentBean> subList;
    @Nullable
    public final TypeBean businessType;
    @NotNull
    public final String businessId;
    @NotNull
    public final String firstLevelId;
    public final int replyNum;
    public int favouriteNum;
    @NotNull
    public String quoteId;
    @NotNull
    public final String quoteUserId;
    @NotNull
    public final String quoteUserName;
    public boolean isFavourite;
    @NotNull
    public final String createTime;
    @NotNull
    public final String replyTime;
    @Nullable
    public final ArrayList<String> extensions;
    public boolean authorFavourite;
    /**
     * Companion has no members beyond its constructors; this field is simply an instance reachable
     * as CommentBean.Companion.
     */
    public static final CommentBean.Companion Companion = new CommentBean.Companion(null);
    @NotNull
    public static final Creator<CommentBean> CREATOR = new Creator<CommentBean>() {
        @Override
        @NotNull
        public CommentBean createFromParcel(@NotNull Parcel source) {
            Intrinsics.checkParameterIsNotNull(source, "source");
            // Delegates to the Parcel constructor. Because subList is read with this same CREATOR,
            // nested replies are rebuilt recursively to any depth.
            return new CommentBean(source);
        }

        @Override
        @NotNull
        public CommentBean[] newArray(int size) {
            return new CommentBean[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object o) {
        // Two comments are equal when their ids match, whatever their counters or flags, so a
        // refreshed copy of a comment matches the stale one in collections.
        return o instanceof CommentBean && Intrinsics.areEqual(this.id, ((CommentBean)o).id);
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals because it also uses only id, which the constructors
        // guarantee is non-null.
        return this.id.hashCode();
    }

    public final boolean getAuthorFavourite() {
        return this.authorFavourite;
    }

    @NotNull
    public final String getBusinessId() {
        return this.businessId;
    }

    @Nullable
    public final TypeBean getBusinessType() {
        return this.businessType;
    }

    @Nullable
    public final TypeBean getCommentLevel() {
        return this.commentLevel;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }

    @NotNull
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final ArrayList<String> getExtensions() {
        return this.extensions;
    }

    public final int getFavouriteNum() {
        return this.favouriteNum;
    }

    @NotNull
    public final String getFirstLevelId() {
        return this.firstLevelId;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getQuoteId() {
        return this.quoteId;
    }

    @NotNull
    public final String getQuoteUserId() {
        return this.quoteUserId;
    }

    @NotNull
    public final String getQuoteUserName() {
        return this.quoteUserName;
    }

    public final int getReplyNum() {
        return this.replyNum;
    }

    @NotNull
    public final String getReplyTime() {
        return this.replyTime;
    }

    @NotNull
    public final String getReplyUserCampus() {
        return this.replyUserCampus;
    }

    @NotNull
    public final String getReplyUserId() {
        return this.replyUserId;
    }

    @NotNull
    public final String getReplyUserName() {
        return this.replyUserName;
    }

    @NotNull
    public final String getReplyUserSex() {
        return this.replyUserSex;
    }

    @NotNull
    public final String getReplyUserShortcut() {
        return this.replyUserShortcut;
    }

    @NotNull
    public final ArrayList<CommentBean> getSubList() {
        return this.subList;
    }

    public final boolean isFavourite() {
        return this.isFavourite;
    }

    public final boolean isSelf() {
        boolean empty;
        // Returns false when extensions is null or empty; otherwise it returns true only if the
        // list holds the exact string "FLOOR_MASTER". For example, ["SOFA"] gives false and
        // ["SOFA","FLOOR_MASTER"] gives true.
        if (this.extensions != null && !this.extensions.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        return !empty ? this.extensions.contains("FLOOR_MASTER") : false;
    }

    public final boolean isSofa() {
        boolean empty;
        if (this.extensions != null && !this.extensions.isEmpty()) {
            empty = false;
        } else {
            empty = true;
        }

        // Follows the same rule as isSelf but looks for "SOFA". The match is case-sensitive, so
        // "sofa" does not count.
        return !empty ? this.extensions.contains("SOFA") : false;
    }

    public final boolean isWoman() {
        // Compares against the constant, so only "F" gives true; any other value, including "f" or
        // "", gives false.
        return Intrinsics.areEqual("F", this.replyUserSex);
    }

    public final void setAuthorFavourite(boolean authorFavourite) {
        this.authorFavourite = authorFavourite;
    }

    public final void setFavourite(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public final void setFavouriteNum(int favouriteNum) {
        this.favouriteNum = favouriteNum;
    }

    public final void setQuoteId(@NotNull String quoteId) {
        Intrinsics.checkParameterIsNotNull(quoteId, "<set-?>");
        this.quoteId = quoteId;
    }

    public final void setSubList(@NotNull ArrayList<CommentBean> subList) {
        Intrinsics.checkParameterIsNotNull(subList, "<set-?>");
        this.subList = subList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkParameterIsNotNull(dest, "dest");
        dest.writeString(this.id);
        dest.writeString(this.replyUserId);
        dest.writeString(this.replyUserName);
        dest.writeString(this.replyUserShortcut);
        dest.writeString(this.replyUserSex);
        dest.writeString(this.replyUserCampus);
        dest.writeString(this.content);
        // Each TypeBean is written with writeParcelable, which records a null value so that it
        // reads back as null in the Parcel constructor.
        dest.writeParcelable(this.commentLevel, 0);
        // Writes each reply through its own writeToParcel, so the whole reply subtree is flattened
        // into this parcel.
        dest.writeTypedList(this.subList);
        dest.writeParcelable(this.businessType, 0);
        dest.writeString(this.businessId);
        dest.writeString(this.firstLevelId);
        dest.writeInt(this.replyNum);
        dest.writeInt(this.favouriteNum);
        dest.writeString(this.quoteId);
        dest.writeString(this.quoteUserId);
        dest.writeString(this.quoteUserName);
        // Booleans are stored as 1 or 0, and the reader treats only 1 as true.
        dest.writeInt(this.isFavourite ? 1 : 0);
        dest.writeString(this.createTime);
        dest.writeString(this.replyTime);
        // A null extensions list is written as null and comes back as null from
        // createStringArrayList, so isSelf and isSofa still return false after a round trip.
        dest.writeStringList(this.extensions);
        dest.writeInt(this.authorFavourite ? 1 : 0);
    }

    /**
     * Throws as soon as any non-null parameter is null, before any field is assigned. The nullable
     * TypeBean and extensions arguments are stored as given.
     */
    public CommentBean(@NotNull String id, @NotNull String replyUserId, @NotNull String replyUserName, @NotNull String replyUserShortcut, @NotNull String replyUserSex, @NotNull String replyUserCampus, @NotNull String content, @Nullable TypeBean commentLevel, @NotNull ArrayList<CommentBean> subList, @Nullable TypeBean businessType, @NotNull String businessId, @NotNull String firstLevelId, int replyNum, int favouriteNum, @NotNull String quoteId, @NotNull String quoteUserId, @NotNull String quoteUserName, boolean isFavourite, @NotNull String createTime, @NotNull String replyTime, @Nullable ArrayList<String> extensions, boolean authorFavourite) {
        super();
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(replyUserId, "replyUserId");
        Intrinsics.checkParameterIsNotNull(replyUserName, "replyUserName");
        Intrinsics.checkParameterIsNotNull(replyUserShortcut, "replyUserShortcut");
        Intrinsics.checkParameterIsNotNull(replyUserSex, "replyUserSex");
        Intrinsics.checkParameterIsNotNull(replyUserCampus, "replyUserCampus");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(subList, "subList");
        Intrinsics.checkParameterIsNotNull(businessId, "businessId");
        Intrinsics.checkParameterIsNotNull(firstLevelId, "firstLevelId");
        Intrinsics.checkParameterIsNotNull(quoteId, "quoteId");
        Intrinsics.checkParameterIsNotNull(quoteUserId, "quoteUserId");
        Intrinsics.checkParameterIsNotNull(quoteUserName, "quoteUserName");
        Intrinsics.checkParameterIsNotNull(createTime, "createTime");
        Intrinsics.checkParameterIsNotNull(replyTime, "replyTime");
        this.id = id;
        this.replyUserId = replyUserId;
        this.replyUserName = replyUserName;
        this.replyUserShortcut = replyUserShortcut;
        this.replyUserSex = replyUserSex;
        this.replyUserCampus = replyUserCampus;
        this.content = content;
        this.commentLevel = commentLevel;
        this.subList = subList;
        this.businessType = businessType;
        this.businessId = businessId;
        this.firstLevelId = firstLevelId;
        this.replyNum = replyNum;
        this.favouriteNum = favouriteNum;
        this.quoteId = quoteId;
        this.quoteUserId = quoteUserId;
        this.quoteUserName = quoteUserName;
        this.isFavourite = isFavourite;
        this.createTime = createTime;
        this.replyTime = replyTime;
        this.extensions = extensions;
        this.authorFavourite = authorFavourite;
    }

    // Uses null for commentLevel, businessType and extensions when their bits are set in mask.
    public CommentBean(String id, String replyUserId, String replyUserName, String replyUserShortcut, String replyUserSex, String replyUserCampus, String content, TypeBean commentLevel, ArrayList subList, TypeBean businessType, String businessId, String firstLevelId, int replyNum, int favouriteNum, String quoteId, String quoteUserId, String quoteUserName, boolean isFavourite, String createTime, String replyTime, ArrayList extensions, boolean authorFavourite, int mask, DefaultConstructorMarker marker) {
        // Bit positions follow parameter positions counted from zero: commentLevel is parameter 7
        // (0x80), businessType is parameter 9 (0x200) and extensions is parameter 20 (0x100000).
        // For example, mask 0x280 nulls commentLevel and businessType but keeps extensions; other
        // bits have no effect here.
        this(id, replyUserId, replyUserName, replyUserShortcut, replyUserSex, replyUserCampus, content,
                (mask & 0x80) != 0 ? null : commentLevel, subList, (mask & 0x200) != 0 ? null : businessType,
                businessId, firstLevelId, replyNum, favouriteNum, quoteId, quoteUserId, quoteUserName, isFavourite,
                createTime, replyTime, (mask & 0x100000) != 0 ? null : extensions, authorFavourite);
    }

    // Arguments are evaluated left to right, so the parcel is read in the order it was written.
    public CommentBean(@NotNull Parcel source) {
        // readRequiredId is the first argument, so the id comes from the first string in the
        // parcel. Every other null string becomes "" through orEmpty, which lets the main
        // constructor's non-null checks pass.
        this(readRequiredId(source), orEmpty(source.readString()), orEmpty(source.readString()),
                orEmpty(source.readString()), orEmpty(source.readString()), orEmpty(source.readString()),
                orEmpty(source.readString()),
                (TypeBean) source.readParcelable(TypeBean.class.getClassLoader()),
                orEmptyList(source.createTypedArrayList(CommentBean.CREATOR)),
                (TypeBean) source.readParcelable(TypeBean.class.getClassLoader()),
                orEmpty(source.readString()), orEmpty(source.readString()), source.readInt(), source.readInt(),
                orEmpty(source.readString()), orEmpty(source.readString()), orEmpty(source.readString()),
                1 == source.readInt(), orEmpty(source.readString()), orEmpty(source.readString()),
                source.createStringArrayList(), source.readInt() == 1);
    }

    /**
     * Reads the next string and throws a NullPointerException when it is null, because id backs
     * equals and hashCode and is not defaulted to "".
     */
    private static String readRequiredId(Parcel source) {
        Intrinsics.checkParameterIsNotNull(source, "source");
        String id = source.readString();
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull((Object) id, "source.readString()!!");
        return id;
    }

    private static String orEmpty(String value) {
        // Maps null to "" so a missing string never reaches a non-null field.
        return value != null ? value : "";
    }

    private static ArrayList<CommentBean> orEmptyList(ArrayList<CommentBean> list) {
        // Creates a new list on each call, so two comments read without replies never share one
        // list instance.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Empty apart from its constructors; the second one ignores its marker and calls the first.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
