package unnamed;

import java.util.Comparator;

public class StringComparator implements Comparator<String> {
    /**
     * 比较两个字符串
     *
     * @param o1 字符串1
     * @param o2 字符串2
     * @return o1.compareTo(o2) 的结果
     */

    @Override
    public int compare(String o1, String o2) {
        // Case-sensitive lexicographic order by UTF-16 code unit, so "B" (66) sorts before "a"
        // (97).
        return o1.compareTo(o2);
    }
}
