package unnamed;

import java.util.Map;

/**
 * Receives the confirmed university filter (tag, type, level, kind, provinceId, isHot); an empty
 * value removes that filter.
 */
public interface FilterCallback {
    void applyFilter(Map<String, ? extends Object> param);
}
