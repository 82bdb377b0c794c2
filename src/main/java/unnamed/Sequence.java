/*
 * A generic source of elements that hands out an iterator over them.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * 序列接口
 */
public interface Sequence<T> {
    @NotNull
    public Iterator<T> iterator();
}
