/*
 * Maps each string key that an item reports to the first item that reported it; later items with
 * the same key leave the mapping unchanged.
 */
package app.text;

import java.util.Collection;
import java.util.HashMap;

public final class DedupeRegistry {
    public boolean prefixMatch;
    public Object map;

    public DedupeRegistry(String cacheDir, boolean prefixMatch) {
        this.prefixMatch = prefixMatch;
        this.map = new HashMap();
    }

    public void addIfAbsent(l6.j_2 item) {
        HashMap map = (HashMap) this.map;
        for (String key : (Collection<String>) item.b()) {
            if (!map.containsKey(key)) {
                map.put(key, item);
            }
        }
    }

    /**
     * This overload leaves prefixMatch at its default of false.
     */
    public DedupeRegistry() {
        this.map = new HashMap();
    }
}
