/*
 * Orders SortBean items by sort letters: equal strings tie, "@" always goes last, "#" always goes
 * first, and any other pair falls back to String.compareTo.
 */
package com.quasanix.common.utils;

import com.quasanix.common.bean.SortBean;

import java.util.Comparator;

/**
 * 按首字母排序，“#”在前，“@”在后
 */
public class PinyinComparator<T extends SortBean> implements Comparator<T> {
    @Override
    public int compare(T t1, T t2) {
        SortBean o1 = t1;
        SortBean o2 = t2;
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return 1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return -1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }


}
