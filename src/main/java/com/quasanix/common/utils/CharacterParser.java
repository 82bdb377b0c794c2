package com.quasanix.common.utils;

/**
 * Turns Chinese text into pinyin for matching search input.
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * The text's full pinyin, e.g. "张三" gives "zhangsan".
     */
    public String getSelling(String chs) {
        return PinyinUtils.getPingYin(chs);
    }
}
